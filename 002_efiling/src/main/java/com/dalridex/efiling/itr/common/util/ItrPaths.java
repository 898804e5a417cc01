/*
 * Builds the locations of the program's data files under the relative directory ./ITR, which
 * resolves against the process working directory. Form-specific files sit in
 * ./ITR/<formType>/<assessmentYear>/, taken from static fields of AppContext, while shared ones
 * sit in Config and Common. setUtilityParams fills those two fields from a jar manifest, so it
 * must run before any form-specific getter, or paths are built from whatever the fields held
 * earlier. Getters return an open InputStream that the caller closes, a file: URI string, or a
 * bare path.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import lombok.SneakyThrows;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

public class ItrPaths {

  /**
   * Every path here starts from this fixed relative root.
   */
  public static String getActulaJarPath() {
    return "./ITR";
  }

  public static String getHtmlFile() {
    return getExternalForm(getActulaJarPath()+"/"
            +AppContext.formType+"/"+AppContext.assessmentYear+"/SubmitITR.html");
  }

  public static InputStream getValidationFile() {
    return getResourceStream(getActulaJarPath()+"/"
            +AppContext.formType+"/"+AppContext.assessmentYear+"/Validation.xml");
  }

  public static InputStream getIFSCURL() {
    return getResourceStream(getActulaJarPath()+"/Config/IFSC.gz");
  }

  public static InputStream getXpathFile() {
    return getResourceStream(getActulaJarPath()+"/"
          +AppContext.formType+"/"+AppContext.assessmentYear+"/XPath.properties");
  }

  public static InputStream getBankNames() {
    return getResourceStream(getActulaJarPath()+"/Config/IFSC_BANK_DETAILS.properties");
  }

  /**
   * Unlike the other stream getters this reads from the classpath; the leading slash makes the
   * name absolute, and a missing image gives null rather than an exception.
   */
  public static InputStream getImage(String imageName) {
    return getResourceAsStream("/resources/images/"+imageName);
  }

  private static InputStream getResourceAsStream(String string) {
    return ItrPaths.class.getResourceAsStream(string);
  }

  /**
   * Opens a file-system path; a missing file prints the stack trace and returns null, so every
   * stream getter here may hand null to its caller.
   */
  public static InputStream getResourceStream(String string) {
    InputStream stream = null;
    try {
      stream = new FileInputStream(string);
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    }
    return stream;
  }

  /**
   * File.toURI makes the relative path absolute against the working directory and returns a file:
   * URI string; the file need not exist.
   */
  public static String getExternalForm(String location) {
    File file = new File(location);
    return file.toURI().toString();
  }

  public static String getErrPage() {
    return getExternalForm(getActulaJarPath()+"/Config/ITRErrorPage.html");
  }

  public static InputStream getApplicationPropertiesPath() {
    return getResourceStream(getActulaJarPath()+"/"+AppContext.formType+"/"+AppContext.assessmentYear+"/Application.properties");
  }

  /**
   * Reads key from the form's Application.properties and returns its value, a path relative to
   * the form's folder, as a file: URI.
   */
  public static String getItrAyPropertyAsUri(String key) throws IOException {
    java.util.Properties properties = new java.util.Properties();
    try (InputStream in = getApplicationPropertiesPath()) {
      if (in == null) {
        throw new FileNotFoundException("Application.properties not found");
      }
      properties.load(in);
    }
    return getExternalForm(getActulaJarPath()+"/"+AppContext.formType+"/"+AppContext.assessmentYear+"/"+properties.getProperty(key));
  }

  public static String getXsdPath() {
    return getExternalForm(getActulaJarPath()+"/"+AppContext.formType+"/"+AppContext.assessmentYear+"/ITR.xsd");
  }

  public static InputStream getDeleteZeroNodes() {
    return getResourceStream(getActulaJarPath()+"/"+AppContext.formType + "/"+AppContext.assessmentYear+"/DeleteZeroNodes.properties");
  }

  public static InputStream getXPathToFieldProperties() {
    return getResourceStream(getActulaJarPath()+"/"+AppContext.formType +"/"+AppContext.assessmentYear+"/XPath_To_Field.properties");
  }

  public static InputStream getDeleteNodeGenereteXml() {
    return getResourceStream(getActulaJarPath()+"/"+AppContext.formType + "/"+AppContext.assessmentYear + "/"+ "Delete_Nodes_GenerateXML.properties");
  }

  public static String getCssPath(String string) {
    return getExternalForm(getActulaJarPath()+"/Common/css/"+ string);
  }

  /**
   * Each call creates a new empty file with a unique name in the default temporary directory;
   * nothing here deletes it.
   */
  public static File getHtmlTempFile() throws IOException {
    return File.createTempFile("SubmitITRTemp", ".html");
  }

  public static String getItrvPage() {
    return getExternalForm(getActulaJarPath()+"/Config/ItrvPage.html");
  }

  public static String getHelpPage() {
    return getExternalForm(getActulaJarPath()+"/Config/Help/Help.html");
  }

  /**
   * Scans every META-INF/MANIFEST.MF visible to the context class loader, in the loader's order,
   * and stops at the first whose main attributes contain assessment-year.
   */
  public static void setUtilityParams() {
    try {
      Enumeration<URL> resources = Thread.currentThread().getContextClassLoader().getResources("META-INF/MANIFEST.MF");
      // An exception while reading one manifest is dropped and the scan moves to the next; if none
      // matches, AppContext keeps its previous values.
      while (resources.hasMoreElements()) {
        try {
          URL url = resources.nextElement();
          AppLogger.logger.info("url "+url);
          try (InputStream openStream = url.openStream()) {
          if (openStream != null) {
            final Manifest manifest = new Manifest(openStream);
            Attributes attributes = manifest.getMainAttributes();
            if (attributes.getValue("assessment-year") != null) {
              AppContext.assessmentYear = attributes.getValue("assessment-year");
              // Comes from the same manifest as the year, and is null if that manifest lacks an
              // itr attribute.
              AppContext.formType = attributes.getValue("itr");
              AppLogger.logger.info(AppContext.assessmentYear+" :: "+AppContext.formType+" :: ");
              return;
            }
          }
          }
        } catch (Exception e) {
        }
      }
    } catch(IOException e){}
  }

  @SneakyThrows
  public static String getPreviewScript() {
    InputStream scriptsSrc = ItrPaths.
            getResourceStream(ItrPaths.getActulaJarPath()+"/Common/scripts/"+"preview.js");
    File scriptsDest = File.createTempFile("preview", ".js");
    byte[] scriptBuf = new byte[scriptsSrc.available()];
    scriptsSrc.read(scriptBuf);
    FileOutputStream scriptOut = new FileOutputStream(scriptsDest);
    scriptOut.write(scriptBuf);
    scriptsSrc.close();
    scriptOut.close();
    return scriptsDest.getName();
  }

  /**
   * Same copy as getPreviewScript, for preview.css into a new .css temp file.
   */
  @SneakyThrows
  public static String getPreviewCss() {
    InputStream cssSrc = ItrPaths.getResourceStream(ItrPaths.
            getActulaJarPath()+"/Common/css/"+"preview.css");
    File cssDest = File.createTempFile("preview", ".css");
    byte[] cssBuf = new byte[cssSrc.available()];
    cssSrc.read(cssBuf);
    FileOutputStream cssOut = new FileOutputStream(cssDest);
    cssOut.write(cssBuf);
    cssSrc.close();
    cssOut.close();
    return cssDest.getName();
  }

  /**
   * Returns a plain relative path, not a URI or a stream.
   */
  public static String getPublicKey() {
    return getActulaJarPath()+"/Config/IncomeTaxPublicKey.cer";
  }
}

/*
 * Reads the user id, PAN and target file name from metadata.xml and checks the first two against
 * configured regular expressions. Only if both match does it sign the named XML file with the
 * alphabetically first key entry of the Windows personal certificate store, writing a timestamped
 * .signature file beside it. The signature file is then re-parsed and its element names rewritten
 * by plain text replacement. Static fields carry the key store and alias from extractCertificate
 * to main's getKey call, so extractCertificate must run first. A dialog reports either the success
 * message or every collected error.
 */
package controller;

import com.dalridex.efiling.offline.dsc.b.ConfigurationReader;
import com.dalridex.efiling.offline.dsc.b.DscConfigReader;
import com.dalridex.efiling.offline.dsc.b.SignatureGenerator;
import com.dalridex.efiling.offline.dsc.b.XMLReader;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.TreeSet;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

public class MainController extends Frame {

  /**
   * Set by extractCertificate and read afterwards by main; holds null until extractCertificate has
   * run.
   */
  public static KeyStore keyStore;
  public static String certificateName;
  public static X509Certificate x509certificate;

  public static void main(String[] args) {

    String successMessage = "";
    boolean error = false;
    String errorMessage = "";
    File signatureFile = null;
    try {
      Document metadataXmlDocument = XMLReader.getDocument(new File("metadata.xml"));
      String userId = XMLReader.getNodeDetails(metadataXmlDocument, "UserId");
      String pan = XMLReader.getNodeDetails(metadataXmlDocument, "PAN");
      String fileName = XMLReader.getNodeDetails(metadataXmlDocument, "FileName");

      if (!userId.matches(ConfigurationReader.getConfigProperty("userid.regex"))) {
        error = true;
        errorMessage = "Invalid user Id";
      }

      if (!pan.matches(ConfigurationReader.getConfigProperty("dsc.pan.regex"))) {
        // When both checks fail the messages are joined by a newline, so the dialog lists both
        // problems.
        errorMessage = error ? errorMessage + "\nInvalid Dsc Pan" : "Invalid Dsc Pan";
        error = true;
      }

      if (!error) {

        File xmlFile = new File(fileName);
        x509certificate = extractCertificate();

        // Looks up the private key under the alias chosen by extractCertificate, passing no
        // password.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(certificateName, null);
        signatureFile = getSignaturePathName(xmlFile, userId);
        SignatureGenerator.generate(xmlFile, signatureFile, privateKey, x509certificate, userId, pan);
        successMessage = MainController.getSuccessMessage(signatureFile.getAbsolutePath());
        // Re-parsing the written file means a malformed result throws here and turns into the
        // error dialog, even though successMessage was already set.
        XMLReader.getDocument(signatureFile);
        updateFile(signatureFile);
      }

    } catch (Exception e) {
      // Any exception from reading metadata, configuration, the key store or signing is reported
      // through its toString.
      error = true;
      errorMessage = "Error in generating signature file: " + e.toString();
    }

    if (!error) {
      JOptionPane.showMessageDialog(null, successMessage,
          "Message", JOptionPane.INFORMATION_MESSAGE);
    } else {
      JOptionPane.showMessageDialog(null, errorMessage, "Message",
          JOptionPane.ERROR_MESSAGE);
    }


  }

  // Loads the Windows personal certificate store and picks the alphabetically first key entry.
  public static X509Certificate extractCertificate() throws Exception {

    keyStore = KeyStore.getInstance("Windows-MY");
    keyStore.load(null, null);
    Enumeration aliases = keyStore.aliases();
    java.util.TreeSet set = new TreeSet<>();
    while (aliases.hasMoreElements()) {
      String alias = (String) aliases.nextElement();
      if (keyStore.isKeyEntry(alias)) {
        set.add(alias);

      }
    }
    // The TreeSet keeps aliases in lexicographic order; with no key entries first() throws, which
    // main reports as an error.
    certificateName = (String) set.first();
    return (X509Certificate) keyStore.getCertificate(certificateName);

  }

  public static File getSignaturePathName(File inputFile, String userId) {

    // Millisecond precision gives distinct names for signatures generated within the same second,
    // e.g. userId u1 yields u1_yyyy-MM-dd-HH-mm-ss-SSS.signature.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
    java.sql.Timestamp timestamp = new Timestamp(System.currentTimeMillis());
    String fileName = userId + "_" + sdf.format(timestamp) + ".signature";
    // For a bare file name getParent returns null, and the file then resolves against the working
    // directory.
    return new File(inputFile.getParent(), fileName);

  }

  public static String getSuccessMessage(String fileName) {
    String title =
        DscConfigReader.getConfigProperty("signature.file.generated.success.title");
    String message =
        DscConfigReader.getConfigProperty("signature.file.generated.success.message");
    // The configured message is a format string whose placeholder receives the absolute path.
    message = String.format(message, fileName);
    return message;
  }

  // Rewrites the generated signature file so its element names match the expected schema.
  public static void updateFile(File file) throws Exception {

    BufferedReader buffer = new BufferedReader(new FileReader(file));
    String lines = "";
    String aux = "";
    while ((aux = buffer.readLine()) != null) {
      // readLine strips line terminators, so every line is rewritten ending in CRLF whatever the
      // original endings were.
      lines = lines + aux + "\r\n";
    }
    buffer.close();
    // The replacement is literal, so only tags written exactly like this, with no attributes, are
    // renamed; the outer element gains the ns2 prefix and namespace.
    lines = lines.replace("<signatureDetail>",
        "<ns2:SignatureDtls xmlns:ns2=\"http://incometaxindiaefiling.gov.in/DigitalSignature\">");
    lines = lines.replace("</signatureDetail>", "</ns2:SignatureDtls>");

    lines = lines.replace("<certChain>", "<CertChain>");
    lines = lines.replace("</certChain>", "</CertChain>");

    lines = lines.replace("<encryptedKey>", "<EncryptedKey>");
    lines = lines.replace("</encryptedKey>", "</EncryptedKey>");

    // The inner signatureDtls becomes an unprefixed SignatureDtls, distinct from the prefixed
    // outer element.
    lines = lines.replace("<signatureDtls>", "<SignatureDtls>");
    lines = lines.replace("</signatureDtls>", "</SignatureDtls>");

    // Overwrites the same file in place with the rewritten text.
    FileWriter fw = new FileWriter(file);
    fw.write(lines);
    fw.close();
  }

}

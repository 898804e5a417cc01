/*
 * Builds paths under one fixed root, "/resources/config", and opens them in two ways. getIFSCURL
 * and the preview helpers read from the file system through getResourceStream, while getBankNames
 * and getShaFile load class-path resources through getResourceAsStream. getPreviewScript and
 * getPreviewCss copy their source into new files in the default temporary directory and return
 * only the file names. Those names suit HTML placed in that same directory, such as the file from
 * getHtmlTempFile.
 */
package com.dalridex.efiling.offline.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 *  Locates the application's configuration and preview resources.
 */

public class ITRConfigUtil {

        public static String getActulaJarPath(){
               return "/resources/config";
         }



	public static InputStream getIFSCURL() {
		String path = getActulaJarPath()+"/IFSC.gz";
		return getResourceStream(path);
	}


	public static InputStream getBankNames() {
		String path = getActulaJarPath()+"/IFSC_Bank.properties";
		// Class.getResourceAsStream treats the leading slash as the class-path root, so this looks
		// inside the packaged resources, not on disk.
		return getResourceAsStream(path);
	}


        public static InputStream getShaFile(String shaFilePath) throws Exception {
            String path = getActulaJarPath() + "/" + shaFilePath;
            return getResourceAsStream(path);


	}
    private static InputStream getResourceAsStream(String path) {
        return ITRConfigUtil.class.getResourceAsStream(path) ;
   }

   /**
    * Opens an on-disk path. A missing file prints its stack trace and returns null instead of
    * throwing.
    */
   public static InputStream getResourceStream(String path) {
      try {
         return new FileInputStream(path);
      } catch (FileNotFoundException eFileNotFoundException) {
         eFileNotFoundException.printStackTrace();
      }
      return null;
	}

   public static String getExternalForm(String path) {

      return new File(path).toURI().toString();
    }

   public static String getPreviewScript() throws Exception{
       String path = getActulaJarPath() + "/Common/scripts/" +  "preview.js";


       InputStream is = getResourceStream(path);

       // createTempFile with no directory uses the default temporary directory and always creates
       // a new, uniquely named file, so repeated calls don't overwrite each other. The source file
       // must exist under the configuration root on disk.
       File jsTempFile = File.createTempFile("preview", ".js");
       byte b[] = new byte[is.available()];
       is.read(b);
       FileOutputStream fos = new FileOutputStream(jsTempFile);
       fos.write(b);

       is.close();
       fos.close();

       return jsTempFile.getName();
   }
    public static String getPreviewCss() throws Exception{
        String path = getActulaJarPath() + "/Common/css/" +  "preview.css";
        InputStream is = getResourceStream(path);

       File jsTempFile = File.createTempFile("preview", ".css");
       byte b[] = new byte[is.available()];
       is.read(b);
       FileOutputStream fos = new FileOutputStream(jsTempFile);
       fos.write(b);

       is.close();
       fos.close();

       return jsTempFile.getName();
    }

    public static File getHtmlTempFile() throws Exception{
         File tempFile = File.createTempFile("SubmitITRTemp", ".html");
         return tempFile;
    }
    }

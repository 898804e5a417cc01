/*
 * Command-line entry point that turns eight arguments into a ClassT for the chosen function. It
 * loads a private key and certificate either from the Windows key store or from a PKCS12 file. It
 * then passes them to DscSignatureWriter, which either returns a signature string written to
 * destPath or signs the scURI file into destPath. Failures are appended as text to the log file,
 * and the process exits with status 0 on both success and handled failure.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class GetSigFl {

    public static void main(String args[]){
       // Argument order: function type, source file, key store type ("STORE" or a PKCS12 file
       // path), password or certificate serial, destination, log file, user id, PAN.
       if (args.length != 8){
          System.out.println("Invalid Parameters");
          System.exit(0);
       }

       String strFunctionType = args[0];
       String scURI = args[1];
       String destPath = args[4];
       String logFilePath = args[5];
       String keyStoreType = args[2];
       String certPassword = args[3];
       String userId = args[6];
       String dscPan = args[7];

       ClassT reqVar = new ClassT();
       // RD and OL pass "2" for the Windows store and "1" for a PKCS12 file. ZIP carries only the
       // user id and PAN, and XML clears everything.
       if (strFunctionType.equals("RD")){
            reqVar.setRegDscVars(userId, dscPan, (keyStoreType.equals("STORE") ? "2":"1"));
       } else if (strFunctionType.equals("OL")){
            reqVar.setUpdOlVars(userId, dscPan, (keyStoreType.equals("STORE") ? "2":"1"));
       } else if (strFunctionType.equals("ZIP")){
            reqVar.setUpdZipVars(userId, dscPan);
       } else if (strFunctionType.equals("XML")){
            reqVar.setUpdXmlVars();
       } else {
            System.out.println("Invalid Parameter-0");
            System.exit(0);
       }

       try {
           java.io.InputStream is = null;
           PrivateKey pvtKey = null;
           X509Certificate cert = null;
           java.security.KeyStore store;
           Boolean keyFound = false;
           // When this is not "STORE", the same argument is used as the PKCS12 file path.
           if (keyStoreType.equals("STORE")){
                store = java.security.KeyStore.getInstance("Windows-MY");
                store.load(null, null);
            // in the Windows store the certificate is picked by its hex serial number
            java.util.Enumeration enumeration = store.aliases();
            // The loop stops at the first key entry whose serial matches. For example, serial 255
            // prints as "ff", which matches "FF". An exception on one alias is logged and the
            // search continues.
            while (enumeration.hasMoreElements() && !keyFound){
                                String alias = (String)enumeration.nextElement();
                if (store.isKeyEntry(alias)) {
			try{
						cert = (X509Certificate)store.getCertificate(alias);
						if(cert.getSerialNumber().toString(16).equalsIgnoreCase(certPassword)) {
							pvtKey = (PrivateKey)store.getKey(alias, null);
							keyFound = true;
			            }
					} catch (Exception e){
						    SaveToFile(logFilePath, e.toString() +":"+ e.getMessage() );
					}
                }
            }
           } else {

                store = java.security.KeyStore.getInstance("PKCS12");
                is = new java.io.FileInputStream( keyStoreType );
                try {
                    // The same password opens the file and, below, its key.
                    store.load(is, certPassword.toCharArray());
                } finally {
                    // The stream is closed even when load fails, for instance on a wrong password,
                    // and that exception reaches the outer catch.
                    is.close();
                }
                java.util.Enumeration enumeration = store.aliases();
                // Only the first alias is used. keyFound is set even if the certificate or key is
                // null, so the checks below catch that case.
                if (enumeration.hasMoreElements()){
                    String alias = (String)enumeration.nextElement();
                            cert = (X509Certificate)store.getCertificate(alias);
                        pvtKey = (PrivateKey)store.getKey(alias, certPassword.toCharArray());
                        keyFound = true;
                }
           }


           // After an unsuccessful store search, cert still holds the last certificate inspected,
           // so it is cleared to reach "Certificate Not Found".
           if (!keyFound){
               cert = null;
           }
           if (cert == null){

                SaveToFile(logFilePath, "Certificate Not Found" );
           } else if (pvtKey == null) {

                String tempStr = "Private Key Not Found";
                SaveToFile(logFilePath,  tempStr );
           } else {
                // RD and OL produce a signature string, while ZIP and XML sign the file at scURI.
                if (strFunctionType.equals("RD") || strFunctionType.equals("OL")){
                    String DscRequestStr = com.dalridex.efiling.offline.dsc.signing.DscSignatureWriter.createSignatureString(pvtKey, cert, reqVar);
                    FileWriter fstream = new FileWriter(destPath);
                    fstream.write(DscRequestStr);
                    fstream.close();
                } else {
                    com.dalridex.efiling.offline.dsc.signing.DscSignatureWriter.writeSignature(new File(scURI), new File(destPath), pvtKey, cert, reqVar);
                }
           }

        } catch(Exception _ex) {
                SaveToFile(logFilePath, _ex.toString() +":"+ _ex.getMessage() );
        }
        System.exit(0);
    }

    /**
     * Each entry is appended with CRLF using the platform default charset. IO errors are ignored,
     * so logging never stops the run.
     */
    private static void SaveToFile(String logFilePath, String strData){
         FileOutputStream dscLog;
         try {
             dscLog = new FileOutputStream(new File(logFilePath), true);
             dscLog.write(strData.getBytes());
             dscLog.write('\r');
             dscLog.write('\n');
             dscLog.close();
         } catch (IOException ex) {
         }
    }

    public GetSigFl() {
    }
}

/*
 * Checks the integrity of the form resources for the configured ITR and year. A properties file
 * maps bare file names to expected SHA-256 hex digests. Every file in four resource folders is
 * rehashed and compared, and then an RSA signature over the digest of that properties file is
 * verified with the public key from an X.509 certificate. A mismatch throws, while the signature
 * outcome is returned as a boolean. The static properties object is filled by valiadteHashStart
 * and read by validateHash, so that load must come first.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.support.Base64Codec;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

public class CreateHash {
   
    
    /**
     * Shared across calls; load adds or overwrites keys and never clears, so entries from an
     * earlier load remain.
     */
    final static Properties properties = new Properties();
    
    /**
     * No signature is created here; the result is the outcome of the full check.
     */
    public static boolean generateSignature() throws Exception {
         return valiadteHashStart();
    }
    
    public static boolean valiadteHashStart()throws Exception{
    
        String itr = AppConfig.getConfigProperty("ITR");
        String ay  = AppConfig.getConfigProperty("AssesmentYear");
        
        String location = "./ITR/";
        // Paths are relative to the working directory and built from the ITR and AssesmentYear
        // config values.
        File fileCtrl = new File("./ITR/"+itr+"/"+ay+"/ctrl");
        File fileFxml = new File("./ITR/"+itr+"/"+ay+"/fxml");
        File fileModel = new File("./ITR/"+itr+"/"+ay+"/model");
        File fileOnchange = new File("./ITR/"+itr+"/"+ay+"/onchange");
        
        // listFiles returns null for a missing folder, and the for-each in validateHash then
        // throws NullPointerException.
        File[] fileListCtrl = fileCtrl.listFiles();
        File[] fileListFxml = fileFxml.listFiles();
        File[] fileListModel = fileModel.listFiles();
        File[] fileListOnChange = fileOnchange.listFiles();
      
        String shaFileName = "./ITR//Config/"+itr+"-"+ay+"."+"sha";
        String signarureFileName = "./ITR//Config/"+itr+"-"+ay+"."+"signature";
       
        FileInputStream fis = new FileInputStream(shaFileName);
            
         properties.load(fis);
         fis.close();
        
        AppLogger.logger.info("Before Validating fileListCtrl ");
        // All four folders are checked before the signature, so a changed resource aborts with an
        // exception before verification is reached.
        validateHash(fileListCtrl);
        AppLogger.logger.info("Before Validating fileListFxml ");
        validateHash(fileListFxml);
        AppLogger.logger.info("Before Validating fileListModel ");
        validateHash(fileListModel);
        AppLogger.logger.info("Before Validating fileListOnChange ");
        validateHash(fileListOnChange);
        
        AppLogger.logger.info("Before Validating verifySignature ");
        // The signature covers the sha file itself, so the per-file digests cannot be rewritten
        // along with the resources without this check failing.
        return verifySignature("./ITR/Config/IncomeTaxPublicKey.cer", shaFileName,signarureFileName);

    }
    
     /**
     * Checks the hash of each file against the value stored in the loaded sha properties.
     * @param listFiles files to be checked
     * @throws Exception if a hash is missing or does not match
     */
    public static void validateHash(File[]  listFiles)throws Exception {
        
        // Only direct children are checked: subfolders and the .sha and .signature files are
        // skipped.
        for(File file : listFiles){
            
            if(!file.isFile()){
                continue;
            }
            
            if(file.getName().endsWith(".sha")){
                continue;
            }
            
            if(file.getName().endsWith(".signature")){
                continue;
            }
                
        String calculatedHash = generateHash(file.getAbsolutePath());
        
        // Entries are keyed by bare file name, so same-named files in different folders share one
        // expected digest.
        String hash = properties.getProperty(file.getName());
        
        // A missing entry counts as a mismatch; the comparison is case-sensitive against the
        // uppercase hex produced by generateHash.
        if(hash == null || !hash.equals(calculatedHash)){
            AppLogger.logger.info("calculatedHash : "+calculatedHash+"  hash "+hash+ " file "+file.getName());
            throw new Exception("Improper Utility");
        }
        }

        
    }
    
     public static String generateHash(String fileName) throws Exception {
        
        MessageDigest sh = MessageDigest.getInstance("SHA-256");

        // .gz files are hashed on their uncompressed content
        InputStream is =null;
        if(fileName.endsWith(".gz")){
             is = new GZIPInputStream(new FileInputStream(fileName));
        }else{
             is = new BufferedInputStream(new FileInputStream(fileName));
        }
        
        // Reads in 4 KB chunks, so large files are never held in memory whole.
        byte[] dataBytes = new byte[1024*4];
 
        int nread = 0; 
 
        while ((nread = is.read(dataBytes)) != -1) {
          sh.update(dataBytes, 0, nread);
        };

        byte[] mdbytes = sh.digest();
 
        //convert the byte to hex format
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mdbytes.length; i++) {
                    // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so
                    // byte 0x0A gives 266, then "10a", then "0a" with its leading zero kept.
                    sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
        }

        is.close();
        return sb.toString().toUpperCase();
    }
    
     
     public static String generateContentHash(String content) throws Exception {
        
            MessageDigest sh = MessageDigest.getInstance("SHA-256");

            // getBytes uses the platform default charset, so non-ASCII content can hash
            // differently between machines.
            sh.update(content.getBytes());
            byte[] mdbytes = sh.digest();

            //convert the byte to hex format
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mdbytes.length; i++) {
                sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
            }

            return sb.toString().toUpperCase();
    }
     
     public static String generateHashSubmit() throws Exception {
         
        String itr = AppConfig.getConfigProperty("ITR");
        String ay  = AppConfig.getConfigProperty("AssesmentYear");
        
        String location = "./ITR/";
      
        String shaFileName = "./ITR//Config/"+itr+"-"+ay+"."+"sha";
        
        // The digests of the sha file and of the first jar are joined as "<sha digest>-<jar
        // digest>" and hashed again into one 64-character value; with no jar the second part is
        // "-".
        String hash = generateHash(shaFileName);
        String jarHash = jarHash();
        String submitHash = generateContentHash(hash+"-"+jarHash);
        return submitHash;  
    }
    
    public static String jarHash() throws Exception{
        File[] fileList = new File("./").listFiles();
        // listFiles gives no ordering guarantee, so with several jars in the working directory the
        // one hashed is not fixed.
        for(File file : fileList){
            AppLogger.logger.info("file : "+file);
            if(!file.getName().endsWith(".jar")){
                continue;
            }else{
                String hash = generateHash(file.getAbsolutePath());
                return hash;
            }     
        }
        return "-";
    }
    
     public static boolean verifySignature(String publicKeyFilename, String shaFilename, String signatureFilename) throws Exception
    {
        PublicKey pubKey = getPublicKey(publicKeyFilename);
        // The signature file holds Base64 text, which is decoded to the raw signature bytes.
        byte[] sigToVerify = Base64Codec.decodeBase64(new String(getBytesFromInputStream(signatureFilename)));
        
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(pubKey);
            //SPECIFICALLY FOR ITD >> Validate SignatureFile FROM SHA Hash of that File
            String hash = generateHash(shaFilename);
            // What is verified is the uppercase hex string of the sha file's digest, not the file
            // bytes themselves.
            sig.update(hash.getBytes()); 
            boolean verifies = sig.verify(sigToVerify);
            AppLogger.logger.info("verifies : "+verifies);
            return verifies;
         
        
    }
    
    public static PublicKey getPublicKey(String pubKeyFile) throws Exception
    {
        
                FileInputStream certfis = new FileInputStream(pubKeyFile);
                try {
                // Only the first certificate in the file is read; the finally closes the stream
                // even when parsing fails.
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                Certificate cert = cf.generateCertificate(certfis);
                PublicKey pub = cert.getPublicKey();
                return pub;
                } finally {
                    certfis.close();
                }
        }
    
    //reads the whole file into a byte array
    public static byte[] getBytesFromInputStream(String fileName) throws IOException{
        
        FileInputStream fis = new FileInputStream(fileName);
        byte[] buffer = new byte[fis.available()];
        fis.read(buffer);
        fis.close();
        return buffer; 
    }

    
}

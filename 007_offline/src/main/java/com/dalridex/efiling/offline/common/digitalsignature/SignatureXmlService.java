/*
 * Provides two entry points that sign an XML file: one loads the key from a PKCS12 file with a
 * password, the other passes a certificate path and PIN to KeyStoreUtil. Both name a signature
 * file from the form's user ID and a millisecond timestamp, placed beside the XML. Both then call
 * writeSignature, which checks the PAN, signs the file and builds the SignatureDetails XML.
 * SignatureGenerator then encrypts that XML and writes the file. Each entry point returns the
 * absolute path of the written file.
 */
package com.dalridex.efiling.offline.common.digitalsignature;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import lombok.SneakyThrows;

public class  SignatureXmlService {
	
	 /**
	  * A single shared formatter used by every call. It uses hyphens only, so the timestamp can go
	  * into a file name.
	  */
	 private static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

	 public static String signXmlWithPfx(File xmlFile, File pfxFile, String pfxPassword) {
		    AppLogger.logger.info("pfxSignXml method");

		    // The output name is fixed before the keystore is opened, so its timestamp is when the
		    // call started, not when signing finished.
		    File signatureFile = getSignaturePathName(xmlFile);		
		    // Retrieve the keystore and private key
		    KeyStore keystore = DscSigner.getKeyStore(pfxFile, pfxPassword);
		    // The PFX password is used again as the private-key entry password.
		    PrivateKey key = DscSigner.getSenderPrivateKey(keystore, pfxPassword);
		    X509Certificate x509certificate = DscSigner.getSenderX509Cert(keystore);

		    AppLogger.logger.info("SignatureXml :: " + signatureFile);
		    
		    // Generate the signature and save to Signature XML file
		    writeSignature(xmlFile, signatureFile,key,x509certificate);

		    return signatureFile.getAbsolutePath();
		}

	 public static String signXmlWithUsb(File xmlFile, String certPath, String pin) {
		    AppLogger.logger.info("usbSignXml method");

		    File signatureFile = getSignaturePathName(xmlFile);

		    // Both the certificate and the key are looked up from the same certPath, with the PIN
		    // used only for the key.
		    X509Certificate x509certificate= KeyStoreUtil.getX509Certificate(certPath);

		    // Retrieve the corresponding private key
		    PrivateKey key = KeyStoreUtil.getPrivateKey(certPath, pin);

		    // Generate the signature and save to Signature XML file
		    writeSignature(xmlFile, signatureFile,key,x509certificate);

		    return signatureFile.getAbsolutePath();
		}

	 private static File getSignaturePathName(File xmlFile) {
		    String userId = Form.getForm().getFormDtl().getUserID();
		    String outputFileName = getSignatureFileName(userId);

		    // If xmlFile has no parent, getParent returns null and File(String, String) then acts
		    // like File(child), so the file is resolved against the working directory.
		    return new File(xmlFile.getParent(), outputFileName);
		}

	 
	 public static String getSignatureFileName(String userId) {
		    
		    Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		    // For user ID "U1" the name is "U1_", then a 23-character timestamp, then
		    // ".signature". Two calls in the same millisecond for the same user produce the same
		    // name.
		    String signatureXmlFileName = userId + "_" + timestampFormat.format(timestamp) + ".signature";

		    AppLogger.logger.info("signatureFileName : " + signatureXmlFileName);
		    return signatureXmlFileName;
		}

		public static void writeSignature(File xmlFile, File signatureFile, PrivateKey key,
				X509Certificate x509certificate) {
			// The PAN check comes first, so a mismatch stops the process before the XML is read or
			// a file is written.
			verifyPanAgainstCert(Form.getForm().getFormDtl().getDscPan(),x509certificate);			
			String signatureInString= SignatureGenerator.getBrowseFileSignature(xmlFile,key);	
			String signatureDtls=SignatureGenerator.getSignatureDtlsXmlStr(new SignatureDetails(signatureInString));
			// The encrypted output goes through SignatureGenerator, not DscSigner, but the two
			// classes use the same algorithms and the same "public.key" receiver certificate.
			SignatureGenerator.generateSignatureFile(signatureDtls,signatureFile,x509certificate);	    
		    AppLogger.logger.info("signature generated :: " + signatureFile);
		}
		
		@SneakyThrows
		public static void verifyPanAgainstCert(String pan, X509Certificate x509certificate) {
		        if (!PanHashVerifier.verifyPan(x509certificate, pan)) {
		            throw new Exception("error.pan.dsc.not.matched");
		        }
		}
			
}

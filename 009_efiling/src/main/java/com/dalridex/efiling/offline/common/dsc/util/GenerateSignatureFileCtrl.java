package com.dalridex.efiling.offline.common.dsc.util;

import com.dalridex.efiling.offline.common.digitalsignature.SignatureGenerator;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class GenerateSignatureFileCtrl {
	private static SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

	
	public static String pfxSignXml(File xml,File pfxFile ,String dscPassword ) throws Exception
	{		
		AppLogger.logger.info("pfxSignXml method");

		File signatureXml=getSignaturePathName( xml);
		KeyStore keyStore=DscManagementUtil.getKeyStore(pfxFile,dscPassword) ;
		PrivateKey senderPrivateKey=DscManagementUtil.getSenderPrivateKey(keyStore,dscPassword);
		X509Certificate senderPublicKey= DscManagementUtil.getSenderX509Cert(keyStore);

		AppLogger.logger.info("SignatureXml :: "+signatureXml);
		generateSignature(xml,signatureXml,senderPrivateKey,senderPublicKey);		
		return signatureXml.getAbsolutePath();
		
	}

	public static String usbSignXml(File xml,String alias, String password ) throws Exception
	{
		AppLogger.logger.info("usbSignXml method");
		File signatureXml=getSignaturePathName( xml);

		X509Certificate x509cert = UsbTokenUtil.getX509Certificate(alias);			
		PrivateKey privateKey = UsbTokenUtil.getPrivateKey(alias, password);			
						
		generateSignature(xml,signatureXml,privateKey,x509cert);		
		return signatureXml.getAbsolutePath();
	}
	
	private static File getSignaturePathName(File file) throws Exception {
		String signatureFileName= getSignatureFileName(Form.getForm().getFormDtl().getUserID());
		File signatureFile = new File(file.getParent(),signatureFileName);
		return signatureFile;
	}

	public static String getSignatureFileName(String userID)
	{
		 Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		 String signatureFileName = userID+"_"+TIMESTAMP_FORMAT.format(timestamp)+".signature";		 
		 AppLogger.logger.info("signatureFileName : "+signatureFileName);
		 return signatureFileName;
	}
	public static void generateSignature(File xmlFile,File signatureFile,PrivateKey senderPrivateKey,X509Certificate senderPublicKey ) throws Exception {
		
		PanHashValidation(Form.getForm().getFormDtl().getDscPan(),senderPublicKey);

			AppLogger.logger.info("xmlFile ::"+xmlFile);			
			String signature = SignatureGenerator.getBrowseFileSignature(xmlFile, senderPrivateKey);
			
			AppLogger.logger.info("signature value::"+signature);
			SignatureDtls signatureDtls = new SignatureDtls(signature);
			AppLogger.logger.info("signatureDtls::"+signatureDtls);
			String signatureDtlsXmlStr=SignatureGenerator.getSignatureDtlsXmlStr(signatureDtls);
			SignatureGenerator.generateSignatureFile(signatureDtlsXmlStr, signatureFile,senderPublicKey);
			AppLogger.logger.info("signature generated :: "+signatureFile);	
				
		}

	public static void PanHashValidation(String pan,X509Certificate senderPublicKey) throws Exception
	{
		boolean isPanValid=DscValidationUtil.isPanHashValid(senderPublicKey, pan);
		if(!isPanValid)
		{
			throw new Exception("error.pan.dsc.not.matched");
		}

	}
}

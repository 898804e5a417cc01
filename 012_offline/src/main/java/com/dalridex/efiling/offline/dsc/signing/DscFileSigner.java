/*
 * Entry points for signing with a key taken either from a PFX key store file or from a USB token
 * selected by alias. signXmlWithPfx and signXmlWithUsb sign an input file, write the signature
 * file beside it and return that file's absolute path. signXmlWithKeyStore and signXmlWithToken
 * build signature XML from the request context only and return it as a string. All four hand
 * certificate validation and signing to DscSignatureWriter and differ only in where the private
 * key and certificate come from.
 */
package com.dalridex.efiling.offline.dsc.signing;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.dsc.b.SignatureGenerator;
import com.dalridex.efiling.offline.dsc.main.ctrl.SignParams;

public class DscFileSigner {

	public static String signXmlWithPfx(File xmlFile, File pfile,
			String pPassword, SignParams acknowledger) throws Exception {
		AppLogger.logger.info("pfxSignXml method");

		// The signature path is resolved before the key store is opened. For an extension other
		// than xml or zip it is null, and writeSignature then throws before the path is used at
		// the return.
		File sigFile = getSignaturePathName(xmlFile, acknowledger);

		// The same password both opens the store and unlocks the private key.
		KeyStore ks = SignatureGenerator.getKeyStore(pfile, pPassword);
		PrivateKey senderPrivateKey = SignatureGenerator.getSenderPrivateKey(ks,
				pPassword);
		X509Certificate senderX509 = SignatureGenerator
				.getSenderX509Cert(ks);

		AppLogger.logger.info("SignatureXml :: " + sigFile);

		DscSignatureWriter.writeSignature(xmlFile, sigFile, senderPrivateKey, senderX509,acknowledger);

		return sigFile.getAbsolutePath();
	}

	public static String signXmlWithKeyStore(File pfile,
			String pPassword, SignParams acknowledger) throws Exception {

		// Get the certificate details
		KeyStore ks = SignatureGenerator.getKeyStore(pfile, pPassword);
		PrivateKey senderPrivateKey = SignatureGenerator.getSenderPrivateKey(ks,
				pPassword);
		X509Certificate senderX509 = SignatureGenerator
				.getSenderX509Cert(ks);
		return DscSignatureWriter.createSignatureString(senderPrivateKey,
				senderX509, acknowledger);
	}

	public static String signXmlWithToken(String alias, String pPassword, SignParams acknowledger)
			throws Exception {

		// Get the certificate details
		PrivateKey senderPrivateKey = WindowsKeyStore.getPrivateKey(alias, pPassword);
		X509Certificate senderX509 = WindowsKeyStore
				.getX509Certificate(alias);

		return DscSignatureWriter.createSignatureString(senderPrivateKey,
				senderX509, acknowledger);
	}

	public static String signXmlWithUsb(File xmlFile, String alias, String pPassword, SignParams acknowledger) throws Exception {
		AppLogger.logger.info("usbSignXml method");
		
		File sigFile = getSignaturePathName(xmlFile, acknowledger);
		// The token's private key is read inline in the call below, using the same alias as the
		// certificate.
		X509Certificate senderX509 = WindowsKeyStore.getX509Certificate(alias);
		DscSignatureWriter.writeSignature(xmlFile, sigFile,
				WindowsKeyStore.getPrivateKey(alias,
				pPassword), senderX509, acknowledger);

		return sigFile.getAbsolutePath();
	}
	
	/**
	 * The signature file always goes in the input file's own directory. Its name is derived from
	 * the XML content for xml input, or from the request context's user id for zip input. Any
	 * other extension yields null.
	 */
	private static File getSignaturePathName(File xmlFile,
			SignParams acknowledger) throws IOException, ParserConfigurationException, SAXException {

		String fileType = FileDialogs.getFileType(xmlFile.getName());
		File sigFile = null;
		if ("xml".equalsIgnoreCase(fileType)) {
			String sigFilename = XmlFormParser.getXmlSignatureFileName(xmlFile);
			sigFile = new File(xmlFile.getParent(), sigFilename);
		} else if ("zip".equalsIgnoreCase(fileType)) {
			String sigFilename = XmlFormParser
					.getSignatureFileName(acknowledger.getUserId());
			sigFile = new File(xmlFile.getParent(), sigFilename);
		} 
		return sigFile;
	}
}

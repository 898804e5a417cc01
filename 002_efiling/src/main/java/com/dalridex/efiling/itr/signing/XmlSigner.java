/*
 * Signs ITR data with a signer key taken either from a PKCS#12 file or from the Windows
 * certificate store, and leaves the signing itself to DscSigner. The file variants derive an
 * output path beside the input through getSignaturePathName, call DscSigner.signFile and return
 * that path. The other two pass the key and certificate to DscSigner.signToXmlString and return
 * its string. The Windows-store variants read WindowsKeyStore's shared keyStore, so
 * WindowsKeyStore.getKeyStoreAliases must have run first.
 */
package com.dalridex.efiling.itr.signing;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.bind.JAXBException;

import com.dalridex.efiling.itr.exception.ErrorCodeException;
import com.dalridex.efiling.itr.logging.AppLogger;

public class XmlSigner {

	public static String signXmlWithPfxFile(File xmlFilePath, File pfxFilePath, String password, SignerInput inputs) {
		AppLogger.logger.info("pfxSignXml method");
		String outputFileName = null;
		// The output path is worked out before the key store is opened. It is null unless the
		// input name ends in .xml or .zip.
		File signatureXml = getSignaturePathName(xmlFilePath, inputs);

		String pfxPwd = password;
		// The same password opens the store and recovers the private key.
		KeyStore senderKeyStore = XmlFileSigner.getKeyStore(pfxFilePath, pfxPwd);
		PrivateKey senderPrivateKey = XmlFileSigner.getSenderPrivateKey(senderKeyStore, pfxPwd);
		X509Certificate senderX509Cert = XmlFileSigner.getSenderX509Cert(senderKeyStore);
		AppLogger.logger.info("SignatureXml :: " + signatureXml);
		DscSigner.signFile(xmlFilePath, signatureXml, senderPrivateKey, senderX509Cert, inputs);
		outputFileName = signatureXml.getAbsolutePath();
		return outputFileName;
	}

	public static String signXmlWithPfx(File pfxFilePath, String password, SignerInput inputs)
	    throws ErrorCodeException, IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException,
	    CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JAXBException {
		String outputFileName = null;
		String pfxPwd = password;
		KeyStore senderKeyStore = XmlFileSigner.getKeyStore(pfxFilePath, pfxPwd);
		PrivateKey senderPrivateKey = XmlFileSigner.getSenderPrivateKey(senderKeyStore, pfxPwd);
		X509Certificate senderX509Cert = XmlFileSigner.getSenderX509Cert(senderKeyStore);
		// Returns whatever string DscSigner.signToXmlString produces; this method writes no file
		// itself.
		outputFileName = DscSigner.signToXmlString(senderPrivateKey, senderX509Cert, inputs);
		return outputFileName;
	}

	public static String signXmlWithWindowsCertStore(String upiAlias, String password, SignerInput inputs)
	    throws ErrorCodeException, IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException,
	    CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JAXBException {
		String outputFileName = null;
		String pfxPwd = password;
		// upiAlias must name a key entry in the loaded Windows store. Checked key-store errors
		// come back from WindowsKeyStore as unchecked exceptions.
		PrivateKey senderPrivateKey = WindowsKeyStore.getPrivateKey(upiAlias, pfxPwd);
		X509Certificate senderX509Cert = WindowsKeyStore.getX509Certificate(upiAlias);
		outputFileName = DscSigner.signToXmlString(senderPrivateKey, senderX509Cert, inputs);
		return outputFileName;
	}

	/**
	 * The key and certificate come from WindowsKeyStore by alias, exactly as in
	 * signXmlWithWindowsCertStore; only the output differs, because here it is written to a file.
	 */
	public static String signXmlWithUsbToken(File xmlFilePath, String upiAlias, String password, SignerInput inputs) {
		AppLogger.logger.info("usbSignXml method");
		String outputFileName = null;
		File signatureXml = getSignaturePathName(xmlFilePath, inputs);

		String pfxPwd = password;
		X509Certificate senderX509Cert = WindowsKeyStore.getX509Certificate(upiAlias);
		PrivateKey senderPrivateKey = WindowsKeyStore.getPrivateKey(upiAlias, pfxPwd);
		DscSigner.signFile(xmlFilePath, signatureXml, senderPrivateKey, senderX509Cert, inputs);
		outputFileName = signatureXml.getAbsolutePath();
		return outputFileName;
	}

	/**
	 * The output goes into the input's own folder. For .xml input FormParser builds the name from
	 * the XML file, and for .zip input from the user ID. The extension test ignores case, so
	 * "Return.ZIP" takes the zip branch.
	 */
	private static File getSignaturePathName(File xmlFilePath, SignerInput inputs) {
		String type = FileTypeResolver.getFileType(xmlFilePath.getName());
		File signatureXml = null;
		if ("xml".equalsIgnoreCase(type)) {
			String signatureXmlName = FormParser.getXmlSignatureFileName(xmlFilePath);
			signatureXml = new File(xmlFilePath.getParent(), signatureXmlName);
		} else if ("zip".equalsIgnoreCase(type)) {
			String signatureXmlName = FormParser.getSignatureFileName(inputs.getUserId());
			signatureXml = new File(xmlFilePath.getParent(), signatureXmlName);
		}
		return signatureXml;
	}
}

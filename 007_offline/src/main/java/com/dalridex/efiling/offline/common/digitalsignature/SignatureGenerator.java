package com.dalridex.efiling.offline.common.digitalsignature;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import com.dalridex.efiling.offline.common.support.Base64Codec;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import lombok.SneakyThrows;

public class SignatureGenerator {

	private static String cipherTransform = "AES/ECB/PKCS5Padding";
	private static String asymmetricAlgorithm = "RSA";
	private static String symmetricAlgorithm = "AES";
	private static int keySize = 128;

	/**
	 * 
	 * @param xmlFile xml file
	 * @param privateKey
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws SignatureException
	 * @throws Exception
	 *
	 *           This method is use to generate Signature of the Xml file
	 */
	@SneakyThrows
	public static String getBrowseFileSignature(File xmlFile, PrivateKey privateKey) {

		Signature signature = null;

		String signatureStr = null;

		signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(privateKey);
		FileInputStream fileInputStream = new FileInputStream(xmlFile);
		BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);

		byte[] buffer = new byte[1024];

		int len;
		while ((len = bufferedInputStream.read(buffer)) >= 0) {
			signature.update(buffer, 0, len);
		}

		bufferedInputStream.close();
		byte[] signatureBytes = signature.sign();
		// Encode the signature bytes as a string
		signatureStr = Base64Codec.encodeBase64(signatureBytes);

		return signatureStr;
	}

	/**
	 * 
	 * @param signatureDtls
	 * @return
	 *
	 *         This method is use to convert Signature Object to signatureDtlsXmlStr
	 * 
	 */
	@SneakyThrows
	public static String getSignatureDtlsXmlStr(Object signatureDtls) {

		Marshaller marshaller;
		JAXBContext context;
		String signatureDtlsXmlStr = null;

		context = JAXBContext.newInstance(signatureDtls.getClass());
		marshaller = context.createMarshaller();
		AppLogger.logger.info("ExtractFormDetails.getFormDetails {}" + signatureDtls);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		StringWriter sw = new StringWriter();
		marshaller.marshal(signatureDtls, sw);
		signatureDtlsXmlStr = sw.toString();
		AppLogger.logger.info(" signatureDtlsXmlStr :: " + signatureDtlsXmlStr);

		return signatureDtlsXmlStr;
	}

	/**
	 * 
	 * @param signatureXmlToString It is a signature in String format
	 * @param signatureFile        It is a signature file
	 * @param x509Certificate      It is a x509Certificate Object
	 *
	 *                             This method is use to encrypt Signature and
	 *                             finally we will be generating Signature File
	 */
	@SneakyThrows
	public static void generateSignatureFile(String signatureXmlToString, File signatureFile,
			X509Certificate x509Certificate) {

		Marshaller marshaller;
		JAXBContext context;
		EncryptedSignatureDtls encryptedSignatureDtls;

		encryptedSignatureDtls = buildSignatureDtls(signatureXmlToString);
		encryptedSignatureDtls.setCertChain(Base64Codec.encodeBase64(x509Certificate.getEncoded()));

		context = JAXBContext.newInstance(EncryptedSignatureDtls.class);
		marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		marshaller.marshal(encryptedSignatureDtls, signatureFile);
		AppLogger.logger.info("signature generated :: " + signatureFile);
	}

	/**
	 * 
	 * @param signatureXmlToString It is a signature in String format
	 * @param x509Certificate      It is a x509Certificate Object
	 * @return
	 * @throws IOException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 * @throws JAXBException
	 * 
	 *                                  This method is use to encrypt Signature
	 */
	public static String generateSignatureXml(String signatureXmlToString, X509Certificate x509Certificate)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JAXBException {

		EncryptedSignatureDtls encryptedSignatureDtls;

		encryptedSignatureDtls = buildSignatureDtls(signatureXmlToString);
		encryptedSignatureDtls.setCertChain(Base64Codec.encodeBase64(x509Certificate.getEncoded()));

		Marshaller marshaller;
		JAXBContext context;
		context = JAXBContext.newInstance(EncryptedSignatureDtls.class);
		marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		StringWriter sw = new StringWriter();
		marshaller.marshal(encryptedSignatureDtls, sw);
		String signatureStr = sw.toString();

		AppLogger.logger.info("signature generated :: " + signatureStr);

		return signatureStr;
	}

	/**
	 * 
	 * @param signatureDtlsXmlString It is a SignatureDtls XML Class
	 * @return
	 * @throws IOException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 *
	 *                                   This method is use to Encrypt Signature
	 */
	public static EncryptedSignatureDtls buildSignatureDtls(String signatureDtlsXmlString) throws IOException,
			InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		EncryptedSignatureDtls esignDtls;
		KeyGenerator aesKeyGen;
		SecretKey secretKey;
		Cipher cipher;
		String encXml;
		String encryptedKey;
		esignDtls = new EncryptedSignatureDtls();
		aesKeyGen = KeyGenerator.getInstance(symmetricAlgorithm);

		aesKeyGen.init(keySize);
		secretKey = aesKeyGen.generateKey();
		cipher = Cipher.getInstance(cipherTransform, Security.getProvider("SunJCE"));

		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		encXml = Base64Codec.encodeBase64(cipher.doFinal(signatureDtlsXmlString.getBytes(StandardCharsets.UTF_8)));

		AppLogger.logger.info("Encrypted Text After Encryption: " + encXml);
		esignDtls.setSignatureDtls(encXml);

		encryptedKey = wrapSecretKey(secretKey);
		AppLogger.logger.info("encryptedKey: " + encryptedKey);
		esignDtls.setEncryptedKey(encryptedKey);

		return esignDtls;
	}

	/**
	 * 
	 * @param secretKey It is a secretKey Object
	 * @return
	 * @throws IOException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 *
	 *                                   This method is use to wrap SecretKey
	 */
	public static String wrapSecretKey(SecretKey secretKey) throws IOException, InvalidKeyException,
			NoSuchAlgorithmException, CertificateException, IllegalBlockSizeException, NoSuchPaddingException {
		Cipher cipher = Cipher.getInstance(asymmetricAlgorithm, Security.getProvider("SunJCE"));
		cipher.init(Cipher.WRAP_MODE, getRecieverPublicKey());

		return Base64Codec.encodeBase64(cipher.wrap(secretKey));
	}

	/**
	 * 
	 * @return
	 * @throws IOException
	 * @throws CertificateException
	 *
	 *                              This method is use to get Public Key
	 */
	public static PublicKey getRecieverPublicKey() throws IOException, CertificateException {

		BufferedInputStream bis;
		CertificateFactory cf;
		Certificate pubCert;
		PublicKey publicKey;

		String key = AppConfig.getConfigProperty("public.key");

		bis = new BufferedInputStream(SignatureGenerator.class.getResourceAsStream(key));
		cf = CertificateFactory.getInstance("X.509");
		pubCert = cf.generateCertificate(bis);
		publicKey = pubCert.getPublicKey();
		bis.close();

		return publicKey;
	}

	/**
	 * 
	 * @param pfxFileName  It is a pfx file name
	 * @param passwordStr  It is a Password used to access
	 * @return
	 * @throws IOException
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 *
	 *                                  This method is use to get KeyStore
	 */
	public static KeyStore getKeyStore(File pfxFileName, String passwordStr) throws IOException, KeyStoreException,
			NoSuchAlgorithmException, CertificateException {

		KeyStore keyStore;

		keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream pfxStream = new FileInputStream(pfxFileName)) {
			keyStore.load(pfxStream, passwordStr.toCharArray());
		}

		return keyStore;
	}

	/**
	 * 
	 * @param ks          It is a KeyStore Object
	 * @param passwordStr Password to access keyStore
	 * @return
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws UnrecoverableEntryException
	 *
	 *                                     This method is use to get PrivateKey
	 */
	public static PrivateKey getSenderPrivateKey(KeyStore ks, String passwordStr) throws KeyStoreException,
			NoSuchAlgorithmException, UnrecoverableEntryException {

		Enumeration<String> aliases;
		KeyStore.PrivateKeyEntry pkEntry;
		PrivateKey privateKey;

		pkEntry = null;
		aliases = ks.aliases();

		if (aliases.hasMoreElements()) {
			pkEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(aliases.nextElement(),
					new KeyStore.PasswordProtection(passwordStr.toCharArray()));
		}

		privateKey = pkEntry.getPrivateKey();

		return privateKey;
	}

	/**
	 * 
	 * @param ks It is a KeyStore Object
	 * @return
	 * @throws KeyStoreException
	 * 
	 *                           This method is use to get Sender X509Certificate
	 */
	public static X509Certificate getSenderX509Cert(KeyStore ks) throws KeyStoreException {

		X509Certificate x509Certificate;

		x509Certificate = null;
		Enumeration<String> aliases = ks.aliases();

		if (aliases.hasMoreElements()) {
			x509Certificate = (X509Certificate) ks.getCertificate(aliases.nextElement());
		}

		return x509Certificate;
	}
}

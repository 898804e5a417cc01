/*
 * Checks the signing certificate against the form's DSC PAN, then signs an XML file and writes an
 * encrypted signature file. The XML bytes are signed with SHA256withRSA through SignatureGenerator
 * and wrapped in a SignatureDetails XML string. That string is encrypted with a fresh AES key, and
 * the key is wrapped with RSA under a receiver public key read from the classpath resource named
 * by the "public.key" config property. The Base64 ciphertext, the wrapped key and the signer's
 * encoded certificate are marshalled as EncryptedSignatureDtls. The keystore helpers load a PKCS12
 * file and take the private key and certificate from its first alias.
 */
package com.dalridex.efiling.offline.common.digitalsignature;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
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
import javax.xml.bind.Marshaller;

import com.dalridex.efiling.offline.common.support.Base64Codec;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import lombok.SneakyThrows;

public class DscSigner {

	/**
	 * The static fields below set the algorithms for every encryption call in this class: AES in
	 * ECB mode with PKCS5 padding for the XML, and plain "RSA" for wrapping the AES key.
	 */
	private static String cipherTransform = "AES/ECB/PKCS5Padding";
	private static String asymmetricAlgorithm = "RSA";
	private static String symmetricAlgorithm = "AES";
	/**
	 * Key length in bits for each generated AES key, so every call gets an AES-128 key.
	 */
	private static int keySize = 128;

	/** 
	 * This method verifies the PAN of the certificate and writes the encrypted
	 * signature details together with the certificate chain to the signature file.
	 * 
	 */
	public static void signXmlToFile(File xmlFile, File signatureFile, PrivateKey privateKey,
			X509Certificate x509Certificate) throws Exception {

		String signatureXmlToString = null;
		EncryptedSignatureDtls encryptedSignatureDtls;
		Marshaller marshaller;
		JAXBContext context;

		// The PAN check runs first, so on a mismatch the exception is thrown before anything is
		// signed or any file is written.
		verifyPanMatch(xmlFile, x509Certificate);
		// The signature covers the raw bytes of the XML file. SignatureDetails then adds the form
		// data from AppState, and the whole record is marshalled to an XML string, which is what
		// gets encrypted.
		signatureXmlToString = SignatureGenerator.getSignatureDtlsXmlStr(
				new SignatureDetails(SignatureGenerator.getBrowseFileSignature(xmlFile, privateKey)));

		encryptedSignatureDtls = buildSignatureDtls(signatureXmlToString);
		// The CertChain element holds only the signer's own certificate, as DER bytes in Base64,
		// so the receiver can verify the signature.
		encryptedSignatureDtls.setCertChain(Base64Codec.encodeBase64(x509Certificate.getEncoded()));

		context = JAXBContext.newInstance(EncryptedSignatureDtls.class);
		marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		// The marshaller writes straight to signatureFile, so the root element and namespace come
		// from the annotations on EncryptedSignatureDtls.
		marshaller.marshal(encryptedSignatureDtls, signatureFile);
		AppLogger.logger.info("signature generated :: " + signatureFile);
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
	public static EncryptedSignatureDtls buildSignatureDtls(String signatureDtlsXmlString)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		EncryptedSignatureDtls esignDtls;
		KeyGenerator aesKeyGen;
		SecretKey secretKey;
		Cipher cipher;
		String encXml;
		String encryptedKey;
		esignDtls = new EncryptedSignatureDtls();
		aesKeyGen = KeyGenerator.getInstance(symmetricAlgorithm);

		aesKeyGen.init(keySize);
		// A new key is generated on each call, so encrypting the same XML twice gives different
		// ciphertext and a different wrapped key.
		secretKey = aesKeyGen.generateKey();
		// The SunJCE provider is named explicitly. If it is not installed, getProvider returns
		// null and Cipher.getInstance rejects the null provider with an IllegalArgumentException.
		cipher = Cipher.getInstance(cipherTransform, Security.getProvider("SunJCE"));

		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// PKCS5 padding rounds the input up to the next 16-byte block. For example, 100 bytes of
		// UTF-8 XML become 112 encrypted bytes, which Base64 turns into 152 characters.
		encXml = Base64Codec.encodeBase64(cipher.doFinal(signatureDtlsXmlString.getBytes(StandardCharsets.UTF_8)));

		AppLogger.logger.info("Encrypted Text After Encryption: " + encXml);
		esignDtls.setSignatureDtls(encXml);

		// The same secretKey that encrypted the XML must be wrapped here; otherwise the receiver
		// cannot decrypt SignatureDtls.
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
	public static String wrapSecretKey(SecretKey secretKey)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException,
			IllegalBlockSizeException, NoSuchPaddingException {
		Cipher cipher = Cipher.getInstance(asymmetricAlgorithm, Security.getProvider("SunJCE"));
		// The receiver certificate is read again on every call; nothing is cached.
		cipher.init(Cipher.WRAP_MODE, getRecieverPublicKey());

		// The wrapped key is as long as the RSA modulus. For example, a 2048-bit key gives 256
		// bytes, which is 344 Base64 characters.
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

		// If "public.key" is not configured, AppConfig returns the key name itself, and that name
		// is then used as the resource path.
		String key = AppConfig.getConfigProperty("public.key");

		// Class.getResourceAsStream resolves a path without a leading "/" relative to this class's
		// package, and a path with one from the classpath root.
		bis = new BufferedInputStream(DscSigner.class.getResourceAsStream(key));
		cf = CertificateFactory.getInstance("X.509");
		pubCert = cf.generateCertificate(bis);
		publicKey = pubCert.getPublicKey();
		bis.close();

		return publicKey;
	}

	/**
	 * This method is use to get KeyStore
	 */
	@SneakyThrows
	public static KeyStore getKeyStore(File pfxFileName, String passwordStr) {

		KeyStore keyStore;

		keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream pfxStream = new FileInputStream(pfxFileName)) {
			// The same password both unlocks the PKCS12 file and is later used for the key entry.
			// Try-with-resources closes the file stream even when loading fails.
			keyStore.load(pfxStream, passwordStr.toCharArray());
		}

		return keyStore;
	}

	/**
	 * This method is use to get PrivateKey
	 */
	@SneakyThrows
	public static PrivateKey getSenderPrivateKey(KeyStore ks, String passwordStr) {

		Enumeration<String> aliases;
		KeyStore.PrivateKeyEntry pkEntry;
		PrivateKey privateKey;

		pkEntry = null;
		aliases = ks.aliases();

		// Only the first alias is read, so a PKCS12 file holding several entries yields just its
		// first one.
		if (aliases.hasMoreElements()) {
			pkEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(aliases.nextElement(),
					new KeyStore.PasswordProtection(passwordStr.toCharArray()));
		}

		privateKey = pkEntry.getPrivateKey();

		return privateKey;
	}

	/**
	 * This method is use to get Sender X509Certificate
	 */
	@SneakyThrows
	public static X509Certificate getSenderX509Cert(KeyStore ks) {

		X509Certificate x509Certificate;

		// Returns null when the keystore has no aliases, and also when the first alias has no
		// certificate.
		x509Certificate = null;
		Enumeration<String> aliases = ks.aliases();

		if (aliases.hasMoreElements()) {
			x509Certificate = (X509Certificate) ks.getCertificate(aliases.nextElement());
		}

		return x509Certificate;
	}

	/**
	 * Reads the DSC PAN from the current Form. PanHashVerifier returns true when the certificate
	 * has no PAN hash, so only a certificate that carries a differing hash fails here.
	 */
	private static void verifyPanMatch(File xmlFile, X509Certificate x509Certificate) throws Exception {

		String pan = Form.getForm().getFormDtl().getDscPan();

		if (!PanHashVerifier.verifyPan(x509Certificate, pan)) {

			// The exception has no message and propagates out of signXmlToFile.
			throw new Exception();
		}

	}

}

/*
 * Turns a request into a hybrid-encrypted payload. The request is marshalled to XML with JAXB and
 * encrypted with a fresh AES key, and that key is wrapped with the RSA public key from a bundled
 * X.509 certificate. Both results are Base64 text in a SecureRequest. encrypt() uses the same
 * public key to RSA-encrypt a short string directly. The static fields are fixed transformation
 * settings and nothing else is shared, so the certificate is reloaded on every wrap or encrypt
 * call.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.support.Base64Codec;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.webservice.request.DitRequest;
import com.dalridex.efiling.offline.common.webservice.request.SecureRequest;

import java.io.InputStream;
import java.io.StringWriter;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

public class EncryptManagementUtil {

	/**
	 * PKCS5 padding rounds the ciphertext up to a whole 16-byte block and always adds padding, so
	 * 100 UTF-8 bytes give 112 and 96 bytes also give 112.
	 */
	private static String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

	/**
	 * With no mode or padding given, the provider's defaults for RSA apply.
	 */
	private static String RSA_TRANSFORMATION = "RSA";

	private static String SECRET_KEY_ALGO = "AES";

	/**
	 * 128 bits gives a 16-byte AES key.
	 */
	private static int SECRET_KEY_SIZE = 128;

	/**
	 * A new AES key is made on each call, so no two requests share a key. The receiver first
	 * recovers that key with the private key matching the certificate, then decrypts the request.
	 */
	public static SecureRequest getSecuredRequest(DitRequest request) throws Exception {

		AppLogger.logger.info("Before getting secured request");

		SecureRequest secureRequest = new SecureRequest();

		KeyGenerator keyGenerator = KeyGenerator.getInstance(SECRET_KEY_ALGO);

		keyGenerator.init(SECRET_KEY_SIZE);

		SecretKey secretKey = keyGenerator.generateKey();

		// Initialise cipher with the secret key

		Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION, Security.getProvider("SunJCE"));

		cipher.init(Cipher.ENCRYPT_MODE, secretKey);

		String requestDtlsXmlStr = getRequestDtlsXmlStr(request, secretKey);

		// Perform Encryption

		byte[] encryptedByte = cipher.doFinal(requestDtlsXmlStr.getBytes("UTF-8"));

		// Base64 lets the binary ciphertext travel as text inside the SecureRequest.
		String requestEncrypted = Base64Codec.encodeBase64(encryptedByte);

		secureRequest.setRequest(requestEncrypted);

		String encryptedKey = wrap(secretKey);

		secureRequest.setEncryptedKey(encryptedKey);

		AppLogger.logger.info("After getting secured request");

		return secureRequest;

	}

	/**
	 * The wrapped key is one RSA block, as long as the key modulus in bytes (256 for a 2048-bit
	 * key), before Base64 encoding.
	 */
	public static String wrap(SecretKey secretKey) throws Exception {

		Cipher cipherWrap = Cipher.getInstance(RSA_TRANSFORMATION, Security.getProvider("SunJCE"));

		cipherWrap.init(Cipher.WRAP_MODE, getRecieverPublicKey());

		// Wrap the secret key with the receiver's public key

		byte[] encryptedKeyBuf = cipherWrap.wrap(secretKey);

		return Base64Codec.encodeBase64(encryptedKeyBuf);

	}

	public static PublicKey getRecieverPublicKey() throws Exception {

		// The certificate is read from the classpath, so it must be packaged at this resource
		// path.
		InputStream pubKeyFile = EncryptManagementUtil.class.getResourceAsStream("/resources/config/IncomeTaxPublicKey.cer");

		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		Certificate cert = cf.generateCertificate(pubKeyFile);

		PublicKey pub = cert.getPublicKey();

		pubKeyFile.close();

		return pub;

	}

	/**
	 * JAXB builds the context from a package name, so that package must provide the JAXB metadata
	 * for DitRequest. Formatted output adds line breaks and indentation, and these become part of
	 * the bytes that are encrypted.
	 */
	public static String getRequestDtlsXmlStr(DitRequest request, SecretKey secretKey) throws Exception {

		JAXBContext jaxbContext = JAXBContext.newInstance("com.dalridex.efiling.offline.common.webservice.request");

		Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

		jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		StringWriter stringWriter = new StringWriter();

		jaxbMarshaller.marshal(request, stringWriter);

		String requestDtlsXmlStr = stringWriter.toString();

		// The full plaintext XML is logged only at FINE level.
		AppLogger.logger.fine("requestDtlsXmlStr : " + requestDtlsXmlStr);

		return requestDtlsXmlStr;

	}

	/**
	 * The string goes through one RSA operation, so its UTF-8 bytes must fit a single block. With
	 * SunJCE's default PKCS#1 padding and a 2048-bit key, that is at most 245 bytes.
	 */
	public static String encrypt(String stringToEncrypt) throws Exception {

		PublicKey pub = getRecieverPublicKey();

		Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION, Security.getProvider("SunJCE"));

		cipher.init(Cipher.ENCRYPT_MODE, pub);

		byte[] cipherText = cipher.doFinal(stringToEncrypt.getBytes("UTF-8"));

		return Base64Codec.encodeBase64(cipherText);

	}

}

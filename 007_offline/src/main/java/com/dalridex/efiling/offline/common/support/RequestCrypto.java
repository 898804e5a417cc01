/*
 * Prepares requests for sending. The request object is marshalled to formatted XML, encrypted with
 * a fresh 128-bit AES key and Base64 encoded. That key is wrapped with the RSA public key from a
 * bundled certificate and also Base64 encoded, and both go into a SecureRequest. The receiver
 * therefore unwraps the key first and then decrypts the request. encryptString applies the RSA key
 * directly, so its input must fit within one RSA block.
 */
package com.dalridex.efiling.offline.common.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.webservice.request.DitRequest;
import com.dalridex.efiling.offline.common.webservice.request.SecureRequest;

public class RequestCrypto {
	
	/**
	 * ECB takes no IV, so the wrapped key alone is enough to decrypt the request.
	 */
	private static String aesTransformation = "AES/ECB/PKCS5Padding";
	
	private static String rsaAlgorithm = "RSA";
	
	private static String aesAlgorithm = "AES";
	
	private static int aesKeySize = 128;
	
	/**
	 * Encrypts the request XML with a freshly generated AES key and attaches
	 * that key wrapped with the receiver's RSA public key.
	 */
	public static SecureRequest getSecuredRequest(DitRequest ditRequest) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, 
	BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JAXBException {
		AppLogger.logger.info("Before getting secured request");
        SecureRequest secureRequest = new SecureRequest();
        
		KeyGenerator keyGenerator = KeyGenerator.getInstance(aesAlgorithm);
		keyGenerator.init(aesKeySize);
        // A new key for each call gives each request its own key.
        SecretKey secretKey = keyGenerator.generateKey();
		
        Cipher cipher = Cipher.getInstance(aesTransformation, Security.getProvider("SunJCE"));
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // The steps run as: marshal to XML, take the UTF-8 bytes, AES-encrypt them, then
        // Base64-encode the result as text.
        secureRequest.setRequest(Base64Codec.encodeBase64(cipher.doFinal(getRequestDtlsXmlStr(ditRequest,secretKey).getBytes("UTF-8"))));
        secureRequest.setEncryptedKey(wrapKey(secretKey));
        AppLogger.logger.info("After getting secured request");
        return secureRequest;
	}
	
	public static String wrapKey(SecretKey secretKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, 
	IllegalBlockSizeException, NoSuchPaddingException {
		// Plain "RSA" uses the provider's default mode and padding, which the receiver must match
		// to unwrap the key.
		Cipher cipher = Cipher.getInstance(rsaAlgorithm, Security.getProvider("SunJCE"));
		cipher.init(Cipher.WRAP_MODE, getRecieverPublicKey());
        return Base64Codec.encodeBase64(cipher.wrap(secretKey));
	}
	
	
	public static PublicKey getRecieverPublicKey() throws IOException, CertificateException {
        // The certificate is read from the classpath on every call. A missing resource gives a
        // null stream.
        InputStream inputStream = RequestCrypto.class.getResourceAsStream("/resources/config/IncomeTaxPublicKey.cer");
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
        
        PublicKey key = certificate.getPublicKey();
        inputStream.close();
        return key;
	}
	
	public static String getRequestDtlsXmlStr(DitRequest ditRequest, SecretKey secretKey) throws JAXBException {
        // The context is built on every call. Formatted output adds line breaks and indentation,
        // which become part of the encrypted text.
        JAXBContext jaxbContext = JAXBContext.newInstance("com.dalridex.efiling.offline.common.webservice.request");
		Marshaller ditRequestMarshaller = jaxbContext.createMarshaller();
        ditRequestMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter sw = new StringWriter();
		ditRequestMarshaller.marshal(ditRequest, sw);
		String requestDtlsXmlStr = sw.toString();
		AppLogger.logger.fine("requestDtlsXmlStr : "+requestDtlsXmlStr);
		return requestDtlsXmlStr;
		
	}
	
	public static String encryptString(String inputStr) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, 
	BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		PublicKey key = getRecieverPublicKey();
        Cipher cipher = Cipher.getInstance(rsaAlgorithm, Security.getProvider("SunJCE"));
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The UTF-8 bytes go through one RSA operation, so input longer than the key allows fails
        // with IllegalBlockSizeException.
        return Base64Codec.encodeBase64(cipher.doFinal(inputStr.getBytes("UTF-8")));
	}

}

/*
 * Builds an encrypted signature envelope: a new 128-bit AES key encrypts a details string, that
 * key is RSA-wrapped with a receiver certificate named in configuration, and the sender's
 * certificate is Base64-encoded alongside. generateSignature checks the PAN first, then passes its
 * details string to encrypt, adds the certificate and marshals the three strings as an
 * EfilingDscDtls XML file. Sender keys come from a PKCS12 file through getKeyStore, then
 * getSenderPrivateKey and getSenderX509Cert. Both of those read only the first alias the keystore
 * enumerates.
 */
package com.dalridex.efiling.offline.common.dsc.util;

import com.dalridex.efiling.offline.common.digitalsignature.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.support.Base64Codec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

public class DscManagementUtil {
	
	/**
	 * ECB with PKCS5 padding rounds ciphertext up to the next 16-byte block and adds a whole block
	 * when the input is already a multiple of 16, e.g. 20 bytes become 32 and 32 become 48.
	 */
	private static String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";
	/**
	 * Bare "RSA" leaves mode and padding to the provider's defaults, so whoever unwraps
	 * EncryptedKey must use the same settings.
	 */
	private static String RSA_TRANSFORMATION = "RSA";
	
	private static String SECRET_KEY_ALGO = "AES";
	/**
	 * Size is in bits, so the generated key is 16 bytes long.
	 */
	private static int SECRET_KEY_SIZE = 128;
	
	public static void generateSignature(File xmlFile, File signatureFile, PrivateKey senderPrivateKey, X509Certificate senderPublicKey) throws Exception {
		// Runs before any output is built, so a PAN mismatch throws before a signature file is
		// written; xmlFile plays no part in the check.
		checkPanHash(xmlFile, senderPublicKey);
		//signature dtls
		String signatureDtlsXmlStr = null;
		
		//encrypted signature dtls
		EfilingDscDtls efilingDscDtls = encrypt(signatureDtlsXmlStr);
		
		//cert chain
		String certChain = Base64Codec.encodeBase64(senderPublicKey.getEncoded());		
		// Only the sender's own certificate is encoded (its DER bytes in Base64), not a chain of
		// issuers.
		efilingDscDtls.setCertChain(certChain);
		
		// The context is built on every call from EfilingDscDtls's annotations, and marshal writes
		// the whole document to signatureFile.
		JAXBContext jaxbContext = JAXBContext.newInstance(EfilingDscDtls.class);
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(efilingDscDtls, signatureFile);
		AppLogger.logger.info("signature generated :: "+ signatureFile);		
	}

	/**
	 * Each call makes a fresh AES key, encrypts the UTF-8 bytes of the input with it, then wraps
	 * the key so only the receiver's private key can recover it. The input must not be null.
	 */
	public static EfilingDscDtls encrypt(String signatureDtlsXmlStr) throws Exception{

		EfilingDscDtls efilingDscDtls = new EfilingDscDtls();
		
		//SECRET KEY
		KeyGenerator keyGenerator = KeyGenerator.getInstance(SECRET_KEY_ALGO);
		keyGenerator.init(SECRET_KEY_SIZE);
		SecretKey secretKey = keyGenerator.generateKey();
		
		Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION, Security.getProvider("SunJCE"));
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// Example: 100 UTF-8 bytes give 112 bytes of ciphertext, which Base64 turns into 152
		// characters.
		byte[] encryptedByte  = cipher.doFinal(signatureDtlsXmlStr.getBytes(StandardCharsets.UTF_8));
		String signatureDtlsEncrypted = Base64Codec.encodeBase64(encryptedByte);
		AppLogger.logger.info("Encrypted Text After Encryption: "+signatureDtlsEncrypted);
		
		efilingDscDtls.setSignatureDtls(signatureDtlsEncrypted);
		
		//encryptedKey
		String encryptedKey = wrap(secretKey);
		AppLogger.logger.info("encryptedKey: "+encryptedKey);
		
		efilingDscDtls.setEncryptedKey(encryptedKey);		
		
		return efilingDscDtls;
	}
	
	/**
	 * WRAP_MODE puts the raw key bytes into one RSA block, so the output is as long as the
	 * receiver's modulus, e.g. 256 bytes for a 2048-bit key, or 344 Base64 characters.
	 */
	public static String wrap(SecretKey secretKey) throws Exception{
		Cipher cipherWrap = Cipher.getInstance(RSA_TRANSFORMATION, Security.getProvider("SunJCE"));		        
        cipherWrap.init(Cipher.WRAP_MODE, getRecieverPublicKey());
        byte[] encryptedKeyBuf = cipherWrap.wrap(secretKey);

        return Base64Codec.encodeBase64(encryptedKeyBuf);
	}
	
	
	/**
	 * The "public.key" property is a resource path resolved against this class's package unless it
	 * starts with "/"; the resource must hold an X.509 certificate, and only its public key is
	 * returned.
	 */
	public static PublicKey getRecieverPublicKey() throws Exception{
		String pubKeyFile = AppConfig.getConfigProperty("public.key");
		BufferedInputStream certfis = new BufferedInputStream(DscManagementUtil.class.getResourceAsStream(pubKeyFile));
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate cert = cf.generateCertificate(certfis);
        PublicKey pub = cert.getPublicKey();
        certfis.close();
        return pub;
	}

	
	/**
	 * One password unlocks the whole store, and the finally block closes the file even when load
	 * fails, for example on a wrong password.
	 */
	public static KeyStore getKeyStore(File dscPath, String dscPassword) throws Exception{
		KeyStore ks = KeyStore.getInstance( "PKCS12" );
		FileInputStream dscStream = new FileInputStream(dscPath);
		try {
			ks.load(dscStream, dscPassword.toCharArray());
		} finally {
			dscStream.close();
		}
		return ks;
	}
	
	/**
	 * Only the first alias is used, and its entry is opened with the store password; that entry
	 * must be a private-key entry or the cast throws.
	 */
	public static PrivateKey getSenderPrivateKey(KeyStore keyStore, String dscPassword) throws Exception {
		KeyStore.PrivateKeyEntry keyEntry = null;
		Enumeration<?> aliasesEnum = keyStore.aliases();
		if (aliasesEnum.hasMoreElements()) {
			String alias = (String) aliasesEnum.nextElement();
			keyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, new KeyStore.PasswordProtection(dscPassword.toCharArray()));
		}
		
		return keyEntry.getPrivateKey();
	}
	
	/**
	 * Uses the same first-alias rule as getSenderPrivateKey; returns null when the keystore has no
	 * aliases.
	 */
	public static X509Certificate getSenderX509Cert(KeyStore keyStore) throws Exception {
		Enumeration<?> aliasesEnum = keyStore.aliases();
		X509Certificate senderPublicKey = null;
		if (aliasesEnum.hasMoreElements()) {
			String alias = (String) aliasesEnum.nextElement();
			senderPublicKey = (X509Certificate) keyStore.getCertificate(alias);
		}
		
		return senderPublicKey;
	}
	
	/**
	 * Compares the PAN hash in the certificate with the DSC PAN of the current form; a mismatch
	 * throws an Exception with no message.
	 */
	private static void checkPanHash(File xmlFile,X509Certificate senderPublicKey) throws Exception
	{		
		boolean isPanValid = DscValidationUtil.isPanHashValid(senderPublicKey,Form.getForm().getFormDtl().getDscPan());
		if(!isPanValid)
		{
			throw new Exception();
		}
	}
	
}

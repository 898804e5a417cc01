/*
 * Builds an encrypted signature file for an input file. generate first checks the sender
 * certificate against the PAN. It then signs the file bytes with SHA256withRSA and puts the Base64
 * signature into MetaData XML. That XML is encrypted with a fresh 128-bit AES key, and the key is
 * wrapped with RSA under the receiver certificate named by the public.key setting. Finally it
 * writes SignatureDetail XML holding the ciphertext, the wrapped key and the Base64 sender
 * certificate. The key-store helpers supply the private key and certificate from a PKCS12 file.
 */
package com.dalridex.efiling.offline.dsc.b;

import com.dalridex.efiling.offline.common.support.Base64Codec;
import com.dalridex.efiling.offline.dsc.a.MetaData;
import com.dalridex.efiling.offline.dsc.a.SignatureDetail;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.w3c.dom.Document;

public class SignatureGenerator {
	public static void generate(File inputFile,File outputFile,PrivateKey senderPrivateKey,X509Certificate senderX509Cert,String userId,String pan)throws Exception{
		// The PAN check runs before anything is read or written, so a failed check leaves
		// outputFile untouched.
		if (!PanHash.verifyPanHash(senderX509Cert,pan))
			throw new Exception(DscConfigReader.getConfigProperty("error.pan.dsc.invalid"));
		String signatureDtlsXml = getSignatureDtlsXmlStr(inputFile,senderPrivateKey,userId);
		SignatureDetail signatureDetail = encryptDtls(signatureDtlsXml);
		// certChain holds only the sender certificate's DER encoding in Base64.
		String certChain = Base64Codec.encodeBase64(senderX509Cert.getEncoded());
		signatureDetail.setCertChain(certChain);
		JAXBContext jc = JAXBContext.newInstance(SignatureDetail.class);
		Marshaller m = jc.createMarshaller();
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		m.marshal(signatureDetail, outputFile);
	}

	public static String getSignatureDtlsXmlStr(File inputFile,PrivateKey senderPrivateKey,String userId) throws Exception {
		Signature sig = Signature.getInstance("SHA256withRSA");   
		sig.initSign(senderPrivateKey);
		FileInputStream fis = new FileInputStream(inputFile);
		BufferedInputStream bufin = new BufferedInputStream(fis);
		byte[] buffer = new byte[1024];
		int len;
		// read returns -1 only at end of stream, so every chunk, including the last partial one,
		// is fed to the signature.
		while ((len = bufin.read(buffer)) >= 0) {
			sig.update(buffer, 0, len);
		}
		bufin.close();
		byte[] realSig = sig.sign();
		
		String signature = Base64Codec.encodeBase64(realSig);
		
		JAXBContext jc = JAXBContext.newInstance(MetaData.class);
		Marshaller m = jc.createMarshaller();
		// This constructor stores userId in the pan field, sets formName to "zip", and stamps a
		// random UUID and the current local time.
		MetaData signDtls = new MetaData(signature,userId);
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter sw = new StringWriter();
		m.marshal(signDtls,sw);
		String signatureDtlsXml = sw.toString();
		return signatureDtlsXml;
	}

	/*encryption starts ...*/

	public static SignatureDetail encryptDtls(String signatureDtlsXml) throws Exception{
		SignatureDetail signatureDetail = new SignatureDetail();
		// A new AES key is generated on every call, so encrypting the same XML twice gives
		// different ciphertexts and wrapped keys.
		KeyGenerator keyGen = KeyGenerator.getInstance(KEY_ALGORITHM);
		keyGen.init(KEY_SIZE);
		SecretKey aesKey = keyGen.generateKey();

		Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION,Security
				.getProvider("SunJCE"));
		cipher.init(Cipher.ENCRYPT_MODE, aesKey);
		// The plaintext bytes are fixed as UTF-8, so the decrypted bytes must be read back as
		// UTF-8.
		byte[] signatureDetailsBytes = cipher.doFinal(signatureDtlsXml.getBytes(StandardCharsets.UTF_8));
		String signatureDtls = Base64Codec.encodeBase64(signatureDetailsBytes);
		signatureDetail.setSignatureDtls(signatureDtls);
		String encryptedKey = wrapKey(aesKey);
		signatureDetail.setEncryptedKey(encryptedKey);
		return signatureDetail;
	}

	public  static String wrapKey(SecretKey key) throws Exception{
		Cipher cipher = Cipher.getInstance(KEY_WRAP_ALGORITHM,Security
				.getProvider("SunJCE"));
		// Wrapping with the receiver certificate's public key means only the holder of the
		// matching private key can recover the AES key.
		cipher.init(Cipher.WRAP_MODE, getRecieverPublicKey());
		byte[] wrappedKey = cipher.wrap(key);
		return Base64Codec.encodeBase64(wrappedKey);
	}

	// receiver certificate is a classpath resource named by "public.key" in the DSC config
	public static PublicKey getRecieverPublicKey() throws Exception{
		String publicKeyPath = DscConfigReader.getConfigProperty("public.key");
		// Class.getResourceAsStream resolves the configured path relative to this class's package
		// unless the path starts with '/'.
		BufferedInputStream bis = new BufferedInputStream(SignatureGenerator.class.getResourceAsStream(publicKeyPath));
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		Certificate cert = cf.generateCertificate(bis);
		PublicKey publicKey = cert.getPublicKey();
		bis.close();
		return publicKey;
	}

	/**
	 * These are read only when encryptDtls and wrapKey run, after class initialization, so
	 * declaring them after those methods has no effect on their values.
	 */
	private static  String CIPHER_TRANSFORMATION = "AES/ECB/PKCS5Padding";
	private static  String KEY_WRAP_ALGORITHM  = "RSA";
	private static  String KEY_ALGORITHM  = "AES";
	private static  int KEY_SIZE = 128;
	
public static KeyStore getKeyStore(File f,String password)throws Exception{
		KeyStore ks = KeyStore.getInstance("PKCS12");
		FileInputStream fis = new FileInputStream(f);
		try {
			// The store password only opens the file; getSenderPrivateKey takes the entry password
			// separately.
			ks.load(fis, password.toCharArray());
		} finally {
			fis.close();
		}
		return ks;
	}
	
	public static PrivateKey getSenderPrivateKey(KeyStore ks,String pwd)throws Exception{
		PrivateKey senderPrivateKey = null;
		KeyStore.PrivateKeyEntry privateKeyEntry = null;
		Enumeration e = ks.aliases();
		// Only the first alias from the enumeration is used, so a store with several entries
		// yields just one key.
		if (e.hasMoreElements()) {
						String alias = (String) e.nextElement();
						privateKeyEntry = (KeyStore.PrivateKeyEntry)ks.getEntry(alias, new KeyStore.PasswordProtection(pwd.toCharArray()));
		}
		senderPrivateKey = privateKeyEntry.getPrivateKey();
		return senderPrivateKey;
	}
	public static X509Certificate getSenderX509Cert(KeyStore ks)throws Exception{
		X509Certificate senderX509Cert = null;
		Enumeration e = ks.aliases();
		// Returns null when the store has no aliases.
		if (e.hasMoreElements()) {
						String alias = (String) e.nextElement();
						senderX509Cert = (X509Certificate)ks.getCertificate(alias);
		}
		return senderX509Cert;
	}
	private static void verifyPan(File datafile,X509Certificate x509Certificate)throws Exception{
		Document document = XMLReader.getDocument(datafile);
		String formName = document.getDocumentElement().getLocalName();
		String asstYr = XMLReader.getNodeDetails(document,"AssessmentYear");
		if (!"ITR".equals(formName))
			return;
		if (asstYr.matches("2007|2008"))
			return;
		String panNumber = XMLReader.getVerifyPan(datafile,formName);
		boolean panVerify = PanHash.verifyPanHash(x509Certificate,panNumber);
		if(!panVerify){
			System.out.println("error");
			return;
		}
	}

}

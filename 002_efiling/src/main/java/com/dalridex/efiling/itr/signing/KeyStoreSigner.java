/*
 * Produces a Base64 signature over raw bytes using a key from a PKCS#12 stream or from a caller's
 * token key store, and keeps the Base64 PkiPath certificate chain alongside it. Loading through
 * signWithPfxStreams, loadPfxStream or loadUsbToken fills the shared privateKey, certificateChain,
 * certChain and x509Certificate fields. signStream then reuses those fields, so it must follow a
 * successful load; signWithPfxStreams does both steps in one call. Results are read back through
 * getSignature and getCertChain, and every call overwrites these fields.
 */
package com.dalridex.efiling.itr.signing;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import com.dalridex.efiling.itr.common.util.Base64Codec;
import com.dalridex.efiling.itr.logging.AppLogger;

public class KeyStoreSigner {

	/**
	 * Both strings stay empty until a load succeeds, and every later load or sign overwrites them.
	 */
	private String certChain = "";
	private String signature = "";
	private PrivateKey privateKey;
	private Certificate[] certificateChain;
	private KeyStore keyStore;
	private X509Certificate x509Certificate;

	/**
	 * Reads xmlStream into memory before touching the key store. If the key or chain is missing it
	 * throws a plain Exception, and signature keeps its old value.
	 */
	public void signWithPfxStreams(InputStream xmlStream, InputStream pfxStream, String pfxPwd) throws Exception {

		BufferedInputStream bis = new BufferedInputStream(xmlStream);

		// The whole stream is read. Closing the buffered stream also closes xmlStream.
		byte[] fileContent = bis.readAllBytes();
		bis.close();

		// load pfx keystore
		keyStore = loadKeyStore(pfxStream, pfxPwd);
		setPrivateKeyAndCertChain(keyStore, pfxPwd);

		if (privateKey == null) {

			String errorMsg = "Can not find the private key in the specified file .";

			throw new Exception(errorMsg);
		}

		if (certificateChain == null) {

			String errorMsg = "Can not find neither certificate nor certification chain in the file .";

			throw new Exception(errorMsg);
		}

		// encode certificates to Base64 string
		certChain = encodeCertChain(certificateChain);
		x509Certificate = getX509Certificate(certChain);

		byte[] signatureBytes = null;

		// Build the digital signature
		signatureBytes = signBytes(fileContent, privateKey, x509Certificate.getSigAlgName());

		signature = Base64Codec.encode(signatureBytes);
	}

	/**
	 * Needs a prior load, because privateKey and x509Certificate are null on a fresh instance. It
	 * returns the new Base64 signature and also stores it in signature.
	 */
	public String signStream(InputStream xmlStream) throws IOException, InvalidKeyException, NoSuchAlgorithmException,
	    SignatureException {

		BufferedInputStream dataStream = new BufferedInputStream(xmlStream);

		byte[] fileContent = dataStream.readAllBytes();
		dataStream.close();

		byte[] signatureBytes = null;

		// Build the digital signature
		signatureBytes = signBytes(fileContent, privateKey, x509Certificate.getSigAlgName());
		signature = Base64Codec.encode(signatureBytes);

		return signature;
	}

	public void loadPfxStream(InputStream pfxStream, String pfxPwd) throws Exception {
		// load pfx keystore
		keyStore = loadKeyStore(pfxStream, pfxPwd);
		// Closes the PFX stream itself once the store is loaded, so loading again needs a new
		// stream.
		pfxStream.close();
		setPrivateKeyAndCertChain(keyStore, pfxPwd);

		if (privateKey == null) {

			String errorMsg = "Can not find the private key in the specified file .";

			throw new Exception(errorMsg);
		}

		if (certificateChain == null) {

			String errorMsg = "Can not find neither certificate nor certification chain in the file .";

			throw new Exception(errorMsg);
		}

		// encode certificates to Base64 string
		certChain = encodeCertChain(certificateChain);
		x509Certificate = getX509Certificate(certChain);
	}

	/**
	 * alias must name a key entry in keyStore. The key is fetched with a null password, so the key
	 * store must already allow access to it.
	 */
	public void loadUsbToken(KeyStore keyStore, String alias) throws Exception {

		// use the token's keystore as given
		this.keyStore = keyStore;
		AppLogger.logger.fine("intCertChainUsbToken alias :- " + alias);
		setPrivateKeyAndCertChainToken(this.keyStore, alias);

		if (privateKey == null) {

			String errorMsg = "Can not find the private key in the specified file .";

			throw new Exception(errorMsg);
		}

		if (certificateChain == null) {

			String errorMsg = "Can not find neither certificate nor certification chain in the file .";

			throw new Exception(errorMsg);
		}

		// encode certificates to Base64 string
		certChain = encodeCertChain(certificateChain);
		x509Certificate = getX509Certificate(certChain);

	}

	private KeyStore loadKeyStore(InputStream is, String pfxPwd) throws IOException, KeyStoreException,
	    NoSuchAlgorithmException, CertificateException {
		// Reads the stream as a PKCS12 store; with a wrong password, load throws an IOException.
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(is, pfxPwd.toCharArray());

		return keyStore;
	}

	private void setPrivateKeyAndCertChainToken(KeyStore _keyStore,String alias) throws KeyStoreException, NoSuchAlgorithmException,
	    UnrecoverableKeyException {
		Certificate[] certificateChain = _keyStore.getCertificateChain(alias);
		PrivateKey privateKey =
		    (PrivateKey) _keyStore.getKey(alias, null);

		this.privateKey = privateKey;
		this.certificateChain = certificateChain;
	}

	/**
	 * Uses only the first alias the store lists. An empty store leaves both fields unchanged,
	 * which on a fresh instance makes the callers' null checks throw.
	 */
	private void setPrivateKeyAndCertChain(KeyStore _keyStore, String password) throws KeyStoreException,
	    NoSuchAlgorithmException, UnrecoverableKeyException {
		char[] passArr = password.toCharArray();
		Enumeration aliases = _keyStore.aliases();

		while (aliases.hasMoreElements()) {
			/**
			 * only support one alias,break after first match
			 **/
			String alias = (String) aliases.nextElement();
			Certificate[] certificateChain = _keyStore.getCertificateChain(alias);
			PrivateKey privateKey =
			    (PrivateKey) _keyStore.getKey(alias, passArr);

			this.privateKey = privateKey;
			this.certificateChain = certificateChain;

			break;
		}
	}

	private String encodeCertChain(Certificate[] certificateChain) throws CertificateException {

		List mylist = Arrays.asList(certificateChain);

		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		CertPath cp = cf.generateCertPath(mylist);

		// PkiPath encodes the certificates as one ASN.1 sequence; getX509Certificate decodes the
		// same format.
		byte[] certificateBytes = cp.getEncoded("PkiPath");

		return Base64Codec.encode(certificateBytes);
	}

	public X509Certificate getX509Certificate(String certChain) throws IOException, CertificateException {

		Certificate[] chain = null;

		byte[] certChainBytes = Base64Codec.decode(certChain);

		ByteArrayInputStream bain = new ByteArrayInputStream(certChainBytes);

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			CertPath cp = cf.generateCertPath(bain, "PkiPath");

			// The decoded path keeps the order of the encoded chain, so index 0 is the same
			// certificate as certificateChain[0].
			chain = cp.getCertificates().toArray(new X509Certificate[] {});

			// Return the first certificate in the chain
			return (X509Certificate) chain[0];

		}
		finally {
			bain.close();
		}
	}

	private byte[] signBytes(byte[] bytes, PrivateKey senderPrivateKey, String algName) throws InvalidKeyException,
	    NoSuchAlgorithmException, SignatureException {

		AppLogger.logger.info("Signing the document");

		// Throws NoSuchAlgorithmException when no installed provider supports algName.
		Signature signatureObj = Signature.getInstance(algName);

		signatureObj.initSign(senderPrivateKey);

		signatureObj.update(bytes);

		return signatureObj.sign();
	}

	public String getCertChain() {
		return certChain;
	}

	public void setCertChain(String certChain) {
		this.certChain = certChain;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

}

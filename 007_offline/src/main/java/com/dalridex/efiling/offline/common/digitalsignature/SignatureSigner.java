/*
 * Loads a signing key and its certificate chain, either from a PKCS#12 stream or from a key store
 * the caller has already loaded, then signs raw document bytes and keeps the Base64 results in
 * fields. Each load path fills privateKey and certificates, rejects a missing key or chain, stores
 * the chain as a Base64 PkiPath string and parses it back to take its first certificate. That
 * certificate's signature algorithm name is reused for signing. So signStream only works after
 * loadKeyStore or loadFromToken has run on the same instance, while signDocument loads and signs
 * in one call.
 */
package com.dalridex.efiling.offline.common.digitalsignature;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.support.Base64Codec;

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

public class SignatureSigner {

    private KeyStore keyStore;

    private PrivateKey privateKey;
    /**
     * Chain of the chosen key entry; null when the entry has no chain, which every load method
     * rejects.
     */
    private Certificate[] certificates;
    /**
     * Base64 of the chain in PkiPath encoding; empty until a load succeeds or setCertChain is
     * called.
     */
    private String certChain = "";
    /**
     * Base64 of the most recent signature; each sign call overwrites it.
     */
    private String signature = "";
    /**
     * First certificate of the decoded chain; its getSigAlgName picks the algorithm for every
     * signature, so it must be set before signStream.
     */
    private X509Certificate certificate;

    /**
     * Set certificates from the digital certificate (.pfx) file. Sign the
     * document with private key from the digital certificate file.
     */
    public void signDocument(InputStream docInv, InputStream pfxFileStream, String pfxPassword) throws Exception {

        // The document is buffered and its stream closed before the key store is touched, so a
        // failing load does not leave this stream open.
        BufferedInputStream bis = new BufferedInputStream(docInv);
        byte bytesDocument[] = bis.readAllBytes();
        bis.close();

        // Unlike loadKeyStore, this path leaves the PFX stream open for the caller to close.
        keyStore = loadPkcs12(pfxFileStream, pfxPassword);
        setPrivateKeyAndCertChain(keyStore, pfxPassword);
        // The key is checked first, so a store holding neither key nor chain reports the missing
        // key.
        if (privateKey == null) {
            final String errorMsg = "Can not find the private key in the specified file .";
            throw new Exception(errorMsg);
        } else if (certificates == null) {
            final String errorMsg = "Can not find neither certificate nor certification chain in the file .";
            throw new Exception(errorMsg);
        }
        // The chain is encoded and then decoded again, so certificate is exactly the first entry
        // of the stored PkiPath.
        certChain = encodeCertChain(certificates);
        certificate = getX509Certificate(certChain);
        // The algorithm comes from how the certificate was signed, not from the key; e.g. a
        // certificate signed with SHA256withRSA makes the document be signed with Signature
        // SHA256withRSA under this private key.
        signature = Base64Codec.encodeBase64(signBytes(bytesDocument, this.privateKey, certificate.getSigAlgName()));


    }


    /**
     * Signs another document with the key and certificate kept from the last load; before any
     * load, certificate is null and this throws a NullPointerException.
     */
    public String signStream(InputStream docInv) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {

        BufferedInputStream bis = new BufferedInputStream(docInv);
        byte bytesDocument[] = bis.readAllBytes();
        bis.close();

        // The result is both stored in signature and returned.
        signature = Base64Codec.encodeBase64(signBytes(bytesDocument, this.privateKey, certificate.getSigAlgName()));
        return signature;
    }

    /**
     * Loads a PKCS#12 store and keeps its key and chain without signing anything, so signStream
     * can then be called for several documents.
     */
    public void loadKeyStore(InputStream pfxFileStream, String pfxPassword) throws Exception {

        keyStore = loadPkcs12(pfxFileStream, pfxPassword);
        // The stream is closed right after loading and before the entry is read, so a failing key
        // lookup still leaves it closed.
        pfxFileStream.close();
        setPrivateKeyAndCertChain(keyStore, pfxPassword);
        if (privateKey == null) {
            final String errorMsg = "Can not find the private key in the specified file .";
            throw new Exception(errorMsg);
        } else if (certificates == null) {
            final String errorMsg = "Can not find neither certificate nor certification chain in the file .";
            throw new Exception(errorMsg);
        }
        certChain = encodeCertChain(certificates);
        certificate = getX509Certificate(certChain);


    }


    public void loadFromToken(KeyStore keyStore, String alias) throws Exception {

        this.keyStore = keyStore;
        AppLogger.logger.fine("intCertChainUsbToken alias :- " + alias);
        // The entry is chosen by the given alias rather than by taking the first one, and its key
        // is requested with a null password.
        setPrivateKeyAndCertChainToken(this.keyStore, alias);
        if (privateKey == null) {
            final String errorMsg = "Can not find the private key in the specified file .";
            throw new Exception(errorMsg);
        } else if (certificates == null) {
            final String errorMsg = "Can not find neither certificate nor certification chain in the file .";
            throw new Exception(errorMsg);
        }
        certChain = encodeCertChain(certificates);
        certificate = getX509Certificate(certChain);


    }


    /**
     * pfxPassword must be non-null because toCharArray is called on it; a wrong password makes
     * load throw.
     */
    private KeyStore loadPkcs12(InputStream pfxFileStream, String pfxPassword) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        final KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(pfxFileStream, pfxPassword.toCharArray());
        return ks;
    }

    /**
     * An unknown alias makes the key store return null for the chain or the key, and the caller
     * then turns that null into an exception.
     */
    private void setPrivateKeyAndCertChainToken(KeyStore keyStore, String alias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        final Certificate[] certChain = keyStore.getCertificateChain(alias);
        final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
        this.certificates = certChain;
        this.privateKey = privateKey;
    }


    /**
     * The key is opened with the same password as the store; an empty store leaves both fields
     * unchanged.
     */
    private void setPrivateKeyAndCertChain(KeyStore keyStore, String pfxPassword) throws KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        final char[] passwordChar = pfxPassword.toCharArray();
        final Enumeration<String> aliases = keyStore.aliases();
        //Use the first certificate & private key.
        if (aliases.hasMoreElements()) {
            final String alias = aliases.nextElement();
            final Certificate[] certChain = keyStore.getCertificateChain(alias);
            final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, passwordChar);
            this.certificates = certChain;
            this.privateKey = privateKey;
        }
    }


    /**
     * Builds an X.509 CertPath in the chain's given order and Base64-encodes its PkiPath form;
     * non-X.509 entries make generateCertPath throw.
     */
    private String encodeCertChain(Certificate[] certificates) throws CertificateException {
        final List<Certificate> certChain = Arrays.asList(certificates);
        final CertPath certPath = CertificateFactory.getInstance("X.509").generateCertPath(certChain);
        return Base64Codec.encodeBase64(certPath.getEncoded("PkiPath"));
    }

    /**
     * Reverses encodeCertChain by decoding the Base64 text, parsing it as a PkiPath and returning
     * the first certificate; an empty path makes the index 0 access throw.
     */
    public X509Certificate getX509Certificate(String base64Cert) throws IOException, CertificateException {
        CertPath certPath = null;
        byte[] binAcctSigX509Cert = Base64Codec.decodeBase64(base64Cert);
        ByteArrayInputStream bais = new ByteArrayInputStream(binAcctSigX509Cert);
        try {
            certPath = CertificateFactory.getInstance("X.509").generateCertPath(bais, "PkiPath");
            List<java.security.cert.Certificate> certificates = (List<java.security.cert.Certificate>) certPath.getCertificates();
            X509Certificate x509Cert = certificates.toArray(new X509Certificate[0])[0];
            return x509Cert;
        } finally {
            bais.close();
        }
    }


    /**
     * The whole byte array is signed in one update; an algorithm name no installed provider
     * supports throws NoSuchAlgorithmException.
     */
    private byte[] signBytes(byte[] bytes, PrivateKey privateKey, String sigAlgName)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        AppLogger.logger.info("Signing the document");
        final Signature signature = Signature.getInstance(sigAlgName);
        signature.initSign(privateKey);
        signature.update(bytes);
        return signature.sign();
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

/*
 * Signs an XML file and writes an encrypted signature envelope for it in one call. signFile first
 * checks the PAN for ITR documents, then signs the file's raw bytes with SHA256withRSA and builds
 * form details from the file and that signature. It marshals the details to XML, encrypts the XML
 * under a fresh AES key wrapped with the receiver's RSA public key, adds the signer's certificate,
 * and marshals the envelope to the output file. Helpers load a PKCS12 key store and take the
 * private key and certificate from its first alias.
 */
package com.dalridex.efiling.itr.signing;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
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
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.dalridex.efiling.itr.common.util.Base64Codec;
import com.dalridex.efiling.itr.common.util.HtmlDomUtils;
import com.dalridex.efiling.itr.logging.AppLogger;

import lombok.SneakyThrows;

public class XmlFileSigner {

    /**
     * Shared by encryptSignatureDetails and encryptSecretKey; keySize is the AES key length in
     * bits.
     */
    private static String transformation = "AES/ECB/PKCS5Padding";
    private static String rsaAlgorithm = "RSA";
    private static String aesAlgorithm = "AES";
    private static int keySize = 128;

    /**
     * @param xmlFile uploaded file/ xml file saved by user.
     * 
     * This method accepts xmlFile which will be signed and the details of the
     * signed file along with the signature will be saved in a new XML.
     */
    public static void signFile(File xmlFile, File signedFile, PrivateKey privatekey, X509Certificate x509Cert) throws Exception {

        EncryptedSignatureEnvelope encryptedSignatureEnvelope;
        
        // PAN validation runs before signing, so on a mismatch its exception ends the call before
        // signedFile is written.
        validatePan(xmlFile, x509Cert);
        
        String signatureDtlsXmlStr = getSignatureDtlsXmlStr(xmlFile, privatekey );
        encryptedSignatureEnvelope = encryptSignatureDetails(signatureDtlsXmlStr);

        // The signer's certificate is stored as Base64 of its DER encoding, outside the encrypted
        // part, next to the encrypted details and the wrapped key.
        encryptedSignatureEnvelope.setCertChain(Base64Codec.encode(x509Cert.getEncoded()));

        JAXBContext context = JAXBContext.newInstance(EncryptedSignatureEnvelope.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(encryptedSignatureEnvelope, signedFile);
        AppLogger.logger.info("signature generated :: " + signedFile);

    }

    /**
     * Reads the file twice. The first pass feeds its raw bytes in 1024-byte chunks to the
     * signature. The second goes through FormParser, which receives the Base64 signature and
     * returns the FormDetails that are marshalled to indented XML.
     */
    public static String getSignatureDtlsXmlStr(File xmlFile, PrivateKey privatekey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, JAXBException, ParserConfigurationException, SAXException {
        Signature addSignature = Signature.getInstance("SHA256withRSA");
        addSignature.initSign(privatekey);

        FileInputStream fis = new FileInputStream(xmlFile);
        BufferedInputStream bufin = new BufferedInputStream(fis);
        byte[] buffer = new byte[1024];
        int len;
        while ((len = bufin.read(buffer)) >= 0) {
            addSignature.update(buffer, 0, len);
        }

        bufin.close();
        byte[] signature = addSignature.sign();
        String signatureC14NHash = Base64Codec.encode(signature);
        JAXBContext jaxbContext = JAXBContext.newInstance(FormDetails.class);

        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        FormDetails formDetails = FormParser.getFormDetails(xmlFile, signatureC14NHash);
        AppLogger.logger.info("ExtractFormDetails.getFormDetails {}" + formDetails);
        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter sw = new StringWriter();
        jaxbMarshaller.marshal(formDetails, sw);
        String signatureDtlsXmlStr = sw.toString();
        AppLogger.logger.info(" signatureDtlsXmlStr :: " + signatureDtlsXmlStr);
        return signatureDtlsXmlStr;
    }

    public static EncryptedSignatureEnvelope encryptSignatureDetails(String signatureDtlsXmlStr) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        EncryptedSignatureEnvelope encryptedSignatureEnvelope = new EncryptedSignatureEnvelope();
        // Each call generates a new 128-bit AES key. The XML is encrypted as UTF-8 with
        // AES/ECB/PKCS5Padding from SunJCE, so, for example, 100 bytes of input become 112 bytes
        // of ciphertext before Base64 encoding.
        KeyGenerator aesKeyGenerator = KeyGenerator.getInstance(aesAlgorithm);
        aesKeyGenerator.init(keySize);
        SecretKey aesSecretKey = aesKeyGenerator.generateKey();
        Cipher aesCipher = Cipher.getInstance(transformation, Security.getProvider("SunJCE"));
        aesCipher.init(Cipher.ENCRYPT_MODE, aesSecretKey);
        byte[] encryptedData = aesCipher.doFinal(signatureDtlsXmlStr.getBytes(StandardCharsets.UTF_8));
        String encryptedSignatureDetails = Base64Codec.encode(encryptedData);
        AppLogger.logger.info("Encrypted Text After Encryption: " + encryptedSignatureDetails);
        encryptedSignatureEnvelope.setSignatureDtls(encryptedSignatureDetails);

        // The AES key is then wrapped with the receiver's RSA public key, so the envelope holds
        // both the ciphertext and the only copy of its key.
        String encryptedKey = encryptSecretKey(aesSecretKey);
        AppLogger.logger.info("encryptedKey: " + encryptedKey);
        encryptedSignatureEnvelope.setEncryptedKey(encryptedKey);
        return encryptedSignatureEnvelope;
    }

    public static String encryptSecretKey(SecretKey aesSecretKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher rsaCipher = Cipher.getInstance(rsaAlgorithm, Security.getProvider("SunJCE"));
        rsaCipher.init(Cipher.WRAP_MODE, getRecieverPublicKey());
        byte[] encryptedData = rsaCipher.wrap(aesSecretKey);
        String encryptedKey = Base64Codec.encode(encryptedData);
        return encryptedKey;
    }

    public static PublicKey getRecieverPublicKey() throws IOException, CertificateException {
        // The receiver certificate is loaded as a classpath resource named by DscConfig's
        // public.key property; a missing property yields the literal name, which is resolved
        // relative to this class's package.
        String publicKeyName = DscConfig.getConfigProperty("public.key");
        BufferedInputStream bis = new BufferedInputStream(XmlFileSigner.class.getResourceAsStream(publicKeyName));

        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        X509Certificate cert = null;
        cert = (X509Certificate) cf.generateCertificate(bis);
        PublicKey publicKey = cert.getPublicKey();
        bis.close();

        return publicKey;
    }

    /**
     * SneakyThrows rethrows the checked key store and I/O exceptions without declaring them; the
     * password both checks and unlocks the PKCS12 store.
     */
    @SneakyThrows
    public static KeyStore getKeyStore(File keFile, String keyStorePassword) {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream fis = new FileInputStream(keFile)) {
            ks.load(fis, keyStorePassword.toCharArray());
        }

        return ks;
    }

    @SneakyThrows
    public static PrivateKey getSenderPrivateKey(KeyStore ks, String senderKeyStrPwd) {
        Enumeration<String> aliasEnum;
        PrivateKey senderPrivatekey;

        aliasEnum = ks.aliases();
        KeyStore.PrivateKeyEntry entry = null;
        // Only the first alias is read. It must be a private-key entry whose password is
        // senderKeyStrPwd, and the store must not be empty.
        if (aliasEnum.hasMoreElements()) {
            String mAlias = (String) aliasEnum.nextElement();
            entry = (KeyStore.PrivateKeyEntry) ks.getEntry(mAlias, new KeyStore.PasswordProtection(senderKeyStrPwd.toCharArray()));

        }

        senderPrivatekey = entry.getPrivateKey();

        return senderPrivatekey;
    }

    @SneakyThrows
    public static X509Certificate getSenderX509Cert(KeyStore keyStore) {
        X509Certificate senderX509Cert = null;
        Enumeration<String> aliasEnum = keyStore.aliases();

        // Returns the first alias's certificate, or null for an empty store.
        if (aliasEnum.hasMoreElements()) {

            String mAlias = (String) aliasEnum.nextElement();
            senderX509Cert = (X509Certificate) keyStore.getCertificate(mAlias);
        }

        return senderX509Cert;
    }

    /**
     * Only documents whose root local name is ITR are checked, and an AssessmentYear equal to
     * either listed value skips the check. String.matches requires the whole value to match, so a
     * value that only contains one of them is still checked. Otherwise the verifier PAN read from
     * the file is compared with the certificate's PAN hash, and a false result throws a plain
     * Exception.
     */
    private static void validatePan(File xmlFile, X509Certificate x509Cert) throws Exception {
        Document document = HtmlDomUtils.getDocument(xmlFile);
        String localName = document.getDocumentElement().getLocalName();
        String assessmentYear = XmlNodeReader.getNodeDetails(document, "AssessmentYear");
        AppLogger.logger.info("localName: "+ localName);
        if ("ITR".equals(localName)) {
            if (!assessmentYear.matches("2007|2008")) {
                String verifierPan = FormParser.getVerifyPan(xmlFile, localName);
                if (!PanHashVerifier.verifyPanHash(x509Cert, verifierPan)) {
                    throw new Exception();
                }
            }
        }
    }
}

/*
 * Encrypts outgoing requests and data with fixed JCE algorithms. getSecuredRequest marshals a
 * DitRequest to XML with JAXB and encrypts it under a fresh 128-bit AES key. wrapSecretKey then
 * wraps that key with the RSA public key taken from the receiver's X.509 certificate, and both
 * Base64 strings go into one SecureRequest. encryptWithReceiverKey encrypts a string directly with
 * the same certificate key. md5Hex and encryptWithPassword are standalone helpers that share no
 * state with the rest.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.webservice.request.DitRequest;
import com.dalridex.efiling.itr.webservice.request.SecureRequest;

public class ItrEncryption {

    /**
     * ECB encrypts each 16-byte block on its own, and PKCS5 padding always adds 1 to 16 bytes. A
     * 100-byte plaintext therefore becomes 112 bytes of ciphertext, and a 96-byte one also becomes
     * 112.
     */
    private static String aesTransformation = "AES/ECB/PKCS5Padding";
    private static String rsaAlgorithm = "RSA";
    private static String aesAlgorithm = "AES";
    private static int aesKeySize = 128;

    /**
     * Both values are constants, so encryptWithPassword derives the same key and IV on every call
     * and an equal message always gives the same output. The salt has the eight bytes that
     * PBEWithMD5AndDES requires.
     */
    private static final char[] pbePassword = "PBE_PASSWORD_PLACEHOLDER"
            .toCharArray();
    private static final byte[] pbeSalt = { (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, };

    /**
     * @param ditReq
     *            object to be converted into XML and encrypted
     * @return secured request holding the AES-encrypted request XML and the
     *         RSA-wrapped AES key
     * @throws JAXBException
     * @throws IOException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws NoSuchPaddingException
     */
    public static SecureRequest getSecuredRequest(DitRequest ditReq)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JAXBException {
        AppLogger.logger.info("Before getting secured request");
        // A new AES key is generated for each request, so the receiver can only read the request
        // body through the wrapped key sent with it.
        SecureRequest secureReq = new SecureRequest();

        // aes
        KeyGenerator kgen = KeyGenerator.getInstance(aesAlgorithm);
        kgen.init(aesKeySize);
        SecretKey aesKey = kgen.generateKey();
        // Security.getProvider returns null when SunJCE is not installed, and Cipher.getInstance
        // then fails with an IllegalArgumentException rather than falling back to another
        // provider.
        Cipher aesCipher = Cipher.getInstance(aesTransformation,
                Security.getProvider("SunJCE"));
        aesCipher.init(Cipher.ENCRYPT_MODE, aesKey);
        // The XML is encoded as UTF-8 bytes, encrypted, then Base64-encoded so it can travel as
        // text; the same aesKey object is wrapped next.
        secureReq.setRequest(Base64Codec.encode(aesCipher.doFinal(getRequestDtlsXmlStr(ditReq, aesKey).getBytes("UTF-8"))));

        // rsa
        secureReq.setEncryptedKey(wrapSecretKey(aesKey));

        AppLogger.logger.info("After getting secured request");
        return secureReq;
    }

    /**
     * Wraps the AES key's encoded bytes (16 bytes for a 128-bit key) with the receiver's RSA
     * public key and returns them as Base64.
     */
    public static String wrapSecretKey(SecretKey secretKey) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException, CertificateException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // Cipher instance initialized for key wrapping
        Cipher asymmetricCipher = Cipher.getInstance(rsaAlgorithm, Security.getProvider("SunJCE"));

        // The certificate file is read again on every call, so a replaced file takes effect on the
        // next request.
        PublicKey publicKey = getRecieverPublicKey();
        asymmetricCipher.init(Cipher.WRAP_MODE, publicKey);
        return Base64Codec.encode(asymmetricCipher.wrap(secretKey));
    }

    /**
     * method to read the receiver's PublicKey from its X.509 certificate file
     */
    public static PublicKey getRecieverPublicKey() throws IOException,
            CertificateException {

        String publicKeyfile = ItrPaths.getPublicKey();

        // The path comes from ItrPaths; a missing file surfaces as an IOException
        // (FileNotFoundException) to the caller.
        FileInputStream certificateStream = new FileInputStream(publicKeyfile);
        // Only the first certificate in the file is parsed, and only its public key is kept.
        PublicKey publicKey = CertificateFactory.getInstance("X.509")
                .generateCertificate(certificateStream).getPublicKey();
        certificateStream.close();

        return publicKey;
    }

    /**
     * method to convert ditRequest object to XML
     * 
     * @param ditReq
     *            DitRequest object to be converted into XML
     * @return requestDtlsXmlStr XML in string format
     * @throws JAXBException
     */
    public static String getRequestDtlsXmlStr(DitRequest ditReq,
            SecretKey aesKey) throws JAXBException {

        // marshalling request to get request details xml
        JAXBContext jaxbContext = JAXBContext
                .newInstance("com.dalridex.efiling.itr.webservice.request");
        // The context is built from the package name, so that package must supply an ObjectFactory
        // or jaxb.index for DitRequest to marshal.
        Marshaller marshaller = jaxbContext.createMarshaller();
        // Formatted output puts line breaks and indentation into the string, and these become part
        // of the bytes that getSecuredRequest encrypts.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter sw = new StringWriter();
        marshaller.marshal(ditReq, sw);
        String requestDtlsXmlStr = sw.toString();

        AppLogger.logger.fine("requestDtlsXmlStr : " + requestDtlsXmlStr);

        return requestDtlsXmlStr;
    }

    /**
     * Encrypts the whole UTF-8 string in one RSA operation. With SunJCE's default PKCS#1 padding
     * the input can be at most the key size in bytes minus 11, for example 245 bytes for a
     * 2048-bit key; anything longer throws IllegalBlockSizeException.
     */
    public static String encryptWithReceiverKey(String request)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        PublicKey publicKey = getRecieverPublicKey();

        Cipher asymmetricCipher = Cipher.getInstance(rsaAlgorithm, Security.getProvider("SunJCE"));
        asymmetricCipher.init(Cipher.ENCRYPT_MODE, publicKey);

        return Base64Codec.encode(asymmetricCipher.doFinal(request.getBytes("UTF-8")));
    }

    public static String md5Hex(String message) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
        // that setting.
        md.update(message.getBytes());
        byte[] mdbytes = md.digest();

        // convert the bytes to hex format
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < mdbytes.length; i++) {
            // Masking with 0xff stops a negative byte from sign-extending, so byte -1 gives "ff"
            // rather than "ffffffff".
            String hex = Integer.toHexString(0xff & mdbytes[i]);
            // A single hex digit is zero-padded, so byte 0x0a gives "0a" and the result is always
            // 32 characters.
            if (hex.length() == 1)
                hexString.append('0');
            hexString.append(hex);
        }
        AppLogger.logger.info("Digest(in hex format) " + hexString.toString());
        return hexString.toString();

    }

    /**
     * @param message
     * @return the encrypted message, encoded as a string
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String encryptWithPassword(String message)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Create PBE key
        SecretKeyFactory factory = SecretKeyFactory
                .getInstance("PBEWithMD5AndDES");
        // The key is derived from the fixed password alone; the salt and iteration count are
        // supplied separately at init.
        SecretKey pbeKey = factory.generateSecret(new PBEKeySpec(pbePassword));

        // The same transformation name is used for the cipher, so the key type matches the cipher.
        Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
        // Initialize PBE Cipher with key and parameters
        pbeCipher
                .init(Cipher.ENCRYPT_MODE, pbeKey, new PBEParameterSpec(pbeSalt,
                        20));
        // Encrypts the UTF-8 bytes of the message and Base64-encodes the result.
        return encodeBytes(pbeCipher.doFinal(message.getBytes("UTF-8")));
    }

    private static String encodeBytes(byte[] Digest) {
        return Base64Codec.encode(Digest);
    }

}

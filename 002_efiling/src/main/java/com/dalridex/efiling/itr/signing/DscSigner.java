/*
 * Builds an encrypted signature envelope either for a file on disk, written to a second file, or
 * for caller-supplied data, returned as an XML string. Each path first checks the certificate's
 * PAN against the expected PAN, then computes an RSA-SHA256 signature and places it in a JAXB
 * object. It marshals that object to XML and passes the XML to SignatureUtil, which encrypts it
 * and attaches the certificate. Each step consumes the previous step's output, so the order must
 * be kept.
 */
package com.dalridex.efiling.itr.signing;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.bind.JAXBException;

import com.dalridex.efiling.itr.exception.ErrorCodeException;
import com.dalridex.efiling.itr.logging.AppLogger;

import lombok.SneakyThrows;

public class DscSigner {

    /**
     * SneakyThrows lets checked exceptions from the helpers leave this method without a throws
     * clause, so callers still have to be ready for them.
     */
    @SneakyThrows
    public static void signFile(File xmlFile, File signedFile, PrivateKey privatekey, X509Certificate x509Cert, SignerInput signerInput) {
        String signatureDtlsXmlStr = "";

        String fileExtension = FileTypeResolver.getFileType(xmlFile.getName());

        // An XML file carries its own PAN, which is compared with the certificate; a ZIP file
        // relies on the PAN the caller supplies in signerInput.
        if ("xml".equalsIgnoreCase(fileExtension)) {
            CertificateChecker.verifyPanInXml(xmlFile, x509Cert);
        } else if ("zip".equalsIgnoreCase(fileExtension)) {
            CertificateChecker.verifyPanCertificate(signerInput.getDscPan(), x509Cert);
        }
        // The signature is taken over the file's raw bytes as read from disk, so it does not
        // depend on how FormParser later reads the file.
        String signatureC14NHash = SignatureUtil.getBrowseFileSignature(xmlFile, privatekey);

        FormDetails formDetails = null;
        if ("xml".equalsIgnoreCase(fileExtension)) {
            formDetails = FormParser.getFormDetails(xmlFile, signatureC14NHash);
        } else if ("zip".equalsIgnoreCase(fileExtension)) {
            formDetails = new FormDetails(signatureC14NHash, signerInput);
        } else {
            // Any other extension is rejected here, after signing but before anything is written
            // to signedFile.
            throw new Exception();
        }

        signatureDtlsXmlStr = SignatureUtil.getSignatureDtlsXmlStr(formDetails);
        SignatureUtil.writeSignedXml(signatureDtlsXmlStr, signedFile, x509Cert);
        AppLogger.logger.info("signature generated :: " + signedFile);
    }

    public static String signToXmlString(PrivateKey privatekey, X509Certificate x509Cert, SignerInput signerInput) throws ErrorCodeException, IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JAXBException {
        String signatureXmlStr = "";
        CertificateChecker.verifyPanCertificate(signerInput.getDscPan(), x509Cert);

        // The signature must be set on signableData before marshalling so that it is part of the
        // XML that gets encrypted.
        SignableData signableData = new SignableData(signerInput);
        String uniqueSignature = SignatureUtil.getUniqueSignature(signableData, privatekey);
        signableData.setSignature(uniqueSignature);

        String signatureDtlsXmlStr = SignatureUtil.getSignatureDtlsXmlStr(signableData);
        signatureXmlStr = SignatureUtil.signToXmlString(signatureDtlsXmlStr, x509Cert);

        return signatureXmlStr;
    }

}

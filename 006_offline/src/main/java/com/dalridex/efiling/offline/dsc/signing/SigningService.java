/*
 * Coordinates DSC signing: each entry point gets a private key and an X.509 certificate, either
 * from a PFX keystore file or from the Windows certificate store by alias, and passes them with
 * the SignParams to DscSignatureWriter. The two file-based methods first work out a signature file beside
 * the input and return its absolute path. The name comes from the XML form contents, or from the
 * user ID for zip input. The other two methods return whatever DscSignatureWriter.createSignatureString produces from the
 * parameters alone. The Windows-store paths rely on WindowsKeyStore having already loaded its
 * store through getKeyStoreAliases.
 */
package com.dalridex.efiling.offline.dsc.signing;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.dsc.b.SignatureGenerator;
import com.dalridex.efiling.offline.dsc.main.ctrl.SignParams;

/**
 * Facade for DSC signing operations.
 *
 * <p>Delegates to {@link XmlFormParser} for signature file naming,
 * {@link SignatureGenerator} / {@link WindowsKeyStore} for key material, and
 * {@link DscSignatureWriter} for the signing itself.</p>
 */
public class SigningService {

    /**
     * Signs an XML file using a software PFX keystore.
     *
     * @return the absolute path of the written signature file
     */
    public static String signXmlWithPfx(File inputXmlFile, File pfxFile, String password,
                                        SignParams signParams) throws Exception {
        AppLogger.logger.info("pfxSignXml method");
        // The signature path is resolved before any key material is loaded, so an input XML that
        // cannot be parsed fails before the keystore password is tried.
        File signatureFile = getSignaturePathName(inputXmlFile, signParams);
        KeyStore keyStore = SignatureGenerator.getKeyStore(pfxFile, password);
        // The same password opens the keystore and recovers the key entry, so a PFX whose key
        // password differs from its store password cannot be used here.
        PrivateKey pvKey = SignatureGenerator.getSenderPrivateKey(keyStore, password);
        X509Certificate x509Certificate = SignatureGenerator.getSenderX509Cert(keyStore);
        AppLogger.logger.info("SignatureXml :: " + signatureFile);
        DscSignatureWriter.writeSignature(inputXmlFile, signatureFile, pvKey, x509Certificate, signParams);
        return signatureFile.getAbsolutePath();
    }

    /**
     * Signs using the key and certificate of a software PFX keystore.
     */
    public static String signPfxFile(File pfxFile, String pfxPassword,
                                     SignParams signParams) throws Exception {
        KeyStore keyStore = SignatureGenerator.getKeyStore(pfxFile, pfxPassword);
        PrivateKey pvKey = SignatureGenerator.getSenderPrivateKey(keyStore, pfxPassword);
        X509Certificate x509Certificate = SignatureGenerator.getSenderX509Cert(keyStore);
        return DscSignatureWriter.createSignatureString(pvKey, x509Certificate, signParams);
    }

    /**
     * Signs using the key and certificate of a USB token in the Windows certificate store.
     */
    public static String signWithUsbToken(String certAlias, String password,
                                          SignParams signParams) throws Exception {
        PrivateKey privateKey = WindowsKeyStore.getPrivateKey(certAlias, password);
        X509Certificate certificate = WindowsKeyStore.getX509Certificate(certAlias);
        return DscSignatureWriter.createSignatureString(privateKey, certificate, signParams);
    }

    /**
     * Signs an XML file using the Windows certificate store (USB token).
     */
    public static String signXmlWithUsb(File inputXmlFile, String certAlias,
                                        String password, SignParams signParams) throws Exception {
        AppLogger.logger.info("usbSignXml method");
        File signatureFile = getSignaturePathName(inputXmlFile, signParams);
        X509Certificate x509Certificate = WindowsKeyStore.getX509Certificate(certAlias);
        PrivateKey privateKey = WindowsKeyStore.getPrivateKey(certAlias, password);
        DscSignatureWriter.writeSignature(inputXmlFile, signatureFile, privateKey, x509Certificate, signParams);
        return signatureFile.getAbsolutePath();
    }

    /**
     * Picks the signature file name by the extension that FileDialogs.getFileType reports. For xml
     * it parses the file for PAN, form name and assessment year; for zip it uses the user ID and a
     * timestamp. Either way the file goes in the input's parent directory; a null parent makes new
     * File(null, name) resolve against the working directory. Any other type returns null.
     * Example: /tmp/a.xml gives /tmp/<PAN>_<FormName>_<AssessmentYear>_<random int>.signature.
     */
    private static File getSignaturePathName(File inputFile, SignParams signParams)
            throws IOException, ParserConfigurationException, SAXException {
        String fileType = FileDialogs.getFileType(inputFile.getName());
        File signatureFile = null;
        if ("xml".equalsIgnoreCase(fileType)) {
            String filename = XmlFormParser.getXmlSignatureFileName(inputFile);
            signatureFile = new File(inputFile.getParent(), filename);
        } else if ("zip".equalsIgnoreCase(fileType)) {
            String filename = XmlFormParser.getSignatureFileName(signParams.getUserId());
            signatureFile = new File(inputFile.getParent(), filename);
        }
        return signatureFile;
    }
}

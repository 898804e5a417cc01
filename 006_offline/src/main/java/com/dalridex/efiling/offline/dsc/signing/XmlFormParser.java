/*
 * Parses form XML into a DOM and pulls out the values used for signing: form name, assessment
 * year, and the assessee or verification PAN. The PAN element name is looked up in
 * ConfigurationReader using the root element's local name. Each file-based method parses the file
 * again, so a caller needing several values parses it several times. The class also builds the two
 * signature file-name patterns SigningService uses.
 */
package com.dalridex.efiling.offline.dsc.signing;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.itr.signing.FormDetails;
import com.dalridex.efiling.offline.dsc.b.ConfigurationReader;

/**
 * Parses XML document content to extract PAN (verification and assessee)
 * and form metadata used for validation and signature file naming.
 */
public class XmlFormParser {

    /**
     * Shared by every getSignatureFileName call; fields are separated by hyphens, so the formatted
     * time has no colons or spaces and fits in a file name.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

    public static Document getDocument(InputStream inputStream)
            throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS("*", ...) and getLocalName to
        // match by local name; a non-namespace-aware DOM returns null from getLocalName, which
        // would break the PAN key lookup.
        builderFactory.setNamespaceAware(true);
        // Do not resolve external entities, external DTDs or XIncludes
        builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        builderFactory.setXIncludeAware(false);

        DocumentBuilder builder = builderFactory.newDocumentBuilder();

        return builder.parse(inputStream);
    }

    /** Parses the file as getDocument(InputStream) does and closes it. */
    public static Document getDocument(File file)
            throws IOException, ParserConfigurationException, SAXException {
        try (InputStream inputStream = new FileInputStream(file)) {
            return getDocument(inputStream);
        }
    }

    /**
     * Returns the text content of the first element with the given local name,
     * in any namespace.
     */
    public static String getNodeDetails(Document document, String node) {
        // Takes the first match in document order. When no element matches, item(0) is null and
        // the call throws NullPointerException, which is how a missing field reaches callers.
        return document.getElementsByTagNameNS("*", node).item(0).getTextContent();
    }

    public static String getAssessePan(Document xml, String localName) {
        // The PAN element differs per form: for a root element with local name FormX, the config
        // key PAN.FormX names the element to read.
        return getNodeDetails(xml, ConfigurationReader.getConfigProperty("PAN." + localName));
    }

    public static String getVerificationPan(Document xml, String localName) {
        // Same lookup with the HASH.PAN. prefix, so a form can point its verification PAN at a
        // different element than its assessee PAN.
        return getNodeDetails(xml, ConfigurationReader.getConfigProperty("HASH.PAN." + localName));
    }

    public static FormDetails getFormDetails(File inputXmlFile, String userId)
            throws IOException, ParserConfigurationException, SAXException {
        Document xml = getDocument(inputXmlFile);
        // The root local name is the key suffix for the PAN lookup below.
        String localName = xml.getDocumentElement().getLocalName();
        FormDetails formDetails = new FormDetails(userId);
        formDetails.setFormName(getNodeDetails(xml, "FormName"));
        formDetails.setAsstYear(getNodeDetails(xml, "AssessmentYear"));
        formDetails.setPan(getAssessePan(xml, localName));
        AppLogger.logger.info("signatureDtls : " + formDetails);
        return formDetails;
    }

    public static String getVerifyPan(File inputXmlFile, String localName)
            throws IOException, ParserConfigurationException, SAXException {
        Document xml = getDocument(inputXmlFile);
        return getVerificationPan(xml, localName);
    }

    public static String getLocalName(File inputXmlFile)
            throws IOException, ParserConfigurationException, SAXException {
        Document xml = getDocument(inputXmlFile);
        return xml.getDocumentElement().getLocalName();
    }

    public static String getXmlSignatureFileName(File inputXmlFile)
            throws IOException, ParserConfigurationException, SAXException {
        Document xml = getDocument(inputXmlFile);
        String localName = xml.getDocumentElement().getLocalName();
        String formName = getNodeDetails(xml, "FormName");
        String astYear = getNodeDetails(xml, "AssessmentYear");
        String pan = getAssessePan(xml, localName);
        // Example: PAN P, form F and year Y with random int -42 give P_F_Y_-42.signature; nextInt
        // may be negative, so a minus sign can appear. The random suffix makes repeat signings of
        // the same form unlikely to share a name.
        String signatureFileName = pan + "_" + formName + "_" + astYear + "_" +
                new SecureRandom().nextInt() + ".signature";
        AppLogger.logger.info("signatureFileName : " + signatureFileName);
        return signatureFileName;
    }

    public static String getSignatureFileName(String userId) {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        // Millisecond resolution only: two calls for the same userId within one millisecond yield
        // the same name.
        String tsStr = dateFormat.format(timestamp);
        String signatureFileName = userId + "_" + tsStr + ".signature";
        AppLogger.logger.info("signatureFileName : " + signatureFileName);
        return signatureFileName;
    }
}

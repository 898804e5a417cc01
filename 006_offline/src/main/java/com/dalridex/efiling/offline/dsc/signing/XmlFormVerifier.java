/*
 * Mirrors XmlFormParser's field extraction but works on a Document that is already parsed, so one
 * parse through XmlFormParser can serve validation, form details, the signature file name and
 * the verification PAN. validateFormFile succeeds only if the form name, assessment year and
 * assessee PAN elements all exist. A missing element makes getNodeDetails throw, and that
 * exception is the validation failure.
 */
package com.dalridex.efiling.offline.dsc.signing;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.itr.signing.FormDetails;
import com.dalridex.efiling.offline.dsc.b.ConfigurationReader;

/**
 * Reads form metadata from XML documents before signing.
 *
 * <p>Parses the file using {@link XmlFormParser}, then inspects the resulting
 * DOM tree for the form name, assessment year and PAN.</p>
 */
public class XmlFormVerifier {

    /**
     * Reads the form name, assessment year and PAN from the XML file; fails if
     * parsing fails or any of them is missing.
     */
    public static void validateFormFile(File inputFile)
            throws IOException, ParserConfigurationException, SAXException {
        Document xml = XmlFormParser.getDocument(inputFile);
        // The lookups exist to throw when an element is absent; the values themselves are not
        // checked further.
        String formName = getNodeDetails(xml, "FormName");
        String astYear = getNodeDetails(xml, "AssessmentYear");
        String pan = getAssessePan(xml, xml.getDocumentElement().getLocalName());
    }

    /**
     * Throws NullPointerException when no element has that local name, because item(0) returns
     * null.
     */
    public static String getNodeDetails(Document document, String node) {
        return document.getElementsByTagNameNS("*", node).item(0).getTextContent();
    }

    public static String getAssessePan(Document xml, String localName) {
        // The element name comes from the ConfigurationReader key PAN.<root local name>, so each form
        // type needs its own entry.
        return getNodeDetails(xml, ConfigurationReader.getConfigProperty("PAN." + localName));
    }

    public static String getVerificationPan(Document xml, String localName) {
        return getNodeDetails(xml, ConfigurationReader.getConfigProperty("HASH.PAN." + localName));
    }

    public static FormDetails getFormDetails(Document xml, String userId) {
        String localName = xml.getDocumentElement().getLocalName();
        FormDetails formDetails = new FormDetails(userId);
        formDetails.setFormName(getNodeDetails(xml, "FormName"));
        formDetails.setAsstYear(getNodeDetails(xml, "AssessmentYear"));
        formDetails.setPan(getAssessePan(xml, localName));
        AppLogger.logger.info("signatureDtls : " + formDetails);
        return formDetails;
    }

    public static String getSignatureFileName(Document xml) {
        String localName = xml.getDocumentElement().getLocalName();
        String formName = getNodeDetails(xml, "FormName");
        String astYear = getNodeDetails(xml, "AssessmentYear");
        String pan = getAssessePan(xml, localName);
        String signatureFileName = pan + "_" + formName + "_" + astYear + "_" +
                new SecureRandom().nextInt() + ".signature";
        AppLogger.logger.info("signatureFileName : " + signatureFileName);
        return signatureFileName;
    }

    public static String getVerifyPan(Document xml, String localName) {
        return getVerificationPan(xml, localName);
    }
}

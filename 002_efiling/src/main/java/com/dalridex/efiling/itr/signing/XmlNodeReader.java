/*
 * Gives the same lookups as FormParser, but on an already parsed Document, so one parse can serve
 * validation, form details, signature naming and PAN verification. Only validateFile reads a file,
 * through XmlDocumentUtil. Elements are matched by local name in any namespace, and the PAN element name
 * comes from AppConfig, keyed by the root's local name.
 */
package com.dalridex.efiling.itr.signing;

import static com.dalridex.efiling.itr.logging.AppLogger.logger;

import com.dalridex.efiling.itr.common.util.XmlDocumentUtil;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class is used to parse the ITR XML input files
 */
public class XmlNodeReader {

	/**
	 * Throws if the file lacks any of the nodes needed for signing.
	 */
	public static void validateFile(File file) throws IOException, ParserConfigurationException, SAXException {
		// Each lookup's result is thrown away and only its failure matters: a missing FormName,
		// AssessmentYear or configured PAN element makes getNodeDetails throw
		// NullPointerException, which escapes as an unchecked exception.
		Document document = XmlDocumentUtil.getDocument(file);
		getNodeDetails(document, "FormName");
		getNodeDetails(document, "AssessmentYear");
		String localName = document.getDocumentElement().getLocalName();
		getAssessePan(document, localName);
	}

	/**
	 * Takes the first match in document order and concatenates the text of all its descendants;
	 * when nothing matches, it throws NullPointerException.
	 */
	public static String getNodeDetails(Document document, String nodeName) {
		NodeList nodeList = document.getElementsByTagNameNS("*", nodeName);
		return nodeList.item(0).getTextContent();
	}

	public static String getAssessePan(Document document, String localName) {
		String panNode = AppConfig.getConfigProperty("PAN." + localName);
		return getNodeDetails(document, panNode);
	}

	public static String getVerificationPan(Document document, String localName) {
		String panNode = AppConfig.getConfigProperty("HASH.PAN." + localName);
		return getNodeDetails(document, panNode);
	}

	public static FormDetails getFormDetails(Document document, String alias) {
		FormDetails formDetails;
		String localName = document.getDocumentElement().getLocalName();
		formDetails = new FormDetails(alias);
		String formName = getNodeDetails(document, "FormName");
		formDetails.setFormName(formName);
		String assessmentYear = getNodeDetails(document, "AssessmentYear");
		formDetails.setAsstYear(assessmentYear);
		String pan = getAssessePan(document, localName);
		formDetails.setPan(pan);
		logger.info("signatureDtls : " + formDetails);
		return formDetails;
	}

	/**
	 * Produces pan_form_year_random.signature; a new SecureRandom int, which may be negative,
	 * makes repeated calls on the same document give different names.
	 */
	public static String getSignatureFileName(Document document) {
		String localName = document.getDocumentElement().getLocalName();
		String formName = getNodeDetails(document, "FormName");
		String assessmentYear = getNodeDetails(document, "AssessmentYear");
		String pan = getAssessePan(document, localName);
		String signatureFileName = pan + "_" + formName + "_" + assessmentYear + "_"
				+ (new SecureRandom().nextInt()) + ".signature";
		logger.info("signatureFileName : " + signatureFileName);
		return signatureFileName;
	}

	/**
	 * The alias is used as the local-name part of the "HASH.PAN." config key.
	 */
	public static String getVerifyPan(Document document, String alias) {
		return getVerificationPan(document, alias);
	}

}

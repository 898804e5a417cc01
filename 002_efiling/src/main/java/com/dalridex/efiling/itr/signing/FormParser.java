/*
 * Parses ITR form XML into a namespace-aware DOM and reads the form name, assessment year and PAN
 * used to describe a form and to name its signature file. Every file-based entry point builds a
 * fresh Document through getDocument, then reads elements by local name in any namespace. The PAN
 * element name is not fixed. It is read from AppConfig under a key built from the root element's
 * local name, so each form type can keep its PAN in a different element. Only the shared date
 * format is kept between calls.
 */
package com.dalridex.efiling.itr.signing;

import static com.dalridex.efiling.itr.logging.AppLogger.logger;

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
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class is used to parse the ITR XML input files
 */
public class FormParser {
	/**
	 * Shared by every call to getSignatureFileName; its dash-separated fields run from year down
	 * to milliseconds, so generated names sort by creation time.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

	/**
	 * A new factory is built on each call, so feature settings never carry over between parses;
	 * namespace awareness is needed because the lookups below match local names with a wildcard
	 * namespace.
	 */
	public static Document getDocument(InputStream inputStream) throws IOException, ParserConfigurationException,
			SAXException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// No external entities or DTDs are loaded while parsing
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder docBuilder = dbf.newDocumentBuilder();
		return docBuilder.parse(inputStream);
	}

	/** Parses the file as getDocument(InputStream) does and closes it. */
	public static Document getDocument(File file) throws IOException, ParserConfigurationException, SAXException {
		try (InputStream inputStream = new FileInputStream(file)) {
			return getDocument(inputStream);
		}
	}

	/**
	 * Returns the text of the first element, in document order, with this local name in any
	 * namespace, including the text of all its descendants; when nothing matches, item(0) is null
	 * and the call throws NullPointerException.
	 */
	public static String getNodeDetails(Document document, String nodeName) {
		NodeList nodeList = document.getElementsByTagNameNS("*", nodeName);
		return nodeList.item(0).getTextContent();
	}

	/**
	 * The config key is "PAN." plus the root's local name, so a root named X looks up "PAN.X"; the
	 * configured value is the element name passed to getNodeDetails.
	 */
	public static String getAssessePan(Document document, String localName) {
		String panNode = AppConfig.getConfigProperty("PAN." + localName);
		return getNodeDetails(document, panNode);
	}

	/**
	 * Same lookup under the "HASH.PAN." prefix, which can point at a separate element used for
	 * verification.
	 */
	public static String getVerificationPan(Document document, String localName) {
		String panNode = AppConfig.getConfigProperty("HASH.PAN." + localName);
		return getNodeDetails(document, panNode);
	}

	public static FormDetails getFormDetails(File file, String alias) throws IOException, ParserConfigurationException,
			SAXException {
		FormDetails formDetails;
		Document document = getDocument(file);
		// The root's local name is read first because the PAN lookup below depends on it.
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
	 * The alias is passed as the local-name part of the "HASH.PAN." key, so it must match a root
	 * name that has such a config entry.
	 */
	public static String getVerifyPan(File file, String alias) throws IOException, ParserConfigurationException,
			SAXException {
		Document document = getDocument(file);
		return getVerificationPan(document, alias);
	}

	public static String getLocalName(File file) throws IOException, ParserConfigurationException, SAXException {
		Document document = getDocument(file);
		return document.getDocumentElement().getLocalName();
	}

	/**
	 * Joins PAN, form name, year and a random int, e.g. P_F_Y_-42.signature, where the int may be
	 * negative; checked exceptions are rethrown unchanged through sneakyThrow, so this method
	 * declares none.
	 */
	public static String getXmlSignatureFileName(File file) {
		try {
			Document document = getDocument(file);
			String localName = document.getDocumentElement().getLocalName();
			String formName = getNodeDetails(document, "FormName");
			String assessmentYear = getNodeDetails(document, "AssessmentYear");
			String pan = getAssessePan(document, localName);
			String signatureFileName = pan + "_" + formName + "_" + assessmentYear + "_"
					+ (new SecureRandom().nextInt()) + ".signature";
			logger.info("signatureFileName : " + signatureFileName);
			return signatureFileName;
		} catch (Throwable e) {
			// sneakyThrow never returns; the throw statement only lets the method end without a
			// return value.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Builds the name from the form name and the current time, e.g. formName F gives
	 * F_<time>.signature; two calls in the same millisecond give the same name.
	 */
	public static String getSignatureFileName(String formName) {
		Timestamp timeStamp = new Timestamp(System.currentTimeMillis());
		String formattedTime;
		synchronized (dateFormat) {
			formattedTime = dateFormat.format(timeStamp);
		}
		String signatureFileName = formName + "_" + formattedTime + ".signature";
		logger.info("signatureFileName : " + signatureFileName);
		return signatureFileName;
	}

	/**
	 * Rethrows the given throwable unchanged without declaring checked exceptions.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}

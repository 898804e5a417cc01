/*
 * Ties a signer certificate to the PAN in an ITR return. verifyPanInXml parses the file and reads
 * its root element name and AssessmentYear. For ITR roots it passes the PAN picked by FormParser
 * to verifyPanCertificate. verifyPanCertificate fails with an ErrorCodeException when
 * PanHashVerifier rejects the pair.
 */
package com.dalridex.efiling.itr.signing;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.dalridex.efiling.itr.common.util.HtmlDomUtils;
import com.dalridex.efiling.itr.exception.ErrorCodeException;
import com.dalridex.efiling.itr.logging.AppLogger;

public class CertificateChecker {

	/**
	 * Checks the PAN of an ITR XML file against the given certificate.
	 * Other documents and the assessment years 2007 and 2008 are not checked.
	 *
	 * @param xmlFilePath XML file to check
	 * @param senderX509Cert certificate of the signer
	 */
	public static void verifyPanInXml(File xmlFilePath, X509Certificate senderX509Cert) throws ErrorCodeException, IOException,
	    NoSuchAlgorithmException, ParserConfigurationException, SAXException {
		Document doc = HtmlDomUtils.getDocument(xmlFilePath);
		String nodeName = doc.getDocumentElement().getLocalName();
		String assessmentYear = XmlNodeReader.getNodeDetails(doc, "AssessmentYear");

		String verifyPan = null;
		AppLogger.logger.info("localName: " + nodeName);

		// Any root other than ITR returns with no check and no error.
		if ("ITR".equals(nodeName)) {

			// matches must cover the whole value, so "2007" is skipped while "2007-08" is still
			// checked.
			if (assessmentYear.matches("2007|2008")) {
				return;
			} else {
				verifyPan = FormParser.getVerifyPan(xmlFilePath, nodeName);
				verifyPanCertificate(verifyPan, senderX509Cert);
			}
		}

	}

	public static void verifyPanCertificate(String verifyPan, X509Certificate senderX509Cert) throws ErrorCodeException,
	    NoSuchAlgorithmException {

		if (!PanHashVerifier.verifyPanHash(senderX509Cert, verifyPan)) {
			// Only a false result maps to this error code; exceptions thrown by PanHashVerifier
			// pass through unchanged.
			throw new ErrorCodeException("error.pan.dsc.invalid");
		}
	}
}

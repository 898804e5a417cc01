/*
 * Helpers for XML work: parsing a file into a DOM Document, validating a file against the XSD
 * found through ItrPaths.getXsdPath while collecting the messages, logging a SOAP message,
 * normalizing array indexes in field names, and hashing the code source this class was loaded
 * from. Each method works on its own arguments and keeps no state between calls.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.xml.errors.ParseErrorCollector;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Contains common utility methods for hashing, SOAP message logging and XML handling.
 */
public class XmlUtils {

	/**
	 * Reads the whole file or jar this class was loaded from, digests it with MD5 and returns the
	 * digest Base64-encoded, so the 16-byte digest becomes a 24-character string.
	 */
	public static String getHash() {

		MessageDigest messageDigest = null;
		InputStream input = null;
		String hash = "-";

		try {
			messageDigest = MessageDigest.getInstance("MD5");
			File file = new File(XmlUtils.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			input = new FileInputStream(file);
			byte[] byteBuff = null;
			BufferedInputStream bis = null;
			try {
				bis = new BufferedInputStream(input);
				byteBuff = new byte[bis.available()];
				bis.read(byteBuff);
			} finally {
				bis.close();
			}
			hash = Base64Codec.encode((messageDigest.digest(byteBuff)));
		} catch (Exception e) {
			// Any failure leaves hash at its default "-", which is then logged and returned in
			// place of an exception.
			AppLogger.logger.info("Exception" + e);
			AppLogger.logger.log(Level.FINE, e.getLocalizedMessage(), e);
		}

		AppLogger.logger.info("hash is : " + hash);
		return hash;
	}

	/**
	 * Log which prints Soap Message
	 *
	 * @param soapMessage
	 */
	public static void logSoapMessage(SOAPMessage soapMessage) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			soapMessage.writeTo(out);
			String strMsg = new String(out.toString("UTF-8"));
			// Logged at FINE, so the message text appears only when that level is enabled.
			AppLogger.logger.fine("soapMessage " + strMsg);
			out.close();
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Replaces every array index in the field name with [0].
	 *
	 * @param fieldName
	 * @return the field name with all indexes set to [0]
	 */
	public String getBaseFieldName(String fieldName) {
		// Every bracketed run of digits, including empty brackets, becomes [0]; for example
		// "a[3].b[12]" becomes "a[0].b[0]".
		String fieldNameWithoutPrefix = fieldName.replaceAll("\\[[0-9]*\\]", "[0]");
		return fieldNameWithoutPrefix;
	}

	/**
	 * Validates the file against the XSD and returns the schema errors
	 *
	 * @param fileName
	 * @return
	 */
	public static List<String> validateSchema2(File fileName) {
		ParseErrorCollector errorHandler = new ParseErrorCollector();
		errorHandler.getErrorMsg();
		try {
			SchemaFactory schemaFactory =
					SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			Schema schema = schemaFactory.newSchema(new StreamSource(ItrPaths.getXsdPath()));
			Validator validator = schema.newValidator();
			// An empty string for ACCESS_EXTERNAL_DTD permits no protocol for loading external
			// DTDs during validation.
			validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			validator.setErrorHandler(errorHandler);
			validator.validate(new StreamSource(fileName));
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, "Error in validateSchema()", e);
			// On failure, the errors collected so far are copied and one line with the exception
			// text is added, so the caller receives a non-empty list.
			List<String> errors = new ArrayList<String>(errorHandler.getErrorMsg());
			errors.add("Schema validation could not be completed: " + e.getLocalizedMessage());
			return errors;
		}
		return errorHandler.getErrorMsg();
	}

	/**
	 * Returns the Document when the filename is passed.
	 *
	 * @param uri
	 *            filename
	 * @return the document of the filename
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static Document getDocument(String uri) throws IOException, ParserConfigurationException, SAXException {
		DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
		domFactory.setNamespaceAware(true);
		domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		domFactory.setExpandEntityReferences(false);
		DocumentBuilder builder = domFactory.newDocumentBuilder();
		// Unlike HtmlDomUtils.getDocument, this parses from a URI string rather than a File, with
		// the same entity settings.
		return builder.parse(uri);
	}
}

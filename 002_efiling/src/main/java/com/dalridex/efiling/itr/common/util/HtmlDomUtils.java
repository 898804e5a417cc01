/*
 * Writes a string value into an HTML form control node, and parses an XML file into a
 * namespace-aware DOM Document with external entities switched off.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import com.dalridex.efiling.itr.logging.AppLogger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLSelectElement;
import org.w3c.dom.html.HTMLTextAreaElement;
import org.xml.sax.SAXException;

/**
 * Utility methods for dealing with HTML DOM nodes.
 */
public class HtmlDomUtils {

    /**
     * Only input, select and text-area elements take the value; a null node is ignored without
     * logging, and any other node type is logged at SEVERE and left unchanged.
     */
    public static void setHtmlValue(final Node htmlElement, final String value) {
        if (htmlElement == null) {
            return;
        }
        if (htmlElement instanceof HTMLInputElement) {
            ((HTMLInputElement) htmlElement).setValue(value);

        } else if (htmlElement instanceof HTMLSelectElement) {
            ((HTMLSelectElement) htmlElement).setValue(value);

        } else if (htmlElement instanceof HTMLTextAreaElement) {
            ((HTMLTextAreaElement) htmlElement).setValue(value);

        } else {
            AppLogger.logger.severe("Invalid htmlElement " + htmlElement);
        }
    }

    /**
     * Returns the Document when the filename is passed.
     *
     * @param file filename
     * @return the document of the filename
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public static Document getDocument(File file) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        domFactory.setNamespaceAware(true);
        // Both external entity features are disabled and entity references are not expanded, so
        // entities declared to point outside the file are not loaded during parsing.
        domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        domFactory.setExpandEntityReferences(false);
        DocumentBuilder builder = domFactory.newDocumentBuilder();
        // try-with-resources closes the stream whether parse returns or throws; malformed content
        // reaches the caller as SAXException.
        try (FileInputStream fs = new FileInputStream(file)) {
            return builder.parse(fs);
        }
    }
}

/*
 * Cleans a filled return document before it is saved: elements left without text or child
 * elements are removed, together with parents that become empty. For a final XML (not a draft)
 * the nodes listed in DeleteZeroNodes.properties are also removed when their value is zero, and
 * those listed in Delete_Nodes_GenerateXML.properties always; in both files each value is an
 * XPath with ItrNamespaceContext prefixes (keys only name the entries).
 */
package com.dalridex.efiling.itr.common.cachers;

import com.dalridex.efiling.itr.common.util.ItrNamespaceContext;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Properties;
import java.util.logging.Level;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNodeCleaner {

    private XmlNodeCleaner() {
    }

    public static void deleteEmptyNodes2(boolean finalXml, Document doc) {
        if (finalXml) {
            deleteListed(doc, ItrPaths.getDeleteZeroNodes(), true);
            deleteListed(doc, ItrPaths.getDeleteNodeGenereteXml(), false);
        }
        deleteEmptyNodes(doc.getDocumentElement());
    }

    private static void deleteListed(Document doc, InputStream in, boolean zeroOnly) {
        try (InputStream is = in) {
            Properties paths = new Properties();
            paths.load(is);
            XPath xpath = XPathFactory.newInstance().newXPath();
            xpath.setNamespaceContext(new ItrNamespaceContext());
            for (String name : paths.stringPropertyNames()) {
                String path = paths.getProperty(name);
                NodeList nodes = (NodeList) xpath.evaluate(path, doc, XPathConstants.NODESET);
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    if (!zeroOnly || isZero(node.getTextContent())) {
                        node.getParentNode().removeChild(node);
                    }
                }
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    private static boolean isZero(String value) {
        try {
            return new BigDecimal(value.trim()).signum() == 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /** Returns true when the node was removed. */
    private static boolean deleteEmptyNodes(Node node) {
        NodeList children = node.getChildNodes();
        boolean hasElement = false;
        for (int i = children.getLength() - 1; i >= 0; i--) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && !deleteEmptyNodes(child)) {
                hasElement = true;
            }
        }
        if (!hasElement && node.getTextContent().trim().isEmpty() && node.getParentNode() != null
                && node.getParentNode().getNodeType() == Node.ELEMENT_NODE) {
            node.getParentNode().removeChild(node);
            return true;
        }
        return false;
    }
}

/*
 * Parses ITR return XML files into DOM trees and reads header values from them through one shared
 * XPath whose namespace context resolves the ITRForm and ITRCorForm prefixes. loadDocument stores
 * the parsed tree in the static document field, and every getter reads only that field, so
 * loadDocument must succeed before any getter is called. Each getter first queries the ITRForm
 * path and falls back to the ITRCorForm path when the first result is empty. Exceptions are
 * logged, and the getter returns whatever value it held at that point, which is often null.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class XmlDocumentUtil {

    /**
     * One XPath instance is shared by every getter below, so the prefixes registered in the static
     * block apply to all of their queries.
     */
    public static final XPath xPath = XPathFactory.newInstance()
                                                  .newXPath();

    static {
        xPath.setNamespaceContext(new ItrNamespaceContext());
    }

    /**
     * The last tree loaded by loadDocument and the only source the getters query; getDocument
     * never touches it.
     */
    public static Document document;

    public static void loadDocument(File file) throws IOException, ParserConfigurationException, SAXException {
        document = getDocument(file);
    }

    /**
     * Returns a new tree for the caller and leaves the shared document unchanged.
     */
    public static Document getDocument(File file) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required, because without it the prefixed XPath expressions used
        // by the getters would not match any elements.
        documentBuilderFactory.setNamespaceAware(true);
        // External entities and DTDs are never resolved from the parsed file
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        documentBuilderFactory.setXIncludeAware(false);
        DocumentBuilder docBuilder = documentBuilderFactory.newDocumentBuilder();
        Document doc = docBuilder.parse(file);
        return doc;
    }

    public static String getITRName() {
        String formName = null;
        try {
            // With XPathConstants.STRING, a path that matches nothing yields an empty string
            // rather than null, so the length check is what triggers the fallback to the
            // ITRCorForm path.
            formName = (String) xPath.evaluate("//ITRForm:FormName", document, XPathConstants.STRING);
            if(formName == null || formName.length() == 0){
                formName = (String) xPath.evaluate("//ITRCorForm:FormName", document, XPathConstants.STRING);
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, "Error in getITRName", ex);
        }
        return formName;
    }

    public static String getAsstYear() {
        String assessmentYear = null;
        String asstYearString = null;
        try {
            asstYearString = (String) xPath.evaluate("//ITRForm:AssessmentYear", document, XPathConstants.STRING);
            if(asstYearString == null || (asstYearString != null && asstYearString.length() == 0)){
                asstYearString = (String) xPath.evaluate("//ITRCorForm:AssessmentYear", document, XPathConstants.STRING);    
            }
            // This builds a two-year label: "1234" parses to 1235, substring(2) gives "35", and
            // the result is "1234-35". Non-numeric text throws here, so the method returns null.
            String nextAsstYear = (Integer.parseInt(asstYearString)+1) + "";
            assessmentYear = asstYearString + "-" + nextAsstYear.substring(2);
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, "Error in getAsstYear", ex);
        }
        return assessmentYear;
    }

    public static String getPAN() {
        String pan = null;
        try {
            pan = (String) xPath.evaluate("//ITRForm:PAN", document, XPathConstants.STRING);
            // The ITRCorForm path is tried whenever ValidationHelpers.isBlank reports the first
            // value as blank.
            if(ValidationHelpers.isBlank(pan)){
                pan = (String) xPath.evaluate("//ITRCorForm:PAN", document, XPathConstants.STRING);
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, "Error in getPAN", ex);
        }
        return pan;
    }

    public static String getVerificationPAN() {
        String pan = null;
        try {
            pan = (String) xPath.evaluate("//ITRForm:AssesseeVerPAN", document, XPathConstants.STRING);
            if(ValidationHelpers.isBlank(pan)){
                pan = (String) xPath.evaluate("//ITRCorForm:AssesseeVerPAN", document, XPathConstants.STRING);
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, "Error in getVerificationPAN", ex);
        }
        return pan;
    }

    public static String getDOB() {
        String dob = null;
        try {
            dob = (String) xPath.evaluate("//ITRForm:DOB", document, XPathConstants.STRING);
            if(ValidationHelpers.isBlank(dob)){
                // When no DOB is found, the ITRCorForm date of formation or incorporation is read
                // in its place.
                dob = (String) xPath.evaluate("//ITRCorForm:DateOFFormOrIncorp", document, XPathConstants.STRING);    
            }
            // Expects yyyy-MM-dd: "1234-05-06" becomes "06" + "/" + "05" + "/" + "1234". Text
            // shorter than eight characters throws, and the raw value read above is then returned
            // unchanged.
            dob = dob.substring(8) + "/" + dob.substring(5, 7) + "/" + dob.substring(0, 4);
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, "Error in getDOB", ex);
        }
        return dob;
    }
}

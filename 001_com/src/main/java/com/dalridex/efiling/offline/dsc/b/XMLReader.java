/*
 * Parses XML into namespace-aware DOM documents, with external entities and external DTD loading
 * turned off. It reads the text of the first element with a given local name in any namespace. The
 * PAN lookups build a config key, PAN.<form> or HASH.PAN.<form>, whose value in
 * Configuration.properties names the element to read.
 */
package com.dalridex.efiling.offline.dsc.b;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLReader {
	public static Document getDocument(File f) throws Exception{
		FileInputStream fis = new FileInputStream(f);
		try{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    // Namespace awareness is needed because getNodeDetails matches local names through
	    // getElementsByTagNameNS with the "*" namespace.
	    dbf.setNamespaceAware(true);
	    disableExternalEntities(dbf);
	    DocumentBuilder db = dbf.newDocumentBuilder();
	    Document doc = db.parse(fis);
		return doc;
		}finally{
			fis.close();
		}
	}
	/**
	 * The caller keeps ownership of this stream; unlike the File overload, it is not closed here.
	 */
	public static Document getDocument(InputStream fis) throws Exception{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		disableExternalEntities(dbf);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.parse(fis);
		return doc;
	}

	// keeps the parser from resolving external entities and DTDs
	private static void disableExternalEntities(DocumentBuilderFactory dbf) throws Exception{
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		dbf.setExpandEntityReferences(false);
	}
	
	public static String getNodeDetails(Document doc,String strElement){
		String tagValue=null;
		try{
		    NodeList nl = doc.getElementsByTagNameNS("*", strElement);
		    // With no match, item(0) is null and getTextContent throws; the catch prints the trace
		    // and null is returned.
		    Node e = nl.item(0);	   	   
		    // getTextContent joins the text of all descendants, not only the element's direct
		    // text.
		    tagValue = e.getTextContent();
		}catch(Exception e){e.printStackTrace();};
		return tagValue;
	}
	
	public static String getAssessePan(Document doc,String refnFormName){
		String strCombinedName = "PAN."+refnFormName;
		// A missing key comes back unchanged, so the search is for an element literally named, for
		// example, PAN.ITR.
		String panNodeForRefnFormName = ConfigurationReader.getConfigProperty(strCombinedName);
		String pan = getNodeDetails(doc,panNodeForRefnFormName);
		
		return pan;
	}
	public static String getVerificationPan(Document doc,String refnFormName){
		String strCombinedName = "HASH.PAN."+refnFormName;
		String panNodeForRefnFormName = ConfigurationReader.getConfigProperty(strCombinedName);
		String pan = getNodeDetails(doc,panNodeForRefnFormName);
		
		return pan;
	}
	public static String getVerifyPan(File fXml,String refnFormName) throws Exception{
		Document doc = getDocument(fXml);
		// Each call parses the file again and keeps no DOM between calls.
		return getVerificationPan(doc,refnFormName) ;
	}
}

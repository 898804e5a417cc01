/*
 * Fills an XML template with the form field values held in a web page, validates the result and
 * saves it to a temporary file. populateDocument reads name/value pairs from the page and parses
 * the template. It then clones table rows for extra indexed fields, copies values into elements
 * whose name attribute matches, strips those attributes, prunes empty nodes and saves. exportXml2
 * runs that step, validates the saved file against the schema and, when it passes, writes a keyed
 * hash into the Digest element and saves again. State lives in static fields that each run resets
 * or overwrites and that the posted UI tasks read.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.application.Platform;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import netscape.javascript.JSObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.signing.AppConfig;
import com.dalridex.efiling.itr.common.cachers.XmlNodeCleaner;
import com.dalridex.efiling.itr.common.cachers.XpathFieldCache;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.offline.common.codec.CryptoHelper;

public class ItrXmlExporter {
	/**
	 * The namespace context lets prefixed paths from XpathFieldCache resolve against the
	 * namespace-aware document.
	 */
	public static final XPath xpathEvaluator;
	/**
	 * Holds the parsed template between the population steps and is replaced on every
	 * populateDocument call.
	 */
	public static Document document = null;
	/**
	 * Holds the row paths (XPath up to its last index) already handled, so that a table row is
	 * cloned only once per run.
	 */
	private static List<String> processedPaths = new ArrayList<String>();
	public static boolean populateFailed = false;

	static {

		xpathEvaluator = XPathFactory.newInstance().newXPath();
		xpathEvaluator.setNamespaceContext(new ItrNamespaceContext());
	}

	private static void setDocument(String filePath)
			throws IOException, ParserConfigurationException, SAXException {

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed so the prefixed XPath expressions and the ITRForm:Digest
		// lookup match elements.
		factory.setNamespaceAware(true);
		DocumentBuilder db = factory.newDocumentBuilder();
		
		document = db.parse(filePath);
	}

	static List<String> schemaErrors = new ArrayList<String>();
	/**
	 * Keys keep the order in which names first appear on the page; each list holds that name's
	 * values in page order.
	 */
	static Map<String, List<String>> fieldValues = new LinkedHashMap<String, List<String>>();

	public static void exportXml2() {

		long start = System.currentTimeMillis();
		try {
			AppContext.navigator.setVaidationBarProgress(-1.0);
			populateDocument();		
			// A failed population has already posted the error dialog and the progress update, so
			// validation is skipped.
			if (populateFailed) {
				return;
			}
			
			// Validates the file just saved, not the in-memory document.
			schemaErrors = 	XmlUtils.validateSchema2(AppContext.tempFile);
			for (String se : schemaErrors) {
         			AppLogger.logger.warning(se);	
			}
			AppLogger.logger.info("done with schema error; "+ schemaErrors.size());
			// The hash is computed only for a schema-valid file. Its iteration count and key come
			// from config properties decrypted by CryptoHelper, and it is written into the first
			// ITRForm:Digest element.
			if(schemaErrors==null || schemaErrors.isEmpty()){
				//calculate hash and update document
				
				String digest = CryptoHelper.createHash(new FileInputStream(AppContext.tempFile), 
		    			Integer.parseInt(CryptoHelper.decrypt(AppConfig.getConfigProperty("efiling.digest.java.iteration.key"))), 
		    			CryptoHelper.decrypt(AppConfig.getConfigProperty("efiling.digest.java.key")));
				
				AppLogger.logger.info("hash {} "+digest);
				//update digest to document
				
				document.getElementsByTagName("ITRForm:Digest").item(0).setTextContent(digest);
				
				// Saving again puts the digest into the temp file, which otherwise holds the
				// pre-digest version.
				saveDocument(AppContext.tempFile, document);				
			}

			// Posted whether or not errors were found; with an empty list the task adds nothing to
			// the page.
			Platform.runLater(new SchemaErrorScriptTask());		

		} catch (Exception e) {
			// Failures here are only logged; no dialog is shown, unlike a failure inside
			// populateDocument.
			AppLogger.logger.log(Level.SEVERE, "Error in exportXml()", e);
		}

		long end = System.currentTimeMillis();
		AppLogger.logger.info("Time taken to generate: " + (end - start) + " ms ");
	}

	public static void populateDocument() {
		// Reset first so a failure from an earlier run does not stop exportXml2 this time.
		populateFailed = false;
		try {
			// Cleared so row paths handled in a previous run do not block row cloning in this one.
			processedPaths.clear();
			loadFieldValues();

			AppLogger.logger.info("Before setDocument");
			// The template is parsed afresh each time, so rows and values from an earlier run do
			// not carry over.
			setDocument(ItrPaths.getItrAyPropertyAsUri("itr.xml.path"));

			AppLogger.logger.info("After setDocument"+document);
			addTableRows(document);
			// Rows must be added before values are set, because the cloned rows carry the indexed
			// names that setNodeValues looks up. Names must be removed only afterwards, since they
			// are the lookup keys.
			setNodeValues(document); // Set values in Nodes of element
			// nodes
			removeNameAttributes(document); // Remove Name attribute of
			// elements
			XmlNodeCleaner.deleteEmptyNodes2(!AppContext.pendingRestart, document);
			AppLogger.logger.info("FIELD_VALUE " + fieldValues.size());

			saveDocument(AppContext.tempFile,document); // Save Real XML
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, "Error in exportXml()", e);
			// The dialog has to be shown on the JavaFX thread, so it is posted rather than called.
			Platform.runLater(new GenerateErrorDialogTask());
			populateFailed = true;
		}

		// Posted on success and on failure alike, so the progress bar is always set to complete.
		Platform.runLater(new ValidationDoneTask());
	}

	private static void addTableRows(Document xmlDoc) {

		// Only indexed names such as "T[2]" can belong to table rows, so plain names are skipped.
		for (String name : fieldValues.keySet()) {
			if (name.indexOf("[") != -1) {
				addRowsForCell(name, xmlDoc);
			}
		}
	}

	private static void addRowsForCell(String name, Document xmlDoc) {

		// A null result means the cache has no XPath for this field, so no rows can be added for
		// it.
		String xpathStr = getXpathForTableCell(name);
		if (xpathStr == null) {
			return;
		}
		// The base path is the XPath up to its last index, for example "/F/Row[1]" from
		// "/F/Row[1]/Cell". Cells in the same row therefore share one entry.
		String basePath = xpathStr.substring(0, xpathStr.lastIndexOf("]") + 1);
		if (!processedPaths.contains(basePath)) {
			int startIndex = name.lastIndexOf("[");
			int endIndex = name.lastIndexOf("]");
			String index = name.substring(startIndex + 1, endIndex);
			// Rows are added for each following index while the page has a value for it. From
			// "T[0]" with values for T[1] and T[2], the loop adds both rows and stops at T[3].
			int addIndex = Integer.parseInt(index) + 1;
			// add rows for the following indices as long as values exist for them
			while (true) {
				String newName = name.substring(0, name.lastIndexOf("[") + 1)
						+ addIndex
						+ name.substring(name.lastIndexOf("]"));
				if (!fieldValues.containsKey(newName)) {
					break;
				}
				addMissingRow(newName, xmlDoc);

				addIndex++;
			}
		}

	}

	private static void addMissingRow(String name, Document xmlDoc) {
		try {
			// The XPath now points at the row for this index; if a node already matches, the row
			// exists and nothing is cloned.
			String xpathStr = getXpathForTableCell(name);
			final NodeList currList = (NodeList) xpathEvaluator.evaluate(
					xpathStr, xmlDoc, XPathConstants.NODESET);
			AppLogger.logger.fine("modifyXmlDoc starts" + "  name: " + name
					+ "," + "xpathStr:" + xpathStr + ",currList length:"
					+ currList.getLength());

			String basePath = xpathStr.substring(0,
					xpathStr.lastIndexOf("]") + 1);

			// Records the new row's base path, so addRowsForCell skips it when the loop in
			// addTableRows reaches that name.
			processedPaths.add(basePath);
			if (currList.getLength() == 0) {
				// Cutting at the last '[' turns "/F/Row[3]/Cell" into "/F/Row", which selects
				// every existing sibling row.
				String actName = xpathStr.substring(0,
						xpathStr.lastIndexOf("["));

				NodeList list = (NodeList) xpathEvaluator.evaluate(actName,
						xmlDoc, XPathConstants.NODESET);
				AppLogger.logger.info("name: " + name + " xpath: " + xpathStr
						+ " nodelist: " + list.getLength());
				// The clone goes after the last existing row. Its next sibling is the insertion
				// point, or the row is appended when it has none. An empty match leaves item(-1)
				// null, and the resulting exception is logged by the catch below.
				Node refNode = list.item(list.getLength() - 1).getNextSibling();
				Node node = list.item(0);
				// The first row is deep-copied as the template, so the new row has the same
				// structure, and setIndexedNames then clears its text.
				Node newNode = node.cloneNode(true);

				setIndexedNames(newNode, name);
				if (refNode != null) {
					node.getParentNode().insertBefore(newNode, refNode);
				} else {
					node.getParentNode().appendChild(newNode);
				}
			}

		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, "Error in modifyXmlDoc()", ex);
		}

	}

	private static void setIndexedNames(Node element, String actualName) {
		if (element.getNodeType() != Node.TEXT_NODE) {
			NodeList list = element.getChildNodes();
			// The length is re-read on each pass, so children added or removed during recursion
			// are still covered.
			for (int i = 0, j = list.getLength(); i < j; j = list.getLength(), i++) {
				Node childNode = list.item(i);
				if (childNode.getNodeType() != Node.TEXT_NODE) {
					setIndexedNames(childNode, actualName);
				}
			}
		}

		if (element != null && element.getNodeType() == Node.ELEMENT_NODE) {
			Element name = (Element) element;

			int nodeLength = element.getChildNodes().getLength();
			String attr = name.getAttribute("name");
			if (attr != null && attr.length() != 0) {
				if (nodeLength == 0) {
					// Text is cleared only when the element has no child or a single child;
					// elements with more children keep their content.
					element.setTextContent("");
				} else if (nodeLength == 1) {
					element.getFirstChild().setNodeValue("");
				}
				// The copied name carries the template row's indices, so they are rewritten with
				// the new row's indices.
				name.setAttribute("name", getAttr(attr, actualName));
			}
		}
	}

	/**
	 * Rewrites each bracketed index in defaultAttr with the next index found in actAttr. For
	 * "T[0].c[5]" with "T[3]", the list is [3], giving "T[3].c[0]".
	 */
	private static String getAttr(String defaultAttr, String actAttr) {
		AppLogger.logger.fine("getAttr starts with defaultAttr:" + defaultAttr
				+ ",actAttr:" + actAttr);
		String[] arrName = actAttr.split("\\[");
		List<Integer> indexList = new ArrayList<Integer>();
		for (String s : arrName) {
			int index = s.indexOf("]");
			if (index != -1) {
				indexList.add(Integer.parseInt(s.substring(0, index)));
			}
		}
		AppLogger.logger.fine("indexList:" + indexList);

		String retStr = "";
		String[] arrDef = defaultAttr.split("\\[");

		int ptr = 0;
		int arraySize = indexList.size();
		int index;
		for (String s2 : arrDef) {
			index = s2.indexOf("]");
			int n = 0;
			// Brackets beyond those in actAttr get index 0.
			if (ptr < arraySize) {
				n = indexList.get(ptr);
			}
			if (index != -1) {
				s2 = "[" + n + "]" + s2.substring(index + 1);
				ptr++;
			}

			retStr += s2;

		}
		AppLogger.logger.fine("getAttr ends with retStr:" + retStr);
		return retStr;
	}

	private static String getXpathForTableCell(String name) {
		String xpathStr = null;
		// The cache is keyed by the name with every index set to 0; for example "T[2].c[1]" is
		// looked up as "T[0].c[0]".
		String defaultName = name.replaceAll("\\[[0-9]*\\]", "[0]");
		xpathStr = XpathFieldCache.getXpath(defaultName);

		if (xpathStr != null) {
			// replace default values in xpathStr with actual values
			String[] indices = name.split("\\[");
			int indicesCount = indices.length;

			int nameIndex = 0;
			int defaultXpathIndex = 0;
			int actualXpathIndex = 0;
			int nameIndex2 = 0;

			// Each index in the name, taken in order, replaces the single character after the
			// matching '[' in the XPath.
			for (int i = 1; i < indicesCount; i++) {
				nameIndex = name.indexOf("[", nameIndex + 1);
				nameIndex2 = name.indexOf("]", nameIndex2 + 1);
				defaultXpathIndex = xpathStr.indexOf("[", defaultXpathIndex + 1);
				actualXpathIndex = xpathStr.indexOf("[", actualXpathIndex + 1);
				String indexValue = name.substring(nameIndex + 1, nameIndex2);
				int n = Integer.parseInt(indexValue);
				// Field indices start at 0 but XPath positions start at 1, so "T[2]" with cached
				// "/F/Row[1]" becomes "/F/Row[3]".
				n += 1;
				indexValue = n + "";
				// replaces the single-digit default index after '['
				xpathStr = xpathStr.substring(0, defaultXpathIndex + 1)
						+ indexValue
						+ xpathStr.substring(defaultXpathIndex + 2,
								xpathStr.length());
			}

		}
		return xpathStr;
	}

	// Set values in elements
	private static void setNodeValues(final Node node) {
		// if node is other than TEXT_NODE, iterate over it
		if (node.getNodeType() != Node.TEXT_NODE) {
			// Walks the tree depth first, so child elements get their values before their parent
			// is checked.
			NodeList n = node.getChildNodes();
			for (int i = 0, j = n.getLength(); i < j; j = n.getLength(), i++) {
				Node nd = n.item(i);
				if (nd.getNodeType() != Node.TEXT_NODE) {
					setNodeValues(nd);
				}
			}
		}

		// set value in Elements nodes
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			String nodeName = ((Element) node).getAttribute("name");
			if (nodeName != null && nodeName.length() != 0) {
				int nodeLength = node.getChildNodes().getLength();

				String value = null;
				// Repeated names consume values in order, and the last value is kept for any
				// further elements. With ["a","b"], the first element gets "a", the second "b" and
				// a third "b" again.
				List<String> valueList = fieldValues.get(nodeName);
				if (valueList != null && valueList.size() > 0) {
					value = valueList.get(0);
					if (valueList.size() > 1) {
						valueList.remove(0);
					}
				}

				if (value != null && value.length() != 0) {
					// convert dd/MM/yyyy dates to yyyy-MM-dd
					if (value.matches("^[0-9]{2}(/)[0-9]{2}(/)[0-9]{4}$")) {
						// Reorders dd/MM/yyyy into yyyy-MM-dd: substring(6) is the year, 3 to 5
						// the month and 0 to 2 the day.
						value = value.substring(6) + "-"
								+ value.substring(3, 5) + "-"
								+ value.substring(0, 2);
					}
					if (nodeLength == 0) {
						node.setTextContent(value);
					} else if (nodeLength == 1) {
						// setNodeValue has no effect on an element node; setTextContent on the
						// next line replaces the single child.
						node.setNodeValue(value);
						node.setTextContent(value);
					}
				}

			}
		}
	}

	// Save XML
	private static void saveDocument(File outFile, Document doc)
			throws TransformerException {
		// Write The Updated XML
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transormer = tFactory.newTransformer();
		// Indentation is turned on so the temp file is written in readable form.
		transormer.setOutputProperty(OutputKeys.INDENT, "yes");
		StreamResult result = new StreamResult(outFile);
		transormer.transform(new DOMSource(doc), result);
	}

	// Remove Name attributes
	private static void removeNameAttributes(final Node node) {
		// if node is other than TEXT_NODE, iterate over it

		if (node.getNodeType() != Node.TEXT_NODE) {
			// Every element in the tree loses its name attribute, so this must run after
			// setNodeValues has used those names.
			NodeList n = node.getChildNodes();
			for (int i = 0, j = n.getLength(); i < j; j = n.getLength(), i++) {
				Node nd = n.item(i);
				if (nd.getNodeType() != Node.TEXT_NODE) {
					removeNameAttributes(nd);
				}
			}
		}

		// remove name attribute
		if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
			Element ele = (Element) node;
			if (ele.getAttribute("name") != null) {
				ele.removeAttribute("name");
			}
		}
	}

	/**
	 * Synchronized so two callers cannot clear and refill the shared map at the same time.
	 */
	public synchronized static void loadFieldValues() {
		fieldValues.clear();

		long start = System.currentTimeMillis();
		// getNameVals() must exist in the page and return an array of objects with name and value
		// members.
		JSObject formsArray = ((JSObject) AppContext.mainWebEngine
				.executeScript("getNameVals();"));

		int arrayLen = (Integer) formsArray.getMember("length");
		for (int i = 0; i < arrayLen; i++) {

			JSObject currObject = (JSObject) formsArray.getSlot(i);
			String name = currObject.getMember("name").toString();
			String value = currObject.getMember("value").toString();

			// A name that appears more than once collects all of its values in page order, and
			// setNodeValues later uses them one by one.
			if (fieldValues.containsKey(name)) {
				fieldValues.get(name).add(value);
			} else {
				List<String> list = new ArrayList<String>();
				list.add(value);
				fieldValues.put(name, list);
			}

		}
		long end = System.currentTimeMillis();
		AppLogger.logger.fine("Time taken in addToFieldNameValue(): "
				+ (end - start));
	}
}

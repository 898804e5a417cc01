/*
 * Fills the loaded HTML form from an imported XML file. importXml2 parses AppContext.importFile,
 * collectNodeValues flattens the DOM into nodeValues keyed by element path, and cacheHtmlElements
 * indexes the controls of the page's first form by name. putValuesToHtml maps each path to a field
 * name through XpathFieldCache. It sets single values directly and queues repeated or unmatched
 * ones in multiValueFields, which setValuesInForm pushes through the page's setValues script. All
 * state is static and reused, so imports must not overlap, and the WebEngine work belongs on the
 * JavaFX application thread.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.scene.web.WebEngine;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.html.HTMLCollection;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLFormElement;
import org.xml.sax.SAXException;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.cachers.XpathFieldCache;
import com.dalridex.efiling.itr.logging.AppLogger;

public class HtmlFormFiller {

  public static Document document = null;
  private static final Map<String, Map<String, Integer>> occurrenceCounts
          = new HashMap();
  /**
   * Maps a slash path of local element names, such as /A/B/C, to that path's occurrences, as index
   * string to text value, in document order.
   */
  private static final Map<String, Map<String, String>> nodeValues
          = new LinkedHashMap<String, Map<String, String>>();
  private static final Map<String, List<String>> multiValueFields
          = new LinkedHashMap<String, List<String>>();
  /**
   * Only ever incremented, even across imports; it makes every index string in one walk distinct.
   */
  private static int visit = 0;
  private static final Map<String, HTMLElement> htmlElements
          = new LinkedHashMap<>();

  private static void setDocument(final File importFile) throws IOException,
          ParserConfigurationException, SAXException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // the imported file comes from the user, so external entities are not resolved
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    document = factory.newDocumentBuilder().parse(importFile);
  }

  public static void importXml2() {
    long start = System.currentTimeMillis();
    try {
      AppLogger.logger.info("Before setDocument");
      setDocument(AppContext.importFile);
      // Cleared first because collectNodeValues adds to an existing entry for a path rather than
      // replacing it.
      occurrenceCounts.clear();
      nodeValues.clear();
      AppLogger.logger.info("iterateNodeImportXml "+nodeValues.size());
      collectNodeValues(document, "", "");
      AppLogger.logger.info("cacheHtmlElements ");
      cacheHtmlElements();
      AppLogger.logger.info("putValuesToHTML ");
      putValuesToHtml(AppContext.mainWebEngine);
      AppLogger.logger.info("End of putValuesToHTML");
    } catch (Exception e) {
      AppLogger.logger.log(Level.SEVERE, "Error in importXml()", e);
    }

    long end = System.currentTimeMillis();
    AppLogger.logger.info("time taken in importxml function: "
            +(end-start));
  }

  /**
   * Walks depth first and records a node after its children. Each level adds one number to the
   * index: root ",1", its first child ",1,2", that child's first child ",1,2,3". Split on "," and
   * "/", index segment j then lines up with path segment j.
   */
  private static void collectNodeValues(
          Node node, String path, String index) {
    visit++;

    if (node.getNodeType() != Node.TEXT_NODE) {
      NodeList childNodeList = node.getChildNodes();
      for (int i = 0, len = childNodeList.getLength(); i < len; i++, len = childNodeList
              .getLength()) {
        final Node item = childNodeList.item(i);
        String nodeName = item.getNodeName();
        // Prefixes are stripped so paths hold local names only, e.g. ns:Name becomes Name.
        if (nodeName.contains(":")) {
          nodeName = nodeName.substring(nodeName.lastIndexOf(":")+1);
        }
        if (item.getNodeType() != Node.TEXT_NODE) {
          final String newPath = path+"/"+nodeName;
          String newIndex = index+","+visit;
          collectNodeValues(item, newPath, newIndex);
        }

      }
    }
    String value = null;
    // Only an element with zero or one child node gets a value, its text content; one with more
    // children, including whitespace text between child elements, records null.
    if (node.getNodeType() == Node.ELEMENT_NODE && (node.getChildNodes()
            .getLength() == 1 || node.getChildNodes()
            .getLength() == 0)) {
      value = node.getTextContent();
      // A value shaped dddd-dd-dd is rewritten last part first with slashes, e.g. 1234-56-78
      // becomes 78/56/1234.
      if (value != null && value.matches("^[0-9]{4}(-)[0-9]{2}(-)[0-9]{2}$")) {
        value = value.substring(8)+"/"+value.substring(5, 7)+"/"+value.
                substring(0, 4);
      }
    }

    if (nodeValues.containsKey(path)) {
      nodeValues.get(path).put(index, value);
    } else {

      Map<String, String> temp = new LinkedHashMap<>();
      temp.put(index, value);
      nodeValues.put(path, temp);

    }
  }

  /**
   * Paths with no mapped field name are skipped, and a failure on one path is logged without
   * stopping the rest.
   */
  private static void putValuesToHtml(WebEngine webEngine) {
    multiValueFields.clear();

    for (String nodePath : nodeValues.keySet()) {
      try {
        String htmlFieldName = XpathFieldCache.getFieldName(nodePath);
        if (htmlFieldName != null) {
          Map<String, String> indexValue = nodeValues.get(nodePath);

          if (htmlFieldName.indexOf("[") != -1) {
            putRepeatingValues(nodePath);
          } else if (indexValue.size() == 1) {
            HtmlDomUtils.setHtmlValue(htmlElements.get(htmlFieldName),
                    indexValue.entrySet().iterator().next().getValue());
          } else if (indexValue.size() > 1) {
            List<String> values = new ArrayList<String>();
            for (String index : indexValue.keySet()) {
              values.add(indexValue.get(index));
            }
            multiValueFields.put(htmlFieldName, values);
            AppLogger.logger.severe("htmlFieldName "+htmlFieldName
                    +" more than 1 "+values);
          }
        }
      } catch (Exception e) {
        AppLogger.logger.log(Level.SEVERE, "Error in putValuesToHTML()", e);
      }
    }
    AppLogger.logger.info("Before setValuesInForm");
    setValuesInForm(webEngine);
  }

  @SuppressWarnings("null")
  private static void putRepeatingValues(final String nodePath) {
    String htmlFieldName = XpathFieldCache.getFieldName(nodePath);
    // carries the field name with the bracket indexes filled in
    String htmlFieldNameTemp = htmlFieldName;
    int nodeIndex = 0;
    Map<String, String> indexValue = nodeValues.get(nodePath);
    for (String index : indexValue.keySet()) {
      /**
       * Common Question:<br>
       *
       * The index path mocking HTML is tricky. You cannot just replace &#040;
       * [0..n] &#041; so easily. Here is an example:<br>
       * 1,12,346,347<br>
       * 1,12,346,348<br>
       * 1,12,349<br>
       * 1,12,350<br>
       *
       * And three occurrences of the following:<br>
       * 1,25,453,454,<br>
       * 1,25,453,455,<br>
       * 1,25,453,456,<br>
       *
       * Key Observation:<br>
       * Keys on first level are repeating. i.e. 1<br>
       *
       * Assumption:<br>
       * There will some common first few ( m ) numbers<br>
       */
      nodeIndex = 0;
      htmlFieldNameTemp = htmlFieldName;
      AppLogger.logger.fine("htmlFieldName before: "+htmlFieldName);
      String lastIndex = "";
      for (int i = 0; i < htmlFieldName.split("\\[").length-1; i++) {
        int indexOfNodeIndex = htmlFieldNameTemp.indexOf("[", nodeIndex+1);
        // For the i-th bracket, n counts the dots after it; dropping n trailing steps from the
        // path gives the repeating ancestor, and as many index segments give its index. Example:
        // path /R/T/Row/Val, index ",1,2,5,6", field tbl[0].val gives n=1, ancestor /R/T/Row,
        // index ",1,2,5".
        int n = htmlFieldNameTemp.substring(indexOfNodeIndex).split("\\.").length
                -1;
        String[] xpathSplit = nodePath.split("/");
        String[] indexSplit = index.split(",");
        String tempNodePath = "/";
        String tempIndex = ",";
        for (int j = 1; j < xpathSplit.length-n; j++) {
          tempNodePath += xpathSplit[j];
          tempIndex += indexSplit[j];
          if (j != xpathSplit.length-n-1) {
            tempNodePath += "/";
            tempIndex += ",";
          }
        }
        // Counts the ancestor's earlier occurrences; for the first bracket all of them count, for
        // later brackets only keys under the previous ancestor's index, so inner numbering
        // restarts per outer occurrence. With /R/T/Row holding ",1,2,3" then ",1,2,5", idx is 1,
        // giving tbl[1].val.
        Map<String, String> tempMap = nodeValues.get(tempNodePath);
        int idx = 0;
        for (String tempKey : tempMap.keySet()) {
          AppLogger.logger.fine("tempKey: "+tempKey+": tempIndex:"
                  +tempIndex+":count"+idx);
          if (tempIndex.equals(tempKey)) {
            break;
          } else if (i == 0) {
            idx++;
          } else {
            if (tempKey.startsWith(lastIndex+",")) {
              idx++;
            }
          }
        }

        String changedPart = htmlFieldNameTemp.substring(0, indexOfNodeIndex+1);
        nodeIndex = indexOfNodeIndex;
        changedPart += Integer.toString(idx);
        changedPart += htmlFieldNameTemp.substring(htmlFieldNameTemp.indexOf("]",
                indexOfNodeIndex));
        htmlFieldNameTemp = changedPart;

        lastIndex = tempIndex;
      }

      // A resolved name with no control in the cached form is queued for the JavaScript path
      // instead.
      if (htmlElements.containsKey(htmlFieldNameTemp)) {
        HtmlDomUtils.setHtmlValue(htmlElements.get(htmlFieldNameTemp),
                indexValue.get(index));
      } else {
        if (multiValueFields.containsKey(htmlFieldNameTemp)) {
          List<String> values = multiValueFields.get(htmlFieldNameTemp);
          values.add(indexValue.get(index));
          AppLogger.logger.severe(" -- htmlFieldName "+htmlFieldName
                  +" more than 1 "+values);
        } else {
          List<String> values = new ArrayList<String>();
          values.add(indexValue.get(index));
          multiValueFields.put(htmlFieldNameTemp, values);
        }
      }
    }
  }

  private static void setValuesInForm(WebEngine webEngine) {
    for (String htmlFieldId : multiValueFields.keySet()) {
      long start = System.currentTimeMillis();

      List<String> values = multiValueFields.get(htmlFieldId);
      // Each value reaches setValues with its list position as index; a lone value gets 0.
      if (values.size() == 1) {
        setValuesSingle(htmlFieldId, values.get(0), 0, webEngine);
      } else {
        for (int i = 0; i < values.size(); i++) {
          setValuesSingle(htmlFieldId, values.get(i), i, webEngine);
        }
      }
      long end = System.currentTimeMillis();

      if ((end-start) > 10) {
      }
    }
  }

  private static void setValuesSingle(String htmlFieldName, String val,
          int index, WebEngine webEngine) {
    try {

      // Encoding with spaces as %20 keeps quotes from ending the JavaScript string literal, e.g. a
      // b'c becomes a%20b%27c; a null value fails here and is only logged, and values empty after
      // encoding are not sent.
      val = URLEncoder.encode(val, "UTF-8").replaceAll("\\+", "%20");

      if (val.trim().length() != 0) {
        webEngine.executeScript("setValues('"+htmlFieldName+"','"
                +val+"','"+index+"');");
      }
    } catch (Exception e) {
      AppLogger.logger.severe("Error in setValuesSingle: "+htmlFieldName
              +" val:"+val+", index:"+index);
    }
  }

  private static void cacheHtmlElements() {
    htmlElements.clear();
    AppLogger.logger.info("Before cacheHtmlElements "+htmlElements.size());
    // Uses the first form of the page the engine holds; a page without one throws, and importXml2
    // logs it.
    HTMLFormElement form = (HTMLFormElement) AppContext.mainWebEngine
            .getDocument()
            .getElementsByTagName("form").item(0);
    HTMLCollection nodes = form.getElements();
    int len = nodes.getLength();
    for (int i = 0; i < len; i++) {
      Node node = nodes.item(i);
      if (node instanceof HTMLElement) {
        HTMLElement item = (HTMLElement) node;
        // A later control with the same name replaces an earlier one.
        htmlElements.put(item.getAttribute("name"), item);
      } else {
        AppLogger.logger.info("Invalid node "+node);
      }
    }
    AppLogger.logger.info("After cacheHtmlElements "+htmlElements.size());
  }

}

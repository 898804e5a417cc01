/*
 * Produces a read-only preview of the form. The task's call only schedules a PreviewRunnable on
 * the JavaFX thread and returns null at once. Static helpers share static state: loadDocument
 * parses the form HTML into previewDocument, loadFieldNameValues reads the live page's values into
 * fieldValues, replaceFieldsWithSpans swaps controls for spans showing them, and addResources
 * appends the preview script and stylesheet. writeDocument saves the result and printDocument
 * opens it. Both previewDocument and fieldValues must be loaded before replaceFieldsWithSpans.
 */
package com.dalridex.efiling.itr.common.util;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.scene.web.WebEngine;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import lombok.SneakyThrows;

import netscape.javascript.JSObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

public class PreviewTask extends Task<Void> {

  static Map<String, String> fieldValues = new LinkedHashMap<String, String>();
  private File htmlFile;
  private File outputFile;
  public static Document previewDocument;

  public File getHtmlFile() {
    return htmlFile;
  }

  public void setHtmlFile(File htmlFile) {
    this.htmlFile = htmlFile;
  }

  public File getOutputFile() {
    return outputFile;
  }

  public void setOutputFile(File outputFile) {
    this.outputFile = outputFile;
  }

  public static void loadDocument(File htmlFile) {
    previewDocument = getDocument(htmlFile);
  }

  @SneakyThrows
  public static Document getDocument(File htmlFile) {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return factory.newDocumentBuilder().parse(htmlFile);
  }

  protected Void startPreview() {
    try {
      final String fileName = htmlFile.getAbsolutePath();
      AppLogger.logger.info("call starts with File: "+fileName);
      final long now = System.currentTimeMillis();
      // Only the scheduling is timed; the preview work runs later on the JavaFX thread.
      Platform.runLater(new PreviewRunnable(this));

      long last = System.currentTimeMillis();
      AppLogger.logger.info("call ends : time taken: "+(last-now));
    } catch (Exception ex) {
      AppLogger.logger.log(Level.SEVERE, "Error in call: ", ex);
    }
    return null;
  }

  @Override
  protected Void call() {
    return startPreview();
  }

  public static void addResources() {
    AppLogger.logger.info("Adding resources: ");
    // Matches elements with local name BODY, case-sensitive, in any namespace, and uses the first;
    // the page must contain one.
    NodeList body = previewDocument.getElementsByTagNameNS("*","BODY");
    final Element jsScriptsElem = previewDocument.createElement("script");
    jsScriptsElem.setAttribute("type", "text/javascript");
    // Both src and href are bare temp-file names, so they resolve only if the written preview sits
    // in the temp directory.
    jsScriptsElem.setAttribute("src", ItrPaths.getPreviewScript());
    // Non-empty content makes serialization write separate start and end script tags.
    jsScriptsElem.setTextContent("   ");
    final Element cssElem = previewDocument.createElement("link");
    cssElem.setAttribute("rel", "stylesheet");
    cssElem.setAttribute("href", ItrPaths.getPreviewCss());
    body.item(0).appendChild(jsScriptsElem);
    body.item(0).appendChild(cssElem);
  }

  /**
   * Synchronized because the static fieldValues is cleared and refilled; executeScript needs the
   * JavaFX thread. String entries of the returned array are skipped, and a repeated name keeps its
   * last value.
   */
  public static synchronized void loadFieldNameValues(WebEngine webEngine) {
    fieldValues.clear();
    long start = System.currentTimeMillis();
    JSObject fieldNameValuePairs = (JSObject) webEngine.executeScript(
            "getNameValsPreview();");
    int len = (Integer) fieldNameValuePairs.getMember("length");
    for (int i = 0; i < len; i++) {
      Object pair = (Object) fieldNameValuePairs.getSlot(i);
      if (!(pair instanceof String)) {
        JSObject elem = (JSObject) pair;
        fieldValues.put(elem.getMember("name").toString(), elem.getMember(
                "value").toString());
      }
    }

    long end = System.currentTimeMillis();
    AppLogger.logger.info("Time taken in addToFieldNameValue(): "+(end
            - start));
  }

  /**
   * Handles children before the node. A named INPUT is always removed; unless its name contains
   * chosenCheckBox or its type is button or hidden, a span with its value is first appended as the
   * parent's last child, classed spanValRightAlign for rightAlign inputs. Named SELECT and
   * TEXTAREA always become eFSpanVal spans. Only upper-case tag names match, and a name missing
   * from fieldValues gives an empty span.
   */
  public static void replaceFieldsWithSpans(Node item) {
    if (item.getNodeType() != Node.TEXT_NODE) {
      NodeList childNodeList = item.getChildNodes();
      for (int i = 0, len = childNodeList.getLength(); i < len; i++, len
              = childNodeList
              .getLength()) {
        final Node child = childNodeList.item(i);
        if (child.getNodeType() != Node.TEXT_NODE) {
          replaceFieldsWithSpans(child);
          if (child.getParentNode() != item) {
            i--;
          }
        }
      }
    }
    if (item != null && item.getNodeType() == Node.ELEMENT_NODE) {
      Element elem = (Element) item;
      String name = elem.getAttribute("name");
      if (name != null && name.trim().length() != 0) {
        String val = fieldValues.get(name);

        if ("INPUT".equals(item.getNodeName())) {
          if (name.indexOf("chosenCheckBox") == -1) {
            String checkboxType = elem.getAttribute("type");
            if (!checkboxType.equalsIgnoreCase("BUTTON") && !checkboxType
                    .equalsIgnoreCase("HIDDEN")) {
              Node span = (Node) previewDocument.createElement("span");
              if (elem.getAttribute("class").equalsIgnoreCase("rightAlign")) {
                ((Element) span).setAttribute("class", "spanValRightAlign");
              } else {
                ((Element) span).setAttribute("class", "eFSpanVal");
              }
              span.setTextContent(val);
              item.getParentNode().appendChild(span);
            }
          }
          item.getParentNode().removeChild(item);
        } else if ("SELECT".equals(item.getNodeName())) {
          Node span = (Node) previewDocument.createElement("span");
          ((Element) span).setAttribute("class", "eFSpanVal");
          span.setTextContent(val);
          item.getParentNode().appendChild(span);
          item.getParentNode().removeChild(item);
        } else if ("TEXTAREA".equals(item.getNodeName())) {
          Node span = (Node) previewDocument.createElement("span");
          ((Element) span).setAttribute("class", "eFSpanVal");
          span.setTextContent(val);
          item.getParentNode().appendChild(span);
          item.getParentNode().removeChild(item);
        }
      }
    }
  }

  public static void printDocument(File outputFile) {
    try {
      // HostServices hands the file: URL to the system's browser or viewer; failures are only
      // logged.
      AppContext.hostServices.showDocument(outputFile.toURI().toURL().
              toExternalForm());
    } catch (Exception ex) {
      AppLogger.logger.log(Level.SEVERE, "Error in print; ", ex);
    }
  }

  @SneakyThrows
  public static void writeDocument(File output, Document doc) {
    TransformerFactory transfac = TransformerFactory.newInstance();
    Transformer trans = transfac.newTransformer();
    StreamResult result = new StreamResult(output);
    trans.transform(new DOMSource(doc), result);
  }
}

/*
 * Turns a filled-in HTML form into a read-only preview. initDoc loads the shared static doc, and
 * addToFieldNameValue fills FIELD_VALUE from the live page; both must run before iterateNode.
 * iterateNode then replaces each named INPUT, SELECT and TEXTAREA in doc with a span that shows
 * its stored value. addResources links the copied preview script and stylesheet into the first
 * BODY, writeHtmlToFile serializes the DOM, and print hands the file URL to the platform's viewer.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import javafx.application.HostServices;
import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.scene.web.WebEngine;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import netscape.javascript.JSObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PreviewUtil extends Task<Void> {

    /**
     * Static and shared by all callers. LinkedHashMap keeps the page's order, and a repeated name
     * keeps its last value.
     */
    static Map<String, String> FIELD_VALUE = new LinkedHashMap<String, String>();
    private File htmlFile;
    private File outputFile;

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

    /**
     * The document that addResources and iterateNode edit. It stays null until initDoc runs.
     */
    public  static Document doc;

    public static void initDoc(File xmlPath) throws Exception{
        doc = getDocument(xmlPath);
    }
    public static Document getDocument(File file) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // do not resolve external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(file);

        return doc;
    }

    @Override
    protected Void call() throws Exception {
        try {

            // htmlFile must be set before the task runs. Otherwise the resulting exception is
            // caught and logged below, and the task still completes with null.
            String htmlFilePath = htmlFile.getAbsolutePath();
            AppLogger.logger.info("call starts with File: "+htmlFilePath);
            long startTime=System.currentTimeMillis();

            Platform.runLater(new Runnable() {

                @Override
                public void run() {
                }
            });

            long endTime=System.currentTimeMillis();
            AppLogger.logger.info("call ends : time taken: " +(endTime-startTime));



        } catch (Exception e) {

            AppLogger.logger.log(Level.SEVERE, "Error in call: ",e);
        }
        return null;
    }

     public static void addResources() throws Exception{
         AppLogger.logger.info("Adding resources: ");
         // Matches BODY by local name in any namespace and uses only the first match. With no
         // match, item(0) is null and the append throws.
         NodeList nodeList = doc.getElementsByTagNameNS("*", "BODY");
         Element script = doc.createElement("script");
         script.setAttribute("type", "text/javascript");
         // getPreviewScript returns a bare file name, so src is a relative URL resolved against
         // the directory of the HTML file.
         script.setAttribute("src", ITRConfigUtil.getPreviewScript());
         // Giving the element text makes the serializer write a separate closing tag instead of a
         // self-closing script tag, which browsers don't treat as closed.
         script.setTextContent("   ");

         Element css = doc.createElement("link");
         css.setAttribute("rel", "stylesheet");
         css.setAttribute("href", ITRConfigUtil.getPreviewCss());

         nodeList.item(0).appendChild(script);
         nodeList.item(0).appendChild(css);

     }
    /**
     * Synchronized on the class, so two callers can't interleave their clearing and filling of the
     * shared map.
     */
    public static  synchronized void addToFieldNameValue(WebEngine itrEngine) {
         FIELD_VALUE.clear();
         long startTime=System.currentTimeMillis();             
         // The page loaded in itrEngine must define getNameValsPreview. Its result is read as a
         // JavaScript array, with length and slots fetched through JSObject.
         Object obj = itrEngine.executeScript("getNameValsPreview();");
         JSObject jsObject = (JSObject) obj;
         int len = (Integer) jsObject.getMember("length");
         for (int i = 0; i < len; i++) {
             Object object = jsObject.getSlot(i);
             // String entries are skipped. Every other entry is cast to JSObject and must expose
             // name and value members.
             if (object instanceof String){

             }else{

                JSObject objj = (JSObject) object;   
                FIELD_VALUE.put(objj.getMember("name").toString(), objj.getMember("value").toString());
             }
         }
         long endTime=System.currentTimeMillis();
        AppLogger.logger.info("Time taken in addToFieldNameValue(): "+(endTime-startTime));
    }

    /**
     * Children are handled before the node itself, so all of a control's descendants are processed
     * before the control is replaced.
     */
    public static void iterateNode(Node node) {

        if (node.getNodeType() != Node.TEXT_NODE) {
        // visit the child nodes; the count is re-read as children get replaced
        NodeList nodeList = node.getChildNodes();
        int nodeCount = nodeList.getLength();

        for (int i = 0; i < nodeCount; nodeCount = nodeList.getLength(), i++) {

            Node nodeTemp = nodeList.item(i);
            if (nodeTemp.getNodeType() != Node.TEXT_NODE) {
                // recursive
                iterateNode(nodeTemp);
                // Replacing a control removes it and appends a span at the end of the parent, so
                // the live list shifts left. With children [A, INPUT, B], handling INPUT at i=1
                // leaves [A, B, span]. item(1) is now B, so i drops to 0, and the loop's increment
                // returns to index 1 to reach B and then the new span.
                if (nodeList.item(i) != nodeTemp) {
                    i--;
                }
            }
        }
    }
        if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {

            Element element = (Element) node;
            // getAttribute returns an empty string when the attribute is absent, so the trim test
            // skips unnamed elements.
            String name = element.getAttribute("name");
            if (name != null && name.trim().length() != 0) {
                String val = FIELD_VALUE.get(name);

                if ("INPUT".equals(node.getNodeName())) {
                    // Names containing chosenCheckBox, and inputs of type BUTTON or HIDDEN, get no
                    // span, but the removal below still drops every named INPUT.
                    if (name.indexOf("chosenCheckBox") == -1) {   //omit checkbox
                        String type = element.getAttribute("type");
                        if (!(type.equalsIgnoreCase("BUTTON")) && !(type.equalsIgnoreCase("HIDDEN"))) {
                            org.w3c.dom.Node span = doc.createElement("span");
                            Element spanEle = (Element) span;
                            String rightAlignText = element.getAttribute("class");
                            // Only a class attribute of exactly rightAlign, ignoring case, maps to
                            // spanValRightAlign. An element with several classes gets eFSpanVal.
                            if (rightAlignText.equalsIgnoreCase("rightAlign")){
                                spanEle.setAttribute("class", "spanValRightAlign");
                            }else{
                                spanEle.setAttribute("class", "eFSpanVal");
                            }
                            span.setTextContent(val);
                            node.getParentNode().appendChild(span);
                        }
                    }
                    node.getParentNode().removeChild(node);
                } else if ("SELECT".equals(node.getNodeName())) {
                    org.w3c.dom.Node span = doc.createElement("span");
                    Element spanEle = (Element) span;
                    spanEle.setAttribute("class", "eFSpanVal");
                    span.setTextContent(val);
                    node.getParentNode().appendChild(span);
                    node.getParentNode().removeChild(node);

                } else if ("TEXTAREA".equals(node.getNodeName())) {
                    org.w3c.dom.Node span = doc.createElement("span");
                    Element spanEle = (Element) span;
                    spanEle.setAttribute("class", "eFSpanVal");
                    span.setTextContent(val);
                    node.getParentNode().appendChild(span);
                    node.getParentNode().removeChild(node);
                }
            }
        }
        }

    public static void print(File htmlTempFile ){
        try {
                HostServices services =RefHolders.hostServices;
                // HostServices.showDocument opens the file URL with the platform's default
                // handler. RefHolders.hostServices must be set first, and any failure is only
                // logged.
                services.showDocument(htmlTempFile.toURI().toURL().toExternalForm());
        }catch(Exception e){
            AppLogger.logger.log(Level.SEVERE, "Error in print; ",e);
        }
    }
        public  static void writeHtmlToFile(File outputFile,Document doc) throws Exception{
            Transformer transformer =  TransformerFactory.newInstance().newTransformer();
            StreamResult result = new StreamResult(outputFile);
            DOMSource source = new DOMSource(doc);
            // An identity Transformer copies the DOM unchanged into outputFile, replacing its
            // contents.
            transformer.transform(source, result);

    }
 }

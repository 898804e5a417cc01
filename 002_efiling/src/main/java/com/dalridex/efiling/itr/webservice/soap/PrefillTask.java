/*
 * Runs the prefill web-service call on a worker thread and turns the reply into updates for the UI
 * thread. call delegates to runSoapCall, which times sendRequest. sendRequest marshals an
 * encrypted request into a SOAP body, adds a security header and posts the message on a connection
 * that all instances share. It then queues one of four runnables with Platform.runLater. On a
 * plain reply, collectValues first fills the static prefillValues map, which PrefillSuccess reads
 * later on the FX thread, so the map is complete before that runnable is queued.
 */
package com.dalridex.efiling.itr.webservice.soap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.concurrent.Task;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dalridex.efiling.itr.dialog.controllers.PrefillController;
import com.dalridex.efiling.itr.signing.AppConfig;
import com.dalridex.efiling.itr.common.cachers.XpathFieldCache;
import com.dalridex.efiling.itr.common.util.ItrEncryption;
import com.dalridex.efiling.itr.common.util.XmlUtils;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.webservice.request.GetRequestDetails;
import com.dalridex.efiling.itr.webservice.request.PrefilRequest;
import com.dalridex.efiling.itr.webservice.request.SecureRequest;

public class PrefillTask extends Task<Void> {

    /**
     * Created once in the static initializer and shared by every PrefillTask instance.
     */
    private static SOAPConnectionFactory connectionFactory ;

    private static SOAPConnection connection ;

    /**
     * Read from configuration once, when the class loads, and used for every call.
     */
    private static final String endpointUrl = AppConfig.getConfigProperty("sec.prefil.webservice.url");

    static {

        // If creating the connection fails, the error is only logged and connection stays null.
        // connection.call then throws inside sendRequest's try, and the request ends in
        // PrefillFailure.
        initConnection();
        prefillValues = new HashMap<>();

    }

    /**
     * Must be set, through the constructor or setPrefillController, before the task runs, because
     * all four update runnables dereference it.
     */
    PrefillController prefillController;

    /**
     * Built on the first request and reused for later ones.
     */
    private static JAXBContext jaxbContext = null;

    /**
     * Replaces the shared factory and connection, so every later task uses whatever this call
     * creates.
     */
    public static void initConnection() {
        try {

            connectionFactory = SOAPConnectionFactory.newInstance();
            connection = connectionFactory.createConnection();
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in init", e);
        }

    }

    /**
     * Always returns null; sendRequest reports its own errors to the UI, and anything that still
     * escapes is only logged here.
     */
    protected Void runSoapCall() {
        try {
            AppLogger.logger.info("call starts ");

            long startTime = System.currentTimeMillis();
            sendRequest();

            long endTime = System.currentTimeMillis();
            AppLogger.logger.info("call ends " + "Time taken:" + (endTime - startTime));

        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in call", e);

        }

        return null;
    }

    /**
     * Leaves prefillController null, so setPrefillController must be called before the task is
     * started.
     */
    public PrefillTask() {
        super();
    }

    public PrefillTask(PrefillController pfc) {

        prefillController = pfc;
    }

    public void sendRequest() {
        AppLogger.logger.info("sendRequest starts");

        try {

            SOAPMessage soapMessage = MessageFactory.newInstance().createMessage();
            SOAPPart soapPart = soapMessage.getSOAPPart();
            SOAPEnvelope envelope = soapPart.getEnvelope();
            SOAPBody soapBody = envelope.getBody();
            // The request reads its data from the controller and is then wrapped by ItrEncryption
            // before it is marshalled.
            PrefilRequest ditRequest = new PrefilRequest(prefillController);
            SecureRequest secData = ItrEncryption.getSecuredRequest(ditRequest);
            if (jaxbContext == null) {
                jaxbContext = JAXBContext.newInstance(GetRequestDetails.class);
            }
            GetRequestDetails getRequestDetails = new GetRequestDetails(secData);
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.marshal(getRequestDetails, soapBody);

            XmlUtils.logSoapMessage(soapMessage);

            // The header is built from the unencrypted ditRequest, so it can read the form type
            // and year even though the body is already secured.
            SoapHelper.addSecurityHeader(envelope, ditRequest);

            XmlUtils.logSoapMessage(soapMessage);

            SOAPMessage soapResponse = connection.call(soapMessage, endpointUrl);

            XmlUtils.logSoapMessage(soapResponse);

            SOAPBody sopResopnseBody = soapResponse.getSOAPPart().getEnvelope().getBody();

            // getFault returns null when there is no fault, and item(0) returns null when no
            // ErrorDesc element exists; both values feed the branch below.
            SOAPFault sopaFault = sopResopnseBody.getFault();
            AppLogger.logger.info("Soap fault: " + sopaFault);

            final String namespace = "http://incometaxindiaefiling.gov.in/ditsecws/response";
            NodeList nodeList = sopResopnseBody.getElementsByTagNameNS(namespace, "ErrorDesc");

            Node errorNode = nodeList.item(0);

            AppLogger.logger.info("Soap errorNode : " + errorNode);

            // A SOAP fault takes precedence over an ErrorDesc element, and only a reply with
            // neither is treated as prefill data.
            if ( sopaFault != null) {
                String faultString = sopaFault.getFaultString();
                Platform.runLater(new PrefillFaultUpdate(this, faultString));
            } else if (errorNode != null) {
                String errorMessage = errorNode.getTextContent();
                Platform.runLater(new PrefillErrorUpdate(this, errorMessage));
            } else {
                // The PrefillXML node is given the path "ITR", so a child p:Foo becomes "ITR/Foo"
                // and its child Bar becomes "ITR/Foo/Bar".
                nodeList = sopResopnseBody.getElementsByTagNameNS(namespace, "PrefillXML");             

                Node inputNode = nodeList.item(0);                

                // The map is static and only ever appended to, so without clearing it, values from
                // an earlier run would be applied again.
                prefillValues.clear();
                collectValues(inputNode, "ITR");

                Platform.runLater(new PrefillSuccess(this));
            }

        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in sendRequest: ", e);
            Platform.runLater(new PrefillFailure(this, e));

        }

        AppLogger.logger.info("sendrequest ends");

    }

    /**
     * Maps a form field name to its values in document order; a repeated element adds one entry
     * per occurrence to the same list.
     */
    static Map<String, List<String>> prefillValues;

    // Walks the prefill XML and collects the text of leaf elements under the form field
    // mapped to their path; yyyy-MM-dd dates are turned into dd/MM/yyyy.
    private static void collectValues(Node input, String path) {

        // Only non-text nodes are descended into; the leaf check below then runs for every node,
        // including the ones recursed through.
        if (input.getNodeType() != Node.TEXT_NODE) {

            NodeList childList = input.getChildNodes();

            int childListLength = childList.getLength();

            for (int i = 0; i < childListLength; i++) {

                Node tempNode = childList.item(i);

                String nodeName = tempNode.getNodeName();

                // Strips any namespace prefix so that paths match regardless of prefix, e.g.
                // "p:Foo" becomes "Foo".
                if (nodeName.contains(":")) {
                    nodeName = nodeName.substring(nodeName.lastIndexOf(":") + 1);
                }

                // Text children are not visited on their own; their content is read through the
                // parent's getTextContent.
                if (tempNode.getNodeType() == Node.TEXT_NODE) {
                    continue;
                }
                collectValues(tempNode, path + "/" + nodeName);

                // The child count is read again after each recursive step instead of being fixed
                // before the loop.
                childListLength = childList.getLength();

            }

        }

        // An element with no child or a single child counts as a leaf; an empty element
        // contributes the value "".
        if (input != null && input.getNodeType() == Node.ELEMENT_NODE
                && input.getChildNodes().getLength() <= 1) {

            // A path with no mapped field gives null, and its value is then dropped below.
            String fieldName = XpathFieldCache.getFieldName(path);
            String val = input.getTextContent();

            // For example, "2018-03-31" gives substring(8) = "31", substring(5, 7) = "03" and
            // substring(0, 4) = "2018", so the stored value is "31/03/2018".
            if (val.matches("^[0-9]{4}(-)[0-9]{2}(-)[0-9]{2}$")) {

                val = val.substring(8) + "/" + val.substring(5, 7) + "/" + val.substring(0, 4);
            }
            AppLogger.logger.fine("fieldname: " + fieldName + "," + "nodeName: " + path + "," + "val: " + val);

            if (fieldName != null) {
                if (prefillValues.containsKey(fieldName)) {
                    prefillValues.get(fieldName).add(val);
                } else {
                    ArrayList<String> valList = new ArrayList<>();
                    valList.add(val);
                    prefillValues.put(fieldName, valList);
                }
            }
        }
    }

    public void setPrefillController(PrefillController pfc) {
        prefillController = pfc;
    }

    /**
     * The Task framework runs this on its worker thread; all UI work goes through the runnables
     * queued by sendRequest.
     */
    @Override
    protected Void call() {
        return runSoapCall();
    }
}

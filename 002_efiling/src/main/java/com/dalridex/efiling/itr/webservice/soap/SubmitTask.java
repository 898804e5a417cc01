/*
 * Submits the return through a SOAP call on a worker thread and reports back through runnables
 * queued on the FX thread. The static controller and request fields must be set before the task
 * starts. The request's flags are copied into each new SubmitITRRequest, and every update runnable
 * uses the controller. On success, the acknowledgement data is handed to ItrvController and the
 * hex-encoded ITR-V reply is written to a zip file. Whatever happens, runSoapCall re-enables the
 * submit button at the end.
 */
package com.dalridex.efiling.itr.webservice.soap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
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

import com.dalridex.efiling.itr.dialog.controllers.ItrvController;
import com.dalridex.efiling.itr.a.a.SubmitItrController;
import com.dalridex.efiling.itr.signing.AppConfig;
import com.dalridex.efiling.itr.common.util.ItrEncryption;
import com.dalridex.efiling.itr.common.util.XmlUtils;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.webservice.request.GetRequestDetails;
import com.dalridex.efiling.itr.webservice.request.SecureRequest;
import com.dalridex.efiling.itr.webservice.request.SubmitITRRequest;

public class SubmitTask extends Task<Void> {

    private static final String submitUrl = AppConfig.getConfigProperty("sec.submit.webservice.url");

    private static SOAPConnectionFactory connectionFactory ;

    private static SOAPConnection connection ;

    private static JAXBContext jaxbContext = null;

    /**
     * Cleared at the start of each send; receives the formatted fault text or the exception
     * message.
     */
    private static List<String> submitMessages = new ArrayList<>();

    public static File pendingFile;

    public static File outputFile;

    /**
     * Acts as a static holder for the DSC, 44AB and 92E flags, which are copied into the real
     * request on each send.
     */
    public static SubmitITRRequest request = new SubmitITRRequest();

    public static SubmitItrController controller;
    static {
        initConnection();
    }

    /**
     * Runs only while no factory exists yet, so the connection is created once per class load.
     */
    private static void initConnection() {

        try {
            if (connectionFactory == null) {

                connectionFactory = SOAPConnectionFactory.newInstance();
                connection = connectionFactory.createConnection();}
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in init", e);
        }
    }

    public void sendRequest() {

        AppLogger.logger.info("sendRequest starts");

        try {

            submitMessages.clear();
            SOAPMessage soapMessage = MessageFactory.newInstance().createMessage();
            SOAPPart soapPart = soapMessage.getSOAPPart();
            SOAPEnvelope envelope = soapPart.getEnvelope();
            SOAPBody soapBody = envelope.getBody();
            SubmitITRRequest ditRequest = new SubmitITRRequest(controller, request.getDscFlag(), request.getSection44AB(), request.getSec92EFlag());
            SecureRequest secData = ItrEncryption.getSecuredRequest(ditRequest);
            if (jaxbContext == null) {

                jaxbContext = JAXBContext.newInstance(GetRequestDetails.class);
            }
            GetRequestDetails getRequestDetails = new GetRequestDetails(secData);
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.marshal(getRequestDetails, soapBody);

            SoapHelper.addSecurityHeader(envelope, ditRequest);

            XmlUtils.logSoapMessage(soapMessage);

            SOAPMessage soapResponse = connection.call(soapMessage, submitUrl);

            SOAPBody sopResopnseBody = soapResponse.getSOAPPart().getEnvelope().getBody();

            XmlUtils.logSoapMessage(soapResponse);

            SOAPFault sopaFault = sopResopnseBody.getFault();

            final String namespace = "http://incometaxindiaefiling.gov.in/ditsecws/response";
            NodeList nodeList = sopResopnseBody.getElementsByTagNameNS(namespace, "ErrorDesc");

            Node errorNode = nodeList.item(0);

            AppLogger.logger.info("Soap fault: , errorNode: " + sopaFault + errorNode);

            // The fault text is joined with "<br/>" into an HTML-style line for submitMessages,
            // but the update runnable receives only the bare fault string.
            if (sopaFault != null) {

                String actor = sopaFault.getFaultActor();
                String faultstring = sopaFault.getFaultString();
                String faultCode = sopaFault.getFaultCode();

                String errorMsg = "FaultActor: " + actor + "<br/>"
                        + "FaultCode: " + faultCode + "<br/>"
                        + "Fault: " + faultstring;

                submitMessages.add(errorMsg);

                Platform.runLater(new SubmitErrorUpdate(this, faultstring));
            } else if (errorNode != null) {

                String errorMessage = errorNode.getTextContent();

                Platform.runLater(new SubmitProgressErrorUpdate(this, errorMessage));
            } else {
                // getElementTextContent throws when an element is missing, which leads to the
                // catch block and SubmitFailure instead of a file being written.
                String ackNo = SoapHelper.getElementTextContent(sopResopnseBody, "AckNo");
                String zipContent = SoapHelper.getElementTextContent(sopResopnseBody, "ITRV");
                String transactionId = SoapHelper.getElementTextContent(sopResopnseBody, "TransactionId");
                String email = SoapHelper.getElementTextContent(sopResopnseBody, "EmailId");

                // Set before SubmitFileWriter is queued, so the success dialog it opens can read
                // these values.
                ItrvController.setAckNo(ackNo);
                ItrvController.setEmailId(email);
                ItrvController.setTransactionId(transactionId);
                ItrvController.setDscFlag(request.getDscFlag());

                Platform.runLater(new SubmitFileWriter(this, zipContent));

            }

            // Queued after the runnable of whichever branch ran; Platform.runLater keeps that
            // order, so the progress bar fills afterwards. It is not queued on the exception path.
            Platform.runLater(new SubmitProgressDone(this));

        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in sendRequest: ", e);
            submitMessages.add(e.getMessage());
            Platform.runLater(new SubmitFailure(this, e));
        }
    }

    protected Void runSoapCall() {

        try {

            AppLogger.logger.info("Thread call starts");

            long startTime = System.currentTimeMillis();

            sendRequest();

            long endTime = System.currentTimeMillis();
            AppLogger.logger.info("Thread call ends : time taken: " + (endTime - startTime));

        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in call function", e);

        }
        // Queued after every call, on success, fault or exception.
        Platform.runLater(new SubmitEnableButton(this));
        return null;
    }

    /**
     * Decodes the hex reply text into bytes and writes them to the file. Any error, checked or
     * not, is rethrown unchecked through sneakyThrow.
     */
    static void writeEncodedFile(String zipFileContent, File outputFile) {
        try {
            AppLogger.logger.info("Writing to file: " + outputFile.getAbsolutePath());
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                fos.write(decodeHex(zipFileContent.getBytes()));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Turns hex text (two ASCII digits per byte) back into raw bytes.
    private static byte[] decodeHex(byte[] data) {

        // Each pair of hex characters becomes one byte, e.g. "4a0F" gives the bytes 0x4A and 0x0F.
        byte[] out = new byte[data.length / 2];
        byte f;
        int i = 0, o = 0;
        while (i < data.length) {
            byte f1 = data[i++];
            byte f2 = data[i++];
            // The first character is the high nibble: '4' gives 4 << 4 = 0x40. Upper- and
            // lower-case letters are both accepted.
            if (f1 >= '0' && f1 <= '9') {
                f = (byte) ((f1 - '0') << 4);
            } else if (f1 >= 'A' && f1 <= 'F') {
                f = (byte) ((f1 - 'A' + 10) << 4);
            } else if (f1 >= 'a' && f1 <= 'f') {
                f = (byte) ((f1 - 'a' + 10) << 4);
            } else {
                throw new IllegalArgumentException("Invalid hex digit: " + f1);
            }
            // The second character is ORed in as the low nibble: 'a' gives 10, so 0x40 becomes
            // 0x4A.
            if (f2 >= '0' && f2 <= '9') {
                f |= (byte) (f2 - '0');
            } else if (f2 >= 'A' && f2 <= 'F') {
                f |= (byte) (f2 - 'A' + 10);
            } else if (f2 >= 'a' && f2 <= 'f') {
                f |= (byte) (f2 - 'a' + 10);
            } else {
                throw new IllegalArgumentException("Invalid hex digit: " + f2);
            }
            out[o++] = f;
        } return out;
    }

    @Override
    protected Void call() {
        return runSoapCall();
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged without any
        // checked-exception declaration. The return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}

/*
 * A JavaFX background task that submits the current form to a SOAP web service and reports the
 * outcome on the FX thread. Before the task runs, callers set the static controller and
 * formSubmitRequest; call() runs sendRequest on the worker thread and then re-enables the submit
 * button. sendRequest builds a new SubmitITRRequest, wraps it through EncryptManagementUtil,
 * marshals it into a SOAP body with JAXB, adds a security header and sends it over a static
 * connection created once when the class loads. The response is handled in one of three ways: a
 * SOAP fault, an error description element, or success. On success, hex text from the response is
 * written to a temporary zip and handed to SubmitFormSuccessController.
 */
package com.dalridex.efiling.offline.common.webservice.util;

import com.dalridex.efiling.offline.common.webservice.client.ConnectivityChecker;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.dialog.ctrl.SubmitFormSuccessController;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController;
import com.dalridex.efiling.offline.common.util.EncryptManagementUtil;
import com.dalridex.efiling.offline.common.webservice.request.GetRequestDetails;
import com.dalridex.efiling.offline.common.webservice.request.SecureRequest;
import com.dalridex.efiling.offline.common.webservice.request.SubmitITRRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;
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

public class SubmitFormUtil extends Task<Void> {

    /**
     * Read once from the configuration when the class loads, so later changes to that property are
     * not seen by this class.
     */
    private static final String URL = AppConfig.getConfigProperty("sec.submit.webservice.url");
    private static SOAPConnectionFactory soapConnectionFactory;
    /**
     * Shared by every task instance. If init fails, it stays null, and the call in sendRequest
     * then throws into that method's catch block.
     */
    private static SOAPConnection soapConnection;
    /**
     * Built lazily on the first send and reused, because building a JAXBContext is costly and the
     * context can be shared.
     */
    private static JAXBContext submitFormContext = null;

    /**
     * Cleared at the start of each sendRequest, so it holds only the fault text or exception
     * messages from the latest attempt.
     */
    private static List<String> schemaError = new ArrayList<>();
    public static File formFile;
    public static File pfxFile;
    /**
     * Only its DSC flag, section 44AB value and sec92E flag are read; they are copied into the
     * fresh request built on each send.
     */
    public static SubmitITRRequest formSubmitRequest = new SubmitITRRequest();
    /**
     * Must be set before the task starts. It supplies form data to the request, receives error
     * text and progress, and owns the submit button that call() re-enables.
     */
    public static SubmitFormController controller;

    static {

        // Runs init once, when the class is first loaded.
        init();

    }

    private static void init() {
        try {

            // The null check keeps an existing factory and connection from being replaced.
            if (soapConnectionFactory == null) {
                soapConnectionFactory = SOAPConnectionFactory.newInstance();
                soapConnection = soapConnectionFactory.createConnection();
            }

        } catch (Exception ex) {
            // The failure is only logged, so the class still loads and the error appears later,
            // when a send is attempted.
            AppLogger.logger.log(Level.SEVERE, "Error in init", ex);
        }

    }

    /**
     * Runs off the FX thread. It times sendRequest, and whether sendRequest returns normally or
     * throws an Exception, it queues re-enabling of the submit button on the FX thread. It returns
     * null because the task type is Void.
     */
    @Override
    protected Void call() throws Exception {
        try {
            AppLogger.logger.info("Thread call starts");
            long startTime = System.currentTimeMillis();
            sendRequest();
            long endTime = System.currentTimeMillis();
            AppLogger.logger.info("Thread call ends : time taken: " + (endTime - startTime));
        } catch (Exception exception) {
            AppLogger.logger.log(Level.SEVERE, "Error in call function", exception);
        }
        // UI controls may only be touched on the FX thread, so the update is posted with runLater
        // instead of being made here.
        Platform.runLater(new Runnable() {
            @Override
            public void run() {

                controller.getSubmit().setDisable(false);

            }
        });
        return null;
    }

    /**
     * Overwrites fileToWrite with the bytes that the hex text decodes to.
     */
    private static void hexWriteToFile(String hexStr, File fileToWrite)
            throws Exception {

        AppLogger.logger.info("Writing to file: " + fileToWrite.getAbsolutePath());
        FileOutputStream fos = new FileOutputStream(fileToWrite);
        fos.write(decode(hexStr.getBytes()));
        fos.close();
    }

    // Converts ASCII hex digits (two per byte) into raw bytes.
    private static byte[] decode(byte[] data) {

        // Two hex characters make one byte, so "4F1A" (4 characters) yields a 2-byte result.
        byte[] result = new byte[data.length / 2];
        for (int i = 0, j = 0; i < data.length;) {
            byte c = data[i++];
            byte d = data[i++];

            byte b;
            // The first character of each pair gives the high nibble. For "4F", '4' becomes 4 << 4
            // = 64.
            if (c >= '0' && c <= '9') {
                b = (byte) ((c - '0') << 4);
            } else if (c >= 'A' && c <= 'F') {
                b = (byte) ((c - 'A' + 10) << 4);
            } else if (c >= 'a' && c <= 'f') {
                b = (byte) ((c - 'a' + 10) << 4);
            } else {
                throw new IllegalArgumentException("Invalid hex digit: " + c);
            }
            if (d >= '0' && d <= '9') {
                // The high nibble's low four bits are zero, so adding the low nibble fills them.
                // For "4F", 64 + 15 = 79. For "FF", (byte) 240 is -16, and -16 + 15 = -1, which
                // has the same bit pattern, 0xFF.
                b += (byte) (d - '0');
            } else if (d >= 'A' && d <= 'F') {
                b += (byte) (d - 'A' + 10);
            } else if (d >= 'a' && d <= 'f') {
                b += (byte) (d - 'a' + 10);
            } else {
                throw new IllegalArgumentException("Invalid hex digit: " + d);
            }
            result[j++] = b;
        }
        return result;
    }

    private void sendRequest() {

        AppLogger.logger.info("sendRequest starts");
        try {
            // Clearing first keeps errors from an earlier submission out of this attempt's list.
            schemaError.clear();
            MessageFactory messageFactory = MessageFactory.newInstance();
            SOAPMessage request = messageFactory.createMessage();

            SOAPPart soapPart = request.getSOAPPart();
            SOAPEnvelope envelope = soapPart.getEnvelope();

            SOAPBody soapBody = envelope.getBody();

            // A new request is built on every send from the controller's current state, so edits
            // made since the last attempt are included.
            SubmitITRRequest submitFormRequest = new SubmitITRRequest(controller, formSubmitRequest.getDscFlag(), formSubmitRequest.getSection44AB(), formSubmitRequest.getSec92EFlag());
            SecureRequest secureRequest = EncryptManagementUtil.getSecuredRequest(submitFormRequest);

            if (submitFormContext == null) {
                submitFormContext = JAXBContext.newInstance(GetRequestDetails.class);
            }

            Marshaller marshaller = submitFormContext.createMarshaller();
            GetRequestDetails submitForm1 = new GetRequestDetails(secureRequest);
            // The JAXB wrapper is written directly into the SOAP body as child elements.
            marshaller.marshal(submitForm1, soapBody);

            // The header is added after the body is filled, using the same request object that
            // supplied the body.
            ConnectivityChecker.addSecurityHeader(envelope, submitFormRequest);

            AppLogger.logger.info("requerst ::" + request);
            AppLogger.logger.info("url ::" + URL);

            // A blocking network call. This is why sendRequest runs inside the Task rather than on
            // the FX thread.
            SOAPMessage response = soapConnection.call(request, URL);

            SOAPBody resBody = response.getSOAPPart().getEnvelope().getBody();

            SOAPFault soapFault = resBody.getFault();
            // Only the first ErrorDesc element in the response namespace is read. The lookup
            // returns null when there is none.
            Node errorNode = resBody.getElementsByTagNameNS("http://incometaxindiaefiling.gov.in/ditsecws/response", "ErrorDesc").item(0);

            AppLogger.logger.info("Soap fault:" + soapFault);
            AppLogger.logger.info("errorNode" + errorNode);
            // Order of precedence: a SOAP fault wins over an ErrorDesc element, and success is
            // assumed only when neither is present.
            if (soapFault != null) {
                String faultActor = soapFault.getFaultActor();
                final String faultString = soapFault.getFaultString();
                String faultCode = soapFault.getFaultCode();

                // The joined actor, code and fault text go into schemaError, but the UI is shown
                // only faultString.
                String error = new StringBuilder()
                        .append("FaultActor: ").append(faultActor).append("<br/>")
                        .append("FaultCode: ").append(faultCode).append("<br/>")
                        .append("Fault: ").append(faultString).toString();
                schemaError.add(error);
                AppLogger.logger.info("hola soap fault!!" + faultCode);
                AppLogger.logger.info("hola soap fault222!!" + error);

                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {

                        controller.setErrorText(faultString);

                    }
                });
            } else if (errorNode != null) {
                final String error = errorNode.getTextContent();

                AppLogger.logger.info("hola error node!!");
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {

                        // Progress is set to complete before the error text, so the progress
                        // display stops alongside the message.
                        controller.setProgress(1.0);
                        controller.setErrorText(error);
                    }
                });
            } else {
                // The ITRV text is expected to be hex. It is decoded later by hexWriteToFile, and
                // a non-hex character throws there.
                String itrv = ConnectivityChecker.getElementTextContent(resBody, "ITRV");
                String transactionId = ConnectivityChecker.getElementTextContent(resBody, "TransactionId");
                // The transaction id is stored before the success dialog is generated, so the
                // dialog can read it.
                SubmitFormSuccessController.setTransactionId(transactionId);

                AppLogger.logger.info("hola else!!");

                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {

                        // The controller is cancelled first, and only then is the success file
                        // written and shown.
                        controller.cancel();
                        try {
                            SecureRandom secureRandom = new SecureRandom();

                            // The random number only varies the prefix; createTempFile chooses the
                            // final unique name itself.
                            File itrvFile = File.createTempFile("ITRvFile" + secureRandom.nextInt(), ".zip");
                            hexWriteToFile(itrv, itrvFile);
                            SubmitFormSuccessController.generateSubmitFormSuccess(itrvFile);
                        } catch (Exception e) {
                            AppLogger.logger.log(Level.SEVERE, "errori ", e);
                            // Any failure while writing the file or building the success view is
                            // logged and reported with a generic dialog.
                            DialogUtil.showErrorWithTitle("Error", "Submit failed. Please try again later.");
                        }
                    }
                });

            }
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in sendRequest: ", e);
            // The exception message may be null, and it is recorded and shown as is.
            schemaError.add(e.getMessage());
            Platform.runLater(new Runnable() {
                @Override
                public void run() {
                    controller.setErrorText(e.getMessage());
                }
            });

        }
    }
}

/*
 * Runs one form submission as a JavaFX background Task. It builds a SOAP message whose body is a
 * marshalled SubmitForm1 wrapping the encrypted form request, sends it over a shared static SOAP
 * connection, and sorts the reply into a fault, a service error or a success. Each result goes
 * back to the FX thread through Platform.runLater with a small Runnable. Set the static controller
 * before the task runs, because both the request builder and every Runnable read it.
 */
package com.dalridex.efiling.offline.common.webservice.client;

import java.io.File;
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

import org.w3c.dom.Node;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.support.SubmitFormSuccessController;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController;
import com.dalridex.efiling.offline.common.support.RequestCrypto;
import com.dalridex.efiling.offline.common.webservice.request.FormSubmitRequest;
import com.dalridex.efiling.offline.common.webservice.request.SecureRequest;
import com.dalridex.efiling.offline.common.webservice.request.SubmitForm1;

public class SubmitTask extends Task<Void> {
	
	/**
	 * Read once from config when the class loads, and used as the endpoint for every submission.
	 */
	private static final String submitUrl;
	private static SOAPConnectionFactory connectionFactory;
	/**
	 * Shared by all tasks and created once in the static block; if creation failed it stays null,
	 * and the send then throws into sendRequest's catch.
	 */
	private static SOAPConnection connection;
	/**
	 * Created on the first send and reused afterwards, because building a JAXBContext is costly.
	 */
	private static JAXBContext jaxbContext = null;
	

	// ----- MEMBER VARIABLES -----

	private static List<String> messages = new ArrayList<String>();
	public static File xmlFile;
	public static File signatureFile;
	/**
	 * Read on the worker thread to build the request and on the FX thread by every result
	 * Runnable.
	 */
	public static SubmitFormController controller;
	

	// ----- LIFECYCLE -----
	static {
		submitUrl = AppConfig.getConfigProperty("sec.form.submit.webservice.url");
		initConnection();
	}

	/**
	 * The null check on connectionFactory means only the first successful call creates the
	 * connection; any exception is logged and not rethrown.
	 */
	private static void initConnection() {
		try {
			if (connectionFactory == null) {
				connectionFactory = SOAPConnectionFactory.newInstance();
				connection = connectionFactory.createConnection();
				
			}
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, "Error in init", ex);
		}
	}

	/**
	 * Times sendRequest and logs the elapsed milliseconds. It then always queues
	 * EnableSubmitRunnable, and runLater keeps submission order, so the button is re-enabled after
	 * whichever result Runnable sendRequest queued.
	 */
	protected Void runSubmit() {
		try {
			AppLogger.logger.info("Thread call starts");
			long startTime = System.currentTimeMillis();
			sendRequest();
			 long endTime = System.currentTimeMillis();
			 AppLogger.logger.info("Thread call ends : time taken: " + (endTime - startTime));
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, "Error in call function", ex);

		}
		Platform.runLater(new EnableSubmitRunnable(this));
		return null;
	}

	private void sendRequest() {
		AppLogger.logger.info("sendRequest starts");

		try {
			// The list is static and cleared on each send, so it holds only this attempt's fault
			// or exception text.
			messages.clear();

			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = messageFactory.createMessage();
			
			SOAPEnvelope envelope = soapMessage.getSOAPPart().getEnvelope();

			SOAPBody soapBody = envelope.getBody();

			SecureRequest securedRequest = RequestCrypto.getSecuredRequest(new FormSubmitRequest(controller));
			SubmitForm1 submitForm = new SubmitForm1(securedRequest);

			if (jaxbContext == null) {
				jaxbContext = JAXBContext.newInstance(SubmitForm1.class);
			}
			
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

			// Marshalling straight into the body makes the submitForm1 element the body's child.
			jaxbMarshaller.marshal(submitForm, soapBody);

			// This call blocks the worker thread until the reply arrives or the call fails.
			SOAPMessage response = connection.call(soapMessage, submitUrl);

			SOAPBody responseBody = response.getSOAPPart().getEnvelope().getBody();

			// The outcomes are tested in order: a SOAP fault first, then an ErrorDesc element in
			// the response namespace, otherwise success.
			SOAPFault fault = responseBody.getFault();
			Node errorNode = responseBody
					.getElementsByTagNameNS("http://incometaxindiaefiling.gov.in/ditsecws/response", "ErrorDesc")
					.item(0);
			
			AppLogger.logger.info("Soap fault: , errorNode: " + fault + errorNode);
			if (fault != null) { // wsfault

				String faultActor = fault.getFaultActor();
				String faultString = fault.getFaultString();
				String faultCode = fault.getFaultCode();

				String responseText = "FaultActor: " + faultActor + "<br/>" + "FaultCode: " + faultCode + "<br/>"
						+ "Fault: " + faultString;

				messages.add(responseText);
				Platform.runLater(new ErrorTextRunnable(this, faultString));

			} else if (errorNode != null) { // wsprocess error

				final String errorDesc = errorNode.getTextContent();
				Platform.runLater(new ProgressErrorRunnable(this, errorDesc));

			} else {
				// If the reply has no TransactionId, the lookup throws; the catch below then
				// reports it as an exception error.
				SubmitFormSuccessController.setTransactionId(
						ConnectivityChecker.getElementTextContent(responseBody, "TransactionId"));
				Platform.runLater(new CancelSubmitRunnable(this));
			}

		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, "Error in sendRequest: ", ex);

			// getMessage may be null.
			messages.add(ex.getMessage());
			Platform.runLater(new ExceptionErrorRunnable(this, ex));
		}
	}
	

	// ----- TASK OVERRIDES -----

	@Override
	protected Void call() {		
		// Runs on the Task's worker thread and never on the FX thread.
		return runSubmit();
	}
}

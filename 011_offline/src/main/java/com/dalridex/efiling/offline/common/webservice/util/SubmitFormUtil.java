/*
 * Submits the current form to the e-filing web service as a SOAP request on a JavaFX background
 * task, then reports the outcome to the UI. The request is built from the static controller,
 * wrapped by EncryptManagementUtil into a secure request, marshalled with JAXB into the SOAP body
 * and posted over one static connection opened at class load. The response is treated as a SOAP
 * fault, an ErrorDesc element, or success carrying a TransactionId. Each outcome reaches the UI
 * through Platform.runLater. The controller must be assigned before the task runs.
 */
package com.dalridex.efiling.offline.common.webservice.util;

import com.dalridex.efiling.offline.common.cachers.ConfigCacher;
import com.dalridex.efiling.offline.common.dialog.MessageDialogCtrl;
import com.dalridex.efiling.offline.common.dialog.ctrl.SubmitFormSuccessController;
import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController;
import com.dalridex.efiling.offline.common.util.EncryptManagementUtil;
import com.dalridex.efiling.offline.common.webservice.request.FormSubmitRequest;
import com.dalridex.efiling.offline.common.webservice.request.SecureRequest;
import com.dalridex.efiling.offline.common.webservice.request.SubmitForm1;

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
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Node;

public class SubmitFormUtil extends Task<Void> {

	/**
	 * Read once when the class loads, so later changes to this config key have no effect until
	 * restart.
	 */
	private static final String URL = ConfigCacher.getConfigProperty("sec.form.submit.webservice.url");

	private static SOAPConnectionFactory soapConnectionFactory;
	private static SOAPConnection soapConnection;
	private static JAXBContext submitFormContext = null;

	public static File formFile;
	public static File pfxFile;

	static {
		init();
	}

	/**
	 * Creates the factory and connection only while the factory is null. If creation throws, the
	 * error is only logged and soapConnection stays null, so the call in sendRequest throws inside
	 * its try and the message reaches the controller's error text.
	 */
	private static void init() {
		try {
			if (soapConnectionFactory == null) {
				soapConnectionFactory = SOAPConnectionFactory.newInstance();
				soapConnection = soapConnectionFactory.createConnection();
			}
		} catch (Exception e) {
			LoggerManager.LOG.log(Level.SEVERE, "Error in init", e);
		}
	}

	/**
	 * Collects fault and exception messages and is cleared at the start of each sendRequest.
	 */
	private static List<String> schemaError = new ArrayList<String>();

	/**
	 * Shared with the task: read on the background thread to build the request and on the FX
	 * thread to show results.
	 */
	public static SubmitFormController controller;

	@Override
	protected Void call() throws Exception {
		try {
			LoggerManager.LOG.info("Thread call starts");

			final long startTime = System.currentTimeMillis();
			sendRequest();
			final long endTime = System.currentTimeMillis();

			LoggerManager.LOG.info("Thread call ends : time taken: " + (endTime - startTime));
		} catch (Exception e) {
			LoggerManager.LOG.log(Level.SEVERE, "Error in call function", e);
		}

		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				controller.getSubmit().setDisable(false);
			}
		});

		return null;
	}

	private void sendRequest() {
		LoggerManager.LOG.info("sendRequest starts");

		try {
			// Clearing first keeps messages from an earlier submission out of this one.
			schemaError.clear();
			/// Send SOAP Message to SOAP Server

			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage request = messageFactory.createMessage();
			SOAPPart soapPart = request.getSOAPPart();

			// SOAP Envelope
			SOAPEnvelope envelope = soapPart.getEnvelope();

			// SOAP Body
			SOAPBody soapBody = envelope.getBody();

			FormSubmitRequest submitFormRequest = new FormSubmitRequest(controller);

			SecureRequest secureRequest = EncryptManagementUtil.getSecuredRequest(submitFormRequest);

			SubmitForm1 submitForm1 = new SubmitForm1(secureRequest);

			// The JAXB context is built on first use and reused for later submissions.
			if (submitFormContext == null) {
				submitFormContext = JAXBContext.newInstance(SubmitForm1.class);
			}

			Marshaller marshaller = submitFormContext.createMarshaller();
			marshaller.marshal(submitForm1, soapBody);
			// Blocks this worker thread until the service replies, which is why this runs in a
			// Task rather than on the FX thread.
			SOAPMessage response = soapConnection.call(request, URL);
			SOAPBody resBody = response.getSOAPPart().getEnvelope().getBody();
			SOAPFault soapFault = resBody.getFault();
			// item(0) returns null when the response has no ErrorDesc element, which sends control
			// to the success branch below.
			Node errorNode = resBody.getElementsByTagNameNS("http://incometaxindiaefiling.gov.in/ditsecws/response",
					"ErrorDesc").item(0);
			LoggerManager.LOG.info("Soap fault: , errorNode: " + soapFault + errorNode);
			// A SOAP fault wins over ErrorDesc. Only faultString is shown to the user, while the
			// combined actor, code and fault text goes to schemaError.
			if (soapFault != null) {
				String faultActor = soapFault.getFaultActor();
				String faultString = soapFault.getFaultString();
				String faultCode = soapFault.getFaultCode();

				final String error = "FaultActor: " + faultActor + "<br/>FaultCode: " + faultCode + "<br/>Fault: "
						+ faultString;
				schemaError.add(error);
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						controller.setErrorText(faultString);
					}
				});
			} else if (errorNode != null) {
				final String error = errorNode.getTextContent();
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						controller.setProgress(1.0);
						controller.setErrorText(error);
					}
				});
			} else {
				// Stored statically before runLater so the success screen can read the id when it
				// is generated.
				String transactionId = WebserviceHelper.getElementTextContent(resBody, "TransactionId");
				SubmitFormSuccessController.setTransactionId(transactionId);
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						// Closes the submit controller first, and then builds the success screen.
						// If that throws, a generic error dialog is shown instead.
						controller.cancel();
						try {
							SubmitFormSuccessController.generateSubmitFormSuccess();
						} catch (Exception e) {
							LoggerManager.LOG.log(Level.SEVERE, "errori ", e);
							MessageDialogCtrl.displayErrorDialog("Error", "Submit failed. Please try again later.");
						}
					}
				});
			}
		} catch (final Exception e) {
			LoggerManager.LOG.log(Level.SEVERE, "Error in sendRequest: ", e);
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

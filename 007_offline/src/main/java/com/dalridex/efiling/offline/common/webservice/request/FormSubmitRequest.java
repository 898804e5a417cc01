/*
 * Upload request for a completed form. It extends DitRequest with a PAN, a SubmitTo code and two
 * binary file attachments, marshalled in that order. The controller-taking constructor fills every
 * field from the current app state and the controller's type selection, and the no-arg constructor
 * leaves all fields null for JAXB and ObjectFactory. SubmitTask builds a new instance for each
 * attempt and encrypts it with RequestCrypto.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.dialog.support.FormDetail;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController;

import java.text.SimpleDateFormat;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "FormSubmitRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlType(name = "FormSubmitRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = { "pan", "submitTo", "dataHandler", "signatureHandler" })
public class FormSubmitRequest extends DitRequest {

	@XmlElement(name = "Pan")
	private String pan;

	@XmlElement(name = "SubmitTo")
	private String submitTo;

	// @XmlMimeType makes JAXB write the handler's bytes as binary content rather than as a bean.
	@XmlElement(name = "xmlFile")
	@XmlMimeType("application/octet-stream")
	private DataHandler dataHandler;

	@XmlElement(name = "sigFile")
	@XmlMimeType("application/octet-stream")
	private DataHandler signatureHandler;

	// ---------------
	// Getter Setters
	// ---------------

	@Override
	public DataHandler getDataHandler() {
		return dataHandler;
	}

	public void setDataHandler(DataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getSubmitTo() {
		return submitTo;
	}

	public void setSubmitTo(String submitTo) {
		this.submitTo = submitTo;
	}

	public DataHandler getSignatureHandler() {
		return signatureHandler;
	}

	public void setSignatureHandler(DataHandler signatureHandler) {
		this.signatureHandler = signatureHandler;
	}

	// LoginInfo and FormInfo are created first because their getters would otherwise return null
	// for the setters below.
	public FormSubmitRequest(SubmitFormController submitFormController) {
		setLoginInfo(new LoginInfo());

		setFormInfo(new FormInfo());
		FormDetail formDetail = Form.getForm().getFormDtl();
		
		getLoginInfo().setUserId(formDetail.getUserID());		
		getLoginInfo().setPassword(formDetail.getUserPassword());
		// Formats as two-digit day and month and four-digit year, separated by slashes; a null dob
		// would throw here.
		String dob = new SimpleDateFormat("dd/MM/yyyy").format(formDetail.getDob());
		getLoginInfo().setDob(dob);

		getFormInfo().setItr(AppState.form.getFormName());
		getFormInfo().setAsstYear(AppState.form.getAsstYear());

		setPan(AppState.form.getPan());

		// pcitType is tested first, so it wins if both are selected. If neither is selected,
		// submitTo stays null and JAXB leaves out the SubmitTo element.
		if (submitFormController.pcitType.isSelected()) {
			setSubmitTo("J");
		} else if (submitFormController.cpcType.isSelected()) {
			setSubmitTo("C");
		}

		// generate new request id for each try
		setUniqueRequestId(formDetail.getUserID() + "-" + UUID.randomUUID().toString());

		// The files are only wrapped here; their contents are read when the handlers' streams are
		// consumed, so the files must still exist at that point.
		setDataHandler(new DataHandler(new FileDataSource(AppState.inputFile)));
		setSignatureHandler(new DataHandler(new FileDataSource(AppState.outputFile)));
	}

	public FormSubmitRequest() {
	}

}

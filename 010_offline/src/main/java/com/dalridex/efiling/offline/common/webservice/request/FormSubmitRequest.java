/*
 * Builds the form-submission payload from the running application. The constructor that takes the
 * controller reads login details from the form's submit dialog, and reads the form name,
 * assessment year and PAN from RefHolders. It then attaches the saved form XML and its signature
 * file as binary content. The no-argument constructor leaves every field empty for JAXB and
 * ObjectFactory.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import com.dalridex.efiling.offline.common.dialog.ctrl.SubmitFormDtl;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;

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
@XmlRootElement(name = "FormSubmitRequest",namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlType(name = "FormSubmitRequest",namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = {
		"pan", "submitTo","dataHandler","signatureHandler" })
public class FormSubmitRequest extends DitRequest {

	@XmlElement(name = "Pan")
	private String pan;
	@XmlElement(name = "SubmitTo")
	private String submitTo;
	// Binary content of the saved form XML, read from its file when marshalled.
	@XmlElement(name = "xmlFile")
	@XmlMimeType("application/octet-stream")
	private DataHandler dataHandler;
	@XmlElement(name = "sigFile")
	@XmlMimeType("application/octet-stream")
	private DataHandler signatureHandler;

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

	public FormSubmitRequest(SubmitFormController controller) {
		setLoginInfo(new LoginInfo());
		setFormInfo(new FormInfo());
		SubmitFormDtl formDtl=Form.getForm().getFormDtl();
		getLoginInfo().setUserId(formDtl.getUserID());
		getLoginInfo().setPassword(formDtl.getUserPassword());
		// Dates are sent as zero-padded day/month/year, so 5 March 1990 becomes 05/03/1990.
		String dob=new SimpleDateFormat("dd/MM/yyyy").format(formDtl.getDob());
		getLoginInfo().setDob(dob);
		getFormInfo().setForm(RefHolders.form.getFormName());
		getFormInfo().setAsstYear(RefHolders.form.getAsstYear());
		setPan(RefHolders.form.getPan());
		// The pcit choice wins if both are selected. If neither is selected, submitTo stays null
		// and JAXB omits the SubmitTo element.
		if(controller.pcitType.isSelected())
			setSubmitTo("J");
		else if(controller.cpcType.isSelected())
			setSubmitTo("C");
		// The ID is the user ID, a hyphen and a random UUID, so user U1 gets U1- followed by 36
		// characters, new for each request.
		setUniqueRequestId(formDtl.getUserID()+"-"+UUID.randomUUID().toString());
		// RefHolders must already hold both file paths; FileDataSource opens the files only when
		// the content is read during marshalling.
		setDataHandler(new DataHandler(new FileDataSource(RefHolders.outputFileSave)));
		setSignatureHandler(new DataHandler(new FileDataSource(RefHolders.signatureFile)));
	}

	public FormSubmitRequest() {
		super();
	}


}

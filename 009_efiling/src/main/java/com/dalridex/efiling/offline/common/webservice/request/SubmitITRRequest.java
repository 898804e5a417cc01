/*
 * Submission request that adds flags, PAN values and two binary attachments to DitRequest. The
 * controller constructor copies text from the submit form's fields into LoginInfo, FormInfo and
 * its own fields, builds a unique request id and attaches the saved output file. When dscFlag is
 * "Y" it also attaches the signature file. Both constructors create LoginInfo and FormInfo first,
 * so the nested getters never return null right after construction.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;

import java.util.UUID;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the XML element order, with pan before dscFlag, whatever order the fields are
 * declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "SubmitITRRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")

@XmlType(name = "SubmitITRRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request",
propOrder = { "pan", "dscFlag", "section44AB", "sec92EFlag", "verifPan", "dataHandler", "signatureHandler" })
public class SubmitITRRequest extends DitRequest {

	@XmlElement(name = "DscFlag")
	private String dscFlag;

	@XmlElement(name = "Pan")
	private String pan;

	@XmlElement(name = "Section44AB")
	private String section44AB;
	
	@XmlElement(name = "Sec92EFlag")
	private String sec92EFlag;

	@XmlElement(name = "VerifPan")
	private String verifPan;

	// The octet-stream MIME type makes JAXB write the handler's content as binary data, either
	// base64 or an attachment, depending on the marshaller.
	@XmlMimeType("application/octet-stream")
	private DataHandler dataHandler;

	@XmlMimeType("application/octet-stream")
	private DataHandler signatureHandler;

	@Override
	public DataHandler getDataHandler() {
		return this.dataHandler;
	}

	public void setDataHandler(DataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}

	public String getDscFlag() {
		return dscFlag;
	}

	public void setDscFlag(String dscFlag) {
		this.dscFlag = dscFlag;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getVerifPan() {
		return verifPan;
	}

	public void setVerifPan(String verifPan) {
		this.verifPan = verifPan;
	}

	public String getSection44AB() {
		return section44AB;
	}

	public void setSection44AB(String section44ab) {
		section44AB = section44ab;
	}

	public DataHandler getSignatureHandler() {
		return signatureHandler;
	}

	public void setSignatureHandler(DataHandler signatureHandler) {
		this.signatureHandler = signatureHandler;
	}

	public String getSec92EFlag() {
		return sec92EFlag;
	}

	public void setSec92EFlag(String sec92eFlag) {
		sec92EFlag = sec92eFlag;
	}

	// JAXB needs this no-argument constructor to unmarshal; creating the nested objects here lets
	// setters such as getLoginInfo().setUserId work at once.
	public SubmitITRRequest() {
		this.setLoginInfo(new LoginInfo());
		this.setFormInfo(new FormInfo());
	}

	public SubmitITRRequest(SubmitFormController controller, String dscFlag, String sec44AB, String sec92E) {

		this.setLoginInfo(new LoginInfo());
		this.setFormInfo(new FormInfo());

		this.getLoginInfo().setUserId(controller.getUserId().getText());
		this.getLoginInfo().setPassword(controller.getPassword().getText());		
		this.getLoginInfo().setDob(controller.getDob().getText());

		this.getFormInfo().setItr(controller.getItr().getText());
		this.getFormInfo().setAsstYear(controller.getAsstYear().getText());

		this.setPan(controller.getUserPan().getText());
		this.setDscFlag(dscFlag);
		this.setSection44AB(sec44AB);
		this.setSec92EFlag(sec92E);
		this.setVerifPan(controller.getVerifPan().getText());
		// The id is the user id, a dash and a random UUID, for example "user1-" followed by 36
		// characters, so repeated submissions by one user get distinct ids.
		this.setUniqueRequestId(controller.getUserId().getText()+"-"+UUID.randomUUID().toString());
		// FileDataSource opens the file only when its stream is read, so RefHolders.outputFileSave
		// must point to an existing file by marshalling time.
		this.setDataHandler(new DataHandler(new FileDataSource(RefHolders.outputFileSave)));
		// The check is null-safe; for any value other than "Y", signatureHandler stays null and
		// JAXB leaves its element out.
		if("Y".equals(dscFlag)){
			this.setSignatureHandler(new DataHandler(new FileDataSource(RefHolders.signatureFile)));
		}

	}

	@Override
	public String toString() {
		// Leaves out LoginInfo, FormInfo, section44AB, sec92EFlag and uniqueRequestId.
		return "SubmitITRRequest [dscFlag=" + dscFlag + ", pan=" + pan
				+ ", verifPan=" + verifPan + ", dataHandler=" + dataHandler
				+ ", signatureHandler=" + signatureHandler + "]";
	}




}

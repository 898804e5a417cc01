/*
 * Assembles an ITR submission from the values a SubmitItrController exposes, the caller's flags and
 * files named in AppContext. The inherited LoginInfo and FormInfo elements come first, then this
 * class's fields in propOrder order, so Pan precedes DscFlag even though it is declared after it.
 * The return file always goes into dataHandler; the signature file is attached only when the DSC
 * flag is Y.
 */
package com.dalridex.efiling.itr.webservice.request;

import com.dalridex.efiling.itr.a.a.SubmitItrController;
import com.dalridex.efiling.itr.common.state.AppContext;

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
@XmlRootElement(name = "SubmitITRRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlType(name = "SubmitITRRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = {
		"pan", "dscFlag", "section44AB", "sec92EFlag","verifPan","dataHandler","signatureHandler"
})
public class SubmitITRRequest extends DitRequest {

	 @XmlElement(name="DscFlag")
	 private String  dscFlag;
	 @XmlElement(name="Pan")
	 private String pan;
@XmlElement(name = "Section44AB")
private String section44AB;
@XmlElement(name = "Sec92EFlag")
private String sec92EFlag;
@XmlElement(name = "VerifPan")
private String verifPan;


 // This field has no @XmlElement, but field access still maps it, using the field's own name as
 // the element name; @XmlMimeType makes JAXB write the handler's content as binary data.
 @XmlMimeType(value="application/octet-stream")
	private DataHandler dataHandler;
  @XmlMimeType(value="application/octet-stream")
	private DataHandler signatureHandler;



	@Override
	public DataHandler getDataHandler() {
		return dataHandler;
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

	// Unlike the no-arg constructors of the other request types, this one creates empty LoginInfo
	// and FormInfo objects so their setters can be called straight away.
	public SubmitITRRequest() {
		super();
		this.loginInfo = new LoginInfo();
		this.formInfo = new FormInfo();
	}

	public SubmitITRRequest(SubmitItrController completer, String dscFlag, String sec44AB,String sec92EFlag) {
		super();
		this.loginInfo = new LoginInfo();
		this.formInfo = new FormInfo();
		loginInfo.setUserId(completer.getUserId().getText());
		loginInfo.setPassword(completer.getPassword().getText());
		loginInfo.setDob(completer.getDob().getText());
		this.formInfo.setItr(completer.getItr().getText());
		this.formInfo.setAsstYear(completer.getAsstYear().getText());
		this.setPan(completer.getUserPan().getText());
		this.setDscFlag(dscFlag);
		this.setSection44AB(sec44AB);
		this.setSec92EFlag(sec92EFlag);
		this.setVerifPan(completer.getVerifPan().getText());
		// The id is the user id, a dash and a random UUID, so each submission gets a different
		// value.
		setUniqueRequestId(completer.getUserId().getText() + "-" + UUID.randomUUID().toString());

		// FileDataSource reads the file only when the content is streamed, so AppContext.tempFile
		// must still exist and hold the data to send when the request is marshalled.
		setDataHandler(new DataHandler(new FileDataSource(AppContext.tempFile)));
		// Putting the constant first makes a null flag count as not Y; in that case
		// signatureHandler stays null and JAXB leaves its element out.
		if ("Y".equals(dscFlag)) {
			setSignatureHandler(new DataHandler(new FileDataSource(AppContext.workFile)));
		}

	}

	@Override
	public String toString() {
		return "SubmitITRRequest [dscFlag=" + dscFlag + ", pan=" + pan + ", section44AB=" + section44AB + ", sec92EFlag="
				+ sec92EFlag + ", verifPan=" + verifPan + ", dataHandler=" + dataHandler + ", signatureHandler="
				+ signatureHandler + "]";
	}

}

/*
 * Holds the inner signature record that JAXB binds to SignatureDtls in the
 * DigitalSignature/Signature namespace. That namespace differs from the one on
 * EncryptedSignatureEnvelope's root of the same name. The convenience constructors give each
 * record a random UUID and a creation timestamp. They also set AsstYear to "-" for callers to
 * overwrite through setAsstYear.
 */
package com.dalridex.efiling.itr.signing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
<SignatureDtls>
	<UniqueId>Unique ID (UUID)</UniqueId>
	<AsstYear>Assessment Year</AsstYear>
	<FormName>Form Name</FormName>
	<Pan>PAN</Pan>
	<Signature>Base64Sig</Signature>
	<CreatedOn>CreatedOn Date (yyyy-MM-dd HH:mm:ss)</CreatedOn>
</SignatureDtls>
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"uniqueId",
	"asstYear",
	"formName",
	"pan",
	"signature",
	"createdOn"
})
@XmlRootElement(name = "SignatureDtls", namespace = "http://incometaxindiaefiling.gov.in/DigitalSignature/Signature")
public class FormDetails {

	@XmlElement(name = "UniqueId", required = true)
	protected String uniqueId;

	@XmlElement(name = "AsstYear", required = true)
	protected String asstYear;

	@XmlElement(name = "FormName", required = true)
	protected String formName;

	@XmlElement(name = "Pan", required = true)
	protected String pan;

	@XmlElement(name = "Signature", required = true)
	protected String signature;

	@XmlElement(name = "CreatedOn", required = true)
	protected String createdOn;

	// JAXB needs this constructor to create instances when it reads XML.
	public FormDetails(){

	}

	public FormDetails(String uniqueId, String asstYear, String formName, String pan, String signature, String createdOn) {
		this.uniqueId = uniqueId;
		this.asstYear = asstYear;
		this.formName = formName;
		this.pan = pan;
		this.signature = signature;
		this.createdOn = createdOn;
	}

	// Sets formName to "-" and leaves pan null; use the SignerInput constructor when the PAN is
	// known.
	public FormDetails(String signature){
		this.uniqueId = UUID.randomUUID().toString();
		this.signature = signature;
		this.asstYear = "-";
		this.formName = "-";
		// Local time on a 24-hour clock, to the second. A new SimpleDateFormat is made on each
		// call because that class is not thread-safe.
		this.createdOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public FormDetails(String signature, SignerInput inputs){
		this.uniqueId = UUID.randomUUID().toString();
		this.signature = signature;
		this.asstYear = "-";
		// The PAN comes from the request's user ID and the form name from its file type.
		this.pan = inputs.getUserId();
		this.formName = inputs.getFileType();
		this.createdOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getAsstYear() {
		return asstYear;
	}

	public void setAsstYear(String asstYear) {
		this.asstYear = asstYear;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	@Override
	public String toString() {
		return "SignatureDtls [uniqueId=" + uniqueId + ", asstYear=" + asstYear + ", formName=" + formName + ", pan=" + pan + ", signature=" + signature
		    + ", createdOn=" + createdOn + "]";
	}

}

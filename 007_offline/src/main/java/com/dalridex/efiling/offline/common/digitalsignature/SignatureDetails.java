/*
 * The inner signature record that is marshalled to XML and then encrypted. The String constructor
 * sets the signature and fills the rest from AppState.form, plus a random ID and the current local
 * time. The no-argument constructor leaves every field null.
 */
package com.dalridex.efiling.offline.common.digitalsignature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import com.dalridex.efiling.offline.common.appstate.AppState;

/**
 * FIELD access makes JAXB bind the private fields directly. propOrder fixes the element order
 * UniqueId, AsstYear, FormName, Pan, Signature, CreatedOn, whatever order the fields are declared
 * in.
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
@XmlRootElement(name = "SignatureDtls",  namespace="http://incometaxindiaefiling.gov.in/DigitalSignature/Signature")
public class SignatureDetails {

	// A random UUID per instance, so two records built for the same file and signature still
	// differ.
	@XmlElement(name="UniqueId",required=true)
    private String uniqueId;
	
    @XmlElement(name="AsstYear",required=true)
	private String asstYear;
	
    @XmlElement(name="FormName",required=true)
	private String formName;
	
    @XmlElement(name="Pan",required=true)
	private String pan;
	
    @XmlElement(name="Signature",required=true)
	private String signature;
	
    @XmlElement(name="CreatedOn",required=true)
	private String createdOn;

    // Needed by JAXB, which builds instances through a no-argument constructor when unmarshalling.
    public SignatureDetails() {
    	
    }
	// AppState.form must be set before this runs, because its year, form name and PAN are copied
	// here.
	public SignatureDetails(String signature) {
		this.uniqueId = UUID.randomUUID().toString();
		this.signature=signature;
		this.asstYear=AppState.form.getAsstYear();
		this.formName=AppState.form.getFormName();
		this.pan=AppState.form.getPan();
		// The pattern uses a 24-hour clock and no time zone, so the stored text is 19 characters
		// of JVM-local time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.createdOn = sdf.format(new Date());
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
		return "SignatureDtls [uniqueId=" + uniqueId + ", asstYear=" + asstYear + ", formName=" + formName + ", pan="
				+ pan + ", signature=" + signature + ", createdOn=" + createdOn + "]";
	}
	
	
	
	
}

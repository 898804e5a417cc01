package com.dalridex.efiling.offline.dsc.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MetaData {
	
	protected String uniqueId;
	protected String asstYear;
	protected String formName;
	protected String pan;
	protected String signature;
	protected String createdOn;

	public MetaData() {
	}
	
	public MetaData(String uniqueId, String asstYear, String formName,
			String pan, String signature, String createdOn) {
		this.uniqueId = uniqueId;
		this.asstYear = asstYear;
		this.formName = formName;
		this.pan = pan;
		this.signature = signature;
		this.createdOn = createdOn;
	}

	public MetaData(String signature) {
		this.uniqueId = UUID.randomUUID().toString();
		this.signature = signature;
		this.asstYear = "-";
		this.formName = "-";
		this.createdOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public MetaData(String signature,String userId) {
		this.uniqueId = UUID.randomUUID().toString();
		this.signature = signature;
		this.asstYear = "-";
		this.pan = userId;
		this.formName = "zip";
		this.createdOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * @param uniqueId the uniqueId to set
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	/**
	 * @return the asstYear
	 */
	public String getAsstYear() {
		return asstYear;
	}

	/**
	 * @param asstYear the asstYear to set
	 */
	public void setAsstYear(String asstYear) {
		this.asstYear = asstYear;
	}

	/**
	 * @return the formName
	 */
	public String getFormName() {
		return formName;
	}

	/**
	 * @param formName the formName to set
	 */
	public void setFormName(String formName) {
		this.formName = formName;
	}

	/**
	 * @return the pan
	 */
	public String getPan() {
		return pan;
	}

	/**
	 * @param pan the pan to set
	 */
	public void setPan(String pan) {
		this.pan = pan;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * @return the createdOn
	 */
	public String getCreatedOn() {
		return createdOn;
	}

	/**
	 * @param createdOn the createdOn to set
	 */
	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	@Override
	public String toString() {
		return "SignatureDtls [uniqueId=" + uniqueId + ", asstYear=" + asstYear
				+ ", formName=" + formName + ", pan=" + pan + ", signature="
				+ signature + ", createdOn=" + createdOn + "]";
	}

}

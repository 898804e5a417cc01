/*
 * Holds the payer's name, PAN, Tan, address, contact, status and the IncTaxWard, AreaCode, AoType,
 * RangeCode and AoNumber strings for a RemitterDetls element, read and written by JAXB straight
 * from its fields.
 */
package com.dalridex.efiling.offline.form15ca.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds each non-static, non-transient field, including any added later, and the
 * empty propOrder leaves element order unfixed; JAXB does not use the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	 
	
})
@XmlRootElement(name = "RemitterDetls")
public class RemitterDetails {

	// The fields are protected, so subclasses can set them directly and bypass the setters without
	// changing what JAXB marshals.
	@XmlElement(name = "NameRemitter", required = true)
	protected String nameRemitter;
	@XmlElement(name = "PAN", required = true)
	protected String pan;
	@XmlElement(name = "Tan")
	protected String tan;
	@XmlElement(name = "RemitterAddrs", required = true)
	protected AddressType remitterAddrs;
	// Email and phone are required in the schema sense only; JAXB marshals a null here by omitting
	// the element rather than failing.
	@XmlElement(name = "EmailRemitter", required = true)
	protected String emailRemitter;
	@XmlElement(name = "PhoneRemitter", required = true)
	protected String phoneRemitter;
	@XmlElement(name = "Status", required = true)
	protected String status;
	@XmlElement(name = "IncTaxWard")
	protected String incTaxWard;
	@XmlElement(name = "PrincPlcBusRemter")
	protected String princPlcBusRemter;
	// DomesticFlg and the code fields below are optional strings with no format checks in this
	// class, so whatever a setter receives is written as element text.
	@XmlElement(name="DomesticFlg")
	protected String domesticFlg;
	
	// The field is named resStatus but the XML tag is ResidentialStatus. Renaming the field leaves
	// the XML unchanged, while changing the name attribute changes the element that documents must
	// carry.
	@XmlElement(name="ResidentialStatus")
	protected String resStatus;
	
	@XmlElement(name="AreaCode")
	protected String areaCode;
	
	@XmlElement(name="AoType")
	protected String aoType;
	
	@XmlElement(name="RangeCode")
	protected String rangeCode;
	
	@XmlElement(name="AoNumber")
	protected String aoNumber;

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAoType() {
		return aoType;
	}

	public void setAoType(String aoType) {
		this.aoType = aoType;
	}

	public String getRangeCode() {
		return rangeCode;
	}

	public void setRangeCode(String rangeCode) {
		this.rangeCode = rangeCode;
	}

	public String getAoNumber() {
		return aoNumber;
	}

	public void setAoNumber(String aoNumber) {
		this.aoNumber = aoNumber;
	}

	public String getResStatus() {
		return resStatus;
	}

	public void setResStatus(String resStatus) {
		this.resStatus = resStatus;
	}

	public String getNameRemitter() {
		return nameRemitter;
	}

	public void setNameRemitter(String value) {
		this.nameRemitter = value;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String value) {
		this.pan = value;
	}

	public String getTan() {
		return tan;
	}

	public void setTan(String value) {
		this.tan = value;
	}

	public AddressType getRemitterAddrs() {
		return remitterAddrs;
	}

	public void setRemitterAddrs(AddressType value) {
		this.remitterAddrs = value;
	}

	public String getEmailRemitter() {
		return emailRemitter;
	}

	public void setEmailRemitter(String value) {
		this.emailRemitter = value;
	}

	public String getPhoneRemitter() {
		return phoneRemitter;
	}

	public void setPhoneRemitter(String value) {
		this.phoneRemitter = value;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getIncTaxWard() {
		return incTaxWard;
	}

	public void setIncTaxWard(String value) {
		this.incTaxWard = value;
	}


	public String getPrincPlcBusRemter() {
		return princPlcBusRemter;
	}

	public void setPrincPlcBusRemter(String value) {
		this.princPlcBusRemter = value;
	}

	public String getDomesticFlg() {
		return domesticFlg;
	}

	public void setDomesticFlg(String value) {
		this.domesticFlg = value;
	}

}

/*
 * Holds the payee's name, identifiers, contact details, address and country for a RemitteeDetls
 * element, bound by JAXB through its fields, with plain accessors for application code.
 */
package com.dalridex.efiling.offline.form15ca.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB ignores the accessors. The empty propOrder leaves child element order
 * unfixed, and the root element annotation lets this object be marshalled on its own as well as
 * nested.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	 
	
})
@XmlRootElement(name = "RemitteeDetls")
public class RemitteeDetails {

	@XmlElement(name = "NameRemittee", required = true)
	protected String nameRemittee;

	@XmlElement(name = "PanRemittee")
	protected String panRemittee;

	@XmlElement(name = "StatusRemittee")
	protected String statusRemittee;

	// The address is a nested AddressType, so it marshals as a child element with its own
	// sub-elements rather than as text; a null address drops the whole element.
	@XmlElement(name = "RemitteeAddrs", required = true)
	protected AddressType remitteeAddrs;

	@XmlElement(name = "EmailRemittee")
	protected String emailRemittee;

	@XmlElement(name = "PhoneRemittee")
	protected String phoneRemittee;
	
	// Country code and description are both required but kept as two independent strings; nothing
	// in this class derives one from the other, so a caller setting one has to set the other.
	@XmlElement(name = "CountryRemMade", required = true)
	protected String countryRemMade;

	@XmlElement(name = "CountryRemMadeDesc", required = true)
	protected String countryRemMadeDesc;

	@XmlElement(name = "PrincPlcBusRemtee")
	protected String princPlcBusRemtee;

	public String getNameRemittee() {
		return nameRemittee;
	}

	public void setNameRemittee(String nameRemittee) {
		this.nameRemittee = nameRemittee;
	}

	public String getPanRemittee() {
		return panRemittee;
	}

	public void setPanRemittee(String panRemittee) {
		this.panRemittee = panRemittee;
	}

	public String getStatusRemittee() {
		return statusRemittee;
	}

	public void setStatusRemittee(String statusRemittee) {
		this.statusRemittee = statusRemittee;
	}

	public AddressType getRemitteeAddrs() {
		return remitteeAddrs;
	}

	public void setRemitteeAddrs(AddressType remitteeAddrs) {
		this.remitteeAddrs = remitteeAddrs;
	}

	public String getEmailRemittee() {
		return emailRemittee;
	}

	public void setEmailRemittee(String emailRemittee) {
		this.emailRemittee = emailRemittee;
	}

	public String getPhoneRemittee() {
		return phoneRemittee;
	}

	public void setPhoneRemittee(String phoneRemittee) {
		this.phoneRemittee = phoneRemittee;
	}

	public String getCountryRemMade() {
		return countryRemMade;
	}

	public void setCountryRemMade(String countryRemMade) {
		this.countryRemMade = countryRemMade;
	}

	public String getCountryRemMadeDesc() {
		return countryRemMadeDesc;
	}

	public void setCountryRemMadeDesc(String countryRemMadeDesc) {
		this.countryRemMadeDesc = countryRemMadeDesc;
	}

	public String getPrincPlcBusRemtee() {
		return princPlcBusRemtee;
	}

	public void setPrincPlcBusRemtee(String princPlcBusRemtee) {
		this.princPlcBusRemtee = princPlcBusRemtee;
	}

}

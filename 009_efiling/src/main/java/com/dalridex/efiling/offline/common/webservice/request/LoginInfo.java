/*
 * Carries the three login values of a web-service request; JAXB reads and writes the private
 * fields directly, placing them as UserId, Password and DOB in that order.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Login fields of a web-service request: user id, password and date of birth (dd/MM/yyyy).
 */
@XmlType(name = "LoginInfo", propOrder = { "userId", "password", "dob" }, namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlAccessorType(XmlAccessType.FIELD)
public class LoginInfo {

	// All three elements are marked required, but a field whose setter was never called stays null
	// and is left out when marshalled.
	@XmlElement(name = "UserId", required = true)
	private String userId;

	@XmlElement(name = "Password", required = true)
	private String password;

	@XmlElement(name = "DOB", required = true)
	private String dob;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

}

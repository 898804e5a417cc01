/*
 * JAXB-mapped login details of a request to the e-filing service: user id, password and date of
 * birth, written as UserId, Password and DOB.
 */
package com.dalridex.efiling.itr.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LoginInfo", propOrder = { "userId", "password", "dob" }, namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlAccessorType(XmlAccessType.FIELD)
public class LoginInfo {
	@XmlElement(name = "UserId", required = true)
	private String userId;
	@XmlElement(name = "Password", required = true)
	private String password;
	@XmlElement(name = "DOB", required = true)
	private String dob;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}
}

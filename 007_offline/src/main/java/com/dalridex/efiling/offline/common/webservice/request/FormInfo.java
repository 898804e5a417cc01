/*
 * Form name and assessment year, marshalled in that order as the required Form and AsstYear
 * elements. FormSubmitRequest fills both from AppState.form, and
 * ConnectivityChecker.addSecurityHeader joins them with a nonce to build the security username.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "FormInfo")
@XmlType(name = "FormInfo", propOrder = {"form", "asstYear"}, namespace="http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlAccessorType(XmlAccessType.FIELD) 
public class FormInfo {
	@XmlElement(name = "Form", required = true)
	private String form;
	
	@XmlElement(name = "AsstYear", required = true)
	private String asstYear;	

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public String getAsstYear() {
		return asstYear;
	}

	public void setAsstYear(String asstYear) {
		this.asstYear = asstYear;
	}
	
}

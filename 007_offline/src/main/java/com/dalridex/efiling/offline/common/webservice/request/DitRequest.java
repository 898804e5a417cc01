/*
 * Base request bean marshalled by field access: LoginInfo and then FormInfo as child elements, and
 * uniqueRequestId as a required attribute. getDataHandler returns null here and FormSubmitRequest
 * overrides it with its attached XML file. addSecurityHeader reads getFormInfo, so formInfo must
 * be set before a header is built from this request.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="DitRequest", namespace="http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = {"loginInfo", "formInfo"})
@XmlAccessorType(XmlAccessType.FIELD) 
public class DitRequest {
	@XmlElement(name = "LoginInfo")
	private LoginInfo loginInfo;
	
	@XmlElement(name = "FormInfo")
	private FormInfo formInfo;
	
	@XmlAttribute(required = true)
	private String uniqueRequestId;
	
	public DataHandler getDataHandler() {
		return null;
	}

	public String getUniqueRequestId() {
		return uniqueRequestId;
	}

	public void setUniqueRequestId(String uniqueRequestId) {
		this.uniqueRequestId = uniqueRequestId;
	}

	public LoginInfo getLoginInfo() {
		return loginInfo;
	}

	public void setLoginInfo(LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}

	public FormInfo getFormInfo() {
		return formInfo;
	}

	public void setFormInfo(FormInfo formInfo) {
		this.formInfo = formInfo;
	}
}

/*
 * Base JAXB type for requests to the filing web service. It carries login details, the form name
 * and assessment year, and a required uniqueRequestId attribute. Fields are marshalled directly,
 * with LoginInfo before FormInfo. Subclasses add the payload and override getDataHandler to expose
 * the attached file.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DitRequest",
propOrder = {"loginInfo", "formInfo"},
namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlAccessorType(XmlAccessType.FIELD)
public class DitRequest {

	@XmlElement(name = "LoginInfo")
	private LoginInfo loginInfo;
	@XmlElement(name = "FormInfo")
	private FormInfo formInfo;
	@XmlAttribute(required = true)
	private String uniqueRequestId;

	public DitRequest() {
		super();
	}

	// Returns null at this level; FormSubmitRequest overrides it to return the form XML
	// attachment.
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

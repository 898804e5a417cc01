/*
 * Holds the login details, form identity and per-request id that the request types extending it
 * share, and maps them to XML through JAXB field access. LoginInfo and FormInfo become child
 * elements in that order, and uniqueRequestId becomes a required attribute.
 */
package com.dalridex.efiling.itr.webservice.request;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DitRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = {
    "loginInfo",
    "formInfo"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class DitRequest { 
  protected @XmlElement(name = "LoginInfo") LoginInfo loginInfo;
  protected @XmlElement(name = "FormInfo") FormInfo formInfo;
  // Attributes are not listed in propOrder, so JAXB writes this value on the element itself.
  protected @XmlAttribute(required = true) String uniqueRequestId;
  
  // Returns null here; SubmitITRRequest overrides it to return its attached file content.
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

@Override
public String toString() {
	return "DitRequest [loginInfo=" + loginInfo + ", formInfo=" + formInfo + ", uniqueRequestId=" + uniqueRequestId
			+ "]";
}
}

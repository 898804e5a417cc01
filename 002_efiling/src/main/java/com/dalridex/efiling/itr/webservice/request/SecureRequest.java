/*
 * Carries a request as a string together with an encrypted key, written as Request and then
 * EncryptedKey, with a required uniqueRequestId attribute. GetRequestDetails wraps an instance of
 * it for sending.
 */
package com.dalridex.efiling.itr.webservice.request;

import java.util.UUID;

import com.dalridex.efiling.itr.common.state.AppContext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "SecureRequest",namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlType(name = "SecureRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = {
		"request", "encryptedKey" })
@XmlAccessorType(XmlAccessType.FIELD)
public class SecureRequest {
	private @XmlElement(name = "Request", required = true) String request;
	private @XmlElement(name = "EncryptedKey", required = true) String encryptedKey;
	// Set at construction from whatever AppContext.lastMessage holds at that moment, plus a dash
	// and a random UUID, for example X-<uuid>. setUniqueRequestId replaces it, and when
	// unmarshalling JAXB overwrites it with the attribute's value if the attribute is present.
	protected @XmlAttribute(name = "uniqueRequestId", required = true) String uniqueRequestId = AppContext.lastMessage + "-"
			+ UUID.randomUUID().toString();

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getEncryptedKey() {
		return encryptedKey;
	}

	public void setEncryptedKey(String encryptedKey) {
		this.encryptedKey = encryptedKey;
	}

	public String getUniqueRequestId() {
		return uniqueRequestId;
	}

	public void setUniqueRequestId(String uniqueRequestId) {
		this.uniqueRequestId = uniqueRequestId;
	}

}

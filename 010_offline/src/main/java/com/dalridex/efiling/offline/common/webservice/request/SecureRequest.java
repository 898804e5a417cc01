/*
 * Envelope for an encrypted request, with the required Request and EncryptedKey strings in that
 * order plus a uniqueRequestId attribute. SubmitFormUtil receives it from
 * EncryptManagementUtil.getSecuredRequest and nests it inside SubmitForm1.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "SecureRequest")
@XmlType(name = "SecureRequest",
namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request",
propOrder = {"request", "encryptedKey"})
@XmlAccessorType(XmlAccessType.FIELD)
public class SecureRequest {

	@XmlElement(name = "Request", required = true)
	private String request;
	@XmlElement(name = "EncryptedKey", required = true)
	private String encryptedKey;
	@XmlAttribute(name = "uniqueRequestId", required = true)
	protected String uniqueRequestId = UUID.randomUUID().toString();

	public SecureRequest() {
		super();
	}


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

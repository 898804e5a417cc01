/*
 * Builds a prefill request from the values a PrefillController exposes and adds a required
 * AddressFlag element. JAXB writes superclass properties before subclass ones, so AddressFlag
 * follows the inherited LoginInfo and FormInfo elements.
 */
package com.dalridex.efiling.itr.webservice.request;

import java.util.UUID;

import com.dalridex.efiling.itr.dialog.controllers.PrefillController;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "PrefilRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlType(name = "PrefilRequest", namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", propOrder = {
		"addrFlag" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PrefilRequest extends DitRequest {

	@XmlElement(name = "AddressFlag", required = true)
	private String addrFlag;

	// Leaves loginInfo and formInfo null for JAXB; fill them with setLoginInfo and setFormInfo
	// before calling anything on them.
	public PrefilRequest() {
		super();
	}

	public PrefilRequest(PrefillController prefill) {
		super();
		// Both holders must exist before the setters below use them.
		this.loginInfo = new LoginInfo();
		this.formInfo = new FormInfo();
		loginInfo.setUserId(prefill.getUserId().getText());
		loginInfo.setPassword(prefill.getPassword().getText());
		loginInfo.setDob(prefill.getDob().getText());
		formInfo.setItr(prefill.getItr().getText());
		formInfo.setAsstYear(prefill.getAsstYear().getText());
		setAddrFlag(prefill.getAddrFlag());
		// The id is the user id, a dash and a random UUID, for example user1-<uuid>, so two
		// requests from the same user still differ.
		setUniqueRequestId(prefill.getUserId().getText() + "-" + UUID.randomUUID().toString());

	}

	public String getAddrFlag() {
		return addrFlag;
	}

	public void setAddrFlag(String addrFlag) {
		this.addrFlag = addrFlag;
	}

	@Override
	public String toString() {
		return "PrefilRequest [addrFlag=" + addrFlag + "," + super.toString() + "]";
	}
}

/*
 * Wraps one SecureRequest under a getRequestDetails root element, where it appears as a child
 * named DitRequest. No namespace is set here, so both names fall in the package's default schema
 * namespace.
 */
package com.dalridex.efiling.itr.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRequestDetails", propOrder = { "ditRequest" })
@XmlRootElement(name = "getRequestDetails")
public class GetRequestDetails {

	@XmlElement(name = "DitRequest", required = true)
	protected SecureRequest ditRequest;
	
	
	// JAXB needs this no-arg constructor to create the object when unmarshalling; it leaves
	// ditRequest null.
	public GetRequestDetails() {
		super();
	}
	/**
	 * @return the ditRequest
	 */
	public SecureRequest getDitRequest() {
		return ditRequest;
	}
	/**
	 * @param ditRequest the ditRequest to set
	 */
	public void setDitRequest(SecureRequest ditRequest) {
		this.ditRequest = ditRequest;
	}
	public GetRequestDetails(SecureRequest ditRequest) {
		super();
		this.ditRequest = ditRequest;
	}
	
	
}

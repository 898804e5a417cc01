package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
 @XmlType(name = "getRequestDetails", propOrder =   "ditRequest" )
 @XmlRootElement(name = "getRequestDetails") 
public class GetRequestDetails {

	 @XmlElement(name = "DitRequest", required = true)
	 protected SecureRequest ditRequest;


	/**
	 * Gets the value of the ditRequest property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SecureRequest }
	 *     
	 */
	public SecureRequest getDitRequest() {
		return ditRequest;
	}

	/**
	 * Sets the value of the ditRequest property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SecureRequest }
	 *     
	 */
	public void setDitRequest(SecureRequest value) {
		this.ditRequest = value;
	}
	public GetRequestDetails()
	{

	}
	
	public GetRequestDetails(SecureRequest secureRequest)
	{
		ditRequest=secureRequest;
	}
}

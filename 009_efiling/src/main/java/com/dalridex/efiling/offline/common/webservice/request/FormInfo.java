/*
 * JAXB element holding the ITR and AsstYear strings, in that order, both declared required.
 * toString gives a readable one-line form.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Can be marshalled as a root element on its own, or nested as FormInfo inside a DitRequest.
 */
@XmlRootElement(name = "FormInfo")
@XmlType(name = "FormInfo",propOrder = {"itr", "asstYear"}, namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request")
@XmlAccessorType(XmlAccessType.FIELD)
public class FormInfo{

	@XmlElement(name = "ITR", required = true)
	private String itr;

	@XmlElement(name = "AsstYear", required = true)
	private String asstYear;

	public String getItr() {
		return itr;
	}

	public void setItr(String itr) {
		this.itr = itr;
	}

	public String getAsstYear() {
		return asstYear;
	}

	public void setAsstYear(String asstYear) {
		this.asstYear = asstYear;
	}

	@Override
	public String toString() {
		return "FormInfo [itr=" + itr + ", asstYear=" + asstYear + "]";
	}

}

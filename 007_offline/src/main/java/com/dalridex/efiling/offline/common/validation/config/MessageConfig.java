/*
 * JAXB binding for a message element. ValidationEntry.apply chooses between its key attribute and
 * its text body for the validator's error code.
 */
package com.dalridex.efiling.offline.common.validation.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

@XmlRootElement(name = "param")
@XmlAccessorType(XmlAccessType.FIELD)
public class MessageConfig {

	@XmlAttribute(name = "key")
	String key;

	/**
	 * Bound to the element's text content, which is used only when no key attribute is given.
	 */
	@XmlValue 
	String value;


	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}



}

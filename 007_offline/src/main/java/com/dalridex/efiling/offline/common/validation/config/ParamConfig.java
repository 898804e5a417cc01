/*
 * JAXB binding for a param element. Its name selects the validator field to set, and its text body
 * is the value that ValidationRegistry.setFieldValue converts to that field's type.
 */
package com.dalridex.efiling.offline.common.validation.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

@XmlRootElement(name = "param")
@XmlAccessorType(XmlAccessType.FIELD)
public class ParamConfig {

	/**
	 * Must match a field declared directly on the validator's class, including private ones.
	 */
	@XmlAttribute(name = "name")
	String name;

	/**
	 * Raw element text, which ValidationEntry.apply trims before conversion.
	 */
	@XmlValue 
	String value;


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "ParamRoot [name=" + name + ", value=" + value + "]";
	}


}

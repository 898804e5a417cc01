/*
 * Maps a param element: the name attribute names a field on the validator, and the element text is
 * its raw, untrimmed value, which bindValidator trims and FieldValidators.setFieldValue converts
 * to the field's type.
 */
package com.dalridex.efiling.itr.validation.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

@XmlRootElement(name = "param")
@XmlAccessorType(XmlAccessType.FIELD)
public class ParamConfig {
	@XmlAttribute(name = "name")
	String name;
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

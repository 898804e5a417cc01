/*
 * Maps one field element, with its name attribute and repeated field-validator children, through
 * JAXB field access, so the annotations on the fields drive unmarshalling and the accessors do
 * not. FieldValidators uses the name as its map key and binds each child.
 */
package com.dalridex.efiling.itr.validation.config;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "field")
@XmlAccessorType(XmlAccessType.FIELD)
public class FieldConfig {
	@XmlElement(name = "field-validator")
	List<FieldValidatorConfig> fieldValidatorRoot;
	@XmlAttribute(name = "name")
	String name;

	public List<FieldValidatorConfig> getFieldValidatorRoot() {
		return fieldValidatorRoot;
	}

	public void setFieldValidatorRoot(List<FieldValidatorConfig> fieldValidatorRoot) {
		this.fieldValidatorRoot = fieldValidatorRoot;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

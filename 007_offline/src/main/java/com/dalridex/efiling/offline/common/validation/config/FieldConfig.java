/*
 * JAXB binding for one field element: its name attribute and its field-validator children, in
 * document order. ValidationRegistry applies those children and stores them under the name.
 */
package com.dalridex.efiling.offline.common.validation.config;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name ="field" )
@XmlAccessorType(XmlAccessType.FIELD)
public class FieldConfig {
	
	/**
	 * The document order of these elements sets the order in which the entries are kept in the
	 * registry.
	 */
	@XmlElement(name ="field-validator")
	List<ValidationEntry>  fieldValidatorRoot;
	
	@XmlAttribute(name="name")
	String name;

	public List<ValidationEntry> getFieldValidatorRoot() {
		return fieldValidatorRoot;
	}

	public void setFieldValidatorRoot(List<ValidationEntry> fieldValidatorRoot) {
		this.fieldValidatorRoot = fieldValidatorRoot;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
    

}

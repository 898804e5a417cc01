/*
 * Maps the root validators element of the validation file, holding one FieldConfig per field
 * child. FieldValidators unmarshals the file into this type and walks that list.
 */
package com.dalridex.efiling.itr.validation.config;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "validators")
@XmlAccessorType(XmlAccessType.FIELD)
public class ValidatorsConfig {

	@XmlElement(name = "field")
	List<FieldConfig> fieldRoots;

	public List<FieldConfig> getFieldRoots() {
		return fieldRoots;
	}

	public void setFieldRoots(List<FieldConfig> fieldRoots) {
		this.fieldRoots = fieldRoots;
	}

}

/*
 * JAXB root binding for a validators document, holding its field elements in document order. It is
 * the class given to JAXBContext in ValidationRegistry.
 */
package com.dalridex.efiling.offline.common.validation.config;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name ="validators")
@XmlAccessorType(XmlAccessType.FIELD)
public class ValidatorsConfig {
	
	/**
	 * Each field element becomes one FieldConfig, and so one map entry keyed by that field's name.
	 */
	@XmlElement(name = "field")
	List<FieldConfig>  fieldRoots;

	public List<FieldConfig> getFieldRoots() {
		return fieldRoots;
	}

	public void setFieldRoots(List<FieldConfig> fieldRoots) {
		this.fieldRoots = fieldRoots;
	}
}

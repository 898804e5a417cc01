/*
 * Holds one validator entry read from XML by JAXB (a type attribute, an optional short-circuit
 * attribute, an optional message and a list of params) and turns it into a working validator.
 * After unmarshalling fills the fields, configure() looks up the implementation for the type, sets
 * its error code from the message, and passes each param to it by name through
 * ValidationRegistry.setFieldValue.
 */
package com.dalridex.efiling.offline.common.validation.config;

import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.rules.ValidatorRegistry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Field Validator defination
 */
@XmlRootElement(name = "field-validator")
@XmlAccessorType(XmlAccessType.FIELD)
public class FieldValidator {
	
	/**
	 * Each param child element becomes one ParamConfig, applied by configure in document order.
	 */
	@XmlElement(name ="param")
	List<ParamConfig> params;
	
	@XmlElement(name ="message")
	MessageConfig message;
	
	@XmlAttribute(name ="type")
	String type;
	
	@XmlAttribute(name = "short-circuit")
	String shortCircuit;
	
	/**
	 * JAXB does not bind this field, so it is filled only by configure or setValidator.
	 */
	@XmlTransient
	ValidatorInteface validator;
	
	public FieldValidator(){
	}
	
	public List<ParamConfig> getParams() {
		return params;
	}
	public void setParams(List<ParamConfig> params) {
		this.params = params;
	}
	public MessageConfig getMessage() {
		return message;
	}
	public void setMessage(MessageConfig message) {
		this.message = message;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public String getShortCircuit() {
		return shortCircuit;
	}
	public void setShortCircuit(String shortCircuit) {
		this.shortCircuit = shortCircuit;
	}
	
	public ValidatorInteface getValidator() {
		return validator;
	}

	public void setValidator(ValidatorInteface validator) {
		this.validator = validator;
	}
	/**
	 * Configure the instance
	 */
	public void configure() {
		// This replaces any validator set earlier, so configure must run after type is
		// unmarshalled.
		validator = ValidatorRegistry.getValidationImplementor(type);
		if(shortCircuit != null){
			if(shortCircuit != null && shortCircuit != null){
			}
		}
		// The key takes priority over the text: with key "error.x" and value "Bad value", the
		// error code becomes "error.x".
		if(message != null){
			if(message.key != null)
				validator.setErrorCode(message.key);
			else
				validator.setErrorCode(message.value);
		}
		if(params != null)
			for(ParamConfig param : params)
				ValidationRegistry.setFieldValue(validator, param.name, (param.value == null)? param.value : param.value.trim());
	}
}

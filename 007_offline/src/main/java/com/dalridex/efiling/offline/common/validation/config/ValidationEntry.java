/*
 * One configured validation rule for a field. JAXB fills type, short-circuit, message and params
 * from a field-validator element, and apply turns them into a live validator. apply fetches a
 * fresh validator of the named type from ValidatorRegistry, sets its error code from the message,
 * then writes each param into the validator field of the same name through
 * ValidationRegistry.setFieldValue. apply must run before getValidator is used, because the
 * validator is never bound from XML.
 */
package com.dalridex.efiling.offline.common.validation.config;

import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.registry.ValidatorRegistry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "field-validator")
@XmlAccessorType(XmlAccessType.FIELD)
public class ValidationEntry {

	
	@XmlElement(name ="param")
	List<ParamConfig> params;
	
	@XmlElement(name ="message")
	MessageConfig message;



	@XmlAttribute(name = "type")
	String type;
	
	@XmlAttribute(name = "short-circuit")
	String shortCircuit;
	
	/**
	 * Marked transient so JAXB ignores it; only apply or setValidator fills it.
	 */
	@XmlTransient
	ValidatorInteface validator;
	
	
	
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
	 * Calling apply again replaces the validator with a new instance and applies all settings to
	 * it again.
	 */
	public void apply() {
		validator = ValidatorRegistry.getValidationImplementor(type); 		
		if (shortCircuit != null && shortCircuit != null) {
		}
		if(message != null){
			// The key attribute wins over the element text when both are present. Example: key
			// "err.a" with text "Bad" sets the error code "err.a".
			if(message.key != null){
				validator.setErrorCode(message.key);
			}else{
				validator.setErrorCode(message.value);
			}
		}
		
		if(params != null){
			for(ParamConfig param: params){
				
				// Values are trimmed so that whitespace around the XML text does not break number
				// parsing; a null value is passed on as null.
				ValidationRegistry.setFieldValue(validator, param.name, (param.value== null)?param.value:param.value.trim());
			}
		}
	}
	
	

}

/*
 * Holds one validator entry from the XML: its type, optional short-circuit flag, message and
 * params. bindValidator turns these into a configured ValidatorInteface from ValidatorRegistry and
 * keeps it in the transient validator field, which the XML never fills.
 */
package com.dalridex.efiling.itr.validation.config;

import com.dalridex.efiling.itr.validation.fields.FieldValidators;
import com.dalridex.efiling.itr.validation.fields.ValidatorRegistry;
import com.dalridex.efiling.itr.validators.ValidatorInteface;
import com.dalridex.efiling.offline.common.validation.config.MessageConfig;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "field-validator")
@XmlAccessorType(XmlAccessType.FIELD)
public class FieldValidatorConfig {
	@XmlElement(name = "param")
	List<ParamConfig> params;
	@XmlElement(name = "message")
	MessageConfig message;
	@XmlAttribute(name = "type")
	String type;
	@XmlAttribute(name = "short-circuit")
	String shortCircuit;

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
	 * The validator must be fetched first because every later step changes it. An unknown type
	 * throws here, and FieldValidators then leaves only this field out.
	 */
	public void bindValidator() {
		this.validator = ValidatorRegistry.getValidationImplementor(type);

		// Without the attribute, the validator's own short-circuit setting is left as it is.
		// Boolean.valueOf makes "true" in any case true and any other text, such as "yes", false.
		if (this.shortCircuit != null) {
			if (this.shortCircuit != null) {
				this.validator.setShortCircuit(Boolean.valueOf(this.shortCircuit));
			} else {
				this.validator.setShortCircuit(false);
			}

		}
		if (this.message != null) {
			// A message key takes precedence over the message text as the error code.
			if (this.message.getKey() != null) {
				this.validator.setErrorCode(this.message.getKey());
			} else {
				this.validator.setErrorCode(this.message.getValue());
			}
		}
		if (this.params != null) {
			for (ParamConfig it : this.params) {
				// Values are trimmed, so " 10 " reaches a numeric field as 10. A null value is
				// passed on as null.
				FieldValidators.setFieldValue(validator, it.name, it.value == null?it.value:it.value.trim());
			}
		}

	}
}

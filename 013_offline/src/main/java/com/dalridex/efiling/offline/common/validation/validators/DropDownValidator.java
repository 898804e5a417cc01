package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.options.ComboOptionsProvider;

import javafx.scene.Node;

/**
 * Validates that a value is one of the options of a drop down.
 */
public class DropDownValidator extends ValidatorInteface {

	/**
	 * Drop down key
	 */
	private String dropDownKey;
	
	/**
	 * Value is required or not
	 */
	private String required;
	
	@Override
	public void validate(Object value, String fieldName, Node node){
		AppLogger.logger.fine("val" + value);
		if(!ValidationUtil.isObjectEmpty(value)){
			if("-1".equals(value)) {
				addFieldError(fieldName, node);
			}
			if(!ComboOptionsProvider.isValidOption(dropDownKey, value.toString()))
				addFieldError(fieldName, node);
		}else{
			if("Y".equals(required))
				addFieldError(fieldName, node);
		}
	}
	
	/**
	 * get implementor for the validator
	 */
	@Override
	public ValidatorInteface getImplementor() {
		return new DropDownValidator();
	}
	
	/**
	 * @return the dropDownKey
	 */
	public String getDropDownKey(){
		return dropDownKey;
	}

	/**
	 * @param dropDownKey the dropDownKey to set
	 */
	public void setDropDownKey(String dropDownKey) {
		this.dropDownKey = dropDownKey;
	}

	/**
	 * @return the required
	 */
	public String getRequired() {
		return required;
	}

	/**
	 * @param required the required to set
	 */
	public void setRequired(String required) {
		this.required = required;
	}
}

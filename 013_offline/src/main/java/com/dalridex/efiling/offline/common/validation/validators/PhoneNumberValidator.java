/*
 * Validates a phone number together with its STD code, read from the form at the stdCode path. The
 * two lengths must add up to exactly 10 unless both are empty, and the number itself must not
 * start with 0.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

/**
 * Phone Number Field validator.
 */
public class PhoneNumberValidator extends ValidatorInteface{

	/**
	 * Path of the STD code field
	 */
	private String stdCode;
	
	/**
	 * @return the stdCode
	 */
	public String getStdCode() {
		return stdCode;
	}

	/**
	 * @param stdCode the stdCode to set
	 */
	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}
	
	@Override
	public void validate(Object value, String fieldName, Node node){
		String val = null;
		if(!ValidationUtil.isObjectEmpty(value))
			val = value.toString();
		
		Object stdCodeVal = BeanUtil.getObjectFromPath(Form.getForm(), stdCode, false);
		String stdCodeStr = null;
		if(stdCodeVal != null)
			stdCodeStr = stdCodeVal.toString();
		
		// Example: STD code "22" with number "12345678" gives 10 and passes, while "022" with
		// "12345678" gives 11 and fails.
		int length = ValidationUtil.getLengthOfString(stdCodeStr) + ValidationUtil.getLengthOfString(val);
		
		// Both parts empty means nothing was entered, so there is no error.
		if(length == 0)
			return;
		else if(length != 10 && length != 0){
			addFieldError(fieldName, node);
			return;
		}else {
			if(!ValidationUtil.isStringEmpty(val)) {
				// A leading 0 is rejected even when the total length is 10.
				if(val.startsWith("0")){
					addFieldError(fieldName, node);
					return;
				}
			}
		}
	}
	
	@Override
	public ValidatorInteface getImplementor() {
		return new PhoneNumberValidator();
	}
}

/*
 * Applies a requirement or a pattern to a field only while another form value matches a condition.
 * That value is found by resolving conAttributeName from Form.getForm() and must match the regex
 * conAttributeValue. Without regex, the field is required while the condition holds. With regex,
 * the field must be non-empty and match it, except that the regex ^$ allows an empty value. When
 * the other value is empty, the field is never reported.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.support.FormRegistry;

import javafx.scene.Node;

public class ConditionalRegexValidator extends ValidatorInteface {
	private String regex;
	private String conAttributeName;
	private String conAttributeValue;
	
	public String getRegex() {
		return regex;
	}
	public void setRegex(String regex) {
		this.regex = regex;
	}
	public String getConAttributeName() {
		return conAttributeName;
	}
	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}
	public String getConAttributeValue() {
		return conAttributeValue;
	}
	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}
	
	@Override
	public void validate(Object object, String name, Node tfReference) {
		// The condition value is read again on every call, so it follows the form's current state.
		Object acctualConAttributeVal  = FormRegistry.getObjectFromPath(Form.getForm(),this.conAttributeName,false);
		AppLogger.logger.fine("acctualConAttributeVal : "+acctualConAttributeVal +" :: "+object);
		
		// objectStr stays null exactly when isObjectEmpty judged the value empty.
		String objectStr = null;
		if(!ValidationUtil.isObjectEmpty(object)){
			objectStr = object.toString();
		}
		
		String acctualConAttributeValStr = null;
		if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal)){
			acctualConAttributeValStr = acctualConAttributeVal.toString();
		}
		
		if(this.regex == null && !ValidationUtil.isStringEmpty(acctualConAttributeValStr)){
			// String.matches needs the whole string to match. Example: conAttributeValue "Y|N"
			// matches "Y" but not "Yes".
			if(acctualConAttributeValStr.matches(this.conAttributeValue))
				if(objectStr == null){
					addFieldError(name, tfReference);
				}
		}
				
		if(this.regex != null && !ValidationUtil.isStringEmpty(acctualConAttributeValStr)){
			if(acctualConAttributeValStr.matches(this.conAttributeValue))
				if(!this.regex.equals("^$") && ValidationUtil.isStringEmpty(objectStr)){
					addFieldError(name, tfReference);
					return;
				}else if (!ValidationUtil.isStringEmpty(objectStr) && !objectStr.matches(this.regex)){
					addFieldError(name, tfReference);
					return;
				}
		}
		
	}
	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new, unconfigured instance, which ValidationEntry configures from its params.
		return new ConditionalRegexValidator();
	}

}

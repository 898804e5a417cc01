/*
 * Checks a value only when another form attribute, read at the conAttributeName path, is non-empty
 * and fully matches the conAttributeValue pattern. With no regex set, the value is simply required
 * under that condition. With a regex, a present value must match it, and an empty value is an
 * error unless the regex is exactly ^$. When the condition does not hold, nothing is reported.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

/**
 * Validates a value against a regex when another form attribute matches a given value.
 */
public class ConditionalRegexValidator  extends ValidatorInteface {

	/*
	 * Regex field
	 */
	private String regex;
	
	/*
	 * conAttributeName
	 */
	private String conAttributeName;
	
	/*
	 * conAttributeValue
	 */
	private String conAttributeValue;
		
	/**
	 * @return the regex
	 */
	public String getRegex() {
		return regex;
	}

	/**
	 * @param regex the regex to set
	 */
	public void setRegex(String regex) {
		this.regex = regex;
	}

	/**
	 * @return the conAttributeName
	 */
	public String getConAttributeName() {
		return conAttributeName;
	}

	/**
	 * @param conAttributeName the conAttributeName to set
	 */
	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	/**
	 * @return the conAttributeValue
	 */
	public String getConAttributeValue() {
		return conAttributeValue;
	}

	/**
	 * @param conAttributeValue the conAttributeValue to set
	 */
	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	@Override
	public void validate(Object value, String fieldName, Node node) {
		Object acctualConAttributeVal = BeanUtil.getObjectFromPath(Form.getForm(), conAttributeName, false);
		AppLogger.logger.fine("acctualConAttributeVal : " + acctualConAttributeVal + " :: " + value);
		
		String valueString = null;
		
		// valueString stays null when the value is empty, which the checks below rely on.
		if(!ValidationUtil.isObjectEmpty(value)) 
			valueString = value.toString();
		
		String acctualConAttributeValString = null;
		if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal))
			acctualConAttributeValString = acctualConAttributeVal.toString();
		// conAttributeValue is used as a regex and matches() needs the whole string: with pattern
		// Y|y, "Y" triggers the check but "Yes" does not.
		if(regex == null && !ValidationUtil.isStringEmpty(acctualConAttributeValString) && 
				acctualConAttributeValString.matches(conAttributeValue) && valueString == null){
			addFieldError(fieldName, node);
		}

		// This block and the one above never both run, since one needs a null regex and this one a
		// non-null regex.
		if(regex != null && !ValidationUtil.isStringEmpty(acctualConAttributeValString)
				&& acctualConAttributeValString.matches(conAttributeValue))
		{
			// Example with regex [0-9]{6}: an empty value errors, "12345" fails the match, and
			// "123456" passes. Only "^$" lets an empty value through.
			if(!regex.equals("^$") && ValidationUtil.isStringEmpty(valueString)){
				addFieldError(fieldName, node);
				return;
			}
			else if(!ValidationUtil.isStringEmpty(valueString)){
				if(!valueString.matches(regex))	{
					addFieldError(fieldName, node);
					return;
				}
			}
		}
	}
	
	@Override
	public ValidatorInteface getImplementor() {
		return new ConditionalRegexValidator();
	}

}

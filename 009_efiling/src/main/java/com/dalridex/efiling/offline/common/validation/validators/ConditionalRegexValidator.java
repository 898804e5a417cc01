/*
 * Decides whether a field must be filled, or must match regex, based on two other form values read
 * from the current Form at conAttributeName and conAttributeName1. validate runs a fixed sequence
 * of checks, and each one may record a field error and return. regex serves both as a pattern and
 * as a mode switch: the literal strings "^$", "^null||$" and "^null|$" select special handling.
 * conAttributeValue is applied as a pattern to the controlling values.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class ConditionalRegexValidator extends ValidatorInteface {

	private String regex ;
	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	private String conAttributeName1;
	private String conAttributeName;
	private String conAttributeValue;

	public String getConAttributeName1() {
		return conAttributeName1;
	}

	public void setConAttributeName1(String conAttributeName1) {
		this.conAttributeName1 = conAttributeName1;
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

	public void validate(Object val, String name, Node node) {
		Object acctualConAttributeVal = DataTransporter.getObjectFromPath(
				Form.getForm(), conAttributeName, false);
		Object acctualConAttributeVal1 = DataTransporter.getObjectFromPath(
				Form.getForm(), conAttributeName1, false);
		String value=null;
		if(!ValidationUtil.isObjectEmpty(val)){
		value = val.toString();
		}

		String acctualConAttributeValue = null;
		String acctualConAttributeValue1 = null;
		if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal)) {
			acctualConAttributeValue = acctualConAttributeVal.toString();
		}
		if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal1)) {
			acctualConAttributeValue1 = acctualConAttributeVal1.toString();
		}
	
		// First check, driven by the second attribute. Because && binds tighter than ||, the
		// condition is: the second value matches conAttributeValue, and either regex is not "^$"
		// with an empty first value, or the first lookup returned null.
		if (acctualConAttributeValue1 != null && regex != null) {

			if ((acctualConAttributeValue1.matches(conAttributeValue))
					&& (!(regex.equals("^$")) && ValidationUtil
							.isStringEmpty(acctualConAttributeValue) || acctualConAttributeVal == null)) {
				// Both absent passes. A present first value with a null field fails. An absent
				// first value with a filled field fails unless the field is "0".
				if(acctualConAttributeValue == null && val == null){
					return;
				} else if(acctualConAttributeValue != null && val == null){
					addFieldError(name, node);
					return;
				} else if(acctualConAttributeValue == null && val != null){
					if(!val.toString().equals("0")){
						addFieldError(name, node);
						return;
					}
				}
			}

		}

		// Without regex this is a plain conditional requirement: with conAttributeValue "Y|y" and
		// a first value of "y", a null or "" field is flagged.
		if (regex == null
				&& !ValidationUtil.isStringEmpty(acctualConAttributeValue)
				&& acctualConAttributeValue.matches(conAttributeValue)
				&& acctualConAttributeValue != null
				&& ((val == null) || val.equals(""))) {

			addFieldError(name, node);
			return;

		}	
			// In "^null||$" mode, only a first value equal to conAttributeValue makes an empty
			// field an error; a different value returns without error.
			if (regex != null && regex.equals("^null||$")) {
				if (!ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
					if(acctualConAttributeValue == null){
						return;
					} else if ((acctualConAttributeValue
							.equals(conAttributeValue)) && (value == null)) {
						addFieldError(name, node);
						return;

					} else if (!acctualConAttributeValue
							.equals(conAttributeValue) && value == null) {
						return;
					}
					}
			}

			// In "^null|$" mode, both branches flag an empty field, so any non-empty first value
			// makes the field required.
			if (regex != null && regex.equals("^null|$")) {
				if (!ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
					if(acctualConAttributeValue == null){
						return;
					} else if ((acctualConAttributeValue
							.equals(conAttributeValue)) && (value == null)) {
						addFieldError(name, node);
						return;

					} else if (!acctualConAttributeValue
							.equals(conAttributeValue) && value == null) {
						addFieldError(name, node);
						return;
					}
					}
			
			}
		// General rule: when the first value matches conAttributeValue, the field is required,
		// unless regex is "^$" or "^null|$", and any content must match regex. With regex
		// "\\d{6}", a field of "12345" is flagged.
		if (regex != null && !regex.equals("^null||$")
				&& !ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
			if (acctualConAttributeValue.matches(conAttributeValue)) {
				
				if ((!regex.equals("^$")) && (!regex.equals("^null|$")) && ValidationUtil.isStringEmpty(value)) {
					addFieldError(name, node);
					return;
				} else if (!ValidationUtil.isStringEmpty(value)) {
					if (!(value.matches(regex)) && !regex.equals("^null|$")) {
						addFieldError(name, node);
						return;
					}

				}
			}

		}

		// When conAttributeValue is literally "^$", the same require-and-match rule applies, but
		// only while the first value is empty.
		if (regex != null && "^$".equals(conAttributeValue)
				&& !regex.equals("^null||$")
				 && ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
			
			if ( (!regex.equals("^$")) && ValidationUtil.isStringEmpty(value)) {
				addFieldError(name, node);
				return;
			} else if (!ValidationUtil.isStringEmpty(value)) {
				if (!(value.matches(regex))) {
					addFieldError(name, node);
					return;
				}

			}

		}

		// With conAttributeValue "^null|$" and a non-empty first value, an empty field is flagged
		// whatever regex holds, apart from "^null||$".
		if (regex != null && "^null|$".equals(conAttributeValue)
				&& !regex.equals("^null||$")
				 && !ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
			if(value == null){
				addFieldError(name, node);
				return;
			}
		}

	}

	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new instance with no configuration copied from this one.
		return new ConditionalRegexValidator();
	}

}

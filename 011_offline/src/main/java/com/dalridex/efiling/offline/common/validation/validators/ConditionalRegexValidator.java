/*
 * Checks a field only when another form value matches a condition. That value is read from the
 * conAttributeName path via DataTransporter and must match the conAttributeValue pattern. With no
 * regex, a met condition only makes the field required. With a regex, the field must also be
 * non-empty, unless the regex is "^$", and must match the regex.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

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
	public void validate(Object val, String name, Node node) {
		Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
		LoggerManager.LOG.fine("acctualConAttributeVal : " + acctualConAttributeVal + " :: " + val);
		String value = null;
		if (!ValidationUtil.isObjectEmpty(val)) {
			value = val.toString();
		}
		String acctualConAttributeValue = null;
		if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal)) {
			acctualConAttributeValue = acctualConAttributeVal.toString();
		}
		if (regex == null && !ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue)) {
			if (value == null) {
				addFieldError(name, node);
			}
		}
		if (regex != null && !ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue)) {
			// A "^$" regex lets the field stay empty, while any other regex makes emptiness an
			// error before matching is tried.
			if (!regex.equals("^$") && ValidationUtil.isStringEmpty(value)) {
				addFieldError(name, node);
				return;
			} else if (!ValidationUtil.isStringEmpty(value) && !value.matches(regex)) {
				addFieldError(name, node);
				return;
			}
		}

		// The blocks above need a non-empty condition value. This block covers the case where the
		// other field is empty and the condition pattern is exactly "^$", and it applies the same
		// rules.
		if (regex != null && "^$".equals(conAttributeValue) && ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
			if (!regex.equals("^$") && ValidationUtil.isStringEmpty(value)) {
				addFieldError(name, node);
				return;
			} else if (!ValidationUtil.isStringEmpty(value) && !value.matches(regex)) {
				addFieldError(name, node);
				return;
			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new ConditionalRegexValidator();
	}

}

package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * RegexFieldValidator executes a case-insensitive regular expression on the
 * trimmed string value.
 * <p>
 * If the field is empty this validator succeeds. If the field is required,
 * combine this validator with RequiredStringValidator.
 * </p>
 */
public class RegexFieldValidator extends ValidatorInteface {

	private String expression;

	/*
	 * Executes the regular expression on the field value and adds a field
	 * error if the value does not match.
	 */
	public void validate(String param, String name, Validator valrtr) {
		// if there was nothing to validate, easiest way out
		if (param == null || expression == null) {
			return;
		}

		String val = param;

		// don't do anything if this is an empty string
		if (val.length() == 0) {
			return;
		}
		int flag = 0;
		int flag0 = 1;
		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(val.trim());
		if (!matcher.matches())
		{
			addFieldError(name, valrtr);
		}

	}

	/**
	 * The regular expression that will be used to test the input.
	 */
	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RegexFieldValidator();
	}
}

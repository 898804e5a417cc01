/*
 * Validates a non-empty value in two independent steps, so one value can record two errors. First
 * it checks the value against a fixed allowed-character pattern. Then it checks the value against
 * the configured expression, matched case-insensitively against the whole string.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.scene.Node;

public class RegexFieldValidator extends ValidatorInteface {

	private String expression;

	@Override
	public void validate(Object value, String name, Node node) {

		if (!(value == null || expression == null)) {
			
			String valStr = value.toString();
			
			if (valStr.length() == 0) {
				return;
			}

			String valid_chars = "|(\\s*([\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+<>&\"][\\s\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+<>&\"]*)\\s*)";

			if (!valStr.matches(valid_chars)) {
				// The error code is swapped only for the character error. The finally block
				// restores it so that the expression check and later calls report the configured
				// code.
				String errMsg = getErrorCode();
				setErrorCode("error.invalid.char");
				try {
					addFieldError(name, node);
				} finally {
					setErrorCode(errMsg);
				}
			}

			int count = 0;
			int index = 0;
			Pattern pattern;
			Matcher matcher;
			// The pattern is compiled on every call. matches() requires the entire value to fit
			// the expression, not just a part of it.
			pattern = Pattern.compile(expression,
					Pattern.CASE_INSENSITIVE);
			matcher = pattern.matcher(valStr);
			if (!matcher.matches()) {
				addFieldError(name, node);
			}
		} else {
			//NO-OP
		}
	}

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

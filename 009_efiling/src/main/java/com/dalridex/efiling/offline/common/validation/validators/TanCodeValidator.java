/*
 * Tests only the first three characters of a value against regex, and only when length equals 10;
 * a mismatch adds one field error.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import java.math.BigInteger;

import javafx.scene.Node;

public class TanCodeValidator extends ValidatorInteface {

	private BigInteger length;
	private String regex;

	public BigInteger getLength() {
		return length;
	}

	public void setLength(BigInteger length) {
		this.length = length;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	@Override
	public void validate(Object val, String name, Node node) {
		Object field = val;
		String fieldValue = null;
		if (field != null) {
			fieldValue = field.toString();
		}
		// length must be set whenever regex and the value are non-null, since compareTo on a null
		// length throws. Example: "ABC1234567" tests only "ABC".
		if (regex != null && fieldValue != null && length.compareTo(new BigInteger("10")) == 0) {
			String temp_tan = fieldValue.toString().substring(0, Math.min(3, fieldValue.length()));
			// Skipped for an empty value and when regex is the literal text ^null|$.
			if (!ValidationUtil.isStringEmpty(fieldValue) && !temp_tan.matches(regex) && !regex.equals("^null|$")) {
				addFieldError(name, node);
				return;
			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new TanCodeValidator();
	}
}

package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;

/**
 * <p>
 * This validator asserts that the field is non-null and not a zero-length
 * String.
 * </p>
 */

public class RequiredFieldValidator extends ValidatorInteface {

	public void validate(String param, String name, Validator valrtr) {

		String val = param;

		if (val == null || (val != null && val.length() == 0)) {
			addFieldError(name, valrtr);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredFieldValidator();
	}
}

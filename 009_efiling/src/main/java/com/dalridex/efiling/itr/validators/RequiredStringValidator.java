package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validation.helpers.Validator;

/**
 * <p>
 * This validator asserts that the String field is not empty. It trims the
 * value first if doTrim is set. The validator should only be applied to
 * String types.
 */
public class RequiredStringValidator extends ValidatorInteface {

	private boolean doTrim;

	public void validate(String param, String name, Validator valrtr) {

		String val = param;
		if (doTrim && val != null) {
			val = val.trim();
		}

		if (val == null || val.length() == 0) {
			AppLogger.logger.fine("val " + param + " name" + name);
			addFieldError(name, valrtr);
		}
	}

	/**
	 * If set to true (false by default) the validator will trim the String
	 * before checking it.
	 */

	public boolean isDoTrim() {
		return doTrim;
	}

	public void setDoTrim(boolean doTrim) {
		this.doTrim = doTrim;
	}

	@Override
	public ValidatorInteface getImplementor() {

		return new RequiredStringValidator();
	}
}

package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validation.helpers.Validator;

/**
 * StringLengthFieldValidator checks a String field's length against a
 * minimum and/or maximum value.
 * <p>
 * Parameters:
 * <ul>
 * <li>minLength - The minimum length of the String. (optional)</li>
 * <li>maxLength - The maximum length of the String. (optional)</li>
 * <li>doTrim - default to false. used to trim the input before checking for
 * length.
 * </ul>
 */
public class StringLengthFieldValidator extends ValidatorInteface {

	private int maxLength = -1;
	private int minLength;
	private boolean doTrim;

	public void validate(String param, String name, Validator valrtr) {

		String val = param;

		if (val != null && val.length() > 0) {

			if (doTrim) {
				val = val.trim();
				if (val.length() <= 0) {
					return;
				}
			}

			if (((minLength > -1) && (val.length() < minLength))) {
				AppLogger.logger.info("val " + val + " name" + name + " minLength  "
						+ minLength);

				addFieldError(name, valrtr);
			} else if (((maxLength > -1) && (val.length() > maxLength))) {
				AppLogger.logger.info("val.length " + val.length());
				AppLogger.logger.info("val " + val + " name" + name + " maxLength  "
						+ maxLength);

				addFieldError(name, valrtr);
			}

		}
	}

	/**
	 * maxLength - The maximum length of the String. (optional)
	 */
	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * minLength - The minimum length of the String. (optional)
	 */
	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public boolean isDoTrim() {
		return doTrim;
	}

	
	public void setDoTrim(boolean doTrim) {

		this.doTrim = doTrim;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new StringLengthFieldValidator();
	}
}

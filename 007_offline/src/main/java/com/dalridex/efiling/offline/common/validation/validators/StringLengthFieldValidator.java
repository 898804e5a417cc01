/*
 * Checks a String value for allowed characters and for length limits, optionally after trimming. A
 * null or empty value, or one that becomes empty after trimming, is skipped. A limit of -1 turns
 * that bound off.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.core.LogHolder;

import javafx.scene.Node;

public class StringLengthFieldValidator extends ValidatorInteface {

	private int maxLength;

	private int minLength;

	private boolean doTrim;

	public StringLengthFieldValidator() {

	}

	@Override
	public void validate(Object value, String name, Node node) {
		// The value must be a String or null, or the cast fails.
		String valStr = (String) value;
		if (valStr == null || valStr.length() <= 0) {
			return;
		}
		// Trimming happens before both checks, so surrounding spaces count toward the length only
		// when doTrim is false.
		if (doTrim) {
			valStr = valStr.trim();
			if (valStr.length() <= 0)
				return;
		}
		
		if (!valStr.matches("|(\\s*([\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+<>&\"][\\s\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+<>&\"]*)\\s*)")) {
			// The error code is not restored afterwards. It stays "error.invalid.char" for the
			// length errors below and for later calls on this instance.
			setErrorCode("error.invalid.char");
			addFieldError(name, node);
		}

		// This is an else-if, so at most one length error is recorded. The int fields default to
		// 0, so a maxLength left unset rejects every non-empty value.
		if (minLength > -1 && valStr.length() < minLength) {
			LogHolder.AppLogger.info("val "+valStr+" name"+ name + " minLength  "+minLength);
			addFieldError(name, node);
		} else if (maxLength > -1 && valStr.length() > maxLength) {
			LogHolder.AppLogger.info("val "+valStr+" name"+ name + " maxLength  "+maxLength);
			addFieldError(name, node);
		}

	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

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

/*
 * Base type for the form field validators. Each subclass implements validate for a value, its
 * field name and the running Validator. Its getImplementor returns a new instance of the same
 * class with default settings, not a copy of this one. Subclasses report failures through
 * addFieldError, which sets hasErrors and routes errorCode either to the running Validator or to
 * the pages. Static helpers read values and names from HTML input, select and text area elements.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validation.helpers.Validator;

import java.util.logging.Level;

import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLSelectElement;
import org.w3c.dom.html.HTMLTextAreaElement;

public abstract class ValidatorInteface {

	
		
	/**
	 * Message key for this validator's errors; subclasses may change it during validate.
	 */
	private String errorCode = null;
	private boolean hasErrors = false;
	/**
	 * Only stored and returned here.
	 */
	private boolean shortCircuit = false;
	
	public abstract void validate(String val, String name, Validator valrtr);
	public abstract ValidatorInteface getImplementor();
	/**
	 * adds this validator's error code for a given field, either to the
	 * validator or to the home and form pages' error lists
	 * 
	 * @param name
	 *            the field name
	 * @param valrtr
	 *            the running validator
	 */
	public void addFieldError(String name, Validator valrtr) {
		try {
			// Set before reporting, so it stays true even if reporting throws.
			hasErrors = true;
			// When the running validator's isValidateCalled is true, the error is recorded on it;
			// otherwise it goes to the pages through the static overload.
			if (valrtr.isValidateCalled()) {
				valrtr.addFieldError(name, errorCode);
			} else {
				addFieldError(name, errorCode);
			}
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e
					.getLocalizedMessage(), e);
		}

	}
	public static void addFieldError(String name, String msg) {
		try {
			// Resolves the key to display text, then calls addErrorHome on the main web engine and
			// addErrors on the tab engine. Any exception is logged and swallowed, so a failure in
			// the first script skips the second.
			msg = ErrorMessages.getError(msg);
			com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript("addErrorHome('" + name + "'," + "\""
					+ msg + "\");");
			com.dalridex.efiling.itr.common.state.AppContext.tabWebEngine.executeScript("addErrors('" + name + "'," + "\"" + msg
					+ "\");");

		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e
					.getLocalizedMessage(), e);
		}

	}
	
	/**
	 * returns field value for a given element
	 * 
	 * @param fld
	 *            the element object
	 * @return field value
	 */
	public static String getFieldValue(Object fld) {
		String fValue = null;
		// Elements of other types, or null, give null; values found are trimmed.
		if (fld instanceof HTMLInputElement) {
			fValue = (((HTMLInputElement) fld).getValue());
		} else if (fld instanceof HTMLSelectElement) {
			fValue = (((HTMLSelectElement) fld).getValue());
		} else if (fld instanceof HTMLTextAreaElement) {
			fValue = (((HTMLTextAreaElement) fld).getValue());
		}
		if (fValue != null) {
			fValue = fValue.trim();
		}
		return fValue;
	}

	/**
	 * returns field name for a given element
	 * 
	 * @param fld
	 *            the element object
	 * @return field name
	 */
	public static String getFieldName(Object fld) {
		String fName = null;
		if (fld instanceof HTMLInputElement) {
			fName = (((HTMLInputElement) fld).getAttribute("name"));
		} else if (fld instanceof HTMLSelectElement) {
			fName = (((HTMLSelectElement) fld).getAttribute("name"));
		} else if (fld instanceof HTMLTextAreaElement) {
			fName = (((HTMLTextAreaElement) fld).getAttribute("name"));
		}
		// A name attribute of the literal text "null" is treated as having no name.
		if (fName != null && fName.equals("null")) {
			fName = null;
		}
		return fName;
	}
	public void resetHasErrors() {
		hasErrors = false;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public boolean isHasErrors() {
		return hasErrors;
	}
	/**
	 * Same flag as isHasErrors.
	 */
	public boolean hasErrors() {
		return hasErrors;
	}
	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}
	public boolean isShortCircuit() {
		return shortCircuit;
	}
	public void setShortCircuit(boolean shortCircuit) {
		this.shortCircuit = shortCircuit;
	}


}

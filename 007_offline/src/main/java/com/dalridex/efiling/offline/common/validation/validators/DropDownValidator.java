/*
 * Checks a drop-down selection against the cached options registered under dropDownKey, and
 * enforces a non-empty selection when required is "Y".
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import javafx.scene.Node;

public class DropDownValidator extends ValidatorInteface {

	private String dropDownKey;

	private String required;

	public DropDownValidator() {
		// NO-OP
	}

	@Override
	public void validate(Object value, String name, Node node) {
		AppLogger.logger.fine("val"+value);
		if (!ValidationUtil.isObjectEmpty(value)) {
			// These two checks are independent. A "-1" value records one error here and may record
			// a second one below if the cache rejects it.
			if("-1".equals(value))
				addFieldError(name, node);
			if (!ComboBoxOptionsCacher.isDropDownValueValid(dropDownKey, value.toString())) {
				addFieldError(name, node);
			}
		} else if ("Y".equals(required)) {
			addFieldError(name, node);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new DropDownValidator();
	}

	public String getDropDownKey() {
		return dropDownKey;
	}

	public void setDropDownKey(String dropDownKey) {
		this.dropDownKey = dropDownKey;
	}

	/**
	 * @return the required
	 */
	public String getRequired() {
		return required;
	}

	/**
	 * @param required the required to set
	 */
	public void setRequired(String required) {
		this.required = required;
	}

}

/*
 * Reports a field error whenever the value is empty by ValidationUtil's definition.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import javafx.scene.Node;

public class RequiredFieldValidator extends ValidatorInteface {

	@Override
	public void validate(Object value, String name, Node node) {
		if (ValidationUtil.isObjectEmpty(value)){
			addFieldError(name, node);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredFieldValidator();
	}

}

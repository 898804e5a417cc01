/*
 * Requires that either the condition attribute on the form or the field itself holds a value; an
 * error is recorded only when both are empty.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

/**
 * 
 * This class checks a field with condition attribute fields
 * 
 */
public class RequiredIfElseValidator extends ValidatorInteface {

	private String conAttributeName;
	private String conAttributeValue;

	public final String getConAttributeName() {
		return conAttributeName;
	}

	public final void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public final String getConAttributeValue() {
		return conAttributeValue;
	}

	public final void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	@Override
	public void validate(Object val, String name, Node node) {

		// The condition is read from the current form on each call, so a later change to that
		// field changes the result.
		Object object = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);

		String acctualConAttributeVal = null;
		if (!ValidationUtil.isObjectEmpty(object)) {
			acctualConAttributeVal = object.toString();
		}

		// For example, a blank condition with field "A" passes, and a condition "X" with a blank
		// field also passes.
		if (ValidationUtil.isStringEmpty(acctualConAttributeVal) && ValidationUtil.isObjectEmpty(val)) {
			addFieldError(name, node);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredIfElseValidator();
	}

}

/*
 * Requires a field when the form value at conAttributeName, read from the current Form, fully
 * matches the conAttributeValue pattern. A missing or empty controlling value never makes the
 * field required.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class ConditionalRequiredStringValidator extends ValidatorInteface {

	private String conAttributeName;
	private String conAttributeValue;

	/*
	 * The field is required when the conditional attribute matches
	 * conAttributeValue.
	 */

	public void validate(Object val, String name, Node node) {

		

		Object field = val;
		String fieldValue = null;
		if (field != null) {
			fieldValue = field.toString();
		}
		Object acctualConAttribute = DataTransporter.getObjectFromPath(
				Form.getForm(), conAttributeName, false);
		String acctualConAttributeValue = null;
		if (acctualConAttribute != null) {
			acctualConAttributeValue = acctualConAttribute.toString();

		}
		if (conAttributeValue != null) {
			if (!ValidationUtil.isStringEmpty(acctualConAttributeValue)) {

				// String.matches must cover the whole text, so the pattern "Y|N" matches "N" but
				// not "NO".
				if (acctualConAttributeValue.matches(conAttributeValue)) {
					// The field counts as empty according to ValidationUtil.isStringEmpty on its
					// toString text; a null field is always empty.
					if (ValidationUtil.isStringEmpty(fieldValue)) {

						addFieldError(name, node);
					}
				}
			}
		} else {
			if (!ValidationUtil.isStringEmpty(acctualConAttributeValue)) {
				if (acctualConAttributeValue.equals(conAttributeValue)) {
					if (ValidationUtil.isStringEmpty(fieldValue)) {

						addFieldError(name, node);
					}
				}
			}
		}
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public String getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new instance with no configuration copied from this one.
		return new ConditionalRequiredStringValidator();
	}

}

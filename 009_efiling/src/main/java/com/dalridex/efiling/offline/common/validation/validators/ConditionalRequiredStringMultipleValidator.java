/*
 * Requires a field when the form value at conAttributeName equals conAttributeValue, reading it
 * from the current Form through DataTransporter. Two more paths, conAttributeAddn1 and
 * conAttributeAddn2, give whole numbers, which are logged on every call. They lift the requirement
 * only when both are non-zero and equal. A missing number counts as 0.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class ConditionalRequiredStringMultipleValidator extends
		ValidatorInteface {

	private String conAttributeName;
	private String conAttributeValue;
	private String conAttributeAddn1;
	private String conAttributeAddn2;

	/*
	 * The field is required when the conditional attribute equals
	 * conAttributeValue, unless both additional attributes are non-zero and
	 * equal.
	 */

	public void validate(Object val, String name, Node node) {

		Object field = val;
		String fieldValue = null;
		if (field != null) {
			fieldValue = field.toString();
		}

		Object acctualConAttribute = DataTransporter.getObjectFromPath(
				Form.getForm(), conAttributeName, false);

		Object acctualConAttribute1 = DataTransporter.getObjectFromPath(
				Form.getForm(), conAttributeAddn1, false);
		Object acctualConAttribute2 = DataTransporter.getObjectFromPath(
				Form.getForm(), conAttributeAddn2, false);

		String acctualConAttributeValue = null;
		// 0 stands for a missing value, so a missing number can never lift the requirement.
		long acctualConAttributeValue1 = 0;
		long acctualConAttributeValue2 = 0;
		if (acctualConAttribute != null) {
			acctualConAttributeValue = acctualConAttribute.toString();

		}

		// Long.valueOf throws NumberFormatException for text that is not a whole number, and the
		// exception leaves validate.
		if (acctualConAttribute1 != null) {
			acctualConAttributeValue1 = Long.valueOf(acctualConAttribute1
					.toString());

		}
		if (acctualConAttribute2 != null) {
			acctualConAttributeValue2 = Long.valueOf(acctualConAttribute2
					.toString());

		}

		AppLogger.logger.info("acctualConAttributeValue1"
				+ acctualConAttributeValue1);
		AppLogger.logger.info("acctualConAttributeValue2"
				+ acctualConAttributeValue2);

		// The match is exact string equality, with no pattern matching, unlike the regex-based
		// validators.
		if (acctualConAttributeValue != null
				&& acctualConAttributeValue.equals(conAttributeValue)) {
			// 250 and 250 lift the requirement. 250 and 0, or 0 and 0, fall through to the empty
			// check.
			if ((acctualConAttributeValue1 != 0 && acctualConAttributeValue2 != 0)
					&& (acctualConAttributeValue1 == acctualConAttributeValue2)) {
				return;
			}
			// Only null or zero-length text counts as empty, so a field holding only spaces
			// passes.
			if (fieldValue == null || fieldValue.length() == 0) {
				addFieldError(name, node);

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
		return new ConditionalRequiredStringMultipleValidator();
	}

	public String getConAttributeAddn1() {
		return conAttributeAddn1;
	}

	public void setConAttributeAddn1(String conAttributeAddn1) {
		this.conAttributeAddn1 = conAttributeAddn1;
	}

	public String getConAttributeAddn2() {
		return conAttributeAddn2;
	}

	public void setConAttributeAddn2(String conAttributeAddn2) {
		this.conAttributeAddn2 = conAttributeAddn2;
	}

}

/*
 * Warns the user through an information dialog when the field holds a negative whole number; no
 * field error is recorded for it. The field value is parsed as a long before the sign is tested.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

public class NegativeValueValidator extends ValidatorInteface {

	private static final Long MIN_AMOUNT = Long.MIN_VALUE;
	private static final Long MAX_AMOUNT = 99999999999999999L;
	private String conAttributeName;

	private Long minValue;
	private Boolean mandatory;

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public Long getMinValue() {
		return minValue;
	}

	public void setMinValue(Long minValue) {
		this.minValue = minValue;
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	@Override
	public void validate(Object val, String name, Node node) {

		Long fieldValue = null;
		if (val != null && val.toString().length() != 0) {
			// Long.parseLong throws NumberFormatException for text that is not a whole number,
			// such as "12.5", or one outside the long range.
			fieldValue = Long.parseLong(val.toString());
		}
		Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);

		// The default is written back to the field, so after the first call the instance keeps
		// mandatory as false.
		if (mandatory == null) {
			// Default
			mandatory = false;
		}

		Long minValueTemp = MIN_AMOUNT;

		if (minValue != null) {
			minValueTemp = minValue;
		}
		Long maxValueTemp = MAX_AMOUNT;

		String acctualConAttributeValue = null;
		if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal)) {
			acctualConAttributeValue = acctualConAttributeVal.toString();
		}

		// Only a parsed value below zero reaches the dialog; for "-5" it appears, while for "0" or
		// a blank field nothing happens.
		if (val != null && fieldValue != null && Long.valueOf(fieldValue) < 0) {
			String temp = getErrorCode();
			setErrorCode(temp);

			DialogUtil.showInfoWithTitle("","To avail the benefit of carry forward and set off of loss, please use ITR-3 or ITR-5.");
		}
	}

	
	@Override
	public ValidatorInteface getImplementor() {
		return new NegativeValueValidator();
	}
}

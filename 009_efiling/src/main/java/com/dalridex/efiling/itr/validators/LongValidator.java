/*
 * Checks that a form field holds a whole number within bounds, optionally only when another form
 * field has a given value. validate parses the text, reads the controlling field through the
 * running Validator, picks bounds from minValue and maxValue or the class defaults, and reports
 * through the inherited addFieldError.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class LongValidator extends ValidatorInteface {

	private String conAttributeName;
	private String conAttributeValue;
	private Long minValue;
	private Long maxValue;
	private Boolean mandatory;

	private static final Long MIN_AMOUNT = Long.MIN_VALUE;
	private static final Long MAX_AMOUNT = 99999999999999999L;

	@Override
	public void validate(String val, String name, Validator valrtr) {
		Long longVal = null;
		// Blank input stays null and is judged below; text that is not a long, such as "12a" or a
		// number past 19 digits, is an error at once.
		if (val != null && val.length() != 0) {
			try {
				longVal = Long.parseLong(val);
			} catch (NumberFormatException e) {
				addFieldError(name, valrtr);
				return;
			}
		}

		// Value of the controlling field, compared with conAttributeValue below.
		String exchValue = valrtr.getFormValue(conAttributeName, name);

		if (mandatory == null) {
			mandatory = false;
		}

		Long minVal = MIN_AMOUNT;
		if (minValue != null) {
			minVal = minValue;
		}

		Long maxVal = MAX_AMOUNT;
		if (maxValue != null) {
			maxVal = maxValue;
		}

		// Condition met: the field becomes required and must lie in the configured range; e.g.
		// minValue 0 gives an error for "-5".
		if (ValidationHelpers.isBlank(exchValue) == false && exchValue.equals(conAttributeValue)) {
			if (longVal == null) {
				addFieldError(name, valrtr);
			} else if (longVal.compareTo(minVal) < 0 || longVal.compareTo(maxVal) > 0) {
				addFieldError(name, valrtr);
			}
		} else if (ValidationHelpers.isBlank(conAttributeName) == false && longVal != null) {
			if (longVal.compareTo(MIN_AMOUNT) < 0 || longVal.compareTo(MAX_AMOUNT) > 0) {
				addFieldError(name, valrtr);
			}
		} else if (ValidationHelpers.isBlank(conAttributeName)) {
			if (longVal == null) {
				if (mandatory) {
					addFieldError(name, valrtr);
				}
			} else if (longVal.compareTo(minVal) < 0 || longVal.compareTo(maxVal) > 0) {
				addFieldError(name, valrtr);
			}
		}
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String key) {
		this.conAttributeName = key;
	}

	public String getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(String keyVal) {
		this.conAttributeValue = keyVal;
	}

	public Long getMinValue() {
		return minValue;
	}

	public void setMinValue(Long amount) {
		this.minValue = amount;
	}

	public Long getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Long maxAmount) {
		this.maxValue = maxAmount;
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new LongValidator();
	}

}

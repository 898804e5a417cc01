package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

import java.math.BigDecimal;

/**
 * <p>
 * This validator asserts that the field is non-empty if the number in the
 * conAttributeName field is greater than (type 1, the default), less than
 * (type -1) or equal to (type 0) conAttributeValue. It will work only for
 * number/currency; </p>
 */
public class RequiredIfGreaterValidator extends ValidatorInteface {
	private String conAttributeName;
	private BigDecimal conAttributeValue;
	private int type = 2;

	public void validate(String param, String name, Validator valrtr) {
		if (type == 2) {
			type = 1;
		}

		String exchValue = valrtr.getFormValue(conAttributeName,name);

		BigDecimal val = null;

		if (!ValidationHelpers.isBlank(exchValue)) {
			try {
				val = new BigDecimal(exchValue.trim());
			} catch (NumberFormatException e) {
				return;
			}
		}
		
		if (val == null) {
			return;
		}
		if (type == 1) {
			if (val.compareTo(conAttributeValue) > 0) {
				if (ValidationHelpers.isBlank(param)) {
					addFieldError(name, valrtr);
				}
			}
		} else if (type == -1) {
			if (val.compareTo(conAttributeValue) < 0) {
				if (ValidationHelpers.isBlank(param)) {
					addFieldError(name, valrtr);
				}
			}
		} else if (type == 0) {
			if (val.compareTo(conAttributeValue) == 0) {
				if (ValidationHelpers.isBlank(param)) {
					addFieldError(name, valrtr);
				}
			}
		}
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String key) {
		this.conAttributeName = key;

	}

	public BigDecimal getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(BigDecimal keyVal) {
		this.conAttributeValue = keyVal;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredIfGreaterValidator();
	}
}

/*
 * Checks a phone number field, optionally combined with an STD code read from another form path,
 * according to the configured type. For "landLine" the code and number together must be exactly 10
 * characters, and for "mobileNumber" at most 15; in both cases the number must not start with "0".
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

/**
 * 
 * This class checks a correct phone number
 *
 */
public class PhoneNumberValidator extends ValidatorInteface {

	private String stdCode;
	private String type;

	public String getStdCode() {
		return stdCode;
	}

	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void validate(Object val, String name, Node node) {
		String landlineNumber = null;
		if (!ValidationUtil.isObjectEmpty(val)) {
			landlineNumber = val.toString();
		}
		Object stdCodeField = DataTransporter.getObjectFromPath(Form.getForm(), stdCode, false);
		String stdCodeValue = null;
		if (stdCodeField != null) {
			stdCodeValue = stdCodeField.toString();
		}
		// A missing code, or one stored as the string "0", counts as no code and adds nothing to
		// the length.
		if (stdCodeField == null || stdCodeField.equals("0")) {
			stdCodeValue = null;
		}
		// Getting Length Of landLineNumber & stdCodeValue
		int phoneNumberLength = ValidationUtil.getLengthOfString(stdCodeValue)
				+ ValidationUtil.getLengthOfString(landlineNumber);

		// type must be set, since equals is called on it; any value other than the two handled
		// ones performs no check.
		if (type.equals("landLine")) {
			// A landline with neither code nor number is accepted; code "11" with number
			// "23456789" gives 10 and passes, while "123" alone gives 3 and fails.
			if (phoneNumberLength != 0) {
				if (phoneNumberLength != 10 && phoneNumberLength != 0)
					addFieldError(name, node);
				else if (!ValidationUtil.isStringEmpty(landlineNumber)) {
					// Checking Starting digit
					if (landlineNumber.startsWith("0")) {
						addFieldError(name, node);
					}
				}
			}
		} else if (type.equals("mobileNumber")) {
			if (phoneNumberLength > 15 && phoneNumberLength != 0)
				addFieldError(name, node);
			else if (!ValidationUtil.isStringEmpty(landlineNumber)) {
				// Checking Starting digit
				if (landlineNumber.startsWith("0")) {
					addFieldError(name, node);
				}
			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new PhoneNumberValidator();
	}
}

/*
 * Checks a phone or fax number together with its STD code, read from the form field named by
 * stdCode. The two lengths must sum to 10 unless both are empty, and neither part may begin with
 * 0.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class PhoneNumberValidator extends ValidatorInteface {

	private String stdCode;
	/**
	 * Keeps the configured error code from the first call, because the zero-prefix branches
	 * overwrite errorCode with their own codes.
	 */
	String savedErrorCode = "";

	public PhoneNumberValidator() {
		super();

	}

	@Override
	public void validate(String param, String name, Validator valrtr) {

		if (savedErrorCode.isEmpty()) {
			savedErrorCode = getErrorCode();
		}
		String phoneNum = null;
		if (param != null) {
			phoneNum = param.toString();
		}
		String val = valrtr.getFormValue(stdCode, name);

		String stdCodeNum = null;
		if (val != null) {
			stdCodeNum = val.toString();
		}

		int totalLength = (ValidationHelpers.getLengthOfString(stdCodeNum) + ValidationHelpers.getLengthOfString(phoneNum));

		// Both parts empty means there is nothing to check.
		if (totalLength != 0) {

			if (totalLength != 10 && totalLength != 0) {
				setErrorCode(savedErrorCode);
				addFieldError(name, valrtr);
			} else {

				// E.g. "022" plus "1234567" has length 10 but fails here, and the error goes on
				// the STD code field. The fax or phone code is chosen by whether stdCode contains
				// "fax".
				if (ValidationHelpers.isBlank(stdCodeNum) == false && stdCodeNum.startsWith("0")) {

					if (stdCode.contains("fax")) {
						setErrorCode("userDtls.faxStdCode.Improper");
					} else {
						setErrorCode("userDtls.stdCode.Improper");
					}
					addFieldError(stdCode, valrtr);
				} else if (ValidationHelpers.isBlank(phoneNum) == false && phoneNum.startsWith("0")) {
					if (stdCode.contains("fax")) {
						setErrorCode("userDtls.faxNumber.beginZero.Improper");
					} else {
						setErrorCode("userDtls.phoneNumber.beginZero.Improper");
					}
					addFieldError(name, valrtr);
				}
			}
		}

	}

	public String getStdCode() {
		return stdCode;
	}

	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}

	@Override
	public ValidatorInteface getImplementor() {

		return new PhoneNumberValidator();
	}

}

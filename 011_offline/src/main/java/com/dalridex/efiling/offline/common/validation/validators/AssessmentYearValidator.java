/*
 * Checks that a non-empty value is four digits, a hyphen and two digits, and that the two-digit
 * suffix follows the last two digits of the first year. A bad format reports the configured error
 * code. Non-consecutive years report a dedicated code.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import javafx.scene.Node;

public class AssessmentYearValidator extends ValidatorInteface {
	@Override
	public void validate(Object obj, String name, Node node) {
		if (!ValidationUtil.isObjectEmpty(obj)) {
			String val = obj.toString();
			String fieldValue = val;
			if (fieldValue == null || fieldValue.length() == 0) {
				return;
			}
			if (fieldValue.matches("^[0-9]{4}[-][0-9]{2}$")) {
				// For "2023-24", characters 2 to 4 give 23 and the suffix gives 24, a difference
				// of 1, so the value passes.
				int asstYearOne = Integer.parseInt(fieldValue.substring(2, 4));
				int asstYearTwo = Integer.parseInt(fieldValue.substring(5));
				// -99 accepts a century rollover such as 2099-00
				if ((asstYearTwo - asstYearOne == 1) || (asstYearTwo - asstYearOne == -99)) {
					return;
				} else {
					// The dedicated code is swapped in only for this report and restored in
					// finally, because addFieldError throws in CSV and table modes.
					String previousErrorCode = getErrorCode();
					setErrorCode("error.asstYear.not.consecutive");
					try {
						addFieldError(name, node);
					} finally {
						setErrorCode(previousErrorCode);
					}
				}
			} else {
				addFieldError(name, node);
			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new AssessmentYearValidator();
	}
}

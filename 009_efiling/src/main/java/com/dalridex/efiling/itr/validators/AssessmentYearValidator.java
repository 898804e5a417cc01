/*
 * Checks a non-empty assessment-year text of the form four digits, hyphen, two digits, and that
 * the two-digit end follows the last two digits of the start year. A wrong shape is reported with
 * the validator's configured error code. A non-consecutive pair is reported under a fixed code.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;

public class AssessmentYearValidator extends ValidatorInteface {

    @Override
    public void validate(String fieldValue, String fieldName, Validator vInt) {

        if (fieldValue != null && fieldValue.length() != 0) {
            if (fieldValue.matches("^[0-9]{4}[-][0-9]{2}$")) {
                // For "2023-24" this reads 23 from characters 2 and 3, and 24 from after the
                // hyphen. The check below passes because 24 - 23 = 1, while "2023-25" fails.
                int strFromDt = Integer.parseInt(fieldValue.substring(2, 4));
                int strToDt = Integer.parseInt(fieldValue.substring(5));
                // consecutive years, including the century rollover (e.g. 1999-00)
                if (!((strToDt - strFromDt == 1) || ((strToDt - strFromDt) == (-99)))) {
                    // The configured code is saved and put back, so later errors from this
                    // instance still use it.
                    String errorCode_backup = getErrorCode();
                    setErrorCode("error.asstYear.not.consecutive");
                    addFieldError(fieldName, vInt);
                    setErrorCode(errorCode_backup);
                }
            } else {
                addFieldError(fieldName, vInt);
            }
        }
    }

    /**
     * @see ValidatorInteface#getImplementor()
     */
    @Override
    public ValidatorInteface getImplementor() {
        AssessmentYearValidator aYearV = new AssessmentYearValidator();
        return aYearV;
    }

}

/*
 * Parses a field as a whole number with BigInteger and checks it against a range, by default 0
 * through 99999999999999999. Text that does not parse is reported under a fixed number-invalid
 * code, and validation then stops. A condition field is read from the form. When its value equals
 * conAttributeValue, the field is required as well as range-checked. Otherwise only a present
 * value is range-checked.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

import java.math.BigInteger;

public class BigIntegerValidator extends ValidatorInteface {

    private static final BigInteger MIN_AMOUNT = BigInteger.ZERO;
    //maximum 17 digit number
    private static final BigInteger MAX_AMOUNT = BigInteger.valueOf(99999999999999999L);

    private String conAttributeName;
    private String conAttributeValue;
    private BigInteger minValue;
    private BigInteger maxValue;

    private Boolean mandatory;

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(String fieldValue, String fieldName, Validator form) {
        BigInteger parsedValue = null;
        if (fieldValue == null || fieldValue.trim().length() == 0) {
        } else {
            try {
                // BigInteger accepts no fraction or exponent, so "12.5" lands in the catch below
                // as invalid.
                parsedValue = new BigInteger(fieldValue.trim());
            } catch (Exception e) {
                // Swaps the fixed code in for this single error, then restores the configured code
                // for later calls.
                String errorCodeBackup = this.getErrorCode();
                setErrorCode("error.number.invalid");
                this.addFieldError(fieldName, form);
                setErrorCode(errorCodeBackup);
                return;
            }
        }

        // Reads the condition field's value through the form, keyed by the configured name and
        // this field's name.
        String conAttributeValueForm = form.getFormValue(this.conAttributeName, fieldName);

        if (mandatory == null) {
            mandatory = Boolean.FALSE;
        }

        // Limits set through the setters replace these defaults one at a time. For example,
        // setting only max 500 keeps the minimum at 0.
        BigInteger min = MIN_AMOUNT;
        BigInteger max = MAX_AMOUNT;

        if (minValue != null) {
            min = minValue;
        }

        if (maxValue != null) {
            max = maxValue;
        }

        // Condition absent or different: a blank field passes. A present value is range-checked
        // whether or not a condition name is configured, so with the defaults -1 fails.
        if (ValidationHelpers.isBlank(conAttributeValueForm) || !conAttributeValueForm.equals(this.conAttributeValue)) {
            if (parsedValue != null) {
                if (parsedValue.compareTo(min) < 0 || parsedValue.compareTo(max) > 0) {
                    this.addFieldError(fieldName, form);
                }
            }
        } else {
            // Condition matched: a missing value is an error on its own, before any range check.
            if (parsedValue == null) {
                this.addFieldError(fieldName, form);
            } else {
                if (parsedValue.compareTo(min) < 0 || parsedValue.compareTo(max) > 0) {
                    this.addFieldError(fieldName, form);
                }
            }
        }
    }

    /**
     * @see ValidatorInteface#getImplementor()
     */
    @Override
    public ValidatorInteface getImplementor() {
        BigIntegerValidator v = new BigIntegerValidator();
        return v;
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

    public BigInteger getMinValue() {
        return minValue;
    }

    public void setMinValue(BigInteger minValue) {
        this.minValue = minValue;
    }

    public BigInteger getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigInteger maxValue) {
        this.maxValue = maxValue;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

}

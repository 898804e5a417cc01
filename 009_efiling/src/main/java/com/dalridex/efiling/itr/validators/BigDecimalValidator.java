/*
 * Parses a field as a BigDecimal and range-checks it, using 0 through 1E17 when no min or max is
 * set. Text that does not parse is reported under a fixed number-invalid code, and validation
 * stops there. Otherwise the outcome depends on a condition field read through the form. When that
 * field's value equals conAttributeValue, the field must be present and in range. Otherwise a
 * present value is range-checked only when no condition field name is configured.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

import java.math.BigDecimal;

public class BigDecimalValidator extends ValidatorInteface {

    private static final BigDecimal MIN_AMOUNT = BigDecimal.ZERO;
    /**
     * The upper bound is 10^17. compareTo ignores scale, so 100000000000000000.00 is still in
     * range.
     */
    private static final BigDecimal MAX_AMOUNT = BigDecimal.valueOf(1E17);

    private String conAttributeName;
    private String conAttributeValue;
    private BigDecimal minValue;
    private BigDecimal maxValue;

    private Boolean mandatory;

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(String fieldValue, String fieldName, Validator form) {
        BigDecimal parsedValue = null;
        // Null or blank input leaves parsedValue null rather than failing; the branches below
        // decide whether that is an error.
        if (fieldValue == null || fieldValue.trim().length() == 0) {
        } else {
            try {
                parsedValue = new BigDecimal(fieldValue.trim());
            } catch (Exception e) {
                // Swaps in the number-invalid code for this one error only, then restores the
                // configured code.
                String errorCodeBackup = this.getErrorCode();
                setErrorCode("error.number.invalid");
                this.addFieldError(fieldName, form);
                setErrorCode(errorCodeBackup);
                return;
            }
        }

        // Looks up the condition field's value on the form using the configured name and this
        // field's name. The result chooses which branch below applies.
        String conAttributeValueForm = form.getFormValue(this.conAttributeName, fieldName);

        if (mandatory == null) {
            mandatory = Boolean.FALSE;
        }

        BigDecimal min = MIN_AMOUNT;
        BigDecimal max = MAX_AMOUNT;

        if (minValue != null) {
            min = minValue;
        }

        if (maxValue != null) {
            max = maxValue;
        }

        // Condition not met. With min 0, max 100 and no condition name, 150 fails and a blank
        // field passes. If a condition name is set but its value differs, nothing is checked.
        if (ValidationHelpers.isBlank(conAttributeValueForm) || !conAttributeValueForm.equals(this.conAttributeValue)) {
            if (ValidationHelpers.isBlank(conAttributeName) && parsedValue != null) {
                if (parsedValue.compareTo(min) < 0 || parsedValue.compareTo(max) > 0) {
                    this.addFieldError(fieldName, form);
                }
            }
        } else {
            // Condition met, so a blank field is an error just as an out-of-range value is.
            if (parsedValue == null || parsedValue.compareTo(min) < 0 || parsedValue.compareTo(max) > 0) {
                this.addFieldError(fieldName, form);
            }
        }
    }

    /**
     * @see ValidatorInteface#getImplementor()
     */
    @Override
    public ValidatorInteface getImplementor() {
        BigDecimalValidator v = new BigDecimalValidator();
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

    public BigDecimal getMinValue() {
        return minValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

}

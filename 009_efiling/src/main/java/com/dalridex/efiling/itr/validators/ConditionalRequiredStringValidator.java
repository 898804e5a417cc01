/*
 * Reads the condition field from the form, converts it to text, and compares it with the
 * configured conAttributeValue. When a pattern is configured and a non-blank condition value fully
 * matches it, a field that ValidationHelpers.isBlank reports as blank gets the configured error.
 * Matching is done with String.matches, so conAttributeValue is treated as a regular expression,
 * not as literal text.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

/**
 * Requires the field to be filled when the value of the conditional attribute
 * matches <code>conAttributeValue</code>.
 */
public class ConditionalRequiredStringValidator extends ValidatorInteface {

    private String conAttributeName;
    private String conAttributeValue;

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(String fieldValue, String fieldName, Validator form) {
        String fieldValueText = null;
        if (fieldValue != null) {
            fieldValueText = fieldValue.toString();
        }

        // The condition value is looked up using the configured condition name and this field's
        // name.
        String conAttributeValueForm = form.getFormValue(this.conAttributeName, fieldName);

        String conAttributeValueText = null;

        if (conAttributeValueForm != null) {
            conAttributeValueText = conAttributeValueForm.toString();
        }

        // With a pattern set, the condition is a full regex match. For example, pattern "Y|N" with
        // condition value "N" and a blank field gives an error, while condition value "X" gives
        // none.
        if (this.conAttributeValue != null) {
            if (!ValidationHelpers.isBlank(conAttributeValueText)) {
                if (conAttributeValueText.matches(this.conAttributeValue)) {
                    // Only blankness is tested; content and format are left to other configured
                    // checks.
                    if (ValidationHelpers.isBlank(fieldValueText)) {
                        this.addFieldError(fieldName, form);
                    }
                }
            }
        } else {
            if (!ValidationHelpers.isBlank(conAttributeValueText) && conAttributeValueText.equals(this.conAttributeValue)) {
                if (ValidationHelpers.isBlank(fieldValueText)) {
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
        ConditionalRequiredStringValidator r = new ConditionalRequiredStringValidator();
        return r;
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

}

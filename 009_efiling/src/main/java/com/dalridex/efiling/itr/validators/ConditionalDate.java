/*
 * Requires a field to be non-empty when a condition field on the form has a non-blank value that
 * fully matches the regular expression held in conAttributeValue. The condition value comes from
 * the form's getFormValue, using the configured name and this field's name. Only a null or
 * zero-length field raises the configured error, so whitespace alone counts as filled.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class ConditionalDate extends ValidatorInteface {

    private String conAttributeName;
    private String conAttributeValue;

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(String fieldValue, String fieldName, Validator form) {

        String conAttributeValueForm = form.getFormValue(this.conAttributeName, fieldName);

        if (!ValidationHelpers.isBlank(conAttributeValueForm)) {
            // matches needs the whole text to fit the pattern. A pattern "Y" accepts "Y" but not
            // "YES", and "Y|N" accepts either letter.
            if (conAttributeValueForm.matches(this.conAttributeValue)) {
                // The two branches together catch null and zero-length text.
                if (fieldValue == null) {
                    this.addFieldError(fieldName, form);
                } else if (fieldValue != null && fieldValue.length() == 0) {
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
        ConditionalDate c = new ConditionalDate();
        return c;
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

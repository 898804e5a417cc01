/*
 * Applies a regular expression to a field only when a condition field on the form holds a
 * non-blank value that fully matches the pattern in conAttributeValue. The condition value is
 * fetched through getFormValue with the configured name and this field's name. An empty field
 * never fails here; only filled text that does not fully match regex adds the configured error.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class ConditionalRegExValidator extends ValidatorInteface {

    private String regex;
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

        String conAttributeValueForm = form.getFormValue(this.conAttributeName, fieldName);
        String conAttributeValueText = null;
        if (conAttributeValueForm != null) {
            conAttributeValueText = conAttributeValueForm.toString();
        }
        // Gates are checked in order: the condition value is non-blank, it fully matches
        // conAttributeValue, and the field is non-blank. For example, with conAttributeValue "Y"
        // and regex "[0-9]{6}", a condition of "Y" makes "12345" fail while "123456" and a blank
        // field pass.
        if (!ValidationHelpers.isBlank(conAttributeValueText)) {
            if (conAttributeValueText.matches(this.conAttributeValue)) {
                if (!ValidationHelpers.isBlank(fieldValueText)) {
                    // Full-string matching means a pattern lacking anchors still has to cover the
                    // whole value.
                    if (!fieldValueText.matches(this.regex)) {
                        this.addFieldError(fieldName, form);
                    }
                }
            }
        }
    }

    /**
     * @see ValidatorInteface#getImplementor()
     */
    @Override
    public ValidatorInteface getImplementor() {
        ConditionalRegExValidator r = new ConditionalRegExValidator();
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

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

}

/*
 * Compares a condition field on the form with conAttributeValue by exact string equality, not by
 * pattern. When they are equal and a regex other than the literal "RADIO" is set, a non-blank
 * field must fully match it and a blank field passes. When they are equal and regex is blank or
 * "RADIO", the field is simply required. The configured error is added in either failing case.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class ConditionalValidator extends ValidatorInteface {

    private String regex;
    private String conAttributeName;
    private String conAttributeValue;

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(String fieldValue, String fieldName, Validator form) {
        String conAttributeValueForm = form.getFormValue(this.conAttributeName, fieldName);
        if (!ValidationHelpers.isBlank(conAttributeValueForm)) {
            // Exact equality: with conAttributeValue "Y", a condition value of "y" or "Y " does
            // not trigger the check.
            if (conAttributeValueForm.equals(this.conAttributeValue)) {
                // The marker "RADIO" switches from the pattern check to a plain required check, as
                // a blank regex does.
                if (!ValidationHelpers.isBlank(this.regex) && !"RADIO".equals(this.regex)) {
                    if (!ValidationHelpers.isBlank(fieldValue)) {
                        if (!fieldValue.matches(this.regex)) {
                            this.addFieldError(fieldName, form);
                        }
                    }
                } else {
                    // Example: regex "RADIO" and condition met, so an empty selection is reported.
                    if (ValidationHelpers.isBlank(fieldValue)) {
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
        ConditionalValidator r = new ConditionalValidator();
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

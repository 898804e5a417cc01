/*
 * Validates a date field's text against a pattern, with dd/MM/yyyy used when none is set, and
 * against optional min and max bounds written in the same pattern. The bounds are applied on one
 * of two paths. One path runs when the condition field's value is non-null and either
 * conAttributeValue is null or equals that value. The other runs whenever conAttributeName is
 * null. Each failed shape check, bound comparison or ParseException adds the configured error, so
 * a single call can add it repeatedly.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateValidator extends ValidatorInteface {

    /**
     * The pattern is shared by the shape check and by parsing of the field, min and max. A blank
     * min or max disables that bound.
     */
    private String dateFormat;
    private String min;
    private String max;
    private String conAttributeName;
    /**
     * When null, any non-null condition value enables the conditional path.
     */
    private String conAttributeValue;

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(final String objectValue, String fieldName, Validator vInt) {
        final String fieldValue;
        // The default is written back to the field and persists for this instance.
        if (ValidationHelpers.isBlank(this.dateFormat)) {
            dateFormat = "dd/MM/yyyy";
        }
        if ((Object) objectValue instanceof Date) {
            final SimpleDateFormat sdf = new SimpleDateFormat(this.dateFormat, Locale.US);
            fieldValue = sdf.format(objectValue);
        } else {
            fieldValue = objectValue;
        }
        // The condition value is read with the configured name and this field's name before any
        // checks.
        String conAttributeValueForm = vInt.getFormValue(this.conAttributeName, fieldName);
        // Runs regardless of the condition, so a malformed date is reported even when no bound
        // path applies.
        if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat)) {
            this.addFieldError(fieldName, vInt);
        }
        // Inside this path, empty text reaches format.parse and throws ParseException, which the
        // catch turns into an error. When the condition holds, the date is in effect required.
        if (conAttributeValueForm != null
                && (this.conAttributeValue == null || conAttributeValueForm.equals(this.conAttributeValue))) {
            SimpleDateFormat format = new SimpleDateFormat(this.dateFormat, Locale.US);
            try {
                Date fieldDate = format.parse(fieldValue);
                if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat)) {
                    this.addFieldError(fieldName, vInt);
                }
                if (!ValidationHelpers.isBlank(this.min)) {
                    // A min of 01/01/2000 rejects 31/12/1999 because compareTo is negative. Equal
                    // dates pass.
                    if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat) || fieldDate.compareTo(format.parse(this.min)) < 0) {
                        this.addFieldError(fieldName, vInt);
                    }
                }
                if (!ValidationHelpers.isBlank(this.max)) {
                    // A max of 31/12/2030 rejects 01/01/2031 because compareTo is positive.
                    if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat) || fieldDate.compareTo(format.parse(this.max)) > 0) {
                        this.addFieldError(fieldName, vInt);
                    }
                }
            } catch (ParseException e) {
                this.addFieldError(fieldName, vInt);
            }
        }
        // Path for validators configured without a condition name. Blank text is skipped before
        // parsing, so an empty field meets no bound error here.
        if (this.conAttributeName == null) {
            SimpleDateFormat format = new SimpleDateFormat(this.dateFormat, Locale.US);
            if (fieldValue != null && !fieldValue.equals("")) {
                try {
                    // The parse is lenient by default, so 30/02/2024 becomes 1 March 2024, and
                    // that is the date compared with min and max.
                    Date fieldDate = format.parse(fieldValue);
                    if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat)) {
                        this.addFieldError(fieldName, vInt);
                    }
                    if (!ValidationHelpers.isBlank(this.min)) {
                        if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat) || fieldDate.compareTo(format.parse(this.min)) < 0) {
                            this.addFieldError(fieldName, vInt);
                        }
                    }
                    if (!ValidationHelpers.isBlank(this.max)) {
                        if (!ValidationHelpers.matchesDateFormat(fieldValue, this.dateFormat) || fieldDate.compareTo(format.parse(this.max)) > 0) {
                            this.addFieldError(fieldName, vInt);
                        }
                    }
                } catch (ParseException e) {
                    this.addFieldError(fieldName, vInt);
                }
            }
        }
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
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
    
    /**
     * @see ValidatorInteface#getImplementor()
     */
    @Override
    public ValidatorInteface getImplementor() {
        DateValidator d = new DateValidator();
        return d;
    }

}

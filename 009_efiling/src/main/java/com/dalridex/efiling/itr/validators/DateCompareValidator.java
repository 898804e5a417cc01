/*
 * Checks a date field's text against a date pattern and orders it against two other form fields.
 * It must not be after the value of the field named by conAttributeNameLess, and not before the
 * value of the field named by conAttributeNameMore. The pattern is dd/MM/yyyy when unset, and both
 * bound values are parsed with the same pattern. Each failure adds the configured field error,
 * including a parse failure of the field or of either bound. One bad value can therefore add it
 * several times in a single call.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateCompareValidator extends ValidatorInteface {

    /**
     * Pattern used for the field and both bound values; filled with dd/MM/yyyy on the first
     * validate if blank.
     */
    private String dateFormat;
    /**
     * Names of the form fields that hold the latest and the earliest allowed date.
     */
    private String conAttributeNameLess;
    private String conAttributeNameMore;

    @Override
    public ValidatorInteface getImplementor() {
        DateCompareValidator c = new DateCompareValidator();
        return c;
    }

    @Override
    public void validate(String fieldValue, String fieldName, Validator form) {

        // Both bound values are read from the form up front, each keyed by its configured name and
        // this field's name.
        String conAttributeValueFormLess = form.getFormValue(this.conAttributeNameLess, fieldName);
        String conAttributeValueFormMore = form.getFormValue(this.conAttributeNameMore, fieldName);

        String fieldValueText = null;

        //field date, checked against the conAttributeNameLess value
        Date dateLess = null;
        //field date, checked against the conAttributeNameMore value
        Date dateMore = null;

        // Writing the default into the field makes it stick for later calls on this instance.
        if (ValidationHelpers.isBlank(this.dateFormat)) {
            dateFormat = "dd/MM/yyyy";
        }
        if ((Object) fieldValue instanceof Date) {
            final SimpleDateFormat sdf = new SimpleDateFormat(this.dateFormat, Locale.US);
            fieldValueText = sdf.format(fieldValue);
        } else {
            fieldValueText = (String) fieldValue;
        }
        // This shape check runs before the blank test below, so how a blank field is treated here
        // depends on matchesDateFormat.
        if (!ValidationHelpers.matchesDateFormat(fieldValueText, this.dateFormat)) {
            this.addFieldError(fieldName, form);
        }

        //Less than conattribute field
        if (!ValidationHelpers.isBlank(fieldValueText)) {
            // SimpleDateFormat is lenient by default, so parsing alone turns 31/02/2024 into 2
            // March 2024 instead of failing.
            SimpleDateFormat format = new SimpleDateFormat(this.dateFormat, Locale.US);
            try {
                dateLess = format.parse(fieldValueText);
                if (!ValidationHelpers.matchesDateFormat(fieldValueText, this.dateFormat)) {
                    this.addFieldError(fieldName, form);
                }
                //field date must not be after the conAttributeNameLess value
                if (!ValidationHelpers.isBlank(conAttributeValueFormLess)) {
                    // Example: field 15/04/2024 against a Less value of 31/03/2024 compares above
                    // zero and fails. A Less value not in the pattern throws and is reported by
                    // the catch.
                    if (!ValidationHelpers.matchesDateFormat(fieldValueText, this.dateFormat) || dateLess.compareTo(format.parse(conAttributeValueFormLess)) > 0) {
                        this.addFieldError(fieldName, form);
                    }
                }

            } catch (ParseException e) {
                this.addFieldError(fieldName, form);
            }
        }

        //More than conattribute field
        if (!ValidationHelpers.isBlank(fieldValueText)) {
            SimpleDateFormat format = new SimpleDateFormat(this.dateFormat, Locale.US);
            try {
                // The field is parsed again for the lower-bound side, so text that cannot be
                // parsed is reported once in each block.
                dateMore = format.parse(fieldValueText);
                if (!ValidationHelpers.matchesDateFormat(fieldValueText, this.dateFormat)) {
                    this.addFieldError(fieldName, form);
                }
                //field date must not be before the conAttributeNameMore value
                if (!ValidationHelpers.isBlank(conAttributeValueFormMore)) {
                    // Example: field 01/03/2024 against a More value of 01/04/2024 compares below
                    // zero and fails. Equal dates pass both sides.
                    if (!ValidationHelpers.matchesDateFormat(fieldValueText, this.dateFormat) || dateMore.compareTo(format.parse(conAttributeValueFormMore)) < 0) {
                        this.addFieldError(fieldName, form);
                    }
                }
            } catch (ParseException e) {
                this.addFieldError(fieldName, form);
            }
        }
    }

    public String getConAttributeNameLess() {
        return conAttributeNameLess;
    }

    public void setConAttributeNameLess(String conAttributeNameLess) {
        this.conAttributeNameLess = conAttributeNameLess;
    }

    public String getConAttributeNameMore() {
        return conAttributeNameMore;
    }

    public void setConAttributeNameMore(String conAttributeNameMore) {
        this.conAttributeNameMore = conAttributeNameMore;
    }

}

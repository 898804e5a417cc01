/*
 * Checks a non-empty IFSC code by asking IfscCodeCacher.isIfscCodeValid about it, after optional
 * trimming. A rejected code is logged at info level and adds the configured field error.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.offline.common.cachers.IfscCodeCacher;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validation.helpers.Validator;

/**
 * Class to validate IFSC Code.
 */
public class IFSCValidator extends ValidatorInteface {

    /**
     * Defaults to false, so without the setter the text is looked up exactly as given, spaces
     * included.
     */
    private boolean doTrim;

    @Override
    public ValidatorInteface getImplementor() {
        return new IFSCValidator();
    }

    /**
     * @see ValidatorInteface#validate(String, String, Validator)
     */
    @Override
    public void validate(final String value, final String fieldName, final Validator form) {

        // Null or zero-length values add no error.
        if ((value != null) && (value.length() > 0)) {
            String ifscString = value;
            if (this.doTrim) {
                ifscString = value.trim();
                if (ifscString.length() <= 0) {
                    //the string has white spaces only
                    return;
                }
            }
            //Call the Code to validate the IFSC Code
            final boolean isValidated = IfscCodeCacher.isIfscCodeValid(ifscString);
            // Only the cacher's answer decides the outcome, and the logged text is the trimmed
            // form when trimming is on.
            if (!isValidated) {
                AppLogger.logger.info("Invalid IFSC Code " + ifscString);
                this.addFieldError(fieldName, form);
            }
        }
    }

    public boolean isDoTrim() {
        return this.doTrim;
    }

    public void setDoTrim(boolean doTrim) {
        this.doTrim = doTrim;
    }
}

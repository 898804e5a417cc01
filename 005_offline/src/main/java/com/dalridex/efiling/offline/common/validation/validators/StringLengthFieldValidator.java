/*
 * Checks one string field value: null, empty or (when trimming) blank values pass, then the value
 * is checked for allowed characters and for minimum and maximum length, and each failure is
 * reported through addFieldError.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import javafx.scene.Node;

import static com.dalridex.efiling.offline.common.logging.AppLogger.logger;

public class StringLengthFieldValidator extends ValidatorInteface {

    /**
     * -1 turns off the upper bound.
     */
    private int maxLength = -1;
    /**
     * Defaults to 0, which passes the minLength > -1 check but can never be broken by a non-empty
     * value.
     */
    private int minLength;
    private boolean doTrim;


    @Override
    public void validate(Object obj, String propertyName, javafx.scene.Node node) {
        String val = (String) obj;

        if (val == null || val.length() <= 0)
            return;
        if (doTrim)
        {
            val = val.trim();

            if (val.length() <= 0)
                return;
        }

        // The pattern accepts an empty string, or an allowed first character followed by allowed
        // characters and whitespace, with optional whitespace around them.
        if (!val.matches("|(\\s*([\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+<>&\"][\\s\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+<>&\"]*)\\s*)")) {
            String errMsg = getErrorCode();
            // Swaps in the invalid-character error code just for this report; the finally block
            // puts the configured code back even if addFieldError throws.
            setErrorCode("error.invalid.char");
            try {
                addFieldError(propertyName, node);
            } finally {
                setErrorCode(errMsg);
            }
        }

        // Min and max are chained with else-if, so there is at most one length error; for example,
        // with minLength 3, "ab" fails here.
        if (minLength > -1 && val.length() < minLength) {
            logger.info("val " + val + " name" + propertyName + " minLength  " + minLength);
            addFieldError(propertyName, node);
        } else if (maxLength > -1 && val.length() > maxLength) {

            logger.info("val " + val + " name" + propertyName + " maxLength  " + maxLength);
            addFieldError(propertyName, node);

        }

    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public boolean isDoTrim() {
        return doTrim;
    }

    public void setDoTrim(boolean doTrim) {
        this.doTrim = doTrim;
    }

    @Override
    public ValidatorInteface getImplementor()
    {
        // Returns a fresh validator with default bounds, not this configured instance.
        return new StringLengthFieldValidator();
    }

}

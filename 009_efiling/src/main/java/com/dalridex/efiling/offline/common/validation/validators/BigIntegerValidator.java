/*
 * Checks that a field holds a whole number within an inclusive range and reports problems through
 * the inherited addFieldError. Parse failures and missing mandatory values are reported under
 * their own error codes, swapped in just for that call. Range failures use the validator's
 * configured code.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.math.BigInteger;

import javafx.scene.Node;

public class BigIntegerValidator extends ValidatorInteface {

    private static final BigInteger MIN_AMOUNT     = BigInteger.ZERO;
    private static final BigInteger MAX_AMOUNT     = BigInteger.valueOf(999999999999999999l);
    private String                  conAttributeName;
    private BigInteger              minValue;
    private BigInteger              maxValue;
    private Boolean                 mandatory;

    @Override
    public void validate(Object obj, String name, Node node) {
        // A null flag is stored as false, so getMandatory reports false after the first validate
        // call.
        if (null == mandatory) {
            mandatory = false;
        }
        Object acctualConAttribute = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
        String acctualConAttributeValue = null;
        if (null != acctualConAttribute) {
            acctualConAttributeValue = acctualConAttribute.toString();
        }

        BigInteger fieldValue = null;
        if (!ValidationUtil.isObjectEmpty(obj)) {
            try {
                fieldValue = new BigInteger(obj.toString());

            } catch (Exception e) {
                // The configured code is saved and restored around the call, so later errors from
                // this instance still use it. Returning here skips the range check.
                String temp = getErrorCode();
                setErrorCode("error.number.invalid");
                addFieldError(name, node);
                setErrorCode(temp);
                return;
            }
        } else if (mandatory) {
            // After this error fieldValue stays null, so the range check below adds nothing more.
            String temp = getErrorCode();
            setErrorCode("error.number.required");
            addFieldError(name, node);
            setErrorCode(temp);
        }

        // Unset bounds default to 0 and 999999999999999999, both inclusive. So "-1" and
        // "1000000000000000000" fail, and "0" passes.
        BigInteger minValueTemp = MIN_AMOUNT;
        if (null != minValue) {
            minValueTemp = minValue;
        }

        BigInteger maxValueTemp = MAX_AMOUNT;
        if (null != maxValue) {
            maxValueTemp = maxValue;
        }

        if (null != fieldValue) {
            if ((fieldValue.compareTo(minValueTemp) < 0) || (fieldValue.compareTo(maxValueTemp) > 0)) {
                addFieldError(name, node);
            }
        }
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

    @Override
    public ValidatorInteface getImplementor() {
        // Returns a fresh validator with no bounds or flags copied.
        return new BigIntegerValidator();
    }

}

/*
 * Compares a field with another form value, read by path through DataTransporter from the current
 * Form, and reports an error when the field is larger. A non-null regex switches that comparison
 * off. Only the exact string "^$" is acted on, as a rule that the field must be filled when the
 * other value is present and not "0". regex is not applied as a pattern.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.math.BigInteger;

import javafx.scene.Node;

public class CheckGreaterValueValidator extends ValidatorInteface {

    private static final BigInteger MIN_AMOUNT           = BigInteger.ZERO;
    private static final BigInteger MAX_AMOUNT           = BigInteger.valueOf(999999999999999999l);
    private String                  conAttributeName;
    private BigInteger              minValue;
    private String                  regex;
    BigInteger                      temp                 = new BigInteger("0");
    BigInteger                      temp1;
    private Boolean                 mandatory;

    @Override
    public void validate(Object val, String name, Node node) {
        if (null == mandatory) {
            mandatory = false;
        }

        Object field = val;

        String fieldValue = null;

        if (field != null) {
            fieldValue = field.toString();
        }
        Object acctualConAttribute = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
        String acctualConAttributeValue = null;
        if (null != acctualConAttribute) {
            acctualConAttributeValue = acctualConAttribute.toString();
        } else {
            // A missing referenced value counts as zero, so any positive field then fails.
            acctualConAttributeValue = "0";
        }
        // the field may not exceed the referenced attribute
        if ((null == regex) && (null != fieldValue) && !fieldValue.isEmpty()) {
            try {
                // BigInteger.compareTo returns -1, 0 or 1, so this fires only when the field is
                // strictly larger. A field of 500 against 300 fails, and 300 against 300 passes.
                if (new BigInteger(fieldValue.toString()).compareTo(new BigInteger(acctualConAttributeValue)) == 1) {
                    addFieldError(name, node);

                }
            } catch (NumberFormatException e) {
                // Non-numeric text in either the field or the referenced value lands here and is
                // reported as a field error.
                addFieldError(name, node);
            }
        }

        // The zero test compares the fetched object itself with the string "0", so it matches a
        // value equal to that string. With a value that doesn't match, a null or empty field
        // triggers the error.
        if (null != regex && regex.equals("^$") && null != acctualConAttribute && !acctualConAttribute.equals("0") && (null == val || val.equals(""))) {

            addFieldError(name, node);

        }

        BigInteger minValueTemp = MIN_AMOUNT;
        if (null != minValue) {
            minValueTemp = minValue;
        }

        BigInteger maxValueTemp = MAX_AMOUNT;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public BigInteger getMinValue() {
        return minValue;
    }

    public void setMinValue(BigInteger minValue) {
        this.minValue = minValue;
    }

    public String getConAttributeName() {
        return conAttributeName;
    }

    public void setConAttributeName(String conAttributeName) {
        this.conAttributeName = conAttributeName;
    }

    public static BigInteger getMinAmount() {
        return MIN_AMOUNT;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public ValidatorInteface getImplementor() {
        // Returns a fresh validator with no settings copied.
        return new CheckGreaterValueValidator();
    }

}

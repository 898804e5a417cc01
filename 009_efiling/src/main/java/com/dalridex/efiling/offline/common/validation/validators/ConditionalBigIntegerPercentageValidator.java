/*
 * Requires a field to reach at least minValue percent of another form value, fetched by path from
 * the current Form, and otherwise reports an error through addFieldError. A missing referenced
 * value is treated as zero, which makes the threshold zero. Empty input fails under
 * error.number.required when mandatory is set, and the configured code is restored afterwards.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.math.BigInteger;

import javafx.scene.Node;

public class ConditionalBigIntegerPercentageValidator extends ValidatorInteface {

    private static final BigInteger MIN_AMOUNT = BigInteger.ZERO;
    private static final BigInteger MAX_AMOUNT = BigInteger.valueOf(999999999999999999l);
    private String conAttributeName;
    private BigInteger minValue;
    BigInteger temp = new BigInteger("0");
    BigInteger temp1;
    private Boolean mandatory;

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
        // Logs the referenced value and the raw field value run together, with no separator.
        AppLogger.logger.info("acctualConAttribute per ::"+ acctualConAttribute+ val);
        String acctualConAttributeValue = null;
        if (null != acctualConAttribute) {
            acctualConAttributeValue = acctualConAttribute.toString();
        } else {
            acctualConAttributeValue = "0";
        }


        if (!ValidationUtil.isObjectEmpty(val)) {
            try {
                    if (fieldValue != null) {
                    // minValue is the required percentage of the referenced attribute
                    temp1 = (new BigInteger(acctualConAttributeValue).multiply(minValue)).divide(new BigInteger("100"));


                    // The integer division truncates the threshold. An attribute of 999 with
                    // minValue 15 gives 14985 / 100 = 149, so 149 passes and 148 fails. compareTo
                    // == -1 means strictly less.
                    if (new BigInteger(fieldValue).compareTo(temp1) == -1) {
                    addFieldError(name, node);
                     }
                }
            } catch (Exception e) {
                // Any failure in the try block, such as non-numeric text or an unset minValue,
                // prints the stack trace and is reported as a field error instead of escaping.
                e.printStackTrace();
                addFieldError(name, node);
            }
        } else {
            if (mandatory) {
                // Swaps in the required-value code for this one error and restores the configured
                // code afterwards.
                String temp = getErrorCode();
                setErrorCode("error.number.required");

                addFieldError(name, node);
                setErrorCode(temp);
            } else {

                if (fieldValue == null) {
                   if(acctualConAttributeValue == null){
                       acctualConAttributeValue = "0";
                   }
                    // minValue must be set here, since this computation runs outside the try
                    // block.
                    temp1 = (new BigInteger(acctualConAttributeValue).multiply(minValue)).divide(new BigInteger("100"));
                    if (fieldValue == null) {
                        fieldValue = "0";
                    }
                    if (new BigInteger(fieldValue).compareTo(temp1) == -1 && !fieldValue.equals("0")) {


                        addFieldError(name, node);
                    }
                }
            }
        }


        BigInteger minValueTemp = MIN_AMOUNT;
        if (null != minValue) {
            minValueTemp = minValue;
        }

        BigInteger maxValueTemp = MAX_AMOUNT;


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
        return new ConditionalBigIntegerPercentageValidator();
    }
}

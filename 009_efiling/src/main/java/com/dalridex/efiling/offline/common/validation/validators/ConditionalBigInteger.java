/*
 * Applies an upper bound to a numeric field only when another form value, fetched by path from the
 * current Form, has the text given in conAttributeValue. There is no lower bound and no mandatory
 * check.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.math.BigInteger;

import javafx.scene.Node;

public class ConditionalBigInteger extends ValidatorInteface{
    private String conAttributeName;
    private String conAttributeValue;
    private BigInteger maxValue;



    private static final BigInteger MAX_AMOUNT     = BigInteger.valueOf(999999999999999999l);
   

    @Override
    public void validate(Object val, String name, Node node) {
      

        Object field = val;

        BigInteger fieldValue = null;

        if (field != null && !val.toString().isEmpty()) {
            // Non-numeric text throws NumberFormatException here, which isn't caught and passes to
            // the caller of validate.
            fieldValue = new BigInteger(val.toString());
        }
        Object acctualConAttribute = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
        String acctualConAttributeValue = null;
        if(null != acctualConAttribute)
            acctualConAttributeValue =  acctualConAttribute.toString();

        // The match is an exact, case-sensitive comparison of toString output. A missing
        // referenced value never matches, so nothing is checked.
        if(null != acctualConAttributeValue && acctualConAttributeValue.equals(conAttributeValue)){

            // Without a maxValue the limit is 999999999999999999, inclusive. When the condition
            // matches, "1000000000000000000" fails and the limit itself passes.
            BigInteger maxValueTemp = MAX_AMOUNT;
            if (null != maxValue) {
                maxValueTemp = maxValue;
            }

            if(null != fieldValue){
                if(fieldValue.compareTo(maxValueTemp) > (0)){
                    addFieldError(name, node);
                }
            }
        }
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

    @Override
    public ValidatorInteface getImplementor() {
        return new ConditionalBigInteger();
    }

}

/*
 * Checks that a value parses as a whole-number BigInteger within an inclusive range, reporting
 * through addFieldError. A blank value is an error only when mandatory is set. An unparsable value
 * is reported once under a temporary error code, and the configured code is then restored. A
 * parsed value is compared with minValue and maxValue, which fall back to zero and MAX_AMOUNT when
 * unset.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import java.math.BigInteger;

import javafx.scene.Node;

public class BigIntegerValidator extends ValidatorInteface{
    
	
	private static final BigInteger MIN_AMOUNT = BigInteger.ZERO;
	private static final BigInteger MAX_AMOUNT = new BigInteger("999999999999999999");
	
	
	private BigInteger minValue;
	private BigInteger maxValue;
	private Boolean mandatory;
	@Override
	public void validate(Object object, String name, Node node) {
		if(mandatory == null) {
			mandatory = false;
		}

		BigInteger val = null;
		
		if(!ValidationUtil.isObjectEmpty(object)){
			try{
				// Only plain whole numbers parse. "12.0" or "1e3" throw here and are reported as
				// invalid.
				val = new BigInteger(object.toString());
			}catch (Exception e) {
				String errMsg = getErrorCode();
				setErrorCode("error.number.invalid");
				addFieldError(name, node);
				setErrorCode(errMsg);
				// Returning here gives a value that does not parse exactly one report and no range
				// check.
				return;
			}
		}else if(mandatory){
			String errMsg = getErrorCode();
			setErrorCode("error.number.required");
			addFieldError(name, node);
			setErrorCode(errMsg);
		}
		
		
		// With no minValue configured, negative numbers are reported, because the default lower
		// bound is zero.
		BigInteger lowerLimit   = MIN_AMOUNT;
		if(minValue != null){
			lowerLimit = minValue;
		}

		BigInteger upperLimit = MAX_AMOUNT;
		if(maxValue != null){
			upperLimit = maxValue;
		}
		
		if(val !=  null) {
			  // Bounds are inclusive. Example: minValue 5 and maxValue 9 accept 5 and 9 and report
			  // 4 and 10.
			  if (val.compareTo(lowerLimit) < 0 || val.compareTo(upperLimit) > 0) {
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
		// Returns a new, unconfigured instance for ValidationEntry to fill.
		return new BigIntegerValidator();
	}
}

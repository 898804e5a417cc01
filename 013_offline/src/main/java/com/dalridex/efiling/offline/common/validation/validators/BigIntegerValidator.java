package com.dalridex.efiling.offline.common.validation.validators;

import java.math.BigInteger;

import javafx.scene.Node;

/**
 * Big Integer Value validator.
 */
public class BigIntegerValidator extends ValidatorInteface {
				
	private static final BigInteger MIN_AMOUNT = BigInteger.ZERO;
	
	private static final BigInteger MAX_AMOUNT = BigInteger.valueOf(99999999999999999L);
	/**
	 * Minimum value for the field
	 */
	private BigInteger minValue;
	
	/**
	 * Maximum value for the field
	 */
	private BigInteger maxValue;
	
	/**
	 * Whether a value is required
	 */
	
	private Boolean mandatory;
		
	/**
	 * get the minvalue for the variable
	 * @return minValue
	 */
	public BigInteger getMinValue() {
		return minValue;
	}
	/**
	 * set BigInteger minvalue for the variable
	 * @param minValue set the minValue
	 */
	public void setMinValue(BigInteger minValue) {
		this.minValue = minValue;
	}
	/**
	 * Get the maxvalue of the variable
	 * @return maxValue
	 */
	public BigInteger getMaxValue() {
		return maxValue;
	}
	/**
	 * setmaxValue for the variable
	 * @param maxValue
	 */
	public void setMaxValue(BigInteger maxValue) {
		this.maxValue = maxValue;
	}
	/**
	 * Get Mandatory.
	 * @return mandatory
	 */
	public Boolean getMandatory() {
		return mandatory;
	}
	/**
	 * Set mandatory.
	 * @param mandatory
	 */
	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}
	
	
	@Override
	public void validate(Object value, String fieldName, Node node) {
		if(mandatory == null)		{
			mandatory = Boolean.FALSE;
		}
		
		BigInteger number = null;

		if(!ValidationUtil.isObjectEmpty(value)) {
			try{
				number = new BigInteger(value.toString());
			}catch(Exception exp) {
				String errorVal = getErrorCode();
				setErrorCode("error.number.invalid");
				addFieldError(fieldName, node);
				setErrorCode(errorVal);
				return;
			}
		} else {
			
				if(mandatory) {
					setErrorCode("error.number.required");
					addFieldError(fieldName, node);
			}
		}
		
		BigInteger minLimit = MIN_AMOUNT;
		if(minValue != null) {
			minLimit = minValue;
		}
				
		BigInteger maxLimit = MAX_AMOUNT;
		if(maxValue != null) {
			maxLimit = maxValue;
		}
		
		if(number != null && (number.compareTo(minLimit) < 0 || number.compareTo(maxLimit) > 0 )) {
			addFieldError(fieldName, node);
		}
	}
	
	
	@Override
	public ValidatorInteface getImplementor() {
		return new BigIntegerValidator();
	}
}

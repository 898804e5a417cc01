/*
 * Checks that a value parses as a BigDecimal within an inclusive range, reporting through
 * addFieldError under the current error code. A blank value is an error only when mandatory is
 * set. An unparsable value is reported under a temporary error code, which is then restored. A
 * parsed value is compared with minValue and maxValue, which fall back to zero and MAX_AMOUNT when
 * unset.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import java.math.BigDecimal;

import javafx.scene.Node;

public class BigDecimalValidator extends ValidatorInteface{
    
	
	private static final BigDecimal MIN_AMOUNT = BigDecimal.ZERO;
	/**
	 * Default upper bound, used when maxValue is not configured.
	 */
	private static final BigDecimal MAX_AMOUNT = BigDecimal.valueOf(1E17);
	
	
	private BigDecimal minValue;
	private BigDecimal maxValue;
	private Boolean mandatory;
	@Override
	public void validate(Object object, String name, Node node) {
		// An unset mandatory is stored as false, so later calls on this instance also see false.
		if(mandatory == null) {
			mandatory = false;
		}

		BigDecimal val = null;
		if(!ValidationUtil.isObjectEmpty(object)){
			try{
				// Parses the value's toString form, so strings, numbers and any object with
				// numeric text are accepted.
				val = new BigDecimal(object.toString());
			}catch (Exception e) {
				String errMsg = getErrorCode();
				// The invalid-number code is set only for this one report; the configured code is
				// put back afterwards so that later reports use it.
				setErrorCode("error.number.invalid");
				try {
					addFieldError(name, node);
				} finally {
					setErrorCode(errMsg);
				}
			}
		}else if(mandatory){
			String errMsg = getErrorCode();
			setErrorCode("error.number.required");
			try {
				addFieldError(name, node);
			} finally {
				setErrorCode(errMsg);
			}
		}
	
		if(mandatory == null) {
			mandatory = false;
		}
		
		BigDecimal lowerLimit   = MIN_AMOUNT;
		if(minValue != null){
			lowerLimit = minValue;
		}

		BigDecimal upperLimit = MAX_AMOUNT;
		if(maxValue != null){
			upperLimit = maxValue;
		}
		
		if(val !=  null) {
			// Bounds are inclusive. Example: minValue 10 and maxValue 100 accept 10 and 100 but
			// report 9.99 and 100.01. compareTo ignores scale, so 10.00 counts as equal to 10.
			if (val.compareTo(lowerLimit) < 0 || val.compareTo(upperLimit) > 0 ) {
				addFieldError(name, node);  	
		   }
		}

	}

 
	public BigDecimal getMinValue() {
		return minValue;
	}

	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}

	public BigDecimal getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(BigDecimal maxValue) {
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
		// Returns a new, unconfigured instance, whose fields ValidationEntry sets afterwards.
		return new BigDecimalValidator();
	}
}

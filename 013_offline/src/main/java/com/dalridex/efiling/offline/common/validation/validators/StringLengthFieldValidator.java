package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.logging.AppLogger;

import javafx.scene.Node;

/**
 * String Length Field validator.
 */
public class StringLengthFieldValidator extends ValidatorInteface{

	/**
	 * maxLength of the field
	 */
	private int maxLength;
	
	/**
	 * minLength of the field
	 */
	private int minLength;
	
	/**
	 * do trim or not
	 */
	private boolean doTrim;
	
	@Override
	public void validate(Object value, String fieldName, Node node){
		String val = (String)value;
		if( val == null || val.length() <= 0)
			return;
		if(doTrim)
		{
			val = val.trim();
			if(val.length() <= 0)
				return;
		}
		
		if(minLength > -1 && val.length() < minLength) {
			AppLogger.logger.info("val " + val + " name" + fieldName + " minLength  " + minLength);
			addFieldError(fieldName, node);
		}
		else if(maxLength > -1 && val.length() > maxLength) {
			AppLogger.logger.info("val " + val + " name" + fieldName + " maxLength  " + maxLength);
			addFieldError(fieldName, node);
		}
	}

	/**
	 * get the maxLength for the field validator
	 * @return maxLength
	 */
	public int getMaxLength() {
		return maxLength;
	}
	/**
	 * set the maxLength for the field validator
	 * @param maxLength
	 */
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	/**
	 * get minLength for the field validator
	 * @return minLength
	 */
	public int getMinLength() {
		return minLength;
	}
	/**
	 * sets minLength for the field validator
	 * @param minLength
	 */
	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}
	/**
	 * get doTrim for field validator 
	 * @return doTrim
	 */
	public boolean isDoTrim() {
		return doTrim;
	}
	/**
	 * sets doTrim for the field validator
	 * @param doTrim
	 */
	public void setDoTrim(boolean doTrim) {
		this.doTrim = doTrim;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new StringLengthFieldValidator();
	}
}

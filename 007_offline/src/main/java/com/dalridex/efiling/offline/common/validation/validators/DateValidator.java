/*
 * Checks a date value against optional lower and upper bounds that are held as strings. validate
 * takes a Date as it is and turns any other value into one with DateFormatter.toDate. It records a
 * field error when conversion gives null or when isDateValid rejects the date. A null value is
 * skipped without an error.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.DateFormatter;

import java.util.Date;

import javafx.scene.Node;

public class DateValidator extends ValidatorInteface {

	private String dateFormat;
	private String minDate;
	private String maxDate;
	
	public DateValidator() {
	}

	@Override
	public void validate(Object value, String name, Node node) {
		if (value == null) {
			return;
		}
		Date date = null;
		if (value instanceof Date) {
			date = (Date) value;
			if(!isDateValid(date)){
				addFieldError(name, node);
				return;
			}
		} else {
			// A null result means the value could not be read as a date, so it is reported before
			// any bound check.
			date = DateFormatter.toDate(value);
			if (date == null) {
				addFieldError(name, node);
				return;
			}
			if(!isDateValid(date)){
				addFieldError(name, node);
				 return;
			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new DateValidator();
	}

	/**
	 * The bounds are exclusive because after and before are strict, so a date equal to minDate or
	 * maxDate returns false. An empty bound string is not checked, and an empty date returns
	 * false.
	 */
	public Boolean isDateValid(Date date)	{
		
		if(!ValidationUtil.isObjectEmpty(date)){
			if(!ValidationUtil.isStringEmpty(minDate) && !date.after(DateFormatter.toDate(minDate))){
				return false;
			}
			if(!ValidationUtil.isStringEmpty(maxDate) && !date.before(DateFormatter.toDate(maxDate))){
				return false;
			}
		}else{
			return false;
		}
		return true;
	}
	
	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getMinDate() {
		return minDate;
	}

	public void setMinDate(String minDate) {
		this.minDate = minDate;
	}

	public String getMaxDate() {
		return maxDate;
	}

	public void setMaxDate(String maxDate) {
		this.maxDate = maxDate;
	}
}

/*
 * Checks that a date lies strictly between the optional minDate and maxDate bounds, which are text
 * converted through DateUtil.toDate. A Date value is checked directly; any other value is
 * converted first. A value that converts to null, like a null value, passes without an error.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.DateUtil;

import java.util.Date;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class DateValidator extends ValidatorInteface{
	private String dateFormat;
	private String conAttributeName;
	private String minDate;
	private String maxDate;
	
	public void validate(Object val, String name, Node node) {
		if(val == null)	{
			return ;
		}
		
		Date inputDate = null;
		if(val instanceof Date){
			inputDate = (Date) val;
			if(!isDateValid(inputDate)){
				addFieldError(name, node);
				return ;
			}

		}  else {
			inputDate = DateUtil.toDate(val);
			// A value DateUtil.toDate cannot convert is skipped here rather than reported.
			if(inputDate != null){
				if(!isDateValid(inputDate)){
					addFieldError(name, node);
					return ;
				}

			}
		}
	
	}


	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new instance with no configuration copied from this one.
		return new DateValidator();
	}
	
	
	/**
	 * Returns false for an empty input, an input that is not strictly after minDate, or one that
	 * is not strictly before maxDate. An unset bound is not checked. An input equal to either
	 * bound is rejected.
	 */
	public Boolean isDateValid(Date inputDate) {
			if(!ValidationUtil.isObjectEmpty(inputDate)){
				if(!ValidationUtil.isStringEmpty(minDate)){
					Date minInputDate = DateUtil.toDate(minDate);
					if(inputDate.equals(minInputDate)){
						return false;
					}
					if(!inputDate.after(minInputDate)){
						return false;
					}
				} 
				if(!ValidationUtil.isStringEmpty(maxDate)){
					Date minInputDate = DateUtil.toDate(maxDate);
					if(!inputDate.before(minInputDate)){
						return false;
					}
				}
				return true;
			}
		return false;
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

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}
	
}

/*
 * Checks that a date field's text can be parsed, and reports "error.date.invalid" when it cannot.
 * Ten-character text with '/' at index 2 is parsed as dd/MM/yyyy. Other non-empty text is parsed
 * in the layout that Date.toString produces, and a successful parse there clears the error. Null
 * or empty text passes without any check.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class DateTypeValidator extends ValidatorInteface{
	private String dateFormat;
	private String minDate;
	private String maxDate;
	private String conAttributeName;
	private String conAttributeValue;
	
	public void validate(Object val, String name, Node node) {
		
		// The length and slash test sends text shaped like dd/MM/yyyy to the first parser, and
		// everything else to the Date.toString layout.
		if(val!=null && val.toString().length()==10 && val.toString().substring(2,3).equals("/")){
		try {
			// SimpleDateFormat is lenient by default, so a day or month out of range rolls over
			// instead of throwing. Only whether parsing succeeds matters, and the result is
			// discarded.
			DateUtil.toDate(new SimpleDateFormat("dd/MM/yyyy").parse(val.toString()));
			} catch (ParseException e) {
				// The error code changes on the instance and is not restored; the code itself, not
				// name, is passed as the field argument.
				setErrorCode("error.date.invalid");
				String temp = getErrorCode();
				addFieldError(temp, node);
				return;
			}
		}
		else if(val!=null && !val.toString().isEmpty()){
			
			try {
				
				// Locale.ENGLISH lets day and month names in this layout parse whatever the
				// default locale is.
				SimpleDateFormat form1 = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy", Locale.ENGLISH);
				
				Date d1 = form1.parse(val.toString());
				SimpleDateFormat form =
				new SimpleDateFormat("dd/MM/yyyy");
				// Formatting as dd/MM/yyyy and parsing back drops the time of day, keeping only
				// the calendar day.
				String d2 = form.format(d1);
				Date date1 = form.parse(d2);
				Date inputDate = date1;
				if (inputDate==null) {
					// Invalid date format, dateInput is not a valid date string
					setErrorCode("error.date.invalid");
					String temp = getErrorCode();
					addFieldError(temp, node);
					return;
				} else{
					// A successful parse removes an "error.date.invalid" error recorded earlier
					// for this field.
					clearFieldErrorToValidation("error.date.invalid");
					return;
					}
				
			} catch (ParseException e) {
				// Invalid date format, dateInput is not a valid date format
				setErrorCode("error.date.invalid");
				String temp = getErrorCode();
				addFieldError(temp, node);
				return;
			}
		}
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

	public String getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new DateTypeValidator();
	}
	
}

/*
 * Rejects a date field that cannot be parsed with dateFormat or that lies after the current
 * moment; blank input passes.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotFutureDateValidor extends ValidatorInteface {
	
	private String dateFormat;

	public NotFutureDateValidor() {
		super();

	}

	@Override
	public ValidatorInteface getImplementor() {

		return new NotFutureDateValidor();
	}

	

	@Override
	public void validate(String param, String name, Validator valrtr) {
		Date now = new Date();
		SimpleDateFormat formatter = null;
		// The default pattern is written into the field, so later calls keep it.
		if(ValidationHelpers.isBlank(dateFormat)){
			dateFormat = "dd/MM/yyyy";
		}
		try {
			if(!ValidationHelpers.isBlank(param)){
				formatter = new SimpleDateFormat(dateFormat, Locale.US);
				// Strict parsing rejects impossible dates, such as day 31 in February, instead of
				// rolling them forward.
				formatter.setLenient(false);
				Date taxDate = formatter.parse(param);
				// Today's date parses as midnight, so it is not after now and passes.
				if(taxDate.after(now)){
					System.out.println("inside error");
					addFieldError(name, valrtr);
					}
			}
	
		} catch (ParseException e) {
			addFieldError(name, valrtr);
		}

	}

	

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	
}

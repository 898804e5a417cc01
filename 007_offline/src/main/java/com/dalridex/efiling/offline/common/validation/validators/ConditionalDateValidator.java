/*
 * Validates a date field against a range that depends on the field's name. A Date value is checked
 * by conditionalDateValid when both minDate and maxDate are configured, and by currentDateValid
 * otherwise. Any other non-null value is only checked to parse through DateFormatter.parse. Both
 * checks build today's date by formatting now as dd/MM/yyyy and parsing it back, which drops the
 * time of day.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.calendar.ConvertorUtil;
import com.dalridex.efiling.offline.common.support.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javafx.scene.Node;

public class ConditionalDateValidator extends ValidatorInteface {

	private String dateFormat;

	private String minDate;

	private String maxDate;

	@Override
	public void validate(Object object, String name, Node tfReference) {
		if(object == null){
			return;
		}
		Date date  = null; 
		
		if(object instanceof Date){
			date = (Date) object;

			// Both bounds must be non-empty to select the name-based rules; configuring only one
			// falls back to the not-before-today check.
			if(!ValidationUtil.isStringEmpty(minDate) && ! ValidationUtil.isStringEmpty(maxDate)){ 
				if(!this.conditionalDateValid(date,name)){
				 	addFieldError(name, tfReference);
					return;
				}
			}else{
				if(!this.currentDateValid(date)){
					addFieldError(name, tfReference);
					return;
				}
			}
		}else{
			// Values that are not Dates get no range check; only a parse failure, signalled by
			// null, is reported.
			date = DateFormatter.parse(object);
			if(date == null){
				addFieldError(name, tfReference);
				return ;
			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new ConditionalDateValidator();
	}
	
	/**
	 * Returns true when date is not before the start of today, so any time today or later passes
	 * and yesterday fails. An empty date returns false.
	 */
	public Boolean  currentDateValid(Date date) {
 
	  if(!ValidationUtil.isObjectEmpty(date)) {   
		  
		Date minDate = null;
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); 
		// Round-trips now through its dd/MM/yyyy text form, so the time of day is dropped before
		// the comparison.
		Date currentDate = DateFormatter.parse(sdf.format(new Date()));
		
		minDate = currentDate; 
		
		if(date.compareTo(minDate) < 0) {
           return false;
           }
		
		return true;
	   }				    
	  
	  return false;
	 								 
	}
	
	/**
	 * Both ends of the range are inclusive, and name selects one of three rule sets. An empty date
	 * returns false.
	 */
	public Boolean  conditionalDateValid(Date date, String name) {
		 
		  if(!ValidationUtil.isObjectEmpty(date)) {   
			  
		Date minDate = null, maxDate = null;
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); 
		Date currentDate = null;
		Date currentYear= null;
		
		currentDate = DateFormatter.parse(sdf.format(new Date()));                                                                       
		
		// For this field the upper bound is today. The lower bound is one of two fixed dates,
		// chosen by whether today falls on or before a fixed cut-off.
		if( name.equals("form15ca.acctntDetls.certDate") ) {
			currentYear = currentDate;
			if(currentDate.compareTo(DateFormatter.parse("31/03/2016")) <= 0 ) {   
				  minDate = DateFormatter.parse("01/04/2014");
			  } else {
				  minDate = DateFormatter.parse("01/04/2015");
			  }
			maxDate = currentYear;
			
		} 
		
		else if( name.equals("form15ca.remittanceDetls.propDateRem") || name.equals("form15cb.remittanceDetails.propDateRem")) {
			// For the two proposed-remittance paths the range starts today and ends on 31 March one
			// or two years after the current assessment year, chosen by the same kind of cut-off test.
			minDate = currentDate;
			int asstYear = ConvertorUtil.getCurrentAsstYear();
			if(currentDate.compareTo(DateFormatter.parse("31/03/" + asstYear)) <= 0 ) { 
				   maxDate = DateFormatter.parse("31/03/" + (asstYear + 1));
				} else {
					maxDate = DateFormatter.parse("31/03/" + (asstYear + 2));
				}      
			}
	    
		    else {   
			    // Any other name allows dates from the configured minDate up to today. minDate
			    // must be text that DateFormatter.parse accepts.
			    currentDate = DateFormatter.parse(sdf.format(new Date())); 
				
				maxDate = currentDate;
				
			    minDate = DateFormatter.parse(this.minDate);
			}
		  
		  // Example: with a range running from a configured day up to today, a date one day before
		  // that day fails here, and any date after today fails the next check.
		  if(date.compareTo(minDate) < 0) {
	           return false;
	           }
			
		  if(date.compareTo(maxDate) > 0) {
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

/*
 * Checks a form field only when two other form values, each read by path from the current form,
 * fully match their own patterns. With no regex configured, the field then just has to be
 * non-empty. With a regex, the field is also rejected when it is "0" or fails the regex. Each
 * failure is reported through addFieldError with the field name and node.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

public class DualConditionRegexValidator extends ValidatorInteface {

	/**
	 * Form path of the first condition value; conAttributeValue is the regular expression that
	 * value must fully match. The name1/value1 pair works the same way for the second condition.
	 */
	private String conAttributeName;
	private String conAttributeValue;
    private String conAttributeName1;
    private String conAttributeValue1; 
	private String regex;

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
	
	  public String getConAttributeName1() {
			return conAttributeName1;
		}

		public void setConAttributeName1(String conAttributeName1) {
			this.conAttributeName1 = conAttributeName1;
		}

	public String getConAttributeValue1() {
			return conAttributeValue1;
		}

		public void setConAttributeValue1(String conAttributeValue1) {
			this.conAttributeValue1 = conAttributeValue1;
		}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	@Override
	public void validate(Object val, String name, Node node) {
		
		// Both condition values are read from the current form on every call, so the result
		// follows the live form state.
		Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
		Object acctualConAttributeVal1 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName1, false);

		AppLogger.logger.info("acctualConAttributeVal : " + acctualConAttributeVal+ " :: " + val);
		
		// value stays null when the field is empty, and the checks below rely on that.
		String value = null;
		if (!ValidationUtil.isObjectEmpty(val)) {
			value = val.toString();	
			AppLogger.logger.info("acctualConAttributeVal11 : " + acctualConAttributeVal+ " :: " + value);
			
		}

		String acctualConAttributeValue = null;
		if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal)) {
			acctualConAttributeValue = acctualConAttributeVal.toString();
		}
		
		String acctualConAttributeValue1 = null;
		if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal1)) {
			acctualConAttributeValue1 = acctualConAttributeVal1.toString();
		}
		
		
		

		// String.matches needs a whole-string match, so a condition value "AB" does not satisfy
		// pattern "A". If either condition value is empty, the field is not checked. Both patterns
		// must be set whenever their paths resolve to non-empty values, because matches needs a
		// non-null pattern.
		if ((regex == null)
				&& (!ValidationUtil.isStringEmpty(acctualConAttributeValue)
						&& acctualConAttributeValue.matches(conAttributeValue))
						&& (!ValidationUtil.isStringEmpty(acctualConAttributeValue1)
								&& acctualConAttributeValue1.matches(conAttributeValue1)) && (value== null))
	    {
	         addFieldError(name, node);
	      }

		

		AppLogger.logger.info("regex value :" + regex);
		AppLogger.logger.info("acctualConAttributeValue value :" + acctualConAttributeValue);
		AppLogger.logger.info("acctualConAttributeValue1 value :" + acctualConAttributeValue1);

	    // Same two conditions as above. Each failure below returns at once, so at most one error
	    // is added per call.
	    if ((regex != null)     // if regex and @con attr is defined
	    		&& (!ValidationUtil.isStringEmpty(acctualConAttributeValue)
				&& acctualConAttributeValue.matches(conAttributeValue))
				&& (!ValidationUtil.isStringEmpty(acctualConAttributeValue1)
						&& acctualConAttributeValue1.matches(conAttributeValue1)))
	    {
	    
	      if((value == null) && (ValidationUtil.isStringEmpty(value)))
	      {
	         addFieldError(name, node);
	         return;
	       }
	      if((value != null) )
	      {
	         // "0" is rejected before the regex test, so it fails even when the regex would accept
	         // it.
	         if(  value.equals("0")   )
	         {
	           addFieldError(name, node);
	           return;
	         }

	    
	      // If regex is exactly the literal "^null|$", a value that fails it still passes. With
	      // regex "[A-Z]{3}" and value "AB1", an error is added.
	      if (!(value.matches(regex)) && !(regex.equals("^null|$"))  ) {

	        addFieldError(name, node);
	        return;
	      }
	    }
	      	}

	}

	@Override
	public ValidatorInteface getImplementor() {
		// Returns a fresh instance with no conditions or regex set; nothing is copied from this
		// one.
		return new DualConditionRegexValidator();
	}

}

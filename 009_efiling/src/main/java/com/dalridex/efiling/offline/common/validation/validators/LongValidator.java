/*
 * Checks a whole-number field against a range, with the rules chosen by whether the form value at
 * conAttributeName equals conAttributeValue. On a match, the field is required and must lie within
 * minValue to maxValue. When no condition path is configured, the range still applies and
 * mandatory decides whether an empty field is allowed. When a condition path is set but does not
 * match, only the default bounds are enforced.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

public class LongValidator extends ValidatorInteface
{
	private String conAttributeName;
	private String conAttributeValue;
	private static final Long MIN_AMOUNT = Long.MIN_VALUE;
	/**
	 * Default upper bound, used when maxValue is unset and always used in the non-matching
	 * condition branch.
	 */
	private static final Long MAX_AMOUNT = 99999999999999999L;
	private Long minValue;
	private Long maxValue;
	private Boolean mandatory;
		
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
		
	public Long getMinValue() {
		return minValue;
	}

	public void setMinValue(Long minValue) {
		this.minValue = minValue;
	}

	public Long getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Long maxValue) {
		this.maxValue = maxValue;
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	@Override
	public void validate(Object val, String name, Node node)
	{
		Long fieldValue = null;
		
		if(val!=null && val.toString().length()!=0 )
		{
			// Non-numeric text makes parseLong throw NumberFormatException instead of adding a
			// field error.
			fieldValue = Long.parseLong(val.toString());
		}
		
		Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
		if(mandatory == null)
		{
			// Writes false back into the field, so later calls on this instance also see false.
			mandatory = false;
		}

		Long minValueTemp = MIN_AMOUNT;
		if(minValue!=null)
			minValueTemp = minValue;

		Long maxValueTemp = MAX_AMOUNT;
		if(maxValue!=null)
			maxValueTemp = maxValue;
		
		String acctualConAttributeValue = null;
		if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal))
		{
			acctualConAttributeValue = acctualConAttributeVal.toString();
		}
		
		// Compares with equals, not as a pattern, unlike the condition checks in the other
		// validators.
		if(!ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.equals(conAttributeValue)) {
			if(fieldValue == null)
			{
				addFieldError(name, node);
			}
			else if(fieldValue.compareTo(minValueTemp) < 0 || fieldValue.compareTo(maxValueTemp) > 0){
				addFieldError(name, node);
			}
		}
		else if(ValidationUtil.isStringEmpty(conAttributeName))
		{
			// Reached only when no condition path is configured.
			if(fieldValue == null)
			{
				if(mandatory)
					addFieldError(name, node);
			}
			else if(fieldValue.compareTo(minValueTemp) < 0 || fieldValue.compareTo(maxValueTemp) > 0){
				addFieldError(name, node);
			}
		}
		else if(!ValidationUtil.isStringEmpty(conAttributeName) && fieldValue!=null &&
				(fieldValue.compareTo(MIN_AMOUNT) < 0 || 
				fieldValue.compareTo(MAX_AMOUNT) > 0))
		{
			// Configured minValue and maxValue are ignored here. With maxValue 100 and value 500,
			// a matching condition gives an error, but a non-matching one does not. No long is
			// below Long.MIN_VALUE, so only the default upper bound can fail.
			addFieldError(name, node);
		}
	}
	
	@Override
	public ValidatorInteface getImplementor() {
		return new LongValidator();
	}
}

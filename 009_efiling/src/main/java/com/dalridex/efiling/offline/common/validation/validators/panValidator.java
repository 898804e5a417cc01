/*
 * Checks a selected status value against the fourth character of another form value, which is read
 * from the path in conAttributeName. A 'P' requires "I", an 'H' requires "H" and an 'F' requires
 * "F". Each mismatch sets its own error code and calls addFieldError; any other letter, or a
 * missing value, passes.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

public class panValidator extends ValidatorInteface{
	
	private String conAttributeName;
	private String conAttributeValue;
	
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
	public void validate(Object val, String name, Node node) {
		String acctualConAttributeValue=null;
		// conAttributeName must be set before validate runs; the value found at that path in the
		// current form is compared.
		Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
		if(acctualConAttributeVal != null && val != null){
			AppLogger.logger.fine("acctualConAttributeVal : "+acctualConAttributeVal+" :: "+val);
			AppLogger.logger.info("acctualConAttributeVal : "+acctualConAttributeVal+" :: "+val);
			if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal)){
				acctualConAttributeValue=acctualConAttributeVal.toString();
			}	
			// Takes the fourth character: "ABCH1" gives "H". A value shorter than four characters,
			// or an empty one, gives "" and skips every check.
			String temp_pan=(acctualConAttributeValue != null && acctualConAttributeValue.length() >= 4) ? acctualConAttributeValue.substring(3,4) : "";
			// The letter is matched case-insensitively, but val must match "I", "H" or "F"
			// exactly.
			if(temp_pan.toString().equalsIgnoreCase("P")){
				if(!val.toString().equals("I"))
				{
					AppLogger.logger.info("PAN ::");
					setErrorCode("itr.itr4.personalInfo.status.pan.invalid");			
					addFieldError(name, node);
				}
			}
			else if (temp_pan.toString().equalsIgnoreCase("H"))
			{
				if(!val.toString().equals("H"))	{
					setErrorCode("itr.itr4.personalInfo.status.pan.HUF.invalid");			
					addFieldError(name, node);
				}
			}
			else if (temp_pan.toString().equalsIgnoreCase("F")){
				if(!val.toString().equals("F"))	{
					setErrorCode("itr.itr4.personalInfo.status.pan.Firm.invalid");			
					addFieldError(name, node);
				}
			}			
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new instance with neither conAttributeName nor conAttributeValue copied over.
		return new panValidator();
	}
	
}

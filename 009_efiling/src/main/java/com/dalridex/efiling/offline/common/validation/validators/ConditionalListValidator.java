/*
 * Flags an empty table or number field when another form value requires it. The attribute type
 * picks the behaviour: "table" or "BigIntegerField", and any other value does nothing. The
 * controlling value is read from the current Form at conAttributeName. When regex is set, any
 * controlling value other than "0" triggers the error. When regex is null, only a value equal to
 * contributeValue does.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.List;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class ConditionalListValidator extends ValidatorInteface {

	private String condMandatoryList;

	private String conAttributeName;
	private String regex;
	private String contributeValue;
	private String type ;


	public String getCondMandatoryList() {
		return condMandatoryList;
	}

	public void setCondMandatoryList(String condMandatoryList) {
		this.condMandatoryList = condMandatoryList;
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	public String getContributeValue() {
		return contributeValue;
	}

	public void setContributeValue(String contributeValue) {
		this.contributeValue = contributeValue;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void validate(Object val, String name, Node node) {

		String acctualConAttributeValue = null;
		// type must be set before validate is called, because equals is invoked on it directly.
		if(type.equals("table")){
			if(!ValidationUtil.isStringEmpty(conAttributeName)){
				
				Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName,false);
				if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal)){
					acctualConAttributeValue = acctualConAttributeVal.toString();
				}
				// For tables val is cast to a list of rows, so any other non-null type throws
				// ClassCastException when isEmpty is called.
				@SuppressWarnings("unchecked")
				List<Object> valList = (List<Object>) val;

				// A table counts as empty when it is null or has no rows.
				if (val == null || valList.isEmpty()) {
					// Only whether regex is set matters here; its pattern is never applied. A
					// controlling value of "3" flags the table, while "0" or an empty value does
					// not.
					if(regex != null){
						if(acctualConAttributeValue != null){
							if(!acctualConAttributeValue.equals("0")){
								addFieldError(name, node);
								return ;
							}
						
						}
					}else if(regex==null && acctualConAttributeValue!=null){
						// The match is exact equality: with contributeValue "Y", only a
						// controlling value of exactly "Y" makes the table required.
						if(acctualConAttributeValue.equals(contributeValue)){
							addFieldError(name, node);
							return ;
						}
					
					}
			} 
		}
		} else if(type.equals("BigIntegerField")){
			if(!ValidationUtil.isStringEmpty(conAttributeName)){
				
				Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName,false);
				if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal)){
					acctualConAttributeValue = acctualConAttributeVal.toString();
				}
				
				// For a number field only null counts as empty, because no list check applies.
				if (val == null) {
					if(regex != null){
						if(acctualConAttributeValue != null){
							if(!acctualConAttributeValue.equals("0")){
								addFieldError(name, node);
								return ;
							}
						
						}
					}else if(regex==null && acctualConAttributeValue!=null){
						if(acctualConAttributeValue.equals(contributeValue)){
							addFieldError(name, node);
							return ;
						}
					
					}
			} 
		}
		
		
		}
	}

	

	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new instance with no configuration copied from this one.
		return new ConditionalListValidator();
	}

}

/*
 * Reports a table error when a list value is empty, either always or only under a condition. With
 * no condition configured, a null or empty list is an error. With a condition, the attribute at
 * conAttributeName on the current form is read as text and matched against the conAttributeValue
 * regex. When it matches and condMandatoryList is empty, the list value itself must be non-empty.
 * When it matches and condMandatoryList is set, at least one of the lists it names must be
 * non-empty instead.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.core.LogHolder;
import com.dalridex.efiling.offline.common.util.FormRegistry;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.util.List;

import javafx.scene.Node;

@SuppressWarnings("rawtypes")
public class ListValidator extends ValidatorInteface {
	
	@Override
	public ValidatorInteface getImplementor() {
		return new ListValidator();
	}

	@Override
	public void validate(Object value, String name, Node node) {
		String acctualConAttributeVal  = null;
		// If either the condition name or the condition pattern is empty, the list is
		// unconditionally mandatory.
		if(ValidationUtil.isStringEmpty(conAttributeName) || ValidationUtil.isStringEmpty(conAttributeValue)) {

			// The value must be a List or null, or the cast fails.
			List val = (List) value;
			if (value == null || val.isEmpty()) {
				addTableError(name, node);
			}

		} else {

			/** Get conditional attribute and its value from form object and check if condition is satisfied but rule is about List object so need to check and display error once same in this block
			 **/
			Object conVal = FormRegistry.getObjectFromPath(Form.getForm(),conAttributeName,false);
			LogHolder.AppLogger.fine("acctualConAttributeVal : "+ conVal  + " :: "+ value);
			if(!ValidationUtil.isObjectEmpty(conVal)){
				acctualConAttributeVal = conVal.toString();
			}

			// String.matches needs the whole text to match. For example, a pattern of "Y|N"
			// accepts "Y" but not "YES". An empty or missing condition value never matches, so no
			// error is raised.
			if(!ValidationUtil.isStringEmpty(acctualConAttributeVal) && acctualConAttributeVal.matches(conAttributeValue)) {
			if(ValidationUtil.isStringEmpty(condMandatoryList)){	
				List val = (List) value;
				if (value == null || val.isEmpty()) {
					addTableError(name, node);
				}	
			}
			}
			// In this branch the validated value is not examined. Only the lists named in
			// condMandatoryList decide the outcome.
			if(!ValidationUtil.isStringEmpty(acctualConAttributeVal) && acctualConAttributeVal.matches(conAttributeValue)) {
			if(!ValidationUtil.isStringEmpty(condMandatoryList)){
				/**
				 * condMandatoryList holds one or more list attribute paths separated by ';'
				 */
				
				String condMandatoryListVal=null;
				List condList = null;
				// The flag starts as an error and is cleared by the first named list found
				// non-empty. For "a.list;b.list" with a.list empty and b.list holding one row, no
				// error is raised.
				boolean errFlag = true;
				
				if(!ValidationUtil.isObjectEmpty(condMandatoryList)) {
					condMandatoryListVal = condMandatoryList.toString();
				}
				
				if(!ValidationUtil.isStringEmpty(condMandatoryListVal)) {
					String condMandatoryListAtribute[] = condMandatoryListVal.split(";");
					/**
					 * if any of conditional value list is available then error flag is shifted to false
					 */
					for(String listAttribute : condMandatoryListAtribute){
						condList = (List)FormRegistry.getObjectFromPath(Form.getForm(),listAttribute,false);
						
						if(ValidationUtil.isObjectEmpty(condList) || condList.isEmpty()) {
						}else {
							errFlag= false;
						}
					}
				}
				
				if(errFlag) {
					addTableError(name, node);
				}
			}
			}
		}
	}
	
	public String getCondMandatoryList() {
		return condMandatoryList;
	}

	public void setCondMandatoryList(String condMandatoryList) {
		this.condMandatoryList = condMandatoryList;
	}

	private String condMandatoryList;

	private String conAttributeName;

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

	private String conAttributeValue;
}

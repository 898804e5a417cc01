/*
 * Checks that a table field, passed in as a list, has rows. With no condition configured, the list
 * itself must be non-empty. With a condition, the check runs only when the form value at
 * conAttributeName fully matches the pattern conAttributeValue. In that case the field's own list
 * must have rows, or, when condMandatoryList names other lists, at least one of those lists must.
 * Errors are reported through addTableError.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.List;

import javafx.scene.Node;

public class ListValidator extends ValidatorInteface
{
	private String conAttributeName;
	private String conAttributeValue;
	private String condMandatoryList1;
	private String condMandatoryList2;
	private String condMandatoryList3;
	private String condMandatoryList4;
	/**
	 * Semicolon-separated form paths of lists. When set, checking these lists takes the place of
	 * checking the field's own list.
	 */
	private String condMandatoryList;
	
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
	public String getConAttributeValue() {
		return conAttributeValue;
	}
	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}
	
	public String getCondMandatoryList1() {
		return condMandatoryList1;
	}
	public void setCondMandatoryList1(String condMandatoryList1) {
		this.condMandatoryList1 = condMandatoryList1;
	}
	public String getCondMandatoryList2() {
		return condMandatoryList2;
	}
	public void setCondMandatoryList2(String condMandatoryList2) {
		this.condMandatoryList2 = condMandatoryList2;
	}
	public String getCondMandatoryList3() {
		return condMandatoryList3;
	}
	public void setCondMandatoryList3(String condMandatoryList3) {
		this.condMandatoryList3 = condMandatoryList3;
	}
	public String getCondMandatoryList4() {
		return condMandatoryList4;
	}
	public void setCondMandatoryList4(String condMandatoryList4) {
		this.condMandatoryList4 = condMandatoryList4;
	}
	@Override
	public void validate(Object val, String name, Node node)
	{
		String acctualConAttributeValue = null;
		String acctualConAttributeValue_list1 = null;
		String acctualConAttributeValue_list2 = null;
		String acctualConAttributeValue_list3 = null;
		String acctualConAttributeValue_list4 = null;
		
		// If either half of the condition is missing, the list is always required.
		if(ValidationUtil.isStringEmpty(conAttributeName) || ValidationUtil.isStringEmpty(conAttributeValue))
		{
			// val must be a List or null, since any other type fails the cast. The null test can
			// come after the cast because casting null succeeds.
			@SuppressWarnings("unchecked")
			List<Object> valList = (List<Object>)val;
			if(val == null || valList.isEmpty())
			{
				addTableError(name, node);
			}
		}
		else
		{
			Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
			AppLogger.logger.fine("acctualConAttributeVal : " + acctualConAttributeVal+ " :: " + val);
			
			if(!ValidationUtil.isObjectEmpty(acctualConAttributeVal))
			{
				acctualConAttributeValue = acctualConAttributeVal.toString();
			}
			// The condition is met and no other lists are configured, so the field's own list must
			// be non-empty, just as in the unconditional case.
			if (!ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue) && ValidationUtil.isStringEmpty(condMandatoryList)){
				@SuppressWarnings("unchecked")
				List<Object> valList = (List<Object>)val;
				if(val == null || valList.isEmpty())
				{
					addTableError(name, node);
				}
			}
			
			// The condition is met and other lists are configured. This branch and the one above
			// never both run, because they test condMandatoryList in opposite ways.
			if((!ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue)) && 
					(!ValidationUtil.isStringEmpty(condMandatoryList))){
				
				String condMandatoryListValue = null;
				String[] condMandatoryListValueArr = null;
				// Starts true, so only a non-empty list found in the loop can stop the error.
				boolean isConditionSetOfListEmpty = true;
				if(!ValidationUtil.isObjectEmpty(condMandatoryList))
				{
					condMandatoryListValue = condMandatoryList.toString();
				}
				if(!ValidationUtil.isStringEmpty(condMandatoryListValue)){
					// With "listA;listB", an error is raised only if both resolve to null or empty
					// lists; one row in either one clears it. Each name must be a path to a List,
					// or the cast fails.
					condMandatoryListValueArr = condMandatoryListValue.split(";");	
					
					for(String listName: condMandatoryListValueArr){
						
						@SuppressWarnings("unchecked")
						List<Object> list = (List<Object>)DataTransporter.getObjectFromPath(Form.getForm(), listName, false);
						if(!ValidationUtil.isObjectEmpty(list)){
							if(!list.isEmpty()){
								isConditionSetOfListEmpty = false;
							}
						}
					}
				}
				
				if(isConditionSetOfListEmpty){
					addTableError(name, node);
				}
			}
		}
	} 
	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new, unconfigured instance.
		return new ListValidator();
	}

}

/*
 * Rejects a value that already appears as the key field of a row in a form list. The operation
 * value and the list are both looked up on the current form by path. Each row's key is then read
 * by keyFieldName and compared with equals. The inherited validateTableOnSubmit flag decides how
 * many matches are allowed.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.FormRegistry;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.util.Iterator;
import java.util.List;

import javafx.scene.Node;

@SuppressWarnings({"rawtypes" })
public class ListUniqueValidator extends ValidatorInteface{
	private String targetList;
	private String keyFieldName;
	private String operation;

	@SuppressWarnings("unchecked")
	@Override
	public void validate(Object value, String name, Node node) {
		if(ValidationUtil.isObjectEmpty(value)) {
			return;
		}
		
		// The operation path must resolve to an Integer. An operation of 2 skips the uniqueness
		// check entirely.
		Integer operationVal = (Integer)FormRegistry.getObjectFromPath(Form.getForm(), operation);

		if(operationVal.intValue() == 2) {
			return;
		}
		
		List targetListVal = (List)FormRegistry.getObjectFromPath(Form.getForm(),targetList);
		if(targetListVal != null && !targetListVal.isEmpty()) {
			// On submit the row being checked is already in the list, so one match is itself and a
			// second match is a duplicate. When a row is being added, any match is a duplicate.
			// For keys [A, B, A] and value A, submit mode errs at the third row and add mode errs
			// at the first row.
			int occurenceNum = 0;
			for (Iterator iterator = targetListVal.iterator(); iterator
					.hasNext();) {
				Object object = iterator.next();
				if(value.equals(FormRegistry.getObjectFromPath(object,keyFieldName))) {
					occurenceNum++;
				}
				
				/** if validation is to be applied when submit form is clicked only **/
				
				if(validateTableOnSubmit){
					if(occurenceNum > 1){
						addFieldError(name, node);
						return;
					}

					/** if validation is to be applied when every record is put into table only **/
					
				} else if(occurenceNum > 0){
						addFieldError(name, node);
						return;
				}
			}
		}
	}
	@Override
	public ValidatorInteface getImplementor() {
		return new ListUniqueValidator();
	}
	public String getTargetList() {
		return targetList;
	}
	public void setTargetList(String targetList) {
		this.targetList = targetList;
	}
	public String getKeyFieldName() {
		return keyFieldName;
	}
	public void setKeyFieldName(String keyFieldName) {
		this.keyFieldName = keyFieldName;
	}	
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
}

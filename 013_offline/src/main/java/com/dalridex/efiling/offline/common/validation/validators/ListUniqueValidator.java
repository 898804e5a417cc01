package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.util.List;

import javafx.scene.Node;

/**
 * Uniquelist Validator.
 */
public class ListUniqueValidator extends ValidatorInteface {
	
	/**
	 * Path of the target list
	 */
	private String targetList;
	
	/**
	 * Key Field Name.
	 */
	private String keyFieldName;
	
	/**
	 * Path of the current operation mode
	 */
	private String operation;
	
	@SuppressWarnings("unchecked")
	@Override
	public void validate(Object value, String fieldName, Node node) {

		
		if(ValidationUtil.isObjectEmpty(value)) {
			return;
		}
		
		Integer oper = (Integer)BeanUtil.getObjectFromPath(Form.getForm(), operation);
		
		// operation mode 2 is not checked
		if(oper.intValue() == 2)
			return;
		
		List<Object> targetList = (List<Object>)BeanUtil.getObjectFromPath(Form.getForm(), this.targetList);
		
		if(targetList == null || targetList.isEmpty()) {
			return;
		}
		
			int i = 0;
			for (Object targetObj : targetList) {
				Object targetFieldVal = BeanUtil.getObjectFromPath(targetObj, keyFieldName);
				
				if(value.equals(targetFieldVal))
					i += 1;
				
				if(validateTableOnSubmit){
					if(i > 1)
					{
						addFieldError(fieldName, node);
						return;
					}
				}else {
					if(i > 0)
					{
						addFieldError(fieldName, node);
						return;
					}
				}
			}
	}

		
	@Override
	public ValidatorInteface getImplementor() {
		return new ListUniqueValidator();
	}

	/**
	 * Get target list path.
	 * @return targetList
	 */
	public String getTargetList() {
		return targetList;
	}

	/**
	 * Set target list path.
	 * @param targetList
	 */
	public void setTargetList(String targetList) {
		this.targetList = targetList;
	}
	
	/**
	 * Get keyFieldName name.
	 * @return keyFieldName
	 */
	public String getKeyFieldName() {
		return keyFieldName;
	}

	/**
	 * Set key Field Name.
	 * @param keyFieldName
	 */
	public void setKeyFieldName(String keyFieldName) {
		this.keyFieldName = keyFieldName;
	}
	
	/**
	 * gets the path of the current operation mode
	 * @return String
	 */
	public String getOperation() {
		return operation;
	}
	
	/**
	 * sets the path of the current operation mode
	 * @param operation
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}
}

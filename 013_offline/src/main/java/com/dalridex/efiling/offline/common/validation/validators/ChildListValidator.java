/*
 * Checks that the key values of the rows in a child list match the key values of the rows in a
 * parent list found elsewhere in the form. validate reads the parent list from Form.getForm() at
 * the parentList path. It collects keyFieldName from each child row and parentKeyFieldName from
 * each parent row into two sets, and reports a field error when the sets differ. The three path
 * properties must be set before validate runs.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.scene.Node;

/**
 * Child List Validator.
 */
public class ChildListValidator extends ValidatorInteface {
	
	/**
	 * Parent list
	 */
	private String parentList;
	
	/**
	 * Key Field Name.
	 */
	private String keyFieldName;
	
	/**
	 * Parent Key Field Name.
	 */
	private String parentKeyFieldName;
	
	@SuppressWarnings("unchecked")
	@Override
	public void validate(Object value, String fieldName, Node node) {
		// A value that ValidationUtil treats as empty is skipped without error. Anything else is
		// cast to a List.
		if(ValidationUtil.isObjectEmpty(value)) {
			return;
		}
		List<Object> valObjectList = (List<Object>)value; 
		
		if(valObjectList == null || valObjectList.isEmpty()) {
			// A null or empty child list is reported as a table error, not a field error.
			addTableError(fieldName, node);
			return;
		}
		
		List<Object> parentList = (List<Object>)BeanUtil.getObjectFromPath(Form.getForm(), this.parentList);
		
		// With no parent rows there is nothing to match against, so the check passes.
		if(parentList == null || parentList.isEmpty()) {
			return;
		}
		AppLogger.logger.info("list " + parentList.size());
		// Comparing sets ignores order and duplicates: child keys A, A, B against parent keys B, A
		// pass, while child A alone against parent A, B fails.
		Set<Object>	keyParentSet = new HashSet<>();
		Set<Object>	keyChildSet = new HashSet<>();
		for(Object valObject : valObjectList) {
			keyChildSet.add(BeanUtil.getObjectFromPath(valObject, keyFieldName));
		}
		
		for (Object parentValObj : parentList) {
			keyParentSet.add(BeanUtil.getObjectFromPath(parentValObj, parentKeyFieldName));
		}
		AppLogger.logger.info("keyParentSet size is {}" + keyParentSet.size());
		AppLogger.logger.info("keyChildSet size is {}" + keyChildSet.size());
		
		if(!keyParentSet.equals(keyChildSet)){
			// This error code stays on the instance after the call returns.
			setErrorCode("error.keyParentSet.keyChildSet.mismatch");
			addFieldError(fieldName, node);
			return;
		}
	}

	/**
	 * Each call returns a new instance with no paths set.
	 */
	@Override
	public ValidatorInteface getImplementor() {
		return new ChildListValidator();
	}

	
	/**
	 * Get parent list path.
	 * @return parentList
	 */
	public String getParentList() {
		return parentList;
	}

	/**
	 * Set parent list path.
	 * @param parentList
	 */
	public void setParentList(String parentList) {
		this.parentList = parentList;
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
	 * Get parentKeyFieldName name.
	 * @return parentKeyFieldName
	 */
	public String getParentKeyFieldName() {
		return parentKeyFieldName;
	}

	/**
	 * Set Parent Key Field Name
	 * @param parentKeyFieldName
	 */
	public void setParentKeyFieldName(String parentKeyFieldName) {
		this.parentKeyFieldName = parentKeyFieldName;
	}
	
	
}

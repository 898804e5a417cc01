/*
 * Compares a list field with a parent list elsewhere in the current form. The parent list is found
 * by resolving a path from Form.getForm(), and each item's key is read through
 * FormRegistry.getObjectFromPath using the configured key paths. A missing or empty parent list
 * passes without any comparison, and only the counts of distinct keys are compared.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.scene.Node;

/***********************************************************
 Checks that the key values of this (child) list and of the
 parent list form sets of the same size.
 ***********************************************************/


public class ChildListValidator extends ValidatorInteface {

	/**
	 * Path of the parent list, resolved from the form root.
	 */
	private String parentList;

	/**
	 * Path of the key, resolved relative to each child item.
	 */
	private String keyFieldName;

	/**
	 * Path of the key, resolved relative to each parent item.
	 */
	private String parentKeyFieldName;

	@SuppressWarnings({ "unchecked" })
	@Override
	public void validate(Object object, String fieldName, Node tfReference) {

		// Empty input ends validation here, with no error reported.
		if(ValidationUtil.isObjectEmpty(object)){
			return;
		}
		
		/* Getting the list of values populated in the particular List with name as String 'fieldName'. */

		List<Object> list = (List<Object>) object;
		
		if(list == null || list.isEmpty() ) {
			// Reported with addTableError, not addFieldError, and under whatever error code is
			// current.
			addTableError(fieldName, tfReference);
			return;
	    }
		/* Getting the list of values populated in the other particular List with name as String 'parentList'. */

		List<Object> parentList = (List<Object>) DataTransporter.getObjectFromPath(Form.getForm(),this.parentList);
		
		if(parentList == null || parentList.isEmpty() ) {
			return;
		}		
		AppLogger.logger.info("list "+parentList.size());

		// The child keys and the parent keys must be the same set (duplicates are dropped).
		Set<Object> keyParentSet = new HashSet<>();
	    Set<Object> keyChildSet = new HashSet<>();

		for(Object childObject : list) {
			keyChildSet.add(DataTransporter.getObjectFromPath(childObject, keyFieldName));
		}
		for(Object parentObject : parentList) {
			keyParentSet.add(DataTransporter.getObjectFromPath(parentObject, parentKeyFieldName));
		}

		AppLogger.logger.info("keyParentSet size is {}" +keyParentSet.size());
		AppLogger.logger.info("keyChildSet size is {}" +keyChildSet.size());
		
        if(!keyParentSet.equals(keyChildSet)) {
			String errMsg = getErrorCode();
			setErrorCode("error.keyParentSet.keyChildSet.mismatch");
			try {
				addFieldError(fieldName, tfReference);
			} finally {
				setErrorCode(errMsg);
			}
			return;
        }
	}
	
	@Override
	public ValidatorInteface getImplementor() {
		return new ChildListValidator();
	}

	public String getParentList() {
		return parentList;
	}

	public void setParentList(String parentList) {
		this.parentList = parentList;
	}

	public String getKeyFieldName() {
		return keyFieldName;
	}

	public void setKeyFieldName(String keyFieldName) {
		this.keyFieldName = keyFieldName;
	}

	public String getParentKeyFieldName() {
		return parentKeyFieldName;
	}

	public void setParentKeyFieldName(String parentKeyFieldName) {
		this.parentKeyFieldName = parentKeyFieldName;
	}

}

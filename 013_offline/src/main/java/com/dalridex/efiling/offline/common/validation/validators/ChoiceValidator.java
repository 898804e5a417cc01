/*
 * Requires each entry of a list to have at least one of several named fields filled in. The
 * comma-separated listOfFields is split and each field is read from the entry. An entry is
 * satisfied by a non-null field that is either not a collection or a non-empty collection. Each
 * entry with no such field adds its own field error.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;

import java.util.Collection;
import java.util.List;

import javafx.scene.Node;

/**
 * Choice Validator.
 */
public class ChoiceValidator extends ValidatorInteface {
	
	/**
	 * List of fields, comma separated.
	 */
	private String listOfFields;
	
	@SuppressWarnings("unchecked")
	@Override
	public void validate(Object value, String fieldName, Node node) {
		
		List<Object> valObjectList = (List<Object>)value;
		if(ValidationUtil.isObjectEmpty(value)) {
			return;
		}
		
		outer:
		for(Object valObject : valObjectList) {
			if(ValidationUtil.isObjectEmpty(value)) {
				return;
			}
			// Names are not trimmed, so "a, b" looks up " b".
			String[] fieldArray = listOfFields.split(",");
			for (String field : fieldArray) {
				Object fieldObj = BeanUtil.getObjectFromPath(valObject, field, false);
				
				if(fieldObj != null) {
					// a set non-collection field satisfies the choice for this entry
					if(!(fieldObj instanceof Collection)) {
						continue outer;
					}
					// An empty collection does not count, and the next field is tried.
					if(!((Collection<?>) fieldObj).isEmpty()) {
						continue outer;
					}
				}
			}
			
			AppLogger.logger.info("Add Field Error ofr valObject " + valObject);
			// Reached only when no field satisfied this entry.
			addFieldError(fieldName, node);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new ChoiceValidator();
	}

	/**
	 * Get list of fields.
	 * @return listOfFields
	 */
	public String getListOfFields() {
		return listOfFields;
	}

	/**
	 * Set list of fields
	 * @param listOfFields
	 */
	public void setListOfFields(String listOfFields) {
		this.listOfFields = listOfFields;
	}
}

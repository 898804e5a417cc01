/*
 * Reports a table error when a list value is null or empty. Any non-null value must be a List.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import java.util.List;

import javafx.scene.Node;

/**
 * Validates that a list is not empty.
 */
public class ListValidator extends ValidatorInteface{
	
	@SuppressWarnings("unchecked")
	@Override
	public void validate(Object value, String fieldName, Node node) {
		List<Object> list = (List<Object>)value;
		
		// The null test comes first, so a null value reaches the error instead of failing in
		// isEmpty().
		if(value == null || list.isEmpty()) {
			addTableError(fieldName, node);
			return;
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new ListValidator();
	}	
}

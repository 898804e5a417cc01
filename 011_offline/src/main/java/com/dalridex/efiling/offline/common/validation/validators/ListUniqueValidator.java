/*
 * Rejects a value already used as the key field of a row in a list on the form. The list and each
 * row's key are read by path through DataTransporter, and a count of matching rows decides. During
 * table-submit validation the row under test is itself in the list, so only a second match fails.
 * Otherwise any match fails.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.List;

import javafx.scene.Node;

public class ListUniqueValidator extends ValidatorInteface {

	private String targetList;
	private String keyFieldName;
	private String operation;

	@Override
	public void validate(Object val, String name, Node node) {
		if (ValidationUtil.isObjectEmpty(val)) {
			return;
		}
		int operationType = (Integer) DataTransporter.getObjectFromPath(Form.getForm(), operation);
		List<Object> list = (List<Object>) DataTransporter.getObjectFromPath(Form.getForm(), targetList);
		int count = 0;
		if (list == null || list.isEmpty()) {
			return;
		}
		// The count is checked after each row, so the loop stops at the first row that pushes it
		// over the limit. In submit mode, with matches at rows two and five, the error is raised
		// at row five.
		for (Object object : list) {
			Object keyValue = DataTransporter.getObjectFromPath(object, keyFieldName);
			if (val.equals(keyValue))
				count++;
			if (validateTableOnSubmit) {
				// The row being validated is itself in the list, so one match is expected
				if (count > 1) {
					addFieldError(name, node);
					return;
				}
			} else {
				if (count > 0) {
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

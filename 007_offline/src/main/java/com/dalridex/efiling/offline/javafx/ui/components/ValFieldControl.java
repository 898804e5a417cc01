/*
 * Contract for validating fields: bound to a target path, holding data, with a maximum length and
 * a validation group.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

public interface ValFieldControl {
	void registerForValidation(final String group);

	String getTarget();

	void setData(Object data);

	Object getData();

	int getMaxLength();

	void setTarget(final String target);

	void setDisable(final boolean disable);
}

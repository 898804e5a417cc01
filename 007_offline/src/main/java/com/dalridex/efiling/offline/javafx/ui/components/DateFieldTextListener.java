/*
 * Clears the date field's inline style on every text change and rejects any edit longer than 10
 * characters by restoring the previous text.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

class DateFieldTextListener implements ChangeListener<String> {

	final ValDateField dateField;

	DateFieldTextListener(final ValDateField dateField) {
		this.dateField = dateField;
	}

	@Override
	public void changed(final ObservableValue<? extends String> observable, String oldValue, String newValue) {
		dateField.setStyle("");
		if (newValue.length() > 10)
			dateField.setText(oldValue);
	}
}

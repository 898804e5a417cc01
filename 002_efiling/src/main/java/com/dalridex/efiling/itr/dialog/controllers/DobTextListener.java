/*
 * Limits the date field to digits and slashes, reverting any edit that adds another character;
 * input over 10 characters, the length of dd/MM/yyyy, is cut to its first 10.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

public class DobTextListener implements ChangeListener<String> {
	final TextField field;

	public DobTextListener(TextField field) {
		this.field = field;
	}

	@Override
	public void changed(ObservableValue<? extends String> o, String oldValue, String newValue) {

		if (!newValue.matches("^[0-9/]{0,10}$")) {
			field.setText(oldValue);
		}
		if ((newValue != null) && (newValue.length() > 10)) {
			field.setText(newValue.substring(0, 10));
		}
	}
}

/*
 * Keeps the user ID to letters and digits as it is typed: other characters revert the edit, and
 * text over 10 characters is cut to its first 10, e.g. a pasted ABCDE12345X becomes ABCDE12345.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

public class UserIdTextListener implements ChangeListener<String> {
	final TextField field;

	public UserIdTextListener(TextField field) {
		this.field = field;
	}

	@Override
	public void changed(ObservableValue<? extends String> o, String oldValue, String newValue) {

		if (!newValue.matches("^[0-9A-Za-z]{0,10}$")) {
			field.setText(oldValue);
		}
		if ((newValue != null) && (newValue.length() > 10)) {
			field.setText(newValue.substring(0, 10));
		}
	}
}

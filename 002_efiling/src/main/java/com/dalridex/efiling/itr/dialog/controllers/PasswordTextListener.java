/*
 * Caps the password at 14 characters by cutting longer input to its first 14; setting the text
 * fires this listener again, which then finds it within the limit.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

public class PasswordTextListener implements ChangeListener<String> {
	final TextField field;

	public PasswordTextListener(TextField field) {
		this.field = field;
	}

	@Override
	public void changed(ObservableValue<? extends String> o, String oldValue, String newValue) {
		if ((newValue != null) && (newValue.length() > 14)) {
			field.setText(newValue.substring(0, 14));
		}
	}
}

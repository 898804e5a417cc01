/*
 * Upper-cases the user ID whenever the field gains or loses focus; any failure is printed to
 * standard error rather than interrupting focus handling.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

public class UserIdFocusListener implements ChangeListener<Boolean> {
	final TextField field;

	public UserIdFocusListener(TextField field) {
		this.field = field;
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> o, Boolean oldValue, Boolean newValue) {

		try {
			field.setText(field.getText().toUpperCase());
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}
}

/*
 * Upper-cases the user ID whenever the field gains or loses focus; any failure is printed to
 * standard error rather than interrupting focus handling.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

class UserIdFocusListener implements ChangeListener<Boolean> {
	final PrefillController controller;

	UserIdFocusListener(PrefillController controller) {
		this.controller = controller;
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> o, Boolean oldValue, Boolean newValue) {

		try {
			controller.userId.setText(controller.userId.getText().toUpperCase());
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}
}

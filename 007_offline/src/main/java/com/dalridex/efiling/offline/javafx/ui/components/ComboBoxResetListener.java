/*
 * Resets the combo box to the placeholder pair with key "-1" and text "Select" whenever the
 * observed boolean turns true; a change to false does nothing.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

class ComboBoxResetListener implements ChangeListener<Boolean> {

	final ValComboBox comboBox;

	ComboBoxResetListener(final ValComboBox comboBox) {
		this.comboBox = comboBox;
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
		if (newValue)
			comboBox.setValue(new KeyValuePair<>("-1", "Select"));
	}
}

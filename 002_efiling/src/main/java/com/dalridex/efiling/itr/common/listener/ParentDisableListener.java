/*
 * Copies a boolean observable's new value onto a Parent's disable flag. The target is set only by
 * the one-argument constructor. With the no-argument constructor parent stays null, so any change
 * throws NullPointerException, as does a null new value when it is unboxed.
 */
package com.dalridex.efiling.itr.common.listener;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Parent;

public class ParentDisableListener implements ChangeListener<Boolean> {

	private Parent parent;

	public ParentDisableListener() {
		super();
	}

	public ParentDisableListener(Parent parent) {
		super();
		this.parent = parent;
	}

	public void applyDisable(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
		if (newValue) {
			parent.setDisable(true);
		} else {
			parent.setDisable(false);
		}
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
		applyDisable(observable, oldValue, newValue);
	}
}

/*
 * One-shot listener for a boolean property: on the first change it detaches itself, so it runs
 * once and leaves no reference behind on the property.
 */
package com.dalridex.efiling.offline.common.support;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

final class SelfRemovingListener implements ChangeListener<Boolean> {

	public void removeAfterChange(ObservableValue<? extends Boolean> observable, Boolean oldValue,
			Boolean newValue) {
		observable.removeListener(this);
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
		removeAfterChange(observable, (Boolean)oldValue, (Boolean)newValue);

	}


 }

/*
 * One-shot listener: on the first change of the watched property it detaches itself and focuses
 * the error link's target node, whatever the new value is.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

class FocusOnVisibleListener implements ChangeListener<Boolean> {

	final ErrorLinkHandler handler;

	FocusOnVisibleListener(final ErrorLinkHandler handler) {
		this.handler = handler;
	}

	@Override
	public void changed(final ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
		observable.removeListener(this);
		handler.link.fieldNode.requestFocus();
	}
}

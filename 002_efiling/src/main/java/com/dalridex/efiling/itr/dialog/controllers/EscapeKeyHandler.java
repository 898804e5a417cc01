/*
 * Hides the dialog it was built with when Escape is pressed; other keys are ignored and the event
 * keeps propagating.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.event.EventHandler;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

class EscapeKeyHandler implements EventHandler<KeyEvent> {
	final CommonDialog dialog;

	EscapeKeyHandler(CommonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handle(KeyEvent event) {
		if (event.getCode() == KeyCode.ESCAPE) {
			dialog.hide();
		}

	}
}

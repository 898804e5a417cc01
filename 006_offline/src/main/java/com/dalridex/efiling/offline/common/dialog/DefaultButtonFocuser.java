/*
 * Gives keyboard focus to whichever button is marked default, checking cancelButton first, then
 * noButton, and otherwise yesOkButton; as a Runnable, it can be run later.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.scene.control.Button;

/**
 * When opening the dialog, the default button should have the focus.
 * 
 */
class DefaultButtonFocuser implements Runnable {
	final MessageDialog dialog;

	DefaultButtonFocuser(MessageDialog dialog) {
		this.dialog = dialog;
	}

	public void run() {
		Button requestedFocus;
		// without a cancel or no default button,
		// the yes/ok button gets the focus
		if (dialog.cancelButton.isDefaultButton()) {
			requestedFocus = dialog.cancelButton;
		} else if (dialog.noButton.isDefaultButton()) {
			requestedFocus = dialog.noButton;
		} else {
			requestedFocus = dialog.yesOkButton;
		}
		requestedFocus.requestFocus();
	}
}

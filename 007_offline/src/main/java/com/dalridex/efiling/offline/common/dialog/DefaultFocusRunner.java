/*
 * Gives keyboard focus to the dialog's default button, checking cancel first, then no, and falling
 * back to yes/OK when neither is default.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.scene.control.Button;

class DefaultFocusRunner implements Runnable {
	MessageDialog dialog;

	DefaultFocusRunner(MessageDialog d) {
		this.dialog = d;
	}

	@Override
	public void run() {
		Button button;
		if (dialog.cancelButton.isDefaultButton())
			button = dialog.cancelButton;
		else if (dialog.noButton.isDefaultButton())
			button = dialog.noButton;
		else
			button = dialog.yesOkButton;
		button.requestFocus();
	}
}

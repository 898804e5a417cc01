/*
 * Records which button was pressed as a DialogResult and then schedules DialogHideTask.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;

/**
 * Handles the action by storing the result in the
 * <code>result</code> field of the dialog and hiding the dialog.
 * 
 */
class ButtonActionHandler implements EventHandler<ActionEvent> {
	final MessageDialog dialog;

	ButtonActionHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}

	public void handleButtonAction(ActionEvent e) {
		Object sourceButton = e.getSource();
		// Any source other than cancelButton or noButton, including yesOkButton, yields YES_OK.
		if (sourceButton.equals(dialog.cancelButton)) {
			dialog.result = DialogResult.CANCEL;
		} else if (sourceButton.equals(dialog.noButton)) {
			dialog.result = DialogResult.NO;
		}
		else {
			dialog.result = DialogResult.YES_OK;
		}
		// Hiding is deferred through Platform.runLater, so result is already set when the stage
		// closes.
		Platform.runLater(new DialogHideTask(this));
	}

	public void handle(ActionEvent e) {
		handleButtonAction(e);
	}
}

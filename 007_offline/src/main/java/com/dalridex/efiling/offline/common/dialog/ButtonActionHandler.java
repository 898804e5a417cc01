/*
 * Stores which MessageDialog button was pressed as the dialog's answer, then schedules an
 * AfterAnswerTask on the JavaFX thread.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;

class ButtonActionHandler implements EventHandler<ActionEvent> {
	final MessageDialog dialog;

	ButtonActionHandler(MessageDialog d) {
		this.dialog = d;
	}

	public void onAction(ActionEvent event) {
		Object source = event.getSource();
		// Any source other than cancel or no counts as YES_OK.
		if (source.equals(dialog.cancelButton))
			dialog.answer = DialogResult.CANCEL;
		else if (source.equals(dialog.noButton))
			dialog.answer = DialogResult.NO;
		else
			dialog.answer = DialogResult.YES_OK;
		// runLater runs the task after this handler returns, so the answer is already set when the
		// task runs.
		Platform.runLater(new AfterAnswerTask(this));
	}

	@Override
	public void handle(ActionEvent t) {
		onAction(t);
	}

}

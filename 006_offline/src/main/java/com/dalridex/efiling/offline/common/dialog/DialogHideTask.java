/*
 * Hides and closes the dialog's stage, then clears the static dialogShowing flag that all dialogs
 * share.
 */
package com.dalridex.efiling.offline.common.dialog;

class DialogHideTask implements Runnable {
	final ButtonActionHandler handler;

	DialogHideTask(ButtonActionHandler handler) {
		this.handler = handler;
	}

	public void run() {
		handler.dialog.stage.hide();
		handler.dialog.stage.close();
		MessageDialog.dialogShowing=false;
	}
}

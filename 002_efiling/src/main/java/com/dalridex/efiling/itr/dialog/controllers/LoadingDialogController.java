/*
 * Shows a modal loading dialog with its progress bar at 20% and keeps its controller in the static
 * current field, so later code can close it with closeDialog.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;

import com.dalridex.efiling.itr.logging.AppLogger;

public class LoadingDialogController extends BaseDialogController {

	@FXML
	Label message;

	@FXML
	ProgressBar progress;

	/**
	 * Needs setDialogStage to have run first, as showLoadingDialog does; otherwise dialogStage is
	 * null.
	 */
	public void closeDialog() {
		this.dialogStage.close();

	}

	public Label getMessage() {
		return message;
	}

	public void setMessage(Label message) {
		this.message = message;
	}

	public ProgressBar getProgress() {
		return progress;
	}

	public void setProgress(ProgressBar progress) {
		this.progress = progress;
	}

	public static LoadingDialogController current;

	public static void showLoadingDialog() {
		AppLogger.logger.info("loadingDialog starts");

		CommonDialog dialog = new CommonDialog(true, "Message Dialogue", LoadingDialogController.class.getResource("/com/dalridex/efiling/itr/dialog/controllers/Loading.fxml"));
		dialog.sizeToScene();
		dialog.show();
		current = dialog.getController();
		// gives the dialog controller access to its window
		current.setDialogStage(dialog);
		// Fixed starting value; nothing here advances it.
		current.progress.setProgress(0.2);
		AppLogger.logger.info("loadingDialog ends");
	}

}

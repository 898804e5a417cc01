/*
 * Base for dialog controllers: holds the stage the dialog runs in, which the creator must set
 * through setDialogStage before show or hide is used.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.fxml.FXML;
import javafx.stage.Stage;

public abstract class BaseDialogController {
	protected Stage dialogStage;

	public void setUp() {
		// default behavior is nothing
	};

	@FXML
	public void show() {
		dialogStage.sizeToScene();
		dialogStage.show();
	}

	@FXML
	public void hide() {
		dialogStage.hide();
	}

	public Stage getDialogStage() {
		return dialogStage;
	}

	public void setDialogStage(Stage dialogStage) {
		this.dialogStage = dialogStage;
	}
}

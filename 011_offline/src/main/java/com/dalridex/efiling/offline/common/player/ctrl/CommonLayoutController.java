package com.dalridex.efiling.offline.common.player.ctrl;

import javafx.fxml.FXML;
import javafx.stage.Stage;

public abstract class CommonLayoutController {

	 protected Stage dialogStage;

	/**
	 * Initializes the controller class.
	 */
    public void initialize() {
		// nothing to initialize
    }


    @FXML
	public void show() {
		dialogStage.sizeToScene();
		dialogStage.show();
	}

	@FXML
	public void hide() {
		dialogStage.hide();
	}


	/**
	 * @return the dialogStage
	 */
	public Stage getDialogStage() {
		return dialogStage;
	}

	/**
	 * @param dialogStage the dialogStage to set
	 */
	public void setDialogStage(Stage dialogStage) {
		this.dialogStage = dialogStage;
	}

}

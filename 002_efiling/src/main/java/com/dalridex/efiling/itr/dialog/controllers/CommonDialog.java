/*
 * Builds a window from an FXML resource. The window is owned by the main application stage, can be
 * application-modal, is styled with utility.css and closes on Escape. The loaded FXML controller
 * is kept, so callers can fetch it with getController and then hand it this stage.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import java.net.URL;
import java.util.logging.Level;

import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.input.KeyEvent;
import javafx.stage.Modality;
import javafx.stage.Stage;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;

public class CommonDialog extends Stage {
	private EventHandler<KeyEvent> keyHandler;
	public Object controller;

	public CommonDialog(boolean modal, String title, URL fxml) {
		super();
		try {
			AppLogger.logger.info("CommonDialog starts");
			// Owner and modality must be set before the stage is first shown, which is why they
			// are set here in the constructor.
			initOwner(AppContext.primaryStage);
			FXMLLoader loader = new FXMLLoader(fxml);
			initModality(modal ? Modality.APPLICATION_MODAL : Modality.NONE);
			setTitle(title);
			Parent parent = loader.load();
			Scene scene = new Scene(parent);
			scene.getStylesheets().add(ItrPaths.getCssPath("utility.css"));
			setScene(scene);
			controller = loader.getController();
			AppLogger.logger.info("CommonDialog ends");
			// close the dialog if Esc is pressed
			addEventHandler(KeyEvent.KEY_PRESSED, getEventHandlerC());

		} catch (Exception e) {
			// On failure the error is only logged; the dialog then has no scene and controller
			// stays null.
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public EventHandler<KeyEvent> getEventHandlerC() {
		if (keyHandler == null) {
			keyHandler = new EscapeKeyHandler(this);
		}
		return keyHandler;
	}

	/**
	 * The type parameter is inferred from the caller's assignment, so a mismatched target type
	 * fails there with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public <Controller> Controller getController() {
		return (Controller) controller;
	}
}

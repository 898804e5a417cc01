package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.config.AppConfig;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;

import java.util.logging.Level;

import javafx.application.Platform;

/*
 * This class implements Runnable interface.
 * It is run on the JavaFX application thread to load the form.
 * 
 * It hides progressDialog when loading is done.
 * It has a reference of PlayerController object in controller variable.
 * 
 */
class FormLoader implements Runnable {
	final Object entity;
	final PlayerController controller;

	FormLoader(PlayerController controller, Object entity) {
		this.controller = controller;
		this.entity = entity;
	}

	/*
	 * It unbinds scaleX and scaleY property of the previous form.
	 * 
	 * It calls newInstance() method of Class object for <form.implementor> to
	 * instantiate Form object, loads the entity into it and places it in
	 * formContainer on behalf of PlayerController object.
	 */

	public void run() {
		if (controller.form != null) {
			controller.form.scaleXProperty().unbind();
			controller.form.scaleYProperty().unbind();
		}
		String className = AppConfig.getConfigProperty("form.implementor");

		try {
			controller.form = (Form) Class.forName(className).newInstance();
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
			Platform.exit();
			return;
		}
		if (entity != null) {
			controller.form.loadEntity(entity);
		}
		controller.status.textProperty().bind(controller.form.statusProperty());

		controller.scrollPane.setFitToWidth(false);
		controller.formContainer.setPrefSize(AppConfig.getIntConfigProperty("form.prefWidth"),
				AppConfig.getIntConfigProperty("form.prefHeight"));
		controller.formContainer.setPrefHeight(AppConfig.getIntConfigProperty("form.prefHeight"));

		controller.formContainer.getChildren().add(controller.form);
		controller.formName.setText(AppConfig.getConfigProperty("form.name"));
		controller.setFormControls();
		controller.progressDialog.setVisible(false);
	}

}

/*
 * This runnable is queued on the JavaFX thread by PlayerController.loadForm to build a new form
 * and install it in the controller. It reads the implementing class name from configuration and
 * creates it by reflection. If an entity was given, it fills the form from it. It then binds the
 * status label, sizes the container from the configured width and height, shows the form name, and
 * enables the controls before hiding the progress panel.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import java.util.logging.Level;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import javafx.application.Platform;

/**
 * Creates the configured form implementation and places it in the player.
 */
class FormLoader implements Runnable {

  final Object entity;
  final PlayerController controller;

  FormLoader(PlayerController controller, Object entity) {
    this.controller = controller;
    this.entity = entity;
  }

  @Override
  public void run() {
    // The previous form's scale bindings are released before it is replaced.
    if (controller.form != null) {
      controller.form.scaleXProperty().unbind();
      controller.form.scaleYProperty().unbind();
    }
    final String formImplementor = AppConfig.getConfigProperty("form.implementor");
    try {
      // Any failure to create the class is logged and ends the application; the return stops the
      // steps below from running on a missing form.
      controller.form = (Form) Class.forName(formImplementor).newInstance();
    } catch (Exception ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
      Platform.exit();
      return;
    }
    if (entity != null)
      controller.form.load(entity);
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

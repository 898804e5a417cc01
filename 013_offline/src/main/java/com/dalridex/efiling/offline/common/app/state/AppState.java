/*
 * Static holders for the JavaFX stage, scene, scroll pane, root container, host services, current
 * form and player controller, shared across the application; each starts null or false until other
 * code assigns it.
 */
package com.dalridex.efiling.offline.common.app.state;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.PlayerController;

import javafx.application.HostServices;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class AppState {

    public static Scene scene = null;
    public static Stage stage = null;
    public static ScrollPane scrollPane = null;

    public static boolean enabled = false;

    public static HostServices hostServices = null;
    public static VBox container;
    public static Form form = null;
    public static PlayerController controller;
}

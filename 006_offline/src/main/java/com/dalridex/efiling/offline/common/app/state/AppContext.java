/*
 * Holds application-wide JavaFX state in static fields that other code sets and reads, such as the
 * stage that owns save dialogs.
 */
package com.dalridex.efiling.offline.common.app.state;

import com.dalridex.efiling.offline.dsc.main.ctrl.MainLayoutController;

import javafx.application.HostServices;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class AppContext {
    public static MainLayoutController controller;
    public static Scene scene = null;
    public static Stage stage = null;
    public static boolean ready = false;
    public static HostServices hostServices = null;
}

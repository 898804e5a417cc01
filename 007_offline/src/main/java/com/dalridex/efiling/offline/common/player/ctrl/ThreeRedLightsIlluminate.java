/*
 * JavaFX entry point: main launches the toolkit, and start loads FormPlayer.fxml and sizes the
 * window to the primary screen's visible area. It adds the utility and calendar stylesheets named
 * in configuration and sets the title and icon from configuration. After the stage is shown, it
 * stores the scene, stage and host services in both AppState and RefHolders, then installs a
 * close-request handler built with this application.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ThreeRedLightsIlluminate extends Application {
  @Override
  public void start(final Stage stage) throws Exception {
    FXMLLoader loader = new FXMLLoader(
        ThreeRedLightsIlluminate.class.getResource("FormPlayer.fxml"));
    final Parent root = (Parent) loader.load();
    FormPlayerController controller = (FormPlayerController) loader.getController();
    AppLogger.logger.fine("controller : " + controller);
    final Scene scene = new Scene(root);
    final Screen screen = Screen.getPrimary();
    // Visual bounds leave out areas such as task bars, so the window fills the usable screen area.
    final Rectangle2D bounds = screen.getVisualBounds();
    final double width = bounds.getWidth(), height = bounds.getHeight();
    stage.setHeight(height);
    stage.setWidth(width);
    // Configured paths are resolved against this class; a missing resource makes getResource
    // return null, and toExternalForm then throws.
    final String utilityCss = ThreeRedLightsIlluminate.class.getResource(AppConfig.getConfigProperty("utility.css")).toExternalForm();
    scene.getStylesheets().add(utilityCss);
    final String calendarCss = ThreeRedLightsIlluminate.class.getResource(AppConfig.getConfigProperty("calender.css")).toExternalForm();
    scene.getStylesheets().add(calendarCss);
    stage.setScene(scene);
    stage.setTitle(AppConfig.getConfigProperty("utility.name"));
    stage.getIcons().add(new Image(ThreeRedLightsIlluminate.class.getResourceAsStream(AppConfig.getConfigProperty("utility.icon"))));
    stage.show();
    // These references are assigned only after show, so anything reading them during loading or
    // showing does not see this scene or stage yet.
    AppState.scene = scene;
    AppState.stage = stage;
    AppState.hostServices = getHostServices();
    RefHolders.scene = scene;
    RefHolders.stage = stage;
    RefHolders.hostServices = AppState.hostServices;
    stage.setOnCloseRequest(new WindowCloseHandler(this));
  }

  public static void main(String[] args) {
    Application.launch(args);
  }
}

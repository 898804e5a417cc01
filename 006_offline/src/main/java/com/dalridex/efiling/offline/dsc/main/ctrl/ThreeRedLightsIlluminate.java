/*
 * JavaFX entry point: main hands control to launch, which calls init and then start on the
 * application thread. start loads the main FXML layout, applies the stylesheet, title and icon
 * read from DscConfigReader, and shows the window. It also publishes the scene, stage and host services
 * through AppContext statics for other code to use. Any failure during setup is logged and
 * rethrown wrapped, which stops startup.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import java.util.logging.Level;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.app.state.AppContext;
import com.dalridex.efiling.offline.dsc.b.DscConfigReader;

public class ThreeRedLightsIlluminate extends Application {

    @Override
    public void start(Stage primaryStage) throws Exception {
        AppLogger.logger.info("MainLoader start method starts");
        long start = System.currentTimeMillis();

        try {
            Parent parent = new FXMLLoader(
                    getClass().getResource("/com/dalridex/efiling/offline/dsc/main/ctrl/fxml/MainFormLayout.fxml")).load();
            Scene scene = new Scene(parent);
            // Published before the stylesheet and window setup, so AppContext.scene is set even if
            // a later step fails.
            AppContext.scene = scene;
            AppLogger.logger.info("Before Adding Style.css ");
            scene.getStylesheets().add(
                    DscConfigReader.getConfigProperty("utility.css"));
            AppLogger.logger.info("After Adding Style.css ");
            primaryStage.setScene(scene);
            primaryStage.setTitle(DscConfigReader.getConfigProperty("utility.name"));
            Image image = new Image(
                    ThreeRedLightsIlluminate.class.getResourceAsStream(DscConfigReader.getConfigProperty("utility.icon")));
            primaryStage.getIcons().add(image);
            primaryStage.show();
            // The stage is published only after show succeeds, and before the close handler is
            // attached.
            AppContext.stage = primaryStage;
            primaryStage.setOnCloseRequest(new WindowCloseHandler(this));

            AppContext.hostServices = getHostServices();
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
            throw new Exception(e);
        }
        long end = System.currentTimeMillis();
        AppLogger.logger.info("MainLoader start method ends. Time taken: " + (end - start));
    }

    @Override
    public void init() {
        AppLogger.logger.info("init starts");
    }

    public static void main(String[] args) {
        launch(args);
    }

}

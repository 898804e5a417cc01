/*
 * Starts the main JavaFX window. The launcher calls init first, which prepares the utility
 * parameters. start then loads MainFormLayout.fxml, sizes the stage to the primary screen's usable
 * area and shows it. After that it puts the scene, the stage, the host services and the derived
 * widths into static fields of AppContext so other code can read them. Close requests go to WindowCloseHandler, and any
 * failure while loading is logged and rethrown, which stops startup.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.common.util.ItrPaths;

import java.util.logging.Level;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Screen;
import javafx.stage.Stage;

import lombok.SneakyThrows;

public class ThreeRedLightsIlluminate extends Application  implements com.dalridex.efiling.itr.common.state.RefHolderAware{
    
    @Override
    @SneakyThrows
    public void start(Stage primaryStage) {
        
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("MainLoader start method starts");
        long timeStart = System.currentTimeMillis();
        
        try {
            // Visual bounds leave out areas such as the taskbar, so the stage fills only the
            // usable part of the screen.
            Rectangle2D rect = Screen.getPrimary().getVisualBounds();
            final double windowWidth = rect.getWidth();
            final FXMLLoader loader = new FXMLLoader(ThreeRedLightsIlluminate.this.getClass().getResource("/com/dalridex/efiling/itr/main/ctrl/MainFormLayout.fxml"));
            final Parent root = loader.load();
            Scene scene = new Scene(root);
            
            // The scene is stored as soon as it exists, before the stylesheet, the sizing and the
            // show.
            com.dalridex.efiling.itr.common.state.AppContext.mainScene = scene;
            
            com.dalridex.efiling.itr.logging.AppLogger.logger.info("mainController.windowWidth new : "+windowWidth);
            
            scene.getStylesheets().add(ItrPaths.getCssPath("utility.css"));
            primaryStage.setHeight(rect.getHeight());
            primaryStage.setWidth(windowWidth);
            primaryStage.setScene(scene); 
            primaryStage.setTitle("ITR Utility");
            Image img = new Image(ItrPaths.getImage("efiling_favicon.png"));
            primaryStage.getIcons().add(img);
            primaryStage.show();
            
            com.dalridex.efiling.itr.common.state.AppContext.primaryStage = primaryStage;
            com.dalridex.efiling.itr.common.state.AppContext.windowWidth = windowWidth;
            // These widths come from the screen width: for a 1920-pixel screen y is 1516.8 and x
            // is 326.4, together 96 percent of the window.
            com.dalridex.efiling.itr.common.state.AppContext.windowY = windowWidth * 0.79;
            com.dalridex.efiling.itr.common.state.AppContext.windowX = windowWidth * 0.17;
            
            primaryStage.setOnCloseRequest(new WindowCloseHandler(this));
            com.dalridex.efiling.itr.logging.AppLogger.logger.info(com.dalridex.efiling.itr.common.state.AppContext.windowWidth + " :: "
                    + com.dalridex.efiling.itr.common.state.AppContext.windowY + " :: " + com.dalridex.efiling.itr.common.state.AppContext.windowX);
            setRefHolder();
            com.dalridex.efiling.itr.common.state.AppContext.mainController.showInvalidUtilityMessage();
        } catch(Exception ex) {
            com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            // @SneakyThrows lets this checked Exception leave without a throws clause; the timing
            // log below then never runs.
            throw new Exception(ex);
        }
        long timeEnd = System.currentTimeMillis();
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("MainLoader start method ends. Time taken: "+(timeEnd-timeStart));
    }
    
    @Override
    public void init() {
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("init starts");
        long timeStart = System.currentTimeMillis();
        try {
            // A failure here is only logged, so start still runs afterwards.
            ItrPaths.setUtilityParams();
        }catch(Exception ex) {
            com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        long timeEnd = System.currentTimeMillis();
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("init ends in "+(timeEnd-timeStart) + " ms.");
    }

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void setRefHolder() {
        com.dalridex.efiling.itr.common.state.AppContext.hostServices = getHostServices();
    }
}

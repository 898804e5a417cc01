/*
 * JavaFX entry point: main launches the toolkit, and start loads FormPlayer.fxml, which creates
 * and initializes PlayerController. It then sizes the window to the primary screen, adds the two
 * stylesheets, title and icon named in AppConfig, and shows the stage. Afterwards the scene, stage
 * and host services are stored in AppState for the rest of the application.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.config.AppConfig;
import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ThreeRedLightsIlluminate extends Application{

    @Override
    public void start(Stage stage) throws Exception {
    	FXMLLoader loader = new FXMLLoader(ThreeRedLightsIlluminate.class.getResource("FormPlayer.fxml"));
    	Parent root = loader.load();
    	PlayerController controller = loader.getController();
		AppLogger.logger.fine("controller : " + controller);
		Scene scene = new Scene(root);
	    
		// Visual bounds leave out areas such as a taskbar, so the window fills the usable screen
		// space rather than the full display.
		Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();   
		double w = screenBounds.getWidth();   
		double h = screenBounds.getHeight();  
		stage.setHeight(h);    
		stage.setWidth(w);
		
		String css = ThreeRedLightsIlluminate.class.getResource(AppConfig.getConfigProperty("utility.css")).toExternalForm();    
        scene.getStylesheets().add(css);
        
        css = ThreeRedLightsIlluminate.class.getResource(AppConfig.getConfigProperty("calender.css")).toExternalForm();    
        scene.getStylesheets().add(css);
        
        stage.setScene(scene);    
        stage.setTitle(AppConfig.getConfigProperty("utility.name"));    
        stage.getIcons().add(new Image(ThreeRedLightsIlluminate.class.getResourceAsStream(AppConfig.getConfigProperty("utility.icon"))));    
        stage.show();
        
        // share the main scene, stage and host services with the rest of the application
        AppState.scene = scene;
        AppState.stage = stage;
        AppState.hostServices = getHostServices();
        
        // The handler consumes the close event, so the platform does not close the window itself;
        // closing is left to Dialogs.handleExit.
        stage.setOnCloseRequest( new WindowCloseHandler(this));
    }

    public static void main(String[] args) {
        launch(args);
    }
}

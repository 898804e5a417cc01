/*
 * Builds a JavaFX dialog window owned by the application's main stage. The constructor loads an
 * FXML view, wraps it in a scene with two shared stylesheets whose paths come from configuration,
 * keeps the loader's controller, and installs a key handler that hides the dialog on Escape.
 * Callers read the typed controller through getController after construction and then size and
 * show the stage.
 */
package com.dalridex.efiling.offline.common.dialog.support;

import java.net.URL;
import java.util.logging.Level;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.settings.AppConfig;

import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.input.KeyEvent;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class DialogStage extends Stage{

    /**
     * Set from the FXMLLoader only after the view has loaded; it stays null if construction failed
     * or the no-argument constructor was used.
     */
    public Object controller;

    private EventHandler<KeyEvent> escapeKeyHandler;

    public DialogStage() {
    }

    /**
     *
     * @param modal : boolean value true mean do not allow to use any other window and  false allow to use other window
     * @param title : Title of the popup
     * @param fxmlResource : Resource path of fxml file
     */
    public DialogStage(boolean modal,  final String title, URL fxmlResource) {
        try {
            AppLogger.logger.info("CommonDialog starts");
            // JavaFX only accepts initOwner and initModality before the stage is first shown, so
            // both are called here during construction.
            initOwner(AppState.stage);

            FXMLLoader loader = new FXMLLoader(fxmlResource);
            initModality(modal ? Modality.APPLICATION_MODAL : Modality.NONE);
            setTitle(title);
            Parent content = loader.load();

            Scene scene = new Scene(content);
            /*common css for all application pages */
            String utility = DialogStage.class.getResource(AppConfig.getConfigProperty("utility.css")).toExternalForm();
            scene.getStylesheets().add(utility);
            String calender = DialogStage.class.getResource(AppConfig.getConfigProperty("calender.css")).toExternalForm();
            scene.getStylesheets().add(calender);
            setScene(scene);

            controller = loader.getController();

            AppLogger.logger.info("CommonDialog ends");

            addEventHandler(KeyEvent.KEY_PRESSED, getEventHandlerC());

        } catch (Exception ex) {
            // Any failure, such as a missing FXML or stylesheet resource, is logged and not
            // rethrown, so the caller still gets a stage that may have no scene and a null
            // controller.
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Creates the Escape handler on first call and returns the same instance afterwards, so the
     * handler that was added can also be passed to removeEventHandler.
     */
    public EventHandler<KeyEvent> getEventHandlerC() {
        if (escapeKeyHandler == null) {
            escapeKeyHandler = new KeyEscapeHandler(this);
        }
        return escapeKeyHandler;
    }

    public <Controller> Controller getController() {
        return (Controller) controller;
    }
}

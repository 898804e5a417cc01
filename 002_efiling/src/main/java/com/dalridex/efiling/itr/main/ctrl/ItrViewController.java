/*
 * Sets up the main form WebView. On FXML initialization it registers itself in AppContext,
 * publishes the view and engine there, wires drag-and-drop, and checks the utility's signature
 * before loading anything. A failed check switches on debugMode and shows a message instead of
 * loading the form. importFile is the single path for loading the form HTML, with or without a
 * file to import: it hides the main view and the validation pane, resets changeCount, loads the
 * page and attaches a WorkerStateListener to the load worker.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.listener.WorkerStateListener;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.state.RefHolderAware;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.common.util.SignatureVerifier;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.dialog.controllers.LoadingDialogController;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

public class ItrViewController implements RefHolderAware,
        Initializable {

    @FXML
    WebView itrView;

    private static WorkerStateListener workerStateListener;

    @Override
    public void initialize(final URL url, final ResourceBundle bundle) {
        AppLogger.logger.info("initialize starts");
        setRefHolder();
        final long startTime = System.currentTimeMillis();
        itrView.setContextMenuEnabled(false);
        // drag-over events are consumed, dropped files are opened
        itrView.setOnDragOver(new DragOverHandler(this));
        itrView.setOnDragDropped(new DragDropHandler(this));
        AppContext.mainWebView = itrView;
        AppContext.mainWebEngine = itrView.getEngine();
        try {
            final boolean valid = SignatureVerifier.verifyUtility();
            AppLogger.logger.info("Is utiltity valid ::" + valid);
            if(!valid) {
                // debugMode must be set before showInvalidUtilityMessage, which shows its dialog
                // only when that flag is on.
                AppContext.debugMode = true;
                showInvalidUtilityMessage();
            } else {
                // A history size of one keeps the engine from holding earlier pages, since every
                // import reloads the same HTML file.
                AppContext.mainWebEngine.getHistory().setMaxSize(1);
                // A null file loads the form with no import, the same as reset.
                importFile(null);

                AppContext.toolbar.setControlsDisabled(false);
                final long endTime = System.currentTimeMillis();
                AppLogger.logger.info("initialize ends: " + "time taken: " + (endTime - startTime) + "ms");
                AppLogger.logger.info("initialize ends: " + "time taken: " + (System.currentTimeMillis() - endTime) + "ms");
            }
        } catch(final Exception e2) {
            AppLogger.logger.log(Level.SEVERE, "error in changed: ", e2);
        }
    }

    @Override
    public void setRefHolder() {
        AppContext.mainController = this;
    }

    /*
     * Reload the Page without an import file
     *
     */
    public static void reset() {
        importFile(null);
    }

    /**
     * Reloads the html page with the given file
     * set as the import file
     *
     * @param newFile the file to import
     */
    public static void importFile(final File newFile) {
        // Relies on AppContext.mainWebEngine and AppContext.navigator being set, as the initialize
        // methods of this controller and ValidationController do.
        LoadingDialogController.showLoadingDialog();
        AppContext.mainWebView.setVisible(false);
        AppContext.importFile = newFile;
        AppContext.navigator.hideValidation();
        // Reset the changeCount to 0.0
        AppContext.changeCount = 0.0;
        final WebEngine webEngine = AppContext.mainWebEngine;

        AppLogger.logger.info("importFile : " + newFile);
        // Load the html page
        webEngine.load(ItrPaths.getHtmlFile());
        webEngine.setOnAlert(new ItrEngineAlertHandler());

        if(workerStateListener != null) {
            webEngine.getLoadWorker().stateProperty().removeListener(workerStateListener);
        }
        workerStateListener = new WorkerStateListener();
        webEngine.getLoadWorker().stateProperty().addListener(workerStateListener);

    }

    public void showInvalidUtilityMessage() {
        if(AppContext.debugMode || AppContext.improperUtility) {
            MessageDialogs.showMessage(
                    ErrorMessages.getError("msg.utility.invalid"));
        }
    }

}

/*
 * Prepares the help dialog's WebView: browsing history is limited to one entry, JavaScript alerts
 * go to AlertHandler, the context menu is turned off, and the page named by ItrPaths is then
 * loaded. A StageChangeListener attached to the load worker logs the progress of each load. setUp
 * must run after FXML injection of webView, and HelpMenuController runs it only once for each
 * controller it creates.
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.dialog.controllers.BaseDialogController;

import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

/**
 * After we click on Help menu, this class takes care of all the GUI part
 * 
 */
public class HelpController extends BaseDialogController {

    @FXML
    WebView webView;

    @Override
    public void setUp() {
        AppLogger.logger.info("initialize starts + " + webView);

        WebEngine engine = webView.getEngine();

        // A history size of one keeps only the current page, so no back or forward navigation can
        // build up.
        engine.getHistory()
              .setMaxSize(1);
        engine.setOnAlert(new AlertHandler(this));
        webView.setContextMenuEnabled(false);

        loadHelpPage();

        AppLogger.logger.info("initialize ends");
    }

    private void loadHelpPage() {
        try {
            String defaultHelpPageReference = ItrPaths.getHelpPage();

            AppLogger.logger.info("initPage starts with page: " + defaultHelpPageReference);

            WebEngine engine = webView.getEngine();
            // Load a page
            engine.load(defaultHelpPageReference);

            // engine.load only starts the load, so a listener added right after it still receives
            // the state changes.
            engine.getLoadWorker()
                  .stateProperty()
                  .addListener(new StageChangeListener(this));

        } catch (Exception e) {
            // On failure the exception is logged, and the dialog still opens with an empty view.
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
    }

}

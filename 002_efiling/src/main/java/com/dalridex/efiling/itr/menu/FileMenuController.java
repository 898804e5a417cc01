/*
 * Handles File menu actions by logging each one and forwarding it to the shared toolbar in
 * AppContext, so AppContext.toolbar must be set before any menu item is used. Closing the utility
 * goes through the confirmation dialog instead of the toolbar.
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.fxml.FXML;

/**
 * Controller for controlling file menu actions.
 *
 */
public class FileMenuController {

    @FXML
    public void newFile() {
        // Logger.info(String) does no parameter substitution, so "{}" appears literally in the
        // log.
        AppLogger.logger.info(" FileMenu {} newFile  ");
        AppContext.toolbar.newFile();
    }

    @FXML
    public void importXml() {
        AppLogger.logger.info(" FileMenu {} importXmlDialog  ");
        AppContext.toolbar.importXml();
    }

    /**
     * File save
     */
    @FXML
    public void validateAndSaveFile() {
        AppLogger.logger.info(" FileMenu {} saveFileAndValidate  ");
        AppContext.toolbar.validateAndSaveFile();

    }

    @FXML
    public void saveAsDraft() {
        AppLogger.logger.info(" FileMenu {} saveFile  ");
        AppContext.toolbar.saveAsDraft();
    }

    @FXML
    public void closeUtility() {
        // This path writes nothing to the log and leaves the confirmation and exit to
        // MessageDialogs.
        MessageDialogs.confirmClose();

    }

}

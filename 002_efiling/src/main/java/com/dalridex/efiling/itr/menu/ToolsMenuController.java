/*
 * Handles Tools menu actions by forwarding them to the toolbar or the validation controller stored
 * in AppContext, so both must be registered before any menu item is used. calculateITR and
 * clearValidationError write nothing to the log.
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.fxml.FXML;

public class ToolsMenuController {

    @FXML
    public void prefill() {
        AppLogger.logger.info(" ToolsMenu {} prefill () ");
        AppContext.toolbar.prefill();
    }

    @FXML
    public void calculateITR() {
        AppContext.toolbar.calculateITR();
    }

    @FXML
    public void clearValidationError() {
        AppContext.navigator.clearValidationError();
    }

    @FXML
    public void validateITR() {
        AppLogger.logger.info(" ToolsMenu {} validateITR  ");
        // Validation from this menu goes through toolbar.submit rather than a separate validate
        // call.
        AppContext.toolbar.submit();

    }
    
    @FXML
    public void preview(){
        AppLogger.logger.info(" ToolsMenu {} preview  ");
        AppContext.toolbar.preview();
    }
}

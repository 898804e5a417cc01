/*
 * Opens the Help and About dialogs and creates each one on first use. The controller is cached in
 * a field, so later calls reuse the same dialog and only call show. The About labels are filled
 * only when the dialog is created, so changes made later to AppContext.assessmentYear or
 * AppContext.formType do not appear in a dialog already built.
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.dialog.controllers.CommonDialog;

import javafx.fxml.FXML;

/**
 * Help menu controller class - manages menu actions on help items
 * 
 * 
 */
public class HelpMenuController {
    HelpController helpController;
    AboutController aboutController;

    @FXML
    public void openHelp() {

        AppLogger.logger.info(" HelpMenu {} openHelp  " + helpController);
        // Caching the controller means setUp runs once, so only one StageChangeListener is
        // attached to the help engine.
        if (helpController == null) {
            CommonDialog helpDialog = new CommonDialog(false, "Help",
                    HelpMenuController.class.getResource("/com/dalridex/efiling/itr/menu/HelpLayout.fxml"));
            helpController = (HelpController) helpDialog.getController();
            // setUp must run before show, because it loads the help page into the WebView injected
            // by CommonDialog's FXML load.
            helpController.setUp();
            helpController.setDialogStage(helpDialog);
        }

        helpController.show();
    }

    @FXML
    public void about() {

        AppLogger.logger.info(" HelpMenu {} about  " + aboutController);
        if (aboutController == null) {
            CommonDialog aboutDialog = new CommonDialog(true, "About ITR Utility",
                    HelpMenuController.class.getResource("/com/dalridex/efiling/itr/menu/About.fxml"));
            aboutController = (AboutController) aboutDialog.getController();
            aboutController.setDialogStage(aboutDialog);
            aboutController.setAsstYear(AppContext.assessmentYear);
            aboutController.setItr(AppContext.formType);
            // The version text comes from the message catalogue key "itr.help.version", not from a
            // constant in the code.
            String version = ErrorMessages.getError("itr.help.version");
            aboutController.setVersion(version);
        }

        aboutController.show();
        AppLogger.logger.info("about ends");

    }
}

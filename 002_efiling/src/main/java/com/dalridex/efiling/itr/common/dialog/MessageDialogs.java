/*
 * Shows message and yes/no dialogs built by MessageDialog, each one owned by the window of
 * AppContext.mainScene, so that scene must be set before any method here is called. The plain
 * variants differ only in which factory builds the dialog and whether a title is set. confirmClose
 * and confirmRecalculate both go through getConfirmationDialog and act only on a YES_OK answer.
 */
package com.dalridex.efiling.itr.common.dialog;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.offline.common.dialog.ButtonType;
import com.dalridex.efiling.offline.common.dialog.DialogResult;

import javafx.application.Platform;

/**
 * Contains static methods for creating different kind of Message Dialog.
 */
public class MessageDialogs {

    public static void showMessage(String message) {
    	
        MessageDialog dialog = MessageDialog.create();
        dialog.setMessage(message);
        dialog.showAndWait(AppContext.mainScene.getWindow());

    }

    public static void showTitledMessage(String title, String message) {

        MessageDialog dialog = MessageDialog.create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.showAndWait(AppContext.mainScene.getWindow());
    }

    public static void showSimpleMessage(String title, String message) {

        MessageDialog dialog = MessageDialog.createSimple();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.showAndWait(AppContext.mainScene.getWindow());
    }

    /**
     * Lets the caller pass a dialog built elsewhere, for example with createSimple, so its style
     * is kept while the title and message are replaced.
     */
    public static void showMessageIn(String title, String message, MessageDialog dialog) {

        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.showAndWait(AppContext.mainScene.getWindow());
    }

    /**
     * Same as showMessageIn, but the dialog is placed with showCentered instead of showAndWait and
     * no result is returned.
     */
    public static void showMessageInCentered(String title, String message, MessageDialog dialog) {

        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.showCentered(AppContext.mainScene.getWindow());
    }

    public static DialogResult getConfirmationDialog(String title, String message) {

        MessageDialog dialog = MessageDialog.createConfirmation().withButtons(ButtonType.YES_NO);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog.showAndWait(AppContext.mainScene.getWindow());
    }

    public static void confirmClose() {
        AppLogger.logger.info("Inside  closeUtility");
        String title = "Close";
        String message = "Exit ITR Utility?";
        DialogResult result = getConfirmationDialog(title, message);

        // Any result other than YES_OK, including No, leaves the application running; a null
        // result would throw here.
        if (result.equals(DialogResult.YES_OK)) {
            Platform.exit();
        } else {
            AppLogger.logger.info("init starts");
        }
    }

    public static void confirmRecalculate() {
        AppLogger.logger.info("Inside  reCalculate");
        String title = "Calculate Tax";
        String message = "This action will re-calculate as per rule in utility.Click 'Yes'  to continue and 'No' to cancel.";
        DialogResult result = getConfirmationDialog(title, message);
        if (result.equals(DialogResult.YES_OK)) {
            // The tax calculation runs as page JavaScript in the main web engine and its return
            // value is not checked, so the success message follows whenever the script call itself
            // does not throw.
            AppContext.mainWebEngine.executeScript("calculateTax();");
            showSimpleMessage("Message", ErrorMessages.getError("msg.itr.calculation.success"));
        } else {
            AppLogger.logger.info("init starts");
        }

    }

}

/*
 * Helpers that build an ErrorDialog of a fixed type, set its title and message and show it over
 * the main scene's window. Every helper goes through showNested, so these dialogs appear even
 * where plain show would return CANCEL. confirmAndClose asks a yes/no question and exits the
 * JavaFX platform only when the answer is YES_OK.
 */
package com.dalridex.efiling.offline.common.dialog;

import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import javafx.application.Platform;

public class DialogUtil {


    public static void showErrorMessage(final String errorMessage) {
            ErrorDialog dialog = ErrorDialog.error();
            dialog.withMessage(errorMessage);
            // AppState.scene must already be set, because its window becomes the dialog owner.
            dialog.showNested(AppState.scene.getWindow());
    }

    public static void showErrorWithTitle(final String title, final String msg) {
            ErrorDialog dialog = ErrorDialog.error();
            dialog.withTitle(title);
            dialog.withMessage(msg);
            dialog.showNested(AppState.scene.getWindow());
    }

    public static void showInfoWithTitle(final String title, final String msg) {
            ErrorDialog dialog = ErrorDialog.info();
            dialog.withTitle(title);
            dialog.withMessage(msg);
            dialog.showNested(AppState.scene.getWindow());
    }


    public static DialogResult getConfirmationDialog(final String title , final String msg) {
            // A confirm dialog with only yes and no buttons, so a click returns YES_OK or NO.
            ErrorDialog dialog = ErrorDialog.confirm().withButtonType(ButtonType.YES_NO);
            dialog.withTitle(title);
            dialog.withMessage(msg);
            return dialog.showNested(AppState.scene.getWindow());
    }

    public static void confirmAndClose() {
        AppLogger.logger.info("Inside  closeUtility");
        final String title = "Close";
        final String msg = "Please ensure that the data is saved before you exit. Exit form utility?";
        DialogResult selectButton = getConfirmationDialog(title, msg);

        // Any other answer, including NO or CANCEL, leaves the application running.
        if (selectButton.equals(DialogResult.YES_OK)) {
            Platform.exit();
        }

    }

}

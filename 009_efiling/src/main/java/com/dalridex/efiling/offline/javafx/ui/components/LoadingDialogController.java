/*
 * FXML controller for one shared loading dialog with a message label and a progress bar. A static
 * initializer loads Loading.fxml into a DialogStage when the class is loaded and keeps the
 * controller FXML creates in loadingCtrl. The static show and hide methods work on that single
 * instance, while the instance methods act on whichever stage was given to setDialogStage.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.support.DialogStage;
import com.dalridex.efiling.offline.common.player.ctrl.CommonLayoutController;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.stage.Stage;

public class LoadingDialogController extends CommonLayoutController {

    /**
     * The single instance that FXML creates for Loading.fxml. The static helpers use it instead of
     * this.
     */
    private static LoadingDialogController loadingCtrl;

    @FXML
    Label message;
    @FXML
    ProgressBar progress;

    static {
        // Loads the dialog once, when the class is first used, so showLoadingDialog can rely on
        // loadingCtrl being set.
        initLoadingDialog();
    }

    @Override
    @FXML
    public void show() {
        dialogStage.sizeToScene();
        dialogStage.show();
    }

    @Override
    @FXML
    public void hide() {
        dialogStage.hide();
    }

    @Override
    public Stage getDialogStage() {
        return dialogStage;
    }

    @Override
    public void setDialogStage(Stage dialogStage) {
        this.dialogStage = dialogStage;
    }

    public void cancelDialog() {
        dialogStage.close();
    }

    public Label getMessage() {
        return message;
    }

    public void setMessage(Label message) {
        this.message = message;
    }

    public ProgressBar getProgress() {
        return progress;
    }

    public void setProgress(ProgressBar progress) {
        this.progress = progress;
    }

    public static void showLoadingDialog() {
        loadingCtrl.dialogStage.sizeToScene();
        loadingCtrl.dialogStage.show();
        // Switches the bar to indeterminate mode after showing the stage, so no specific
        // percentage is displayed.
        loadingCtrl.progress.setProgress(ProgressBar.INDETERMINATE_PROGRESS);
    }

    public static void hideLoadingDialog() {
        loadingCtrl.dialogStage.hide();
    }

    private static void initLoadingDialog() {
        DialogStage commonDialog = new DialogStage(true, "Message Dialogue",
                LoadingDialogController.class.getResource("/com/dalridex/efiling/offline/javafx/ui/components/Loading.fxml"));
        // The controller comes from the loaded FXML, so its @FXML fields are already injected
        // here.
        loadingCtrl = (LoadingDialogController) commonDialog.getController();
        // The stage is handed back to the controller so the static helpers can reach it through
        // loadingCtrl.
        loadingCtrl.setDialogStage(commonDialog);
    }

    public static LoadingDialogController getLoadingCtrl() {
        // Rebuilds the dialog only if the static initializer did not set loadingCtrl.
        if (loadingCtrl == null) {
            initLoadingDialog();
        }

        return loadingCtrl;
    }

}

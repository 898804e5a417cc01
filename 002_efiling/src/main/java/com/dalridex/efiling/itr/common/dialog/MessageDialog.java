/*
 * A small modal message window of the ITR utility: a title, a message and OK (or Yes/No) buttons.
 * showAndWait blocks until a button is pressed or the window is closed (closing counts as NO, or
 * as OK for a dialog with only OK) and tells which button it was.
 */
package com.dalridex.efiling.itr.common.dialog;

import com.dalridex.efiling.offline.common.dialog.ButtonType;
import com.dalridex.efiling.offline.common.dialog.DialogResult;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Each instance owns its own Stage, so a dialog can be shown more than once. withButtons rebuilds
 * its button row and resets the answer, so it can be called again before each show.
 */
public class MessageDialog {

    private final Stage stage = new Stage();
    private final Label message = new Label();
    private final HBox buttons = new HBox(10);
    /**
     * Answer returned by showAndWait. withButtons sets it to the close-window answer, and a
     * button's action overwrites it just before the stage closes.
     */
    private DialogResult result;

    private MessageDialog(String title) {
        stage.setTitle(title);
        message.setWrapText(true);
        message.setMaxWidth(480);
        buttons.setAlignment(Pos.CENTER_RIGHT);
        VBox box = new VBox(15, message, buttons);
        box.setPadding(new Insets(15));
        stage.setScene(new Scene(box));
        stage.setResizable(false);
        // Every dialog starts with a single OK button and the answer YES_OK, whichever factory
        // built it; callers switch to Yes/No through withButtons.
        withButtons(ButtonType.OK);
    }

    public static MessageDialog create() {
        return new MessageDialog("Message");
    }

    public static MessageDialog createSimple() {
        return new MessageDialog("Message");
    }

    public static MessageDialog createConfirmation() {
        return new MessageDialog("Confirm");
    }

    public MessageDialog withButtons(ButtonType type) {
        // Clearing first makes a second withButtons call replace the row instead of appending to
        // it.
        buttons.getChildren().clear();
        if (type == ButtonType.OK) {
            addButton("OK", DialogResult.YES_OK);
        } else {
            addButton("Yes", DialogResult.YES_OK);
            addButton("No", DialogResult.NO);
            if (type == ButtonType.YES_NO_CANCEL) {
                addButton("Cancel", DialogResult.CANCEL);
            }
        }
        // Closing the window without pressing a button leaves this value. For example, OK adds one
        // button, so the answer is YES_OK; YES_NO adds two and YES_NO_CANCEL three, so both give
        // NO, not CANCEL.
        result = buttons.getChildren().size() == 1 ? DialogResult.YES_OK : DialogResult.NO;
        return this;
    }

    private void addButton(String text, DialogResult value) {
        Button button = new Button(text);
        button.setOnAction(event -> {
            result = value;
            stage.close();
        });
        // Only the first button added becomes the default button, so Enter triggers OK or Yes.
        button.setDefaultButton(buttons.getChildren().isEmpty());
        buttons.getChildren().add(button);
    }

    public void setTitle(String title) {
        stage.setTitle(title);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public DialogResult showAndWait(Window owner) {
        // Owner and window modality are set only on the first show that passes an owner; with a
        // null owner the stage keeps its default modality.
        if (owner != null && stage.getOwner() == null) {
            stage.initOwner(owner);
            stage.initModality(Modality.WINDOW_MODAL);
        }
        // Blocks until a button action or the window close ends the show, then returns whichever
        // answer was stored last.
        stage.showAndWait();
        return result;
    }

    public void showCentered(Window owner) {
        // Centers on the screen before showing; the answer from showAndWait is dropped here.
        stage.centerOnScreen();
        showAndWait(owner);
    }
}

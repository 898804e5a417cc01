/*
 * Hides its dialog when the Escape key is pressed and ignores every other key; the DialogStage
 * constructor registers it for KEY_PRESSED events on that stage.
 */
package com.dalridex.efiling.offline.common.dialog.support;

import javafx.event.EventHandler;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 *Key Event Handler handles the press of ESC key and hides the dialog
 */
class KeyEscapeHandler implements EventHandler<KeyEvent> {

    final DialogStage dialog;

    KeyEscapeHandler(final DialogStage inDialog) {
        dialog = inDialog;
    }

    /**
     * Key Pressed Event Listener
     * @param event KeyPressed Event from the source
     */
    public void handleKeyEvent(KeyEvent event) {
        if (event.getCode() == KeyCode.ESCAPE) {
            dialog.hide();
        }
    }

    /**
     * Handle the event
     * @param event KeyPressed Event from the source
     */
    @Override
    public void handle(KeyEvent event) {
        // handleKeyEvent holds the Escape check; this method only forwards the event to it.
        handleKeyEvent(event);
    }
}

/*
 * Handles the submit dialog's close request by setting the static
 * SubmitFormController.submitcontroller field to null.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import javafx.event.EventHandler;
import javafx.stage.WindowEvent;

final class SubmitFormCloseHandler implements EventHandler<WindowEvent> {
    @Override
    public void handle(WindowEvent windowEvent) {
        SubmitFormController.submitcontroller = null;
    }
}

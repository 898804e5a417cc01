package com.dalridex.efiling.offline.common.player.ctrl;

import javafx.event.Event;
import javafx.fxml.FXML;

/**
 * Controller of a preview page: its Print button runs the print branch of
 * {@link FormPlayerController#Preview(Event)}, taken by a player controller without a preview button.
 */
public class PreviewPrintController {

    @FXML
    public void print(Event e) {
        new FormPlayerController().Preview(e);
    }
}

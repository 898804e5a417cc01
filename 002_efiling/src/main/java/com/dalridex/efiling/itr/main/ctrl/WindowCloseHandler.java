/*
 * Intercepts window events to show a close confirmation, logs the event, then consumes it.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.event.EventHandler;
import javafx.stage.WindowEvent;

class WindowCloseHandler implements EventHandler<WindowEvent> {

    final ThreeRedLightsIlluminate owner;

    WindowCloseHandler(final ThreeRedLightsIlluminate owner) {
        this.owner = owner;
    }

    public void onWindowClose(final WindowEvent event) {
        MessageDialogs.confirmClose();
        AppLogger.logger.info(" Close Event " + event);
        // Consuming a close request stops JavaFX from closing the window by default, so any exit
        // is left to confirmClose.
        event.consume();
    }

    @Override
    public void handle(final WindowEvent event) {
        onWindowClose(event);
    }
}

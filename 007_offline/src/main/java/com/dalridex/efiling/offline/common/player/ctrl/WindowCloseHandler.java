package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.MessageDialog;
import com.dalridex.efiling.offline.common.logging.util.AppLogger;

import javafx.event.EventHandler;
import javafx.stage.WindowEvent;

class WindowCloseHandler implements EventHandler<WindowEvent> {
    final ThreeRedLightsIlluminate illuminate;

    WindowCloseHandler(ThreeRedLightsIlluminate illuminate) {
        this.illuminate = illuminate;
    }

    @Override
    public void handle(WindowEvent event) {
        MessageDialog.confirmExit();
        AppLogger.logger.info(" Close Event " + event);
        event.consume();
    }

}

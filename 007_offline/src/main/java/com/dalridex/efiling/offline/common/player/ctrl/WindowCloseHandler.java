/*
 * Handles a window close request by handing the decision to DialogUtil.confirmAndClose and logging
 * the event. It then consumes the event so the platform does not close the window on its own.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import javafx.event.EventHandler;
import javafx.stage.WindowEvent;

class WindowCloseHandler implements EventHandler<WindowEvent> {
    final ThreeRedLightsIlluminate illuminate;

    WindowCloseHandler(ThreeRedLightsIlluminate illuminate) {
        this.illuminate = illuminate;
    }

    @Override
    public void handle(WindowEvent event) {
        DialogUtil.confirmAndClose();
        AppLogger.logger.info(" Close Event " + event);
        event.consume();
    }

}

/*
 * Logs JavaScript alert messages raised by the main form's engine, writing the alert text from
 * getData rather than the whole event.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.event.EventHandler;
import javafx.scene.web.WebEvent;

final class ItrEngineAlertHandler implements EventHandler<WebEvent<String>> {

    public void logAlert(final WebEvent<String> event)
    {
        AppLogger.logger.info("itrEngine alert: " + event.getData());
    }

    @Override
    public void handle(final WebEvent<String> event)
    {
        logAlert(event);
    }
}

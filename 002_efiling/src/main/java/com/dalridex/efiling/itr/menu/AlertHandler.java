/*
 * Receives JavaScript alert events from the help page's web engine; handle passes each event to
 * onAlert, which only writes it to the log.
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.event.EventHandler;
import javafx.scene.web.WebEvent;

class AlertHandler implements EventHandler<WebEvent<String>> {

    final HelpController helpController;

    AlertHandler(HelpController helpController) {
        this.helpController = helpController;
    }

    public void onAlert(WebEvent<String> ev) {
        AppLogger.logger.info("helpEngine alert: " + ev);

    }

    public void handle(WebEvent<String> arg0) {
        onAlert(arg0);
    }

}

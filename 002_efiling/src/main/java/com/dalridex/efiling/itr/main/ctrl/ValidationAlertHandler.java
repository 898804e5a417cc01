/*
 * Handles JavaScript alert calls from the validation page's engine by writing the WebEvent itself,
 * not only its message text, to the application log.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.event.EventHandler;
import javafx.scene.web.WebEvent;

class ValidationAlertHandler implements EventHandler<WebEvent<String>> {
	
	final ValidationController owner;
	
	 ValidationAlertHandler(final ValidationController owner) { this.owner = owner; } 
	

	public void logAlert(final WebEvent<String> event) 
    {
		AppLogger.logger.info("formITRErrEngine alert: " + event);
    }

	@Override
	public void handle(final WebEvent<String> event)
    {
		logAlert(event);
    }
}

/*
 * Handles a window close request by closing all open dialogs and logging the event; the request
 * is left to close the window; handle only delegates to onClose.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.dialog.DialogHelper;

import javafx.event.EventHandler;
import javafx.stage.WindowEvent;

class WindowCloseHandler implements EventHandler<WindowEvent> {
	final ThreeRedLightsIlluminate owner;
	
	WindowCloseHandler(final ThreeRedLightsIlluminate owner){
		this.owner = owner;
	}
	
    public void onClose(final WindowEvent window){  
    	DialogHelper.closeAll();
    	AppLogger.logger.info(" Close Event " + window);
    }

	@Override
	public void handle(WindowEvent event) {
		this.onClose(event);		
	}
	
}

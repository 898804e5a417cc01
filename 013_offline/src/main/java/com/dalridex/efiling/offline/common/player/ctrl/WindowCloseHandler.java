package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;

import javafx.event.EventHandler;
import javafx.stage.WindowEvent;

/*
 * This class implements javafx.event.EventHandler interface.
 * 
 * It handles the close request of the main window.
 * 
 * Any clean up code should be invoked from onWindowClose() method.
 */

class WindowCloseHandler implements EventHandler<WindowEvent> {

	final ThreeRedLightsIlluminate app;

	WindowCloseHandler(ThreeRedLightsIlluminate app) {
		this.app = app;
	}

	@Override
	public void handle(WindowEvent ev) {
		onWindowClose(ev);
	}

	/**
	 * Close Handler.
	 * 
	 * @param ev
	 */
	public void onWindowClose(WindowEvent ev) {
		Dialogs.handleExit();
		AppLogger.logger.info(" Close Event " + ev);
		ev.consume();
	}

}

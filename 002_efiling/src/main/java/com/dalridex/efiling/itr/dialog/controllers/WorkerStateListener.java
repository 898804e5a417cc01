/*
 * Finishes setting up the ITR-V page once it has loaded: it exposes the controller to the page's
 * JavaScript as window.main and calls enableWithDsc with the DSC flag, transaction ID and email
 * ID.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;

import netscape.javascript.JSObject;

class WorkerStateListener implements ChangeListener<Worker.State> {
	final ItrvController controller;

	WorkerStateListener(ItrvController controller) {
		this.controller = controller;
	}

	@Override
	public void changed(ObservableValue<? extends Worker.State> o, Worker.State oldState, Worker.State newState) {
		// The loadHomePage check makes this run once per loadItrvPage call, even if the engine
		// reaches SUCCEEDED again.
		if(newState.equals(Worker.State.SUCCEEDED) && ItrvController.loadHomePage == 0){
			JSObject window = (JSObject) controller.engine.executeScript("window");
			window.setMember("main", controller);  
			ItrvController.loadHomePage = ItrvController.loadHomePage +1;
			controller.engine.executeScript("enableWithDsc('"+escapeJs(ItrvController.dscFlag)+"','"+escapeJs(ItrvController.transactionId)+"','"+ escapeJs(ItrvController.emailId) +"');");
		}
	}

	// escapes a value for use inside a single-quoted JavaScript string
	private static String escapeJs(String value) {
		// Null becomes the quoted text 'null'; backslashes, quotes and line breaks are escaped,
		// e.g. O'Brien becomes O\'Brien.
		if (value == null) {
			return "null";
		}
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}
}

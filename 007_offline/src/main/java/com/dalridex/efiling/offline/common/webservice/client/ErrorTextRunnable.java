/*
 * Shows a SOAP fault string, captured on the worker thread, as the controller's error text on the
 * FX thread.
 */
package com.dalridex.efiling.offline.common.webservice.client;

class ErrorTextRunnable implements Runnable {
	// ----- MEMBER VARIABLES -----
	final SubmitTask task;
	final String errorText;

	// ----- LIFECYCLE -----

	ErrorTextRunnable(final SubmitTask task, String errorText) {
		this.task = task;
		this.errorText = errorText;
	}

	// ----- RUNNABLE -----

	@Override
	public void run() {
		SubmitTask.controller.setErrorText(errorText);
	}
}

/*
 * Shows the message of an exception caught while sending as the controller's error text on the FX
 * thread; that message may be null.
 */
package com.dalridex.efiling.offline.common.webservice.client;

class ExceptionErrorRunnable implements Runnable {
	// ----- MEMBER VARIABLES -----
	final SubmitTask task;
	final Exception error;

	// ----- LIFECYCLE -----

	ExceptionErrorRunnable(final SubmitTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	// ----- RUNNABLE -----

	@Override
	public void run() {
		SubmitTask.controller.setErrorText(error.getMessage());
	}
}

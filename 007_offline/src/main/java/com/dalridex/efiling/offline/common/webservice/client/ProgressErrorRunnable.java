/*
 * Reports an error description from the service reply on the FX thread: it sets the controller's
 * progress to 1.0, then sets the error text.
 */
package com.dalridex.efiling.offline.common.webservice.client;

class ProgressErrorRunnable implements Runnable {
	// ----- MEMBER VARIABLES -----
	final SubmitTask task;
	final String errorText;
	// ----- LIFECYCLE -----

	ProgressErrorRunnable(final SubmitTask task, String errorText) {
		this.task = task;
		this.errorText = errorText;
	}

	// ----- RUNNABLE -----

	@Override
	public void run() {
		SubmitTask.controller.setProgress(1.0);
		SubmitTask.controller.setErrorText(errorText);
	}
}

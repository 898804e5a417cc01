/*
 * Re-enables the controller's submit button on the FX thread; SubmitTask queues it last after
 * every attempt.
 */
package com.dalridex.efiling.offline.common.webservice.client;

class EnableSubmitRunnable implements Runnable {
	// ----- MEMBER VARIABLES -----

	final SubmitTask task;

	// ----- LIFECYCLE -----

	EnableSubmitRunnable(final SubmitTask task) {
		this.task = task;
	}

	// ----- RUNNABLE -----

	@Override
	public void run() {
		SubmitTask.controller.getSubmit().setDisable(false);
	}
}

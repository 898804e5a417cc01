/*
 * Handles a successful submission on the FX thread by cancelling the controller and then showing
 * the success dialog; SubmitTask stores the transaction id before queuing it.
 */
package com.dalridex.efiling.offline.common.webservice.client;

import com.dalridex.efiling.offline.common.dialog.support.SubmitFormSuccessController;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.util.logging.Level;

class CancelSubmitRunnable implements Runnable {
	// ----- MEMBER VARIABLES -----
	final SubmitTask task;
	// ----- LIFECYCLE -----

	CancelSubmitRunnable(final SubmitTask task) {
		this.task = task;
	}

	// ----- RUNNABLE -----

	@Override
	public void run() {

		SubmitTask.controller.cancel();
		// If the dialog throws, the error is logged and a generic failure dialog appears, but the
		// controller has already been cancelled.
		try {
			SubmitFormSuccessController.showSuccessDialog();
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, "errori ", ex);
			DialogUtil.showErrorWithTitle("Error", "Submit failed. Please try again later.");
		}
	}
}

/*
 * Runs on the FX thread to fill the submit progress bar and show the reply's ErrorDesc text.
 */
package com.dalridex.efiling.itr.webservice.soap;

class SubmitProgressErrorUpdate implements Runnable {

    final String message;
    final SubmitTask task;

    SubmitProgressErrorUpdate(SubmitTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        task.controller.setProgress(1.0d);
        task.controller.setErrorText(message);
    }
}

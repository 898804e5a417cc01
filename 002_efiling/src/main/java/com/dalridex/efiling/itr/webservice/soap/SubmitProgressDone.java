/*
 * Runs on the FX thread to fill the submit progress bar to complete.
 */
package com.dalridex.efiling.itr.webservice.soap;

class SubmitProgressDone implements Runnable {

    final SubmitTask task;

    SubmitProgressDone(SubmitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.controller.setProgress(1.0d);
    }
}

/*
 * Runs on the FX thread to enable the submit button again after a send finishes.
 */
package com.dalridex.efiling.itr.webservice.soap;

class SubmitEnableButton implements Runnable {

    final SubmitTask task;

    SubmitEnableButton(SubmitTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        task.controller.getSubmit().setDisable(false);
    }
}

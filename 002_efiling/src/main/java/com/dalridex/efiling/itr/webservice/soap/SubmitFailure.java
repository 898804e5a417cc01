/*
 * Runs on the FX thread to show a failed submit's exception message as the error text.
 */
package com.dalridex.efiling.itr.webservice.soap;

class SubmitFailure implements Runnable {

    final SubmitTask task;
    final Exception exception;

    SubmitFailure(SubmitTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.controller.setErrorText(exception.getMessage());
    }
}

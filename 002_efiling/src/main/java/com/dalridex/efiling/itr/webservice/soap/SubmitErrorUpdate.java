/*
 * Runs on the FX thread to show a SOAP fault string as the submit dialog's error text.
 */
package com.dalridex.efiling.itr.webservice.soap;

class SubmitErrorUpdate implements Runnable {

    final String message;
    final SubmitTask task;

    SubmitErrorUpdate(SubmitTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        task.controller.setErrorText(message);
    }
}

/*
 * Runs on the FX thread to put a SOAP fault string into the prefill dialog's error text and mark
 * its progress bar complete.
 */
package com.dalridex.efiling.itr.webservice.soap;

class PrefillFaultUpdate implements Runnable {

    final String message;
    final PrefillTask task;

    PrefillFaultUpdate(PrefillTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {

        task.prefillController.progress.setProgress(1.0);
        task.prefillController.errorText.setText(message);

    }
}

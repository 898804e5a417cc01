/*
 * Runs on the FX thread to show the reply's ErrorDesc text in the prefill dialog and fill its
 * progress bar to complete.
 */
package com.dalridex.efiling.itr.webservice.soap;

class PrefillErrorUpdate implements Runnable {

    final String message;
    final PrefillTask task;

    PrefillErrorUpdate(PrefillTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {

        task.prefillController.progress.setProgress(1.0);
        task.prefillController.errorText.setText(message);
    }
}

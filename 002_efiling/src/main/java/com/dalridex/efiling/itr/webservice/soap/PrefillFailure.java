/*
 * Runs on the FX thread when sendRequest throws. It fills the validation bar, logs the exception,
 * shows a generic prefill error dialog, then completes the prefill progress bar and cancels the
 * prefill dialog controller.
 */
package com.dalridex.efiling.itr.webservice.soap;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.util.logging.Level;

class PrefillFailure implements Runnable {

    final PrefillTask task;
    final Exception exception;

    PrefillFailure(PrefillTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {

        AppContext.navigator.setVaidationBarProgress(1.0);
        AppLogger.logger.log(Level.SEVERE, "Exception in submit: ", exception);
        MessageDialogs.showTitledMessage("Error", ErrorMessages.getError("error.prefill"));
        task.prefillController.progress.setProgress(1.0);

        task.prefillController.cancel();

    }
}

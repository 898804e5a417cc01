/*
 * Runs on the FX thread for a successful submit. It cancels the submit controller and writes the
 * decoded ITR-V zip to a new temp file. It then opens ItrvController's success dialog for that
 * file.
 */
package com.dalridex.efiling.itr.webservice.soap;

import com.dalridex.efiling.itr.dialog.controllers.ItrvController;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.io.File;
import java.security.SecureRandom;
import java.util.logging.Level;

class SubmitFileWriter implements Runnable {

    final SubmitTask task;
    final String zipContent;

    SubmitFileWriter(SubmitTask task, String zipContent) {
        this.task = task;
        this.zipContent = zipContent;
    }

    @Override
    public void run() {
        task.controller.cancel();
        try {
            final SecureRandom random = new SecureRandom();
            // A random number is added to the prefix, and createTempFile adds its own unique part
            // before the ".zip" suffix.
            File outputFile = File.createTempFile("ITRvFile" + random.nextInt(), ".zip");
            SubmitTask.writeEncodedFile(zipContent, outputFile);

            ItrvController.showSuccessDialog(outputFile);
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "errori ", e);
            MessageDialogs.showTitledMessage("Error", ErrorMessages.getError("error.itr.submit"));
        }

    }
}

/*
 * Runs on the FX thread once a complete form validation finishes, posted by Validator.call through
 * Platform.runLater. With no recorded field errors it picks an output file, a temp file when a
 * save is pending or otherwise a user-chosen one, and exports the XML. A successful export then
 * either opens the submit screen or shows a success message keyed by assessment year and filing
 * type. With errors it shows a summary message and sends each error to the tab page. Both paths
 * end by running the page's showErrors().
 */
package com.dalridex.efiling.itr.validation.helpers;

import com.dalridex.efiling.itr.a.a.SubmitItrController;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.util.ItrXmlExporter;
import com.dalridex.efiling.itr.dialog.controllers.FileChooserHelper;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.logging.Level;

/**
 * Completion behaviour after the validations are over. Shows the errors on the HTML form, or, if there are none,
 * generates the XML file.
 */
class ValidationCompletion implements Runnable {

    final Validator validator;

    /**
     * @param validator
     *            the validator whose validation has completed
     */
    ValidationCompletion(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void run() {

        com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript("validateOnSubmit()");
        // Sets the bar to full whatever the outcome, since the batched progress updates in
        // Validator.call rarely land on the last element.
        com.dalridex.efiling.itr.common.state.AppContext.navigator.setVaidationBarProgress(1.0);

        // FIELD_ERRORS is the static map that Validator.call clears and refills during the pass,
        // so empty means every field passed.
        if (Validator.FIELD_ERRORS.isEmpty()) {
            // the file is created here as this runs on the FX thread
            if (com.dalridex.efiling.itr.common.state.AppContext.pendingSave) {
                SecureRandom sRandom = new SecureRandom();
                try {
                    // The random number only adds to the prefix; createTempFile still makes its
                    // own unique name.
                    com.dalridex.efiling.itr.common.state.AppContext.tempFile = File.createTempFile("ITR" + sRandom.nextInt(), ".xml");
                } catch (IOException ex) {
                    com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE, "error while createTempFile ", ex);
                    // If no temp file can be made, the user is asked to choose one instead, the
                    // same as when no save is pending.
                    com.dalridex.efiling.itr.common.state.AppContext.tempFile = FileChooserHelper.chooseFile(true, ".xml", null);
                }
            } else {
                com.dalridex.efiling.itr.common.state.AppContext.tempFile = FileChooserHelper.chooseFile(true, ".xml", null);
            }

            // A null file, such as a cancelled chooser, skips the export and any message.
            if (com.dalridex.efiling.itr.common.state.AppContext.tempFile != null) {
                // after generate xml we will enter this block
                com.dalridex.efiling.itr.common.state.AppContext.pendingRestart = false;
                ItrXmlExporter.exportXml2();
                // populateFailed is read from the exporter after exportXml2(); when set, neither
                // the submit screen nor a success message appears.
                if (!ItrXmlExporter.populateFailed && com.dalridex.efiling.itr.common.state.AppContext.pendingSave) {
                    com.dalridex.efiling.itr.common.state.AppContext.navigator.setVaidationBarProgress(1.0);
                    SubmitItrController.showSubmitItr();
                    // Cleared after the submit screen opens, so the next pass without a new save
                    // request asks for a file.
                    com.dalridex.efiling.itr.common.state.AppContext.pendingSave = false;
                } else if (!ItrXmlExporter.populateFailed) {
                    // Only "2018-19" with filing type "T" or "C" gets the special messages; any
                    // other year or type falls through to the normal one.
                    if ("2018-19".equals(com.dalridex.efiling.itr.common.state.AppContext.assessmentYear)
                            && "T".equals(com.dalridex.efiling.itr.common.state.AppContext.toolbar.filingType)) {
                        com.dalridex.efiling.itr.logging.AppLogger.logger.info("inside rectification");
                        MessageDialogs.showSimpleMessage("Message", ErrorMessages
                                .getError("msg.xml.generate.success.rectification"));

                    } else if ("2018-19".equals(com.dalridex.efiling.itr.common.state.AppContext.assessmentYear)
                            && "C".equals(com.dalridex.efiling.itr.common.state.AppContext.toolbar.filingType)) {
                        com.dalridex.efiling.itr.logging.AppLogger.logger.info("inside defective");
                        MessageDialogs.showSimpleMessage("Message", ErrorMessages
                                .getError("msg.xml.generate.success.defective"));

                    } else {
                        com.dalridex.efiling.itr.logging.AppLogger.logger.info("inside normal");
                        MessageDialogs
                        .showSimpleMessage("Message", ErrorMessages
                                .getError("msg.xml.generate.success"));
                    }
                    // Runs only after a successful export without a pending save.
                    com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript("setFileModifiedFalse()");
                }
            }
        } else {

            MessageDialogs.showMessage(ErrorMessages.getError("msg.page.validated.with.error"));

            for (String key : Validator.FIELD_ERRORS.keySet()) {
                // Keys come out in insertion order because FIELD_ERRORS is a LinkedHashMap, so
                // errors reach the page in the order the fields were validated.
                com.dalridex.efiling.itr.common.state.AppContext.tabWebEngine.executeScript("addErrors('" + key + "',\""
                        + Validator.FIELD_ERRORS.get(key) + "\");");

            }

        }
        com.dalridex.efiling.itr.common.state.AppContext.tabWebEngine.executeScript("showErrors()");

    }
}

/*
 * Runs after validation on submit. It triggers the page's submit check, fills the progress bar,
 * and then either exports the form as XML or shows the collected field errors, depending on
 * whether Validator.FIELD_ERRORS is empty. The AppContext flag pendingSave decides whether the XML
 * goes to a temporary file and completes the process, or to a file the user picks.
 */
package com.dalridex.efiling.itr.validation.helpers;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.util.ItrXmlExporter;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.dialog.controllers.FileChooserHelper;
import com.dalridex.efiling.itr.a.a.SubmitItrController;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.logging.Level;

/*
Handler after form submission
 */
class SubmitHandler implements Runnable {
  final Validator validator;

  SubmitHandler(Validator validator) {
    this.validator = validator;
  }

  @Override
  public void run() {
    AppContext.mainWebEngine.executeScript("validateOnSubmit()");
    AppContext.navigator.setVaidationBarProgress(1.0);
    // check errors
    if (Validator.FIELD_ERRORS.isEmpty()) {
      // file save
      if (AppContext.pendingSave) {
        // With a pending save, the output goes to a temp file named ITR plus a random number. If
        // that file cannot be created, the user picks one instead.
        SecureRandom sr = new SecureRandom();
        try {
          AppContext.tempFile = File.createTempFile("ITR" + sr.nextInt(), ".xml");
        } catch (IOException e) {
          AppLogger.logger.log(Level.SEVERE, "error while createTempFile ", e);
          AppContext.tempFile = FileChooserHelper.chooseFile(true, ".xml", null);
        }

      } else {
        // otherwise let the user choose the file to save.
        AppContext.tempFile = FileChooserHelper.chooseFile(true, ".xml", null);
      }

      // A null file skips the export and leaves every flag as it was.
      if (AppContext.tempFile != null) {
        // file path is chosen
        AppContext.pendingRestart = false;

        ItrXmlExporter.exportXml2();

        // pendingSave is cleared only after completion, so here it still selects this branch.
        if (AppContext.pendingSave) {
          AppContext.navigator.setVaidationBarProgress(1.0);
          SubmitItrController.showSubmitItr();
          AppContext.pendingSave = false;
        } else {
          MessageDialogs.showSimpleMessage("Message",
              ErrorMessages.getError("msg.xml.generate.success"));
          AppContext.mainWebEngine.executeScript("setFileModifiedFalse()");
        }

      }
      // file save complete.

    } else {// file contains error, prompt user to correct and submit.

      MessageDialogs.showMessage(ErrorMessages.getError("msg.page.validated.with.error"));

      // In the script, each key sits in single quotes and each message in double quotes, so both
      // are escaped.
      for (String key : Validator.FIELD_ERRORS.keySet()) {
        AppContext.tabWebEngine.executeScript("addErrors('" + escapeJs(key) + "',\""
            + escapeJs(Validator.FIELD_ERRORS.get(key)) + "\");");
      }

    }
    // Runs in both branches, after any errors have been added.
    AppContext.tabWebEngine.executeScript("showErrors()");
  }

  // escapes a value for use inside a quoted JavaScript string.
  private static String escapeJs(Object value) {
    // Characters are handled one at a time, so the backslashes added by escapes are never escaped
    // again. For example, O'Brien becomes O\'Brien, and a null value becomes the text null.
    String text = String.valueOf(value);
    StringBuilder sb = new StringBuilder(text.length());
    for (char ch : text.toCharArray()) {
      switch (ch) {
        case '\\':
          sb.append("\\\\");
          break;
        case '\'':
          sb.append("\\'");
          break;
        case '"':
          sb.append("\\\"");
          break;
        case '\n':
          sb.append("\\n");
          break;
        case '\r':
          sb.append("\\r");
          break;
        default:
          sb.append(ch);
      }
    }
    return sb.toString();
  }
}

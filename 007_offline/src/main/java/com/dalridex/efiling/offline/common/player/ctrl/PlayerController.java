/*
 * FXML controller for the player window. On initialize it stores its message container, scroll
 * pane and itself in AppState, then loads a blank form. Loading clears the containers, shows the
 * progress panel and queues a FormLoader, which installs the form and calls setFormControls. The
 * toolbar handlers act on the current form. Validation reports success only when no validation or
 * import errors remain. XML generation and submission run validation first, and the tab buttons
 * move the TabPane selection and scroll back to the top.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.support.FileChooserUtil;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

public class PlayerController implements Initializable {

  @FXML
  ScrollPane scrollPane;
  @FXML
  StackPane formContainer;
  @FXML
  VBox progressDialog, msgContainer;
  @FXML
  Label status, pageNo, formName;
  @FXML
  Button saveBtn, validateBtn, genBtn, prevBtn, nxtBtn, submitBtn;

  /**
   * This field is null until the queued FormLoader has run, so the handlers check it before use.
   */
  Form form;

  @FXML
  private void handleClose(Event evt) {
    DialogUtil.confirmAndClose();
  }

  @FXML
  private void newForm(Event ae) {
    loadForm(null);
  }

  public void showSubmitButton(){
    submitBtn.setVisible(true);
  }
  @Override
  public void initialize(URL url, ResourceBundle rb) {
    AppLogger.logger.info("msgContainer : " + msgContainer + " scrollPane " + scrollPane);
    // These are stored before loadForm, so they are in place when the queued loader runs.
    AppState.container = this.msgContainer;
    AppState.scrollPane = this.scrollPane;
    AppState.controller = this;
    loadForm(null);
  }

  public void setFormControls(){
    if (form != null) {
      pageNo.setText("(Page 1 of " + form.getTabPane().getTabs().size() + ")");
      // Each loader run creates a new form, so this listener is attached to that form's own tab
      // pane.
      form.getTabPane().getSelectionModel().selectedIndexProperty().addListener(new PageChangeListener(this));
      saveBtn.setDisable(false);
      validateBtn.setDisable(false);
      genBtn.setDisable(false);
      prevBtn.setDisable(false);
      nxtBtn.setDisable(false);
      submitBtn.setDisable(false);
    }
  }
  @FXML
  public  void validate(Event ae) {
    // Exceptions are only logged. focusFirstError runs whether or not validation passed, and the
    // success dialog needs both checks to pass.
    try {
      AppLogger.logger.info("Start validate");
      ValidationUtil.formValidate();
      AppLogger.logger.info("End validate");
      ValidatorInteface.focusFirstError();
      if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors()) {
        DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
      }
    } catch (Throwable ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
    }
  }

  @FXML
  public  void generateXml(Event event) {
    try {
      if (form == null)
        return;

      // validate catches its own exceptions, so the result flags alone decide whether XML is
      // written; this call passes false where submitFile passes true.
      validate(event);
      if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors())
        XmlUtil.generateXml(form,false);
    } catch (Throwable ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
      DialogUtil.showErrorMessage("XML generation failed");
    }
  }

  @FXML
  public  void saveDraft(Event event) {
    try {
      if (form == null)
        return;

      XmlUtil.saveDraft(form);
    } catch (Throwable ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
      DialogUtil.showErrorMessage("XML generation failed");
    }
  }

  @FXML
  public  void gotoNextTab(Event event) {
    if (form != null && form.getTabPane() != null) {
      int currIdx = form.getTabPane().getSelectionModel().getSelectedIndex();
      List<Tab> tabs = form.getTabPane().getTabs();
      // Do not move onto a disabled tab
      if(tabs.size() > currIdx+1 && tabs.get(currIdx+1).isDisabled())
        return;
      form.getTabPane().getSelectionModel().selectNext();
      // The scroll resets so the new page is shown from its top.
      scrollPane.setVvalue(0.0);
    }
  }

  @FXML
  public  void gotoPrevTab(Event event) {
    if (form != null && form.getTabPane() != null) {
      form.getTabPane().getSelectionModel().selectPrevious();
      scrollPane.setVvalue(0.0);
    }
  }

  @FXML
  public  void open(Event event) {
    try {
      // The dialog appears only when a form exists and its changed flag is set; answering NO keeps
      // the current form.
      if (form != null && form.isChanged()
          && DialogUtil.getConfirmationDialog("Confirmation", "Do you wish to open a new form ?").equals(DialogResult.NO))
        return;

      AppLogger.logger.info("Start open");
      final File file = FileChooserUtil.chooseOpenFile(".open", "Open");
      if (file != null) {
        final Object obj = XmlUtil.unmarshal(file);
        // A null unmarshal result and any thrown error both end in the same invalid-file message.
        if (obj != null)
          loadForm(obj);
        else
          DialogUtil.showErrorMessage("Please select a valid file");
      }
      AppLogger.logger.info("End open");
    } catch (Throwable ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
      DialogUtil.showErrorMessage("Please select a valid file");
    }
  }

  public  void loadForm(Object obj) {
    // Old messages and the old form are cleared before the progress panel shows; the deferred
    // loader hides the panel again once the new form is in place.
    msgContainer.getChildren().clear();
    formContainer.getChildren().clear();
    progressDialog.setVisible(true);
    Platform.runLater(new FormLoader(this, obj));
  }

  @FXML
  public  void submitFile(Event event) {
	    try {
	      if (form == null)
	        return;
	      validate(event);
	      // The submit dialog opens only after validation passes and the XML is generated with
	      // true.
	      if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors()){
            XmlUtil.generateXml(form,true);
            SubmitFormController.openSubmitDialog();
	          
	      }
	    } catch (Throwable ex) {
	      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
	      DialogUtil.showErrorMessage("XML generation failed");
	    }
	  }
}

package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.form.FormPersistence;
import com.dalridex.efiling.offline.common.form.FormSupport;
import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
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
	Button saveBtn, validateBtn, genBtn, prevBtn, nxtBtn;

	Form form;

	@FXML
	private void handleClose(Event e) {
		Dialogs.handleExit();
	}

	@FXML
	private void newForm(Event event) {
		loadForm(null);
	}

	public void initialize(URL arg0, ResourceBundle arg1) {
		AppLogger.logger.info("msgContainer : " + msgContainer + " scrollPane " + scrollPane);
		AppState.container = msgContainer;
		AppState.scrollPane = scrollPane;
		AppState.controller = this;
		loadForm(null);
	}

	public void setFormControls() {
		if (form != null) {
			pageNo.setText("(Page " + 1 + " of " + form.getTabPane().getTabs().size() + ")");
			form.getTabPane().getSelectionModel().selectedIndexProperty().addListener(new PageChangeListener(this));
			saveBtn.setDisable(false);
			validateBtn.setDisable(false);
			genBtn.setDisable(false);
			prevBtn.setDisable(false);
			nxtBtn.setDisable(false);
		}
	}
	
	/*
	 * This method validates the form data.
	 * On Success without import errors, it shows a success message.
	 */
	
	
	@FXML
	public void validate(Event e) {
		try {
			AppLogger.logger.info("Start validate");
			
			ValidationUtil.formValidate();

			AppLogger.logger.info("End validate");
			
			ValidatorInteface.focusFirstError();
			
			if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors()) {
				Dialogs.showInformation("Success", "Form validated successfully.");
			}
		} catch (Throwable ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}
	
	/*
	 * This method calls on Click of Generate Xml button.
	 * It calls Validate method in the very beginning to make sure that Form Data is correct.
	 * The form is saved only if Validation succeeds without import errors.
	 */
	
	@FXML
	public void generateXml(Event e) {
		try {
			if (form == null) {
				return;
			}
			validate(e);
			
			if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors()) {
				FormPersistence.saveForm(form);
			}
		} catch (Throwable ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
			Dialogs.showError("XML generation failed");
		}
	}
	
	/*
	 * This method saves the XML data in draft form.
	 * It does not execute Validation checks.
	 */
	
	@FXML
	public void saveDraft(Event e) {
		try {
			if (form == null) {
				return;
			}
			FormPersistence.saveDraft(form);
		} catch (Throwable ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
			Dialogs.showError("XML generation failed");
		}
	}

	/*
	 * This method displays next form part to the user. It calls selectNext()
	 * method of TabSelectionModel from TabPane namely form.getTabPane()
	 * 
	 * It also sets vValue method of ScrollPane instance to be 0.0, to bring
	 * scrollbar at top
	 */

	@FXML
	public void gotoNextTab(Event e) {
		if (form == null || form.getTabPane() == null) {
			return;
		}
		form.getTabPane().getSelectionModel().selectNext();
		scrollPane.setVvalue(0.0);
	}

	/*
	 * This method displays previous form part to the user. It calls
	 * selectPrevious() method of TabSelectionModel from TabPane namely
	 * form.getTabPane()
	 * 
	 * It also sets vValue method of ScrollPane instance to be 0.0, to bring
	 * scrollbar at top
	 */

	@FXML
	public void gotoPrevTab(Event e) {
		if (form == null || form.getTabPane() == null) {
			return;
		}
		form.getTabPane().getSelectionModel().selectPrevious();
		scrollPane.setVvalue(0.0);
	}

	/*
	 * This method checks whether the form data has changed or not. If the data is
	 * changed, the user is prompted for confirmation.
	 * 
	 * If confirmed from the user , the user can choose to load a new XML data from
	 * an existing file, and call the loadForm() method.
	 * 
	 */

	@FXML
	public void open(Event e) {
		try {
			if (form != null && form.isChanged()) {
				if (Dialogs.getConfirmationDialog("Confirmation", "Do you wish to open a new form ?")
						.equals(DialogResult.NO)) {
					return;
				}
			}
			AppLogger.logger.info("Start open");

			File f = FormSupport.openFile(".open", "Open");

			if (f != null) {
				Object entity = FormPersistence.unmarshal(f);
				
				if (entity != null) {				
					loadForm(entity);
				} else {
					Dialogs.showError("Please select a valid file");
				}
			}
			AppLogger.logger.info("End open");
		} catch (Throwable ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
			Dialogs.showError("Please select a valid file");
		}
	}

	/*
	 * This method posts a new FormLoader object to perform the Form Loading
	 * 
	 * It is called from initialize() method of PlayerController. It is also called
	 * from newForm() method.
	 * 
	 * It also clears msgContainer and formContainer and makes progressDialog
	 * visible while the form is being loaded.
	 */

	public void loadForm(Object entity) {
		msgContainer.getChildren().clear();
		formContainer.getChildren().clear();
		progressDialog.setVisible(true);
		Platform.runLater(new FormLoader(this, entity));
	}
}

/*
 * Runs the prefill dialog. Fields are filtered as the user types by separate listener classes and
 * checked again on submit, and a valid form starts a background PrefillTask that is given this
 * controller. showPrefillDialog builds the dialog and remembers the controller statically, so
 * redisplay can show it again.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import java.net.URL;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.webservice.soap.PrefillTask;

public class PrefillController extends BaseDialogController implements Initializable {
	@FXML
	TextField userId;
	@FXML
	TextField password;
	@FXML
	TextField dob;
	@FXML
	Text asstYear;
	@FXML
	Text itr;
	@FXML
	public Text errorText;
	@FXML
	VBox radioBox;
	@FXML
	public ProgressBar progress;
	@FXML
	private RadioButton none;
	@FXML
	private RadioButton panAddr;
	@FXML
	private RadioButton prevAddr;
	/**
	 * Address choice for the prefill request: "1" for the PAN address, "2" for the previous
	 * address, "0" for none; it stays "0" until prefill reads the radio buttons.
	 */
	String addrFlag = "0";
	/**
	 * Shared by validateDob, where only parseability matters and the parsed date is discarded.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Runs while the FXML loads, so the input filters are in place before the dialog is first
	 * shown.
	 */
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		addListeners();
	}

	@FXML
	public void prefill() {
		AppLogger.logger.info("prefill caled");
		// Stops at the first invalid field, leaving that field's message in errorText.
		if (!validateForm())
			return;

		// Normalises the ID to upper case before the task is started.
		userId.setText(userId.getText().toUpperCase());
		if (panAddr.isSelected()) {
			addrFlag = "1";
		} else if (prevAddr.isSelected()) {
			addrFlag = "2";
		} else if (none.isSelected()) {
			addrFlag = "0";
		}

		// The task runs on its own thread so the dialog stays responsive; a negative progress
		// value puts the bar into indeterminate mode while it works.
		PrefillTask task = new PrefillTask(this);
		task.setPrefillController(this);
		new Thread(task).start();
		progress.setVisible(true);
		progress.setProgress(-1.0f);

		AppLogger.logger.info("prefill ends after starting thread: ");
	}

	private void addListeners() {

		userId.focusedProperty().addListener(new UserIdFocusListener(userId));

		userId.textProperty().addListener(new UserIdTextListener(userId));

		password.textProperty().addListener(new PasswordTextListener(password));

		dob.textProperty().addListener(new DobTextListener(dob));
	}

	/**
	 * Empty input and input shorter than 10 characters fail with different messages.
	 * UserIdTextListener already caps the field at 10 alphanumerics, so only exactly 10 passes.
	 * The upper-cased ID goes into AppContext.lastMessage whether or not it is valid.
	 */
	public boolean validateUserId() {
		boolean validate = true;
		errorText.setText("");
		if (userId.getText().trim().length() == 0) {
			userId.getStyleClass().add("red-focused-class");
			validate = false;
			errorText.setText("Please enter the User ID.");
		} else if (userId.getText().trim().length() < 10) {
			userId.getStyleClass().add("red-focused-class");
			validate = false;
			errorText.setText("Invalid User ID. Please retry.");
		} else {
			userId.getStyleClass().remove("red-focused-class");
		}
		AppContext.lastMessage = userId.getText().toUpperCase();
		return validate;
	}

	/**
	 * Valid passwords are 8 to 14 characters: the minimum is checked here after trimming, and the
	 * maximum is enforced by PasswordTextListener.
	 */
	public boolean validatePassword() {
		boolean validate = true;
		errorText.setText("");
		if (password.getText().trim().length() == 0) {
			password.getStyleClass().add("red-focused-class");
			validate = false;
			errorText.setText("Please enter a Password.");
		} else if (password.getText().trim().length() < 8) {
			password.getStyleClass().add("red-focused-class");
			validate = false;
			errorText.setText("Invalid Password. Please retry.");
		} else {
			password.getStyleClass().remove("red-focused-class");
		}
		return validate;
	}

	public boolean validateDob() {
		boolean validate = true;
		errorText.setText("");
		if (dob.getText().trim().length() == 0) {
			dob.getStyleClass().add("red-focused-class");
			validate = false;
			errorText.setText("Please enter a Date of Birth/Incorporation");
		} else {
			try {
				SimpleDateFormat strictFormat = (SimpleDateFormat) dateFormat.clone();
				strictFormat.setLenient(false);
				ParsePosition pos = new ParsePosition(0);
				if (strictFormat.parse(dob.getText(), pos) == null || pos.getIndex() != dob.getText().length())
					throw new IllegalArgumentException();
				dob.getStyleClass().remove("red-focused-class");

			} catch (Exception e) {
				dob.getStyleClass().add("red-focused-class");
				validate = false;
				errorText.setText("Incorrect Date of Birth/Incorporation. Please retry");
			}
		}
		return validate;
	}

	/**
	 * Passes when any of the three address radio buttons is selected and otherwise outlines the
	 * whole radio box in red; errorText is left unchanged.
	 */
	public boolean validateAddrFlag() {
		boolean validate = false;
		if (panAddr.isSelected() || prevAddr.isSelected() || none.isSelected()) {
			validate = true;
			radioBox.getStyleClass().remove("red-focused-Vbox");
		} else {
			radioBox.getStyleClass().add("red-focused-Vbox");
		}
		return validate;
	}

	/**
	 * Each check clears errorText before setting its own message, and the && chain skips later
	 * checks once one fails, so only the first problem shows; e.g. a blank user ID hides an
	 * invalid date.
	 */
	public boolean validateForm() {
		boolean result = true;
		result = result && validateUserId();
		result = result && validatePassword();
		result = result && validateDob();
		result = result && validateAddrFlag();
		return result;
	}

	@FXML
	public void cancel() {
		AppLogger.logger.info("cancel caled");
		dialogStage.hide();
	}

	private static PrefillController instance;

	/**
	 * Builds a fresh dialog on every call and fills the assessment year and form type from
	 * AppContext before showing it.
	 */
	public static void showPrefillDialog() {
		PrefillController prev = instance;

		CommonDialog dialog = new CommonDialog(true, "Prefill ITR",
				PrefillController.class.getResource("/com/dalridex/efiling/itr/dialog/controllers/PrefillITRDialog.fxml"));

		PrefillController current = dialog.getController();
		// gives the dialog controller access to its window
		current.setDialogStage(dialog);

		instance = current;

		current.asstYear.setText(AppContext.assessmentYear);
		current.itr.setText(AppContext.formType);
		current.show();
	}

	/**
	 * Shows the last prefill dialog again; does nothing if none has been opened.
	 */
	public static void redisplay() {
		if (instance != null)
			instance.show();
	}

	public TextField getUserId() {
		return userId;
	}

	public void setUserId(TextField userId) {
		this.userId = userId;
	}

	public TextField getPassword() {
		return password;
	}

	public void setPassword(TextField password) {
		this.password = password;
	}

	public TextField getDob() {
		return dob;
	}

	public void setDob(TextField dob) {
		this.dob = dob;
	}

	public Text getAsstYear() {
		return asstYear;
	}

	public void setAsstYear(Text asstYear) {
		this.asstYear = asstYear;
	}

	public Text getItr() {
		return itr;
	}

	public void setItr(Text itr) {
		this.itr = itr;
	}

	public String getAddrFlag() {
		return addrFlag;
	}

	public void setAddrFlag(String addrFlag) {
		this.addrFlag = addrFlag;
	}

}

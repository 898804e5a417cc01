/*
 * Runs the dialog that collects login details and an optional digital signature, then hands an ITR
 * submission to a background worker. initialize pre-fills the fields from RefHolders and attaches
 * input filters, and the radio handlers enable or disable the DSC rows. submit runs the validators
 * in a fixed order, test-signs with the chosen key, signs the saved form, fills the shared request
 * and starts SubmitFormUtil on a new thread. Data passes between these steps through static fields
 * (SubmitFormUtil.controller, formFile, pfxFile, formSubmitRequest and RefHolders.signatureFile),
 * so browse must run before a PFX submit.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.dialog.support.DialogStage;
import com.dalridex.efiling.offline.common.dsc.util.GenerateSignatureFileCtrl;
import com.dalridex.efiling.offline.common.digitalsignature.SignatureSigner;
import com.dalridex.efiling.offline.common.dsc.util.UsbTokenUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.webservice.request.SubmitITRRequest;
import com.dalridex.efiling.offline.common.webservice.util.SubmitFormUtil;
import com.dalridex.efiling.offline.common.webservice.client.ConnectivityChecker;
import com.dalridex.efiling.offline.javafx.ui.components.LoadingDialogController;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

/**
 * Controller for the submit dialog's FXML; the dialogStage it shows and hides is inherited from
 * LoadingDialogController and is assigned in initSubmitDialog.
 */
public class SubmitFormController extends LoadingDialogController implements Initializable {
	
	/**
	 * To store date of birth date format.
	 */
	public static final SimpleDateFormat DD_MM_YY_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * PAN textbox.
	 */
	@FXML
	TextField userId;
	/**
	 * Password Field.
	 */
	@FXML
	TextField password;
	/**
	 * Date of Birth field
	 */
	@FXML
	TextField dob;
	/**
	 * ITR Type text
	 */
	@FXML
	Text itr;
	/**
	 * Assessment Year of the ITR
	 */
	@FXML
	Text asstYear;
	/**
	 * User PAN of the ITR
	 */
	@FXML
	Text userPan;
	/**
	 * Verification PAN of the ITR
	 */
	@FXML
	Text verifPan;
	/**
	 * Toggle group to select DSC yes or no
	 */
	@FXML
	ToggleGroup radioGroup;
	/**
	 * Button to select Certificate File
	 */
	@FXML
	Button selectCerFile;
	/**
	 * Passkey field
	 */
	@FXML
	TextField passkey;
	/**
	 * Just a label
	 */
	@FXML
	Label label1;
	/**
	 * Just a label
	 */
	@FXML
	Label lavel2;
	/**
	 * DSC YES HBOX
	 */
	@FXML
	HBox radioHbox;
	/**
	 * Radio Button of YES
	 */
	@FXML
	public RadioButton radioYes;
	/**
	 * Radio Button of NO
	 */
	@FXML
	public RadioButton radioNo;
	@FXML
	public RadioButton pcitType, cpcType;
	/**
	 * DSC Key HBOX
	 */
	@FXML
	HBox keyFileHbox;
	/**
	 * HBOX of 92E section
	 */
	@FXML
	HBox sec92eHBox;
	/**
	 * Checkbox for 92E
	 */
	@FXML
	CheckBox sec92e;
	/**
	 * HBOX for 92E Checkbox
	 */
	@FXML
	HBox sec92eCheckHBox;
	/**
	 * Grid Pane 2
	 */
	@FXML
	GridPane gridpane2;
	/**
	 * Error text display message.
	 */
	@FXML
	Text errorText;
	/**
	 * progress bar
	 */
	@FXML
	ProgressBar progress;
	/**
	 * Hbox that display Certificate file.
	 */
	@FXML
	HBox pfxHbox;
	@FXML
	HBox keyHbox;
	@FXML
	HBox key2Hbox;
	@FXML
	HBox sec44ABHbox;
	@FXML
	HBox sec44ABcheckHbox;
	@FXML
	HBox dscTypeHbox;
	@FXML
	CheckBox sec44AB;
	@FXML
	Button submit;
	@FXML
	HBox dscTypeLabel;
	@FXML
	HBox usbtokenLabelHbox;
	@FXML
	HBox usbtokenComboHbox;
	@FXML
	ComboBox<String> usbCombo;
	@FXML
	RadioButton pfxtype;
	@FXML
	RadioButton usbToken;
	@FXML
	Text keyFile;

	/**
	 * Form name and assessment year are cached in initialize; dscMandatory, validateDscFlag and
	 * initWebRequest read these fields rather than the displayed Text nodes.
	 */
	String itrNameVar;
	String asstYearVar;
	
	/*
	 * Controller of the currently opened submit dialog
	 */
	static SubmitFormController submitcontroller;

	/**
	 * Initialize the components and add the field listeners.
	 * 
	 * @param url
	 * @param rb
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// All setup runs inside one try, so an exception skips the remaining setup steps and shows
		// an error dialog instead of propagating to the FXML loader.
		AppLogger.logger.info("initialize submit itr starts");
		try {
			long startTime = System.currentTimeMillis();
			itrNameVar = RefHolders.form.getFormName();
			asstYearVar = RefHolders.form.getAsstYear();
			itr.setText(RefHolders.form.getFormName());
			asstYear.setText(RefHolders.form.getAsstYear());
			userPan.setText(RefHolders.pan);
			verifPan.setText(RefHolders.verpan);
			// These values are set before addKeyEvent attaches its listeners, so the prefilled
			// text does not pass through the character and length filters.
			userId.setText(RefHolders.pan);// To Give PAN by default
			dob.setText(RefHolders.DOB);
			// To send dsc pan and pan same
			Form.getForm().getFormDtl().setUserID(RefHolders.pan);
			Form.getForm().getFormDtl().setDscPan(RefHolders.form.getPan());

			long endTime = System.currentTimeMillis();
			AppLogger.logger.info("Time taken to get the document " + (endTime - startTime));

			long startTime2 = System.currentTimeMillis();
			endTime = System.currentTimeMillis();
			AppLogger.logger.info("Time taken to set the parameters" + (endTime - startTime2));

			long startTime3 = System.currentTimeMillis();
			// enableSec44AB and enableSec92E only hide their rows; the checkboxes are still read
			// later by dscMandatory and initWebRequest.
			enableSec44AB();
			endTime = System.currentTimeMillis();
			AppLogger.logger.info("Time taken to enableSec44AB " + (endTime - startTime3));

			enableSec92E();

			long startTime4 = System.currentTimeMillis();
			addKeyEvent();
			endTime = System.currentTimeMillis();
			AppLogger.logger.info("Time taken to addKeyEvent " + (endTime - startTime4));
			
			long startTime5 = System.currentTimeMillis();
			// Every DSC row starts disabled and is enabled later only by the radio and type
			// handlers below.
			hideDscRelated();
			endTime = System.currentTimeMillis();
			AppLogger.logger.info("Time taken to hideDscRelated " + (endTime - startTime5));
			
			long startTime6 = System.currentTimeMillis();
			initUsbTokens();
			endTime = System.currentTimeMillis();
			AppLogger.logger.info("Time taken to initUsbTokens " + (endTime - startTime6));
			
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, "initialize error ", e);
			DialogUtil.showErrorMessage("Error in submit,Please click submit again. ");
		}
	}

	/**
	 * Initialize Usb Tokens.
	 */
	private void initUsbTokens() {
		long startTime = System.currentTimeMillis();
		try {
			// If reading the aliases throws, the error is only logged, the combo keeps no items
			// and the dialog still opens.
			usbCombo.getItems().addAll(UsbTokenUtil.getKeyStoreAliases());
			usbCombo.getSelectionModel().selectFirst();
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		AppLogger.logger.info("Time taken to initialize usb tokens" + (endTime - startTime));
	}

	/**
	 * Adding event to text field
	 */
	private void addKeyEvent() {
		/*
		 * Convert the user id to upper case when the focus changes
		 */
		userId.focusedProperty().addListener(new ChangeListener<Boolean>() {
			@Override
			public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
				try {
					// Runs on both focus gain and focus loss, so "abcde1234f" becomes "ABCDE1234F"
					// as soon as the user leaves the field.
					userId.setText(userId.getText().toUpperCase());
				} catch (Exception e) {
					System.err.println(e.getMessage());
				}
			}
		});
		/*
		 * Allow only alphabetic and numeric characters in the user id
		 */
		userId.textProperty().addListener(new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				// Allows at most 10 letters or digits; any other edit is undone by restoring the
				// old value, which fires this listener again with that value.
				if (!newValue.matches("^[0-9A-Za-z]{0,10}$")) {
					userId.setText(oldValue);
				}
				if (newValue != null) {
					// 10 letter can be entered in the user id field
					if (newValue.length() > 10) {
						userId.setText(newValue.substring(0, 10));
					}
				}
			}
		});

		/* Check whether the password is 14 letter length */
		password.textProperty().addListener(new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				// Caps the password at 14 characters by cutting off the extra text;
				// validatePassword separately requires at least 8.
				if (newValue != null) {
					// 14 letter can be entered in the password field
					if (newValue.length() > 14) {
						password.setText(newValue.substring(0, 14));
						AppLogger.logger.info("password truncated to 14 characters");
					}
				}
			}
		});
		/*
		 * Allow only digits and '/' in the Date of Birth (dd/mm/yyyy)
		 */
		dob.textProperty().addListener(new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				// Same filter as the user id, but only digits and '/' up to 10 characters, which
				// is enough for "dd/MM/yyyy".
				if (!newValue.matches("^[0-9/]{0,10}$")) {
					dob.setText(oldValue);
				}
				if (newValue != null) {
					// 10 letter can be entered in the dob field
					if (newValue.length() > 10) {
						dob.setText(newValue.substring(0, 10));
					}
				}
			}
		});

	}
	/**
	 * Hide the DSC Fields
	 */
	@FXML
	public void hideDscTypeLabel() {
		// Disables the type row and, through hideOne, the token and PFX rows, then clears red
		// outlines so old validation marks do not stay on disabled rows.
		dscTypeLabel.setDisable(true);
		dscTypeHbox.setDisable(true);
		hideOne();
		removeStyle();
	}
	/**
	 * Display DSC Fields
	 */
	@FXML
	public void showDscTypeLabel() {
		// Enables only the type row; the token and PFX rows stay disabled until showPfxLabel or
		// showUsbLabel is chosen.
		dscTypeLabel.setDisable(false);
		dscTypeHbox.setDisable(false);
		hideOne();
		removeStyle();
	}
	/**
	 * Disable the USB token and PFX file fields.
	 */
	public void hideOne() {
		// Leaves the type row's state unchanged, unlike hideDscRelated, which also disables it.
		usbtokenLabelHbox.setDisable(true);
		usbtokenComboHbox.setDisable(true);
		pfxHbox.setDisable(true);
		keyFileHbox.setDisable(true);
		keyHbox.setDisable(true);
		key2Hbox.setDisable(true);

	}
	/**
	 * Disable all the DSC related fields.
	 */
	public void hideDscRelated() {
		dscTypeLabel.setDisable(true);
		dscTypeHbox.setDisable(true);
		usbtokenLabelHbox.setDisable(true);
		usbtokenComboHbox.setDisable(true);
		pfxHbox.setDisable(true);
		keyFileHbox.setDisable(true);
		keyHbox.setDisable(true);
		key2Hbox.setDisable(true);

	}
	/**
	 * Display PFX File elements..
	 */
	@FXML
	public void showPfxLabel() {
		// PFX and USB rows are mutually exclusive: enabling one set always disables the other.
		usbtokenLabelHbox.setDisable(true);
		usbtokenComboHbox.setDisable(true);
		keyFileHbox.setDisable(false);
		key2Hbox.setDisable(false);
		pfxHbox.setDisable(false);
		keyHbox.setDisable(false);
		// reset the style
		removeStyle();
	}
	/**
	 * Display USB token tags.
	 */
	@FXML
	public void showUsbLabel() {
		usbtokenLabelHbox.setDisable(false);
		usbtokenComboHbox.setDisable(false);
		keyFileHbox.setDisable(true);
		key2Hbox.setDisable(true);
		pfxHbox.setDisable(true);
		keyHbox.setDisable(true);
		// reset the style
		removeStyle();
	}
	/**
	 * Hide the Section 44AB check box.
	 */
	private void enableSec44AB() {
		// Hides both rows instead of enabling them; the checkbox keeps its state and still feeds
		// the Section44AB flag.
		sec44ABHbox.setVisible(false);
		sec44ABcheckHbox.setVisible(false);
	}
	/**
	 * Hide the 92E check box.
	 */
	private void enableSec92E() {
		sec92eHBox.setVisible(false);
		sec92eCheckHBox.setVisible(false);
	}
	/**
	 * To browse the file and get the path.
	 */
	@FXML
	public void browse() {
		// A cancelled dialog returns null and keeps any earlier choice. The file goes into a
		// static field that validateDSCKey and generateSignatureFile read.
		File pfxFile = JfxCommonUtil.openFileDialog("pfx", "Open");
		if (pfxFile != null) {
			keyFile.setText(pfxFile.getName());
			SubmitFormUtil.pfxFile = pfxFile;
		}
	}
	/**
	 * To Send file for submission.
	 */
	@FXML
	public void submit() {
		// Connectivity is checked before any validation, so an offline user sees only the network
		// message.
		if (ConnectivityChecker.checkConnection()) {
			try {
				if (validateParam()) {
					errorText.setText("");
					SubmitFormUtil formUtil = new SubmitFormUtil();
					// formFile must be set before validateDSCKey, which opens it for the test
					// signature.
					SubmitFormUtil.controller = this;
					SubmitFormUtil.formFile = RefHolders.outputFileSave;
					
					if (validateDSCKey()) {
						progress.setVisible(true);
						// A progress value of -1.0 puts the JavaFX ProgressBar into indeterminate
						// mode while signing and submission run.
						progress.setProgress(-1.0);
						if (radioYes.isSelected()) {
							// Signing happens before initWebRequest and before the thread starts,
							// so RefHolders.signatureFile is already set when the worker runs.
							generateSignatureFile();
						}
						initWebRequest();
						// The button is disabled only after every check has passed; a validation
						// failure leaves it enabled for another try.
						submit.setDisable(true);
						// SubmitFormUtil is a Runnable, so the submission runs off the JavaFX
						// application thread.
						Thread thread = new Thread(formUtil);
						thread.start();
					}
				}
			}catch (DscException de) {
				// A DscException gets a DSC-specific message and any other failure the generic
				// one; both hide the progress bar so it does not keep spinning.
				AppLogger.logger.log(Level.SEVERE, "Dsc error ", de);
				DialogUtil.showErrorWithTitle("Error", "Please upload a valid DSC file.");
				progress.setVisible(false);
				progress.setProgress(1.0);
			} catch (Exception e) {
				AppLogger.logger.log(Level.SEVERE, "submit error ", e);
				DialogUtil.showErrorMessage("Error in submit,Please click submit again. ");
				progress.setVisible(false);
				progress.setProgress(1.0);
			}
		} else {
			AppLogger.logger.log(Level.SEVERE, "submit error : Failed to connect");
			DialogUtil.showErrorMessage("Please check your Internet connectivity ");
			progress.setVisible(false);
			progress.setProgress(1.0);
		}
	}
	/**
	 * To generate signature file.
	 * @throws Exception
	 */
	public void generateSignatureFile() throws Exception {
		try {
			AppLogger.logger.info("GenerateSignatureFile starts");
			String signedXmlOutputFile = null;
			// The USB branch signs with the token alias chosen in the combo; every other case,
			// including when the PFX radio is selected, uses the browsed PFX file.
			if(usbToken.isSelected()) {
				String alias = usbCombo.getValue();
				signedXmlOutputFile = GenerateSignatureFileCtrl.usbSignXml(RefHolders.outputFileSave, 
							alias, passkey.getText());
			}else {
				AppLogger.logger.info("RefHolders.outputFileSave::" + RefHolders.outputFileSave);
				signedXmlOutputFile = GenerateSignatureFileCtrl.pfxSignXml(RefHolders.outputFileSave, 
							SubmitFormUtil.pfxFile, passkey.getText());
			}
			AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);
			// The returned path is kept in RefHolders so the worker can find the signed output.
			RefHolders.signatureFile = new File(signedXmlOutputFile);
			AppLogger.logger.info("generateSignatureFile ends");
		}catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			// Rethrown so submit's handlers can show the dialog and reset the progress bar.
			throw e;
		}
	}

	/**
	 * To initialize all the required field.
	 */
	public void initWebRequest() {
		// The shared static request is changed in place, so every value set here replaces whatever
		// an earlier submit attempt left in it.
		SubmitITRRequest request = SubmitFormUtil.formSubmitRequest;
		request.getFormInfo().setItr(itrNameVar);
		request.getFormInfo().setAsstYear(asstYearVar);
		// The date of birth is sent as typed, which validateDob has already checked against
		// dd/MM/yyyy.
		request.getLoginInfo().setDob(dob.getText());
		request.setPan(userPan.getText());
		AppLogger.logger.info("radioYes.isSelected()::" + radioYes.isSelected());
		// Each checkbox or radio state becomes "Y" or "N"; for example, selecting No for DSC sends
		// "N".
		if (radioYes.isSelected()) {
			AppLogger.logger.info("inside radio yes");
			request.setDscFlag("Y");
		} else {
			request.setDscFlag("N");
		}
		if (sec44AB.isSelected()) {
			request.setSection44AB("Y");
		} else {
			request.setSection44AB("N");
		}
		if (sec92e.isSelected()) {
			request.setSec92EFlag("Y");
		} else {
			request.setSec92EFlag("N");
		}
		request.setVerifPan(verifPan.getText());
		
	}
	/**
	 * To validate the DSC Key
	 * @return
	 */
	public boolean validateDSCKey() {
		// Checks the key by test-signing the saved form. When DSC is not selected, nothing is
		// checked and the method returns true.
		boolean flag = true;
		try {
			if (radioYes.isSelected()) {
				SignatureSigner signerUtil = new SignatureSigner();
				/* If USB token is selected */
				if(usbToken.isSelected()) {
					AppLogger.logger.info("usb token selected");
					String alias = usbCombo.getValue();
					// The token key is loaded by its alias from UsbTokenUtil.keyStore, and the
					// passkey is not used on this path.
					signerUtil.loadFromToken(UsbTokenUtil.keyStore, alias);
					try (FileInputStream formStream = new FileInputStream(SubmitFormUtil.formFile)) {
						signerUtil.signStream(formStream);
					}
				} else /*pfx file is selected*/{
					AppLogger.logger.info("pfx file selected");
					// Both streams are closed by try-with-resources. Any exception, whatever its
					// cause, is reported to the user as a wrong DSC password.
					try (FileInputStream formStream = new FileInputStream(SubmitFormUtil.formFile);
							FileInputStream pfxStream = new FileInputStream(SubmitFormUtil.pfxFile)) {
						signerUtil.signDocument(formStream, pfxStream, passkey.getText());
					}
				}
			}
		} catch (Exception e) {
			errorText.setText("Please enter valid DSC password");
			AppLogger.logger.log(Level.SEVERE, "validateDSCKey error: ", e);
			flag = false;
		}
		AppLogger.logger.info("validateDSCKey ends with flag: " + flag);

		return flag;
	}
	/**
	 * To Register new user.
	 */
	@FXML
	public void newUser() {
		AppLogger.logger.info("newUser starts");
		// Opens the registration page in the system browser through the JavaFX HostServices.
		RefHolders.hostServices.showDocument("https://incometaxindiaefiling.gov.in/e-Filing/Registration/RegistrationHome.html");
		AppLogger.logger.info("newUser ends");
	}
	/**
	 * To hide label.
	 */
	@FXML
	public void hideLabel() {
		AppLogger.logger.info("hideLabel starts");
		// Resets the red outlines on the radio row, key file row and passkey without running any
		// validation.
		radioHbox.getStyleClass().add("red-focused-Vbox-White");
		keyFileHbox.getStyleClass().remove("red-focused-Vbox");
		passkey.getStyleClass().remove("red-focused-class");
		
	}
	/**
	 * Cancel the submit dialog
	 */
	@FXML
	public void cancel() {
		AppLogger.logger.info("cancel caled");
		// Only hides the stage; the static SubmitFormUtil fields and RefHolders values keep what
		// they hold.
		dialogStage.hide();
		
	}
	/**
	 * To set DSC Mandatory in case of itr selected.
	 */
	@FXML
	public void dscMandatory() {
		AppLogger.logger.info("dscMandatory starts::" + itrNameVar);
		// DSC is forced for ITR-6 in every case, and for any other form except ITR-5 and ITR-7
		// when Section 44AB is ticked. For example, ITR-4 with 44AB ticked is forced, and ITR-5
		// with 44AB ticked is not.
		if((sec44AB.isSelected() && !(itrNameVar.equalsIgnoreCase("ITR-5") || itrNameVar.equalsIgnoreCase("ITR-7"))) || 
				itrNameVar.equalsIgnoreCase("ITR-6")) {
			// Yes is selected and both radios are locked. The type radios are cleared so a PFX or
			// USB choice must be made again, and the type row is enabled.
			radioYes.setSelected(true);
			radioYes.setDisable(true);
			radioNo.setDisable(true);
			pfxtype.setSelected(false);
			usbToken.setSelected(false);
			showDscTypeLabel();
		} else {
			// Unlocks the radios but leaves the current selection as it is.
			radioYes.setDisable(false);
			radioNo.setDisable(false);
		}
		AppLogger.logger.info("dscMandatory ends");
	}
	/**
	 * Initialize the Submit Form Dialog.
	 */
	public static void initSubmitDialog() {
		// The FXML is loaded from the classpath, and the controller is taken from the created
		// DialogStage.
		DialogStage commonDialog = new DialogStage(true, "Submit Form", SubmitFormController.class.getResource("/com/dalridex/efiling/offline/common/dialog/ctrl/SubmitForm.fxml"));
		commonDialog.sizeToScene();

		// dialogStage must be assigned here before cancel or openSubmitDialog use it.
		submitcontroller = (SubmitFormController) commonDialog.getController();
		((SubmitFormController)submitcontroller).dialogStage = commonDialog;
		// Runs before the stage is shown, so any DSC lock is in place from the first frame.
		submitcontroller.dscMandatory();
		commonDialog.show();
	}
	/**
	 * To validate the DSC flag.
	 */
	public boolean validateDscFlag() {
		// removeStyle runs first, so only problems found in this call stay outlined. With neither
		// radio chosen, the result is false; with Yes, validateDscType decides.
		boolean flag = true;
		removeStyle();
		if(!radioYes.isSelected() && !radioNo.isSelected()) {
        	radioHbox.getStyleClass().remove("red-focused-Vbox-White");
    		radioHbox.getStyleClass().add("red-focused-Vbox");
			flag = false;
		} else if(radioYes.isSelected()) {
			// Validate DSC type
			flag = validateDscType();
		}
		// A user id with 'C' as the 4th character needs DSC unless the ITR is ITR-5
		String userIdVal = userId.getText();
		// Runs after the radio check and can turn a true result to false. For example,
		// "ABCCD1234E" (fourth character C) with No selected and ITR-4 fails, while the same user
		// id with ITR-5 passes.
		if(userIdVal != null && userIdVal.trim().toUpperCase().matches("[A-Za-z]{3}[Cc]{1}[A-Za-z]{1}[0-9]{4}[A-Za-z]{1}$")
				&& !radioYes.isSelected() && !itrNameVar.equalsIgnoreCase("ITR-5")) {
        	radioHbox.getStyleClass().remove("red-focused-Vbox-White");
    		radioHbox.getStyleClass().add("red-focused-Vbox");
			flag = false;
		}
		
		return flag;
	}
	/**
	 * Resets the DSC-related rows to the white style and clears the passkey's red outline.
	 */
	public void removeStyle() {
		removeStyle(usbtokenComboHbox);
		removeStyle(keyFileHbox);
		removeStyle(key2Hbox);
		removeStyle(dscTypeHbox);
		removeStyle(radioHbox);
		passkey.getStyleClass().remove("red-focused-class");
	}
	/**
	 * Remove the style to corresponding Hbox.
	 */
	public void removeStyle(HBox hbox) {
		// styleList is the same list, so removeAll empties it, including any class from the FXML,
		// before the white class is added.
		ObservableList<String> styleList = hbox.getStyleClass();
		hbox.getStyleClass().removeAll(styleList);
		hbox.getStyleClass().add("red-focused-Vbox-White");
	}
	/**
	 * To validate DSCtype
	 * @return flag
	 */
	public boolean validateDscType() {
		// The success branches only add the white class, so this method relies on validateDscFlag
		// calling removeStyle beforehand to clear red classes.
		boolean flag = true;
		if(!pfxtype.isSelected() && !usbToken.isSelected()) {
			flag = false;
			dscTypeHbox.getStyleClass().remove("red-focused-Vbox-White");
			dscTypeHbox.getStyleClass().add("red-focused-Vbox");
		} else {
			dscTypeHbox.getStyleClass().add("red-focused-Vbox-White");
		}
		//******  validate component of usb and pfx file started
		if(usbToken.isSelected()) {
			// A combo value of "Select Certificate" counts as no token chosen.
			if("Select Certificate".equals(usbCombo.getValue())) {
				usbtokenComboHbox.getStyleClass().remove("red-focused-Vbox-White");
				usbtokenComboHbox.getStyleClass().add("red-focused-Vbox");
				flag = false;
			}else{
				usbtokenComboHbox.getStyleClass().add("red-focused-Vbox-White");
			}
		}
		if(pfxtype.isSelected()) {
			passkey.getStyleClass().remove("red-focused-class");
			// Empty key file text means browse has not picked a file.
			if (keyFile.getText().length() == 0) {
				keyFileHbox.getStyleClass().remove("red-focused-Vbox-White");
				keyFileHbox.getStyleClass().add("red-focused-Vbox");
				flag = false;
			} else {
				keyFileHbox.getStyleClass().add("red-focused-Vbox-White");
			}
			// The passkey is required only for PFX; on the USB path it is passed to usbSignXml but
			// not checked here.
			if (passkey.getText().length() == 0) {
				passkey.getStyleClass().add("red-focused-class");
				flag = false;
			} else {
				passkey.getStyleClass().remove("red-focused-class");
			}
		}
		//****  validate component of usb and pfx file ended
		return flag;
	}
	/**
	 * To validate user id field
	 * @return flag
	 */
	public boolean validateUserId() {
		// The check uses the trimmed length; for example, "ABCDE123" (8 characters) gets the
		// invalid message, and an empty field gets the enter message.
		boolean flag = true;
		errorText.setText("");
		if (userId.getText().trim().length() == 0) {
			userId.getStyleClass().add("red-focused-class");
			flag = false;
			errorText.setText("Please enter the User ID.");
		} else if (userId.getText().trim().length() < 10) {
			userId.getStyleClass().add("red-focused-class");
			flag = false;
			errorText.setText("Invalid User ID. Please retry.");
		} else {
			userId.getStyleClass().remove("red-focused-class");
		}
		return flag;
	}
	/**
	 * To validate password field
	 * @return flag
	 */
	public boolean validatePassword() {
		// Accepts 8 to 14 characters, with the upper bound set by the text listener; "  abcdefg "
		// trims to 7 and is rejected.
		boolean flag = true;
		errorText.setText("");
		if (password.getText().trim().length() == 0) {
			password.getStyleClass().add("red-focused-class");
			flag = false;
			errorText.setText("Please enter a Password.");
		} else if (password.getText().trim().length() < 8) {
			password.getStyleClass().add("red-focused-class");
			flag = false;
			errorText.setText("Invalid Password. Please retry.");
		} else {
			password.getStyleClass().remove("red-focused-class");
		}
		return flag;
	}
	/**
	 * To validate DOB field
	 * @return flag
	 */
	public boolean validateDob() {
		boolean flag = true;
		errorText.setText("");
		if (dob.getText().trim().length() == 0) {
			dob.getStyleClass().add("red-focused-class");
			flag = false;
			errorText.setText("Please enter a Date of Birth/Incorporation");
		}else {
			try {
				// A non-lenient copy rejects dates like "31/02/2020" instead of rolling them into
				// March, and leaves the shared static format unchanged.
				SimpleDateFormat strictFormat = (SimpleDateFormat) DD_MM_YY_DATE_FORMAT.clone();
				strictFormat.setLenient(false);
				strictFormat.parse(dob.getText());
				dob.getStyleClass().remove("red-focused-class");
			} catch (Exception e) {
				dob.getStyleClass().add("red-focused-class");
				flag = false;
				errorText.setText("Incorrect Date of Birth/Incorporation. Please retry");
			}
		}
		return flag;
	}
	/**
	 * To validate parameters
	 * @return flag
	 */
	public boolean validateParam() {
		// Short-circuit && stops at the first failure. Each validator clears errorText before
		// setting its own message, so only the first problem's message is shown; validateDscFlag
		// sets outlines but no text.
		boolean flag = true;
		flag = flag && validateUserId();
		flag = flag && validatePassword();
		flag = flag && validateDob();
		flag = flag && validateDscFlag();
		return flag;
	}
	public Text getErrorText() {
		return errorText;
	}
	public void setErrorText(String errorText) {
		this.errorText.setText(errorText);
	}
	
	public void setProgress(double prog) {
		progress.setProgress(prog);
	}
	public Button getSubmit(){
		return submit;
	}
	/**
	 * initSubmitDialog already shows the stage; the user id is then replaced with the form's PAN,
	 * and show is called again on the already showing stage.
	 */
	public static void openSubmitDialog() {
		initSubmitDialog();
		Form.getForm().getFormDtl().setUserID(RefHolders.form.getPan());
		AppLogger.logger.info("Form.getForm().getFormDtl() {}" + Form.getForm().getFormDtl().getUserID());
		((SubmitFormController)submitcontroller).dialogStage.show();
	}
	/** GETTER - SETTERS */
	public TextField getDob() {
		return dob;
	}
	/**
	 * Replacing the field does not move the listeners that addKeyEvent attached to the previous
	 * TextField.
	 */
	public void setDob(TextField dob) {
		this.dob = dob;
	}
	public Text getItr() {
		return itr;
	}
	public void setItr(Text itr) {
		this.itr = itr;
	}
	public Text getAsstYear() {
		return asstYear;
	}
	public void setAsstYear(Text asstYear) {
		this.asstYear = asstYear;
	}
	public Text getUserPan() {
		return userPan;
	}
	public void setUserPan(Text userPan) {
		this.userPan = userPan;
	}
	public Text getVerifPan() {
		return verifPan;
	}
	public void setVerifPan(Text verifPan) {
		this.verifPan = verifPan;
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
	
}

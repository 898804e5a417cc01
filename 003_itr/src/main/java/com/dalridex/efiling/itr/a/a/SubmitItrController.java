/*
 * Drives the dialog that submits a prepared return. It reads the PANs and date of birth from the
 * XML held in AppContext.tempFile, fills the form, and shows or hides the 44AB and 92E rows by
 * form type and assessment year. On submit it checks connectivity and runs the field validators in
 * order. When a DSC is chosen, it trial-signs the pending file and then signs it into
 * AppContext.workFile. It then copies the form values into the shared SubmitTask.request and
 * starts a SubmitTask on a new thread. State passes through static fields of SubmitTask and
 * AppContext, so the task reads what this controller wrote just before it started.
 */
package com.dalridex.efiling.itr.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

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

import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.util.XmlDocumentUtil;
import com.dalridex.efiling.itr.dialog.controllers.BaseDialogController;
import com.dalridex.efiling.itr.dialog.controllers.CommonDialog;
import com.dalridex.efiling.itr.dialog.controllers.DobTextListener;
import com.dalridex.efiling.itr.dialog.controllers.FileChooserHelper;
import com.dalridex.efiling.itr.dialog.controllers.PasswordTextListener;
import com.dalridex.efiling.itr.dialog.controllers.UserIdFocusListener;
import com.dalridex.efiling.itr.dialog.controllers.UserIdTextListener;
import com.dalridex.efiling.itr.exception.ErrorCodeException;
import com.dalridex.efiling.itr.signing.KeyStoreSigner;
import com.dalridex.efiling.itr.signing.SignerInput;
import com.dalridex.efiling.itr.signing.WindowsKeyStore;
import com.dalridex.efiling.itr.signing.XmlSigner;
import com.dalridex.efiling.itr.webservice.request.SubmitITRRequest;
import com.dalridex.efiling.itr.webservice.soap.SoapHelper;
import com.dalridex.efiling.itr.webservice.soap.SubmitTask;

public class SubmitItrController extends BaseDialogController implements Initializable {

	/**
	 * Shared pattern for the date of birth. validateDob clones it before calling
	 * setLenient(false), so the shared instance keeps its own settings.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"dd/MM/yyyy");

	@FXML
	TextField userId;
	@FXML
	TextField password;
	@FXML
	TextField dob;
	@FXML
	Text itr;
	@FXML
	Text asstYear;
	@FXML
	Text userPan;
	@FXML
	Text verifPan;
	@FXML
	ToggleGroup radioGroup;
	@FXML
	Button selectCerFile;
	/**
	 * Holds the DSC password for both kinds, passed with either the PFX file or the token alias.
	 * validateDscType requires it to be non-empty only for PFX.
	 */
	@FXML
	TextField passkey;
	@FXML
	Label label1;
	@FXML
	Label lavel2;
	@FXML
	HBox radioHbox;
	@FXML
	RadioButton radioYes;
	@FXML
	RadioButton radioNo;
	@FXML
	HBox keyFileHbox;
	@FXML
	GridPane gridpane2;
	@FXML
	Text errorText;
	@FXML
	ProgressBar progress;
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
	/**
	 * Filled with Windows key store aliases by initUsbTokens. Its selected value is the alias used
	 * to load and sign with a token.
	 */
	@FXML
	ComboBox<String> usbCombo;
	@FXML
	RadioButton pfxtype;
	@FXML
	RadioButton usbToken;
	@FXML // fx:id="sec92eHBox"
	HBox sec92eHBox; // Value injected by FXMLLoader
	@FXML // fx:id="sec92e"
	CheckBox sec92e; // Value injected by FXMLLoader
	@FXML // fx:id="sec92eCheckHBox"
	HBox sec92eCheckHBox; // Value injected by FXMLLoader
	/**
	 * Shows the name of the file picked in browse. validateDscType treats empty text as no PFX
	 * chosen.
	 */
	@FXML
	Text keyFile;

	/**
	 * Copied from AppContext in initialize and read by the visibility, validation and
	 * fillSubmitInfo code. The checks compare exact strings such as ITR-3.
	 */
	String itrType = null;
	String assessmentYear = null;

	@Override
	public void initialize(URL location, ResourceBundle resources) {

		// Steps run in this order because enableSec44AB and enableSec92E read itrType and
		// assessmentYear, which are set just above. Any exception, such as a null form type
		// reaching equals, skips the remaining steps and shows the retry message instead.
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("initialize submit itr starts");
		try {
			long startInit = System.currentTimeMillis();
			// Loads the XML so that the argument-free XmlDocumentUtil getters below read from it.
			// generateSignatureFile later reads the PANs through the same getters.
			XmlDocumentUtil.loadDocument(com.dalridex.efiling.itr.common.state.AppContext.tempFile);
			String panId = XmlDocumentUtil.getVerificationPAN();
					String dobString = XmlDocumentUtil.getDOB();
			String userPanId = XmlDocumentUtil.getPAN();
			long stopInit = System.currentTimeMillis();
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to get the document "+(stopInit-startInit));
			long startSet = System.currentTimeMillis();
			itrType = com.dalridex.efiling.itr.common.state.AppContext.formType;
			assessmentYear = com.dalridex.efiling.itr.common.state.AppContext.assessmentYear;
			// The login user ID starts as the return's PAN and the user may edit it. userPan keeps
			// the value that fillSubmitInfo sends as the PAN.
			userId.setText(userPanId);
			userPan.setText(userPanId);
			asstYear.setText(assessmentYear);
			this.dob.setText(dobString);
			itr.setText(itrType);
			verifPan.setText(panId);
			long stopSet = System.currentTimeMillis();
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to set the parameters"+(stopSet-startSet));
			
			long startEnable = System.currentTimeMillis();
			enableSec44AB();
			long stopEnable = System.currentTimeMillis();
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to enableSec44AB "+(stopEnable-startEnable));
			
			enableSec92E();

			long startEvent = System.currentTimeMillis();
			addListeners();
			long stopEvent = System.currentTimeMillis();
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to addKeyEvent "+(stopEvent-startEvent));

			long startHide = System.currentTimeMillis();
			// Every DSC row starts disabled; the radio and type handlers enable them later.
			hideDscRelated();
			long stopHide = System.currentTimeMillis();
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to hideDscRelated "+(stopHide-startHide));

			long startInitUsbTokens = System.currentTimeMillis();
			initUsbTokens();
			long stopInitUsbTokens = System.currentTimeMillis();
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to initUsbTokens "+(stopInitUsbTokens-startInitUsbTokens));

		} catch (Exception e) {
			com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,"initialize error ", e);
			MessageDialogs.showMessage("Error in submit,Please click submit again. ");
		}
	}

	private void initUsbTokens() {
		long start =  System.currentTimeMillis();
		try {
			// If the key store lookup throws, the error is only logged and the dialog opens with
			// an empty token list.
			usbCombo.getItems().addAll(WindowsKeyStore.getKeyStoreAliases());
			usbCombo.getSelectionModel().selectFirst();
		} catch (Exception e) {
			com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,e.getLocalizedMessage(), e);
		}
		long end =  System.currentTimeMillis();
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to initialize usb tokens"+(end-start));
	}

	private void addListeners() {
		// Each call attaches new listener instances to the four login fields, which is why
		// initialize calls this only once.
		userId.focusedProperty().addListener(new UserIdFocusListener(userId));
		userId.textProperty().addListener(new UserIdTextListener(userId));
		password.textProperty().addListener(new PasswordTextListener(password));
		dob.textProperty().addListener(new DobTextListener(dob));

	}

	@FXML
	public void hideDscTypeLabel() {
		dscTypeLabel.setDisable(true);
		dscTypeHbox.setDisable(true);
		disableUsbAndPfxBoxes();
		resetErrorStyles();
	}

	@FXML
	public void showDscTypeLabel() {
		dscTypeLabel.setDisable(false);
		dscTypeHbox.setDisable(false);
		disableUsbAndPfxBoxes();
		resetErrorStyles();
	}

	/**
	 * Shared by both type-row handlers; it disables the token label and combo plus the four PFX
	 * rows.
	 */
	public void disableUsbAndPfxBoxes() {
		usbtokenLabelHbox.setDisable(true);
		usbtokenComboHbox.setDisable(true);
		pfxHbox.setDisable(true);
		keyFileHbox.setDisable(true);
		keyHbox.setDisable(true);
		key2Hbox.setDisable(true);
	}

	/**
	 * Disables the same rows as hideDscTypeLabel but does not reset styles; initialize uses it to
	 * start with every DSC row off.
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

	@FXML
	public void showPfxLabel() {
		usbtokenLabelHbox.setDisable(true);
		usbtokenComboHbox.setDisable(true);
		keyFileHbox.setDisable(false);
		key2Hbox.setDisable(false);
		pfxHbox.setDisable(false);
		keyHbox.setDisable(false);
		resetErrorStyles();
	}

	@FXML
	public void showUsbLabel() {
		usbtokenLabelHbox.setDisable(false);
		usbtokenComboHbox.setDisable(false);
		keyFileHbox.setDisable(true);
		key2Hbox.setDisable(true);
		pfxHbox.setDisable(true);
		keyHbox.setDisable(true);
		resetErrorStyles();
	}

	@FXML
	public void dscMandatory() {
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("dscMandatory starts::" + itrType);
		if (((sec44AB.isSelected()) && !((itrType.equalsIgnoreCase("ITR-5"))
				|| (itrType.equalsIgnoreCase("ITR-7"))))
				|| (itrType.equalsIgnoreCase("ITR-6"))) {
			radioYes.setSelected(true);
			radioYes.setDisable(true);
			radioNo.setDisable(true);
			// Both type radios are cleared and showDscTypeLabel disables the USB and PFX rows, so
			// the user must pick a DSC type again.
			pfxtype.setSelected(false);
			usbToken.setSelected(false);
			showDscTypeLabel();
		} else {
			radioYes.setDisable(false);
			radioNo.setDisable(false);
		}
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("dscMandatory ends");

	}

	/**
	 * Hides the 44AB rows for ITR-1, ITR-2, ITR-2A and ITR-4S in any year, for ITR-3 in 2016-17
	 * and for ITR-4 in 2017-18. For example, ITR-3 in 2017-18 shows them.
	 */
	private void enableSec44AB() {
		if (((itrType.equals("ITR-1")) || (itrType.equals("ITR-2")) || (itrType.equals("ITR-2A"))
				|| (itrType.equals("ITR-4S"))) || ((assessmentYear.equals("2016-17")) && (itrType.equals("ITR-3")))
				|| ((assessmentYear.equals("2017-18")) && (itrType.equals("ITR-4")))) {
			sec44ABHbox.setVisible(false);
			sec44ABcheckHbox.setVisible(false);
		} else {
			sec44ABHbox.setVisible(true);
			sec44ABcheckHbox.setVisible(true);
		}
	}

	private void enableSec92E() {
		//Sec 92E checkbox should be provision for below conditions.
//		 Assessment Year	 ITR Form
//				       AY2017-18	 ITR -3
//				       AY2017-18	 ITR -5
//				       AY2017-18	 ITR -6
//				       AY2017-18	 ITR -7
//				       AY2018-19	 ITR -3
//				       AY2018-19	 ITR -5
//				       AY2018-19	 ITR -6
//				       AY2018-19	 ITR -7
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("Enabling 92E for AY2017-18 and ITR 3,5,6 and 7");

		// Year and form must both match; for example, ITR-5 in 2016-17 and ITR-4 in 2018-19 both
		// hide the rows.
		if ((assessmentYear.equals("2017-18") || assessmentYear.equals("2018-19")) &&
				(itrType.equals("ITR-3")||itrType.equals("ITR-5")||itrType.equals("ITR-6")||itrType.equals("ITR-7"))) {
			sec92eHBox.setVisible(true);
			sec92eCheckHBox.setVisible(true);
		} else {
			sec92eHBox.setVisible(false);
			sec92eCheckHBox.setVisible(false);
		}

	}


	@FXML
	public void browse() {
		SubmitTask.outputFile = FileChooserHelper
				.chooseFile(false, ".pfx,.p12", null);
		if (SubmitTask.outputFile != null)
			keyFile.setText(SubmitTask.outputFile.getName());
	}

	@FXML
	public void submit() {
		if (SoapHelper.isConnectionAvailable()) {
			try {
				if (validateAll()) {
					errorText.setText("");
					SubmitTask task = new SubmitTask();
					// This field is static, so it holds the controller of the most recent submit.
					SubmitTask.controller = this;
					SubmitTask.pendingFile = com.dalridex.efiling.itr.common.state.AppContext.tempFile;

					if (validateDscKey()) {
						progress.setVisible(true);
						// A progress of -1 makes the JavaFX bar indeterminate while signing and
						// submission run.
						progress.setProgress(-1);

						if (radioYes.isSelected()) {
							// signature file
							generateSignatureFile();
						}

						// fill submit info
						fillSubmitInfo();

						// start async task for submission
						submit.setDisable(true);
						// The submit button is already disabled when the task starts and stays
						// disabled after this method returns.
						new Thread(task).start();
					}
				}
			} catch (ErrorCodeException e) {
				com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,"Dsc error ", e);
				MessageDialogs.showTitledMessage("Error","Please upload a valid DSC file.");
				progress.setVisible(false);
				progress.setProgress(1);
			} catch (Exception e) {
				com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,"submit error ", e);
				MessageDialogs.showMessage("Error in submit,Please click submit again. ");
				progress.setVisible(false);
				progress.setProgress(1);
			}
		} else {
			com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,"submit error : Failed to connect");
			MessageDialogs.showMessage("Please check your Internet connectivity ");
			progress.setVisible(false);
			progress.setProgress(1);
		}
	}

	/**
	 * Signs AppContext.tempFile with either the token alias chosen in usbCombo or the PFX file
	 * from browse, both using passkey. It then points AppContext.workFile at the output path that
	 * XmlSigner returns. Exceptions are logged and rethrown so that submit's handlers show the DSC
	 * dialog.
	 */
	public void generateSignatureFile() throws ErrorCodeException {
		try {
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("GenerateSignatureFile starts");
			// The signer input carries the return PAN and the verification PAN read from the
			// loaded XML.
			SignerInput signatureRequest = new SignerInput(
					XmlDocumentUtil.getPAN(), XmlDocumentUtil.getVerificationPAN(),
					"xml", null);
			String signedXmlOutputFile = null;
			if (usbToken.isSelected()) {
				String certAlias = (String) usbCombo.getValue();
				signedXmlOutputFile = XmlSigner.signXmlWithUsbToken(com.dalridex.efiling.itr.common.state.AppContext.tempFile, certAlias,
						passkey.getText(), signatureRequest);
			} else {
				signedXmlOutputFile = XmlSigner.signXmlWithPfxFile(com.dalridex.efiling.itr.common.state.AppContext.tempFile,
						new File(SubmitTask.outputFile
						.getAbsolutePath()), passkey.getText(), signatureRequest);
			}

			com.dalridex.efiling.itr.logging.AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);
			com.dalridex.efiling.itr.common.state.AppContext.workFile = new File(signedXmlOutputFile);
			com.dalridex.efiling.itr.logging.AppLogger.logger.info("generateSignatureFile ends");
		} catch (Exception e) {
			com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,e.getLocalizedMessage(), e);
			throw e;
		}

	}

	/**
	 * Writes into the static SubmitTask.request that the task sends. Each radio or checkbox
	 * becomes Y or N, so an unticked 44AB or 92E box sends N. The PAN comes from userPan, not from
	 * the editable user ID.
	 */
	public void fillSubmitInfo() {
		SubmitITRRequest xmlVerificationRequest = SubmitTask.request;
		xmlVerificationRequest.getFormInfo().setItr(itrType);
		xmlVerificationRequest.getFormInfo().setAsstYear(assessmentYear);
		xmlVerificationRequest.getLoginInfo().setDob(dob.getText());
		xmlVerificationRequest.setPan(userPan.getText());
		if (radioYes.isSelected())
			xmlVerificationRequest.setDscFlag("Y");
		else
			xmlVerificationRequest.setDscFlag("N");

		if (sec44AB.isSelected())
			xmlVerificationRequest.setSection44AB("Y");
		else
			xmlVerificationRequest.setSection44AB("N");

		if(sec92e.isSelected())
			xmlVerificationRequest.setSec92EFlag("Y");
		else
			xmlVerificationRequest.setSec92EFlag("N");

		xmlVerificationRequest.setVerifPan(verifPan.getText());
	}

	/**
	 * Runs the real signing as a trial. With Yes selected it loads the token or opens the PFX and
	 * signs the pending file, and only whether that throws matters. Any failure, whether a wrong
	 * password, missing file or bad alias, shows the password message and returns false. With No
	 * selected it returns true without checks.
	 */
	public boolean validateDscKey() {
		boolean result = true;
		try {
			if (radioYes.isSelected()) {
				KeyStoreSigner signer = new KeyStoreSigner();

				if (usbToken.isSelected()) {
					com.dalridex.efiling.itr.logging.AppLogger.logger.info("usb token selected");
					String certAlias = (String) usbCombo.getValue();
					signer.loadUsbToken(WindowsKeyStore.keyStore, certAlias);
					// try-with-resources closes the streams even when signing throws.
					try (FileInputStream in = new FileInputStream(SubmitTask.pendingFile)) {
						signer.signStream(in);
					}
				} else {
					com.dalridex.efiling.itr.logging.AppLogger.logger.info("pfx file selected");
					try (FileInputStream in = new FileInputStream(SubmitTask.pendingFile);
							FileInputStream key = new FileInputStream(SubmitTask.outputFile)) {
						signer.signWithPfxStreams(in, key, passkey.getText());
					}
				}
			}
		} catch (Exception e) {
			errorText.setText("Please enter valid DSC password");
			com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE,"validateDSCKey error: ", e);
			result = false;
		}
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("validateDSCKey ends with flag: " + result);
		return result;
	}

	@FXML
	public void newUser() {
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("newUser starts");
		com.dalridex.efiling.itr.common.state.AppContext.hostServices
				.showDocument("https://incometaxindiaefiling.gov.in/e-Filing/Registration/RegistrationHome.html");
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("newUser ends");
	}

	@FXML
	public void hideLabel() {
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("hideLabel starts");
		radioHbox.getStyleClass().add("red-focused-Vbox-White");
		keyFileHbox.getStyleClass().remove("red-focused-Vbox");
		passkey.getStyleClass().remove("red-focused-class");
	}

	@FXML
	public void cancel() {
		com.dalridex.efiling.itr.logging.AppLogger.logger.info("cancel caled");
		dialogStage.hide();
	}

	/**
	 * Styles are reset first because the branches below add classes without removing the white
	 * one. No answer fails. Yes defers to validateDscType. No for ITR-6 only shows a message and
	 * leaves the result unchanged.
	 */
	public boolean validateRadio() {
		boolean result = true;
		resetErrorStyles();
		if (!radioYes.isSelected() && !radioNo.isSelected()) {
			radioHbox.getStyleClass().remove("red-focused-Vbox-White");
			radioHbox.getStyleClass().add("red-focused-Vbox");
			result = false;
		} else if (radioYes.isSelected()) {
			result = validateDscType();
		} else if (radioNo.isSelected()) {
			if (com.dalridex.efiling.itr.common.state.AppContext.formType.equals("ITR-6")) {
				MessageDialogs.showMessage("DSC is mandatory for ITR 6. Please provide DSC details");
			}
		}

		// Runs after the branches above and can turn a pass into a failure. A user ID whose fourth
		// letter is C, such as AAACA1234A, fails without Yes unless the form is ITR-5. Trimming
		// and upper-casing first let lower-case input match as well.
		String pan = userId.getText();
		if (pan != null && pan.trim().toUpperCase()
				.matches("[A-Za-z]{3}[Cc]{1}[A-Za-z]{1}[0-9]{4}[A-Za-z]{1}$")) {
			if(!radioYes.isSelected() && !itrType.equalsIgnoreCase("ITR-5")) {
				radioHbox.getStyleClass().remove("red-focused-Vbox-White");
				radioHbox.getStyleClass().add("red-focused-Vbox");
				result = false;
			}
		}
    
		return result;
	}

	/**
	 * Returns the five DSC-related boxes to the white style and removes the red mark from passkey.
	 * It is called before each validation pass and on every DSC mode switch.
	 */
	public void resetErrorStyles() {
		resetBoxStyle(usbtokenComboHbox);
		resetBoxStyle(keyFileHbox);
		resetBoxStyle(key2Hbox);
		resetBoxStyle(dscTypeHbox);
		resetBoxStyle(radioHbox);
		passkey.getStyleClass().remove("red-focused-class");
	}

	/**
	 * Passes the box's own class list to removeAll, which targets every class it holds, and then
	 * adds the white class.
	 */
	public void resetBoxStyle(HBox box) {
		ObservableList<String> commonStyles = box.getStyleClass();
		box.getStyleClass().removeAll(commonStyles);
		box.getStyleClass().add("red-focused-Vbox-White");
	}

	/**
	 * Every check runs without stopping at the first failure, so all faulty rows are marked at
	 * once. For example, PFX with no file and an empty passkey marks keyFileHbox and passkey and
	 * returns false. USB left on the placeholder Select Certificate marks the combo row.
	 */
	public boolean validateDscType() {
		boolean result = true;
		if (!pfxtype.isSelected() && !usbToken.isSelected()) {
			result = false;
			dscTypeHbox.getStyleClass().remove("red-focused-Vbox-White");
			dscTypeHbox.getStyleClass().add("red-focused-Vbox");

		} else {
			dscTypeHbox.getStyleClass().add("red-focused-Vbox-White");
		}
		if (usbToken.isSelected()) {
			if ("Select Certificate".equals(usbCombo.getValue())) {
				usbtokenComboHbox.getStyleClass().remove("red-focused-Vbox-White");
				usbtokenComboHbox.getStyleClass().add("red-focused-Vbox");
				result = false;
			} else {
				usbtokenComboHbox.getStyleClass().add("red-focused-Vbox-White");
			}
		}
		if (pfxtype.isSelected()) {
			passkey.getStyleClass().remove("red-focused-class");
			if (keyFile.getText().length() == 0) {
				keyFileHbox.getStyleClass().remove("red-focused-Vbox-White");
				keyFileHbox.getStyleClass().add("red-focused-Vbox");
				result = false;
			} else {
				keyFileHbox.getStyleClass().add("red-focused-Vbox-White");
			}

			if (passkey.getText().length() == 0) {
				passkey.getStyleClass().add("red-focused-class");
				result = false;
			} else {
				passkey.getStyleClass().remove("red-focused-class");
			}
		}
		return result;
	}

	/**
	 * The trimmed length decides the result: blank gives the enter message, 1 to 9 characters such
	 * as ABCDE1234 give the invalid message, and 10 or more pass. errorText is cleared first so
	 * that only this check's message remains.
	 */
	public boolean validateUserId() {
		boolean result = true;
		errorText.setText("");
		if (userId.getText().trim().length() == 0) {
			userId.getStyleClass().add("red-focused-class");
			result = false;
			errorText.setText("Please enter the User ID.");
		} else if (userId.getText().trim().length() < 10) {
			userId.getStyleClass().add("red-focused-class");
			result = false;
			errorText.setText("Invalid User ID. Please retry.");
		} else {
			userId.getStyleClass().remove("red-focused-class");
		}
		// Stores the upper-cased raw text in AppContext.lastMessage whether or not the check
		// passed.
		com.dalridex.efiling.itr.common.state.AppContext.lastMessage = userId.getText().toUpperCase();

		return result;
	}

	/**
	 * Same pattern as validateUserId with a minimum of 8 trimmed characters, so a 7-character
	 * password gets the invalid message.
	 */
	public boolean validatePassword() {
		boolean result = true;
		errorText.setText("");
		if (password.getText().trim().length() == 0) {
			password.getStyleClass().add("red-focused-class");
			result = false;
			errorText.setText("Please enter a Password.");
		} else if (password.getText().trim().length() < 8) {
			password.getStyleClass().add("red-focused-class");
			result = false;
			errorText.setText("Invalid Password. Please retry.");
		} else {
			password.getStyleClass().remove("red-focused-class");
		}
		return result;
	}

	/**
	 * Strict parse of dd/MM/yyyy. Disabling leniency makes 31/02/2000 fail instead of rolling into
	 * March. The ParsePosition check rejects trailing text: for 01/01/2000x parsing stops at index
	 * 10 of 11.
	 */
	public boolean validateDob() {
		boolean result = true;
		errorText.setText("");
		if (dob.getText().trim().length() == 0) {
			dob.getStyleClass().add("red-focused-class");
			result = false;
			errorText.setText("Please enter a Date of Birth/Incorporation");
		} else {
			try {
				SimpleDateFormat strictFormat = (SimpleDateFormat) DATE_FORMAT.clone();
				strictFormat.setLenient(false);
				ParsePosition pos = new ParsePosition(0);
				if (strictFormat.parse(dob.getText(), pos) == null || pos.getIndex() != dob.getText().length())
					throw new IllegalArgumentException();
				dob.getStyleClass().remove("red-focused-class");
			} catch (Exception e) {
				dob.getStyleClass().add("red-focused-class");
				result = false;
				errorText
						.setText("Incorrect Date of Birth/Incorporation. Please retry");
			}
		}
		return result;
	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure, so errorText shows that
	 * check's message. validateRadio runs only once all three login fields pass.
	 */
	public boolean validateAll() {

		boolean result = true;
		if (result) {
			result = validateUserId();
		}
		if (result) {
			result = validatePassword();
		}
		if (result) {
			result = validateDob();
		}
		if (result) {
			result = validateRadio();
		}

		return result;
	}
   
	/**
	 * Exposes the error text node to callers that hold this controller.
	 */
	public Text getErrorText() {
		return errorText;
	}

	public void setErrorText(String text) {
		this.errorText.setText(text);
	}

	/**
	 * Takes a JavaFX progress value from 0 to 1, or -1 for indeterminate as submit uses.
	 */
	public void setProgress(double value) {
		progress.setProgress(value);
	}

	/**
	 * Returns the submit button, which submit leaves disabled once it has started the task.
	 */
	public Button getSubmit() {
		return submit;
	}

	/**
	 * Builds the dialog from SubmitITR.fxml, then calls dscMandatory so forms that need a DSC open
	 * with Yes locked. It then sets the stage that cancel hides and shows the dialog. dscMandatory
	 * reads itrType, which initialize sets.
	 */
	public static void showSubmitItr() {
		SubmitItrController instance;
		CommonDialog dialog = new CommonDialog(true, "Submit ITR",
				SubmitItrController.class
						.getResource("/com/dalridex/efiling/itr/dialog/controllers/SubmitITR.fxml"));
		dialog.sizeToScene();
		instance = (SubmitItrController) dialog.getController();
		instance.dscMandatory();
		instance.setDialogStage(dialog);
		dialog.show();
	}

	
	/**
	 * These setters replace the injected control references. The handlers above read the fields
	 * directly, so they use any replaced control from then on.
	 */
	public TextField getDob() {
		return dob;
	}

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
	/**
	 * Same for the login fields, but listeners added in initialize stay attached to the old
	 * controls.
	 */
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

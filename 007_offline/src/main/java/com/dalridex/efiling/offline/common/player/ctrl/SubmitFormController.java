/*
 * Drives the "Submit Form" dialog, which signs the form XML with a digital signature key and
 * starts the upload on a background thread. The key comes either from a USB token keystore alias
 * or from a PFX file with its password. showDialog builds one shared dialog through createDialog
 * and keeps its controller in the static instance field, and initialize copies form data from
 * AppContext into the labels and the shared form details. On submit, the code checks connectivity
 * and runs the validateForm checks. It then points SubmitTask's static fields at this controller
 * and the XML file, validates the key, signs the file and starts SubmitTask. Errors are message
 * keys that setErrorText resolves and shows both inline and in a dialog.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.app.context.AppContext;
import com.dalridex.efiling.offline.common.dialog.MessageDialog;
import com.dalridex.efiling.offline.common.dialog.fxml.FxmlDialog;
import com.dalridex.efiling.offline.common.dsc.util.ConfigUtil;
import com.dalridex.efiling.offline.common.dsc.util.DscKeyValidator;
import com.dalridex.efiling.offline.common.dsc.util.DscSignUtil;
import com.dalridex.efiling.offline.common.digitalsignature.KeyStoreUtil;
import com.dalridex.efiling.offline.common.dsc.util.UsbTokenUtil;
import com.dalridex.efiling.offline.common.logging.util.AppLogger;
import com.dalridex.efiling.offline.common.util.FileChooserUtil;
import com.dalridex.efiling.offline.common.webservice.client.ConnectivityCheck;
import com.dalridex.efiling.offline.common.webservice.client.SubmitTask;
import com.dalridex.efiling.offline.javafx.ui.components.ValPasswordField;
import com.dalridex.efiling.offline.javafx.ui.components.ValRadioButton;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextField;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;

public class SubmitFormController  implements Initializable  {
	/**
	 * The FxmlDialog that createDialog attaches after loading; cancel hides it and showDialog
	 * shows it.
	 */
	protected Stage stage;

    @FXML
    Label formName;
    @FXML
    Label asstYear;
    @FXML
    Label userPan;
    /**
     * pfxtype and usbToken choose where the signing key comes from; validateDscType rejects the
     * form when neither is selected.
     */
    @FXML
    public ValRadioButton pfxtype;
    @FXML
    public ValRadioButton usbToken;
    /**
     * pcitType and cpcType select where the form is submitted to; validateSubmitTo requires at
     * least one of them.
     */
    @FXML
    public ValRadioButton pcitType;
    @FXML
    public ValRadioButton cpcType;
    /**
     * Holds the token keystore aliases; the selected value is the alias used for both validation
     * and signing.
     */
    @FXML
    ComboBox<String> usbCombo;
    @FXML
    Text keyFile;
    @FXML
    Text errorText;
    @FXML
    ProgressBar progress;
    @FXML
    private Button submit;
    @FXML
    HBox usbtokenComboHbox;
    @FXML
    HBox keyFileHbox;
    /**
     * PFX password, disabled and cleared while the USB token option is active.
     */
    @FXML
    ValPasswordField passkey;
    @FXML
    ValTextField userID;
    @FXML
    ValTextField dscPan;
    /**
     * The shared controller, created on the first showDialog and cleared by cancel so that the
     * next call builds a fresh dialog.
     */
    static SubmitFormController instance;

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must not be used by two threads
     * at once.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public void initialize(URL location, ResourceBundle resources) {
        AppLogger.logger.info("tpr initialize");
		// Token aliases load first; initUsbTokens swallows its own failures so the labels are
		// still filled.
		initUsbTokens();
        formName.setText(AppContext.formInfo.getFormName());
        asstYear.setText(AppContext.formInfo.getAsstYear());
        userPan.setText(AppContext.formInfo.getPan());
        userID.setText(AppContext.formInfo.getPan());
        dscPan.setText(AppContext.formInfo.getVerPan());
        // validateUserId and validateDscPan later read these form details rather than the text
        // fields.
        Form.getForm().getFormDtl().setUserID(AppContext.formInfo.getPan());
        Form.getForm().getFormDtl().setDscPan(AppContext.formInfo.getVerPan());


    }

    private void initUsbTokens() {
        long start = System.currentTimeMillis();
        try {
            usbCombo.getItems().addAll(
                    UsbTokenUtil.getKeyStoreAliases());
            // If the aliases start with the literal "Select Certificate", validateDscType rejects
            // that entry until the user picks another one.
            usbCombo.getSelectionModel().selectFirst();
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        long endTime = System.currentTimeMillis();
        AppLogger.logger.info("Time taken to initialize usb tokens" + (endTime - start));
    }

    public static void showDialog() {
        if (instance == null) {
            createDialog();
        }
        // The user ID is reset from the PAN each time the dialog is shown, overwriting any earlier
        // value in the form details.
        Form.getForm().getFormDtl().setUserID(AppContext.formInfo.getPan());
        AppLogger.logger.info("Form.getForm().getFormDtl() {}"+ Form.getForm().getFormDtl().getUserID());
        instance.stage.show();
    }

    public static void createDialog() {
        FxmlDialog dialog = new FxmlDialog(true,
                "Submit Form",
                SubmitFormController.class.
                        getResource("/com/dalridex/efiling/offline/common/dialog/ctrl/SubmitForm.fxml"));
        dialog.sizeToScene();
        // The cast only works if the FXML names this class as its controller.
        instance = (SubmitFormController) dialog.getController();
        instance.stage = dialog;
        instance.stage.setOnCloseRequest(new SubmitFormCloseHandler());
    }

    /**
     * Checks the chosen key against SubmitTask.xmlFile, which must already be set, then checks the
     * certificate PAN against the DSC PAN. Any exception shows an error and makes the method
     * return false.
     */
    public boolean validateDSCKey() {
        boolean flag = true;
        try {
            DscKeyValidator file = new DscKeyValidator();

            if (usbToken.isSelected()) {
                AppLogger.logger.info("usb token selected");
                String alias = usbCombo.getValue();
                file.loadTokenKey(UsbTokenUtil.keyStore, alias);
                try (FileInputStream xmlIn = new FileInputStream(SubmitTask.xmlFile)) {
                    file.validate(xmlIn);
                }
                X509Certificate cert = UsbTokenUtil.getX509Certificate(alias);
                // A PAN mismatch is expected to throw, which lands in the catch below.
                DscSignUtil.verifyPan(Form.getForm().getFormDtl().getDscPan(), cert);
            } else {
                AppLogger.logger.info("pfx file selected");
                try (FileInputStream xmlIn = new FileInputStream(SubmitTask.xmlFile);
                        FileInputStream pfxIn = new FileInputStream(SubmitTask.pfxFile)) {
                    file.validate(xmlIn,
                            pfxIn,
                            passkey.getText());
                }

                // The PFX keystore is opened again with the same password just to read the sender
                // certificate.
                X509Certificate cert = KeyStoreUtil.getSenderX509Cert(
                        KeyStoreUtil.getKeyStore(
                                SubmitTask.pfxFile,
                                passkey.getText()
                        ));
                DscSignUtil.verifyPan(Form.getForm().getFormDtl().getDscPan(), cert);
            }

        } catch (Exception ex) {
            // A message such as "error.x" is passed on as a key. A null message or any other text
            // falls back to the password message.
            if (ex.getMessage() != null && ex.getMessage().startsWith("error.")) {
                setErrorText(ex.getMessage());
            } else {
                setErrorText("Please enter valid DSC password.");
            }
            AppLogger.logger.log(Level.SEVERE, "validateDSCKey error: ", ex);
            flag = false;
        }
        AppLogger.logger.info("validateDSCKey ends with flag: " + flag);
        return flag;
    }

    @FXML
    public void newUser() {
        AppContext.hostServices.showDocument("https://incometaxindiaefiling.gov.in/e-Filing/Registration/RegistrationHome.html");
    }

    @FXML
    public void browse() {
        File inputFile = FileChooserUtil.chooseFile("pfx", "Open");
        // A cancelled chooser returns null, so the earlier selection is kept.
        if (inputFile != null) {
            keyFile.setText(inputFile.getName());
            // This static field is read later by validateDSCKey and generateSignatureFile.
            SubmitTask.pfxFile = inputFile;
        }
    }

    @FXML
    public void showPfxLabel() {
        usbtokenComboHbox.setDisable(true);
        keyFileHbox.setDisable(false);
        passkey.setDisable(false);
        passkey.setData(null);
        usbCombo.getSelectionModel().selectFirst();
    }

    @FXML
    public void showUsbLabel() {
        usbtokenComboHbox.setDisable(false);
        usbCombo.getSelectionModel().selectFirst();
        keyFileHbox.setDisable(true);
        passkey.setDisable(true);
        passkey.setData(null);
        // Only the displayed name is cleared and SubmitTask.pfxFile keeps the last file.
        // validateDscType checks this name, so switching back to PFX requires browsing again.
        keyFile.setText("");
    }

    // The argument is a message key resolved through the configuration properties
    public void setErrorText(String val) {
        String str = ConfigUtil.getConfigProperty(val);
        errorText.setText(str);
        MessageDialog.show(str);
    }

    public void setProgress(double val) {
        // ProgressBar treats a negative value as indeterminate and values from 0 to 1 as a
        // fraction.
        progress.setProgress(val);
    }

    @FXML
    public void submit() {
        AppLogger.logger.info("details {}" +Form.getForm().getFormDtl().toString());
        // When there is no connection, only a message is shown and nothing is validated or signed.
        if (ConnectivityCheck.isConnected()) {
            try {
                if (validateForm()) {
                    errorText.setText("");
                    SubmitTask submitTask = new SubmitTask();
                    // These statics must be set before validateDSCKey, which opens
                    // SubmitTask.xmlFile.
                    SubmitTask.controller = this;
                    SubmitTask.xmlFile = AppContext.xmlFile;
                    if (validateDSCKey()) {
                        progress.setVisible(true);
                        // indeterminate progress while the upload runs
                        progress.setProgress(-1.0);
                        // Signing runs on the calling thread before the upload thread starts, and
                        // sets AppContext.signedXmlFile. A signing exception reaches the catch
                        // below with the button still enabled.
                        generateSignatureFile();
                        // Disabling the button prevents a second submit while the upload is
                        // running.
                        submit.setDisable(true);
                        new Thread(submitTask).start();
                    }
                }
            } catch (Exception ex) {
                AppLogger.logger.log(Level.SEVERE, "submit error ", ex);
                if (ex.getMessage() != null && ex.getMessage().startsWith("error.")) {
                    setErrorText(ex.getMessage());
                }
                else{
                    MessageDialog.show("Error in submit,Please click submit again. ");
                }
            }
        } else {
            AppLogger.logger.log(Level.SEVERE, "submit error : Failed to connect");
            MessageDialog.show("Please check your Internet connectivity ");
        }
    }

    // Runs the checks in order and stops at the first failure
    public boolean validateForm() {
        boolean flag = true;
        errorText.setText("");
        // Example: if validatePassword fails, every later check is skipped, so only that one
        // message is shown.
        flag = flag ? validateUserId() : flag;
        flag = flag ? validatePassword() : flag;
        flag = flag ? validateDob() : flag;
        flag = flag ? validateDscPan() : flag;
        flag = flag ? validateDscType() : flag;
        flag = flag ? validateSubmitTo() : flag;
        return flag;
    }

    public boolean validateUserId() {
        String userId = Form.getForm().getFormDtl().getUserID();
        if (userId != null && userId.trim().length() != 0) {
            // Length is measured on the untrimmed value, so a 9-character ID such as "ABCDE1234"
            // fails while a blank one counts as missing.
            if (userId.length() < 10) {
                setErrorText("error.userid.invalid");
                return false;
            }
        } else {
            this.setErrorText("error.userid.required");
            return false;
        }
        return true;
    }

    public boolean validatePassword() {
        String password = Form.getForm().getFormDtl().getUserPassword();
        if (password == null || password.trim().length() == 0) {
            this.setErrorText("error.password.required");
            return false;
        } else if (password.trim().length() < 8) {
            this.setErrorText("error.password.invalid");
            return false;
        }

        return true;
    }

    public boolean validateDob() {
        if(Form.getForm().getFormDtl().getDob()  == null ) {
            this.setErrorText("error.dob.required");
            return false;
        }

        // The date is formatted and then parsed back; for example, 5 March 2020 gives
        // "05/03/2020", which is 10 characters and passes.
        String dob = DATE_FORMAT.format(Form.getForm().getFormDtl().getDob());
        if (dob.trim().length() < 10) {
            this.setErrorText("error.dob.invalid");
            return false;
        }
        try {
            DATE_FORMAT.parse(dob);
        } catch (Exception ex) {
            this.setErrorText("error.dob.invalid");
            return false;
        }
        return true;
    }

    public boolean validateDscPan() {
        String userId = Form.getForm().getFormDtl().getDscPan();
        if (userId == null || userId.trim().length() == 0) {
            this.setErrorText("error.dscpan.required");
            return false;
        } else if (userId.length() < 10) {
            this.setErrorText("error.dscpan.invalid");
            return false;
        }

        return true;
    }

    public boolean validateDscType() {
        if (pfxtype.isSelected()) {
            // The file name shown here is set only by browse.
            if (keyFile == null || keyFile.getText().length() == 0) {
                setErrorText("error.pfxfile.required");
                return false;
            }
            if (passkey == null || passkey.getText() == null ||
                    passkey.getText().length() == 0) {
                setErrorText("error.pfx.password.required");
                return false;
            }
        } else if (usbToken.isSelected()) {
            if ("Select Certificate".equals(usbCombo.getValue())) {
                setErrorText("error.usbtype.dsc.required");
                return false;
            }
        } else {
            setErrorText("error.dsctype.required");
            return false;
        }
        return true;
    }

    public boolean validateSubmitTo() {
        // The empty branch means that either target is enough to pass.
        if (pcitType.isSelected() || cpcType.isSelected()) {
        } else {
            setErrorText("error.submit.to.required");
            return false;
        }
        return true;
    }

    /**
     * Exposes the button that submit disables while an upload runs.
     */
    public Button getSubmit() {
        return submit;
    }

    @FXML
    public void cancel() {
        // Hiding the stage does not fire the close-request handler, so the instance field is
        // cleared here.
        stage.hide();
        instance = null;
    }

    /**
     * Signs AppContext.xmlFile with the token alias and an empty password, or with the PFX file
     * and its password. The resulting path is stored as AppContext.signedXmlFile, and exceptions
     * propagate to submit.
     */
    public void generateSignatureFile() {
        AppLogger.logger.info("GenerateSignatureFile starts");
        String signedXmlOutputFile = null;
        if (usbToken.isSelected()) {
            String alias = usbCombo.getValue();
            signedXmlOutputFile = DscSignUtil.signWithToken(
                    AppContext.xmlFile, alias, "");
        } else {
            signedXmlOutputFile = DscSignUtil.signWithPfx(
                    AppContext.xmlFile, SubmitTask.pfxFile, passkey.getText());
        }
        AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);
        AppContext.signedXmlFile = new File(signedXmlOutputFile);
        AppLogger.logger.info("generateSignatureFile ends");
    }

}

/*
 * Backs the submit dialog. It shows the current form's getFormName, getAsstYear and getPan values,
 * gathers a user ID, password and a DSC source (a PFX file with password, or a certificate alias
 * from a USB token), checks them, signs the generated XML and hands the upload to SubmitFormUtil
 * on a background thread. The dialog is built once and kept in a static field until it is closed
 * or cancelled; either action clears the field, so the next open builds it again. Form details are
 * read from and written to the shared SubmitFormDtl of Form.getForm, while display values come
 * from RefHolders.form.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.MessageDialogCtrl;
import com.dalridex.efiling.offline.common.dialog.ctrl.CommonDialog;
import com.dalridex.efiling.offline.common.dsc.util.DscConfigUtil;
import com.dalridex.efiling.offline.common.dsc.util.DscManagementUtil;
import com.dalridex.efiling.offline.common.dsc.util.GenerateSignatureFileCtrl;
import com.dalridex.efiling.offline.common.dsc.util.SignerUtil;
import com.dalridex.efiling.offline.common.dsc.util.UsbTokenUtil;
import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.webservice.util.SubmitFormUtil;
import com.dalridex.efiling.offline.common.webservice.util.WebserviceHelper;
import com.dalridex.efiling.offline.javafx.ui.components.ValPasswordField;
import com.dalridex.efiling.offline.javafx.ui.components.ValRadioButton;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextField;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class SubmitFormController implements Initializable {

    /**
     * Shared formatter for day/month/four-digit year; validateDob both formats and parses with it.
     */
    public static final SimpleDateFormat DD_MM_YY_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");

    protected Stage dialogStage;

    @FXML
    Label formName;
    @FXML
    Label asstYear;
    @FXML
    Label userPan;

    @FXML
    public ValRadioButton pfxtype;

    @FXML
    public ValRadioButton usbToken;

    @FXML
    public ValRadioButton pcitType;

    @FXML
    public ValRadioButton cpcType;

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

    @FXML
    ValPasswordField passkey;

    @FXML
    ValTextField userID;

    @FXML
    ValTextField dscPan;

    /**
     * The single live dialog controller; null means no dialog exists and openSubmitDialog must
     * build one.
     */
    private static SubmitFormController submitcontroller;

    @Override
    public void initialize(URL location, ResourceBundle resources) {
        LoggerManager.LOG.info("tpr initialize");
        // Token aliases are loaded first; a failure there is logged and leaves the combo empty
        // without stopping the rest of initialize.
        initUsbTokens();
        formName.setText(RefHolders.form.getFormName());
        asstYear.setText(RefHolders.form.getAsstYear());
        userPan.setText(RefHolders.form.getPan());
        // The user ID defaults to the form's PAN and the DSC PAN to getVerPan, and both are also
        // written into the shared submit details, which the validators read.
        userID.setText(RefHolders.form.getPan());
        dscPan.setText(RefHolders.form.getVerPan());

        Form.getForm().getFormDtl().setUserID(RefHolders.form.getPan());
        Form.getForm().getFormDtl().setDscPan(RefHolders.form.getVerPan());
    }

    private void initUsbTokens() {
        long startTime = System.currentTimeMillis();
        try {
            // Selects the first alias so the combo starts on it whenever any alias was found.
            usbCombo.getItems().addAll(UsbTokenUtil.getKeyStoreAliases());
            usbCombo.getSelectionModel().selectFirst();
        } catch (Exception e) {
            LoggerManager.LOG.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        LoggerManager.LOG.info("Time taken to initialize usb tokens" + (endTime - startTime));
    }

    public static void openSubmitDialog() {
        if (submitcontroller == null) {
            // Builds the dialog only when none is alive. The user ID is refreshed from the form's
            // PAN on every open, because an existing dialog's initialize does not run again.
            initSubmitDialog();
        }
        Form.getForm().getFormDtl().setUserID(RefHolders.form.getPan());
        LoggerManager.LOG.info("Form.getForm().getFormDtl() {}" + Form.getForm().getFormDtl().getUserID());
        submitcontroller.dialogStage.show();
    }

    public static void initSubmitDialog() {
        CommonDialog commonDialog = new CommonDialog(true, "Submit Form",
                SubmitFormController.class.getResource("/com/dalridex/efiling/offline/common/dialog/ctrl/SubmitForm.fxml"));
        // The FXML-created controller is given its stage, and closing the window from its frame
        // clears the static field so a later open rebuilds both.
        commonDialog.sizeToScene();
        submitcontroller = (SubmitFormController) commonDialog.getController();
        submitcontroller.dialogStage = commonDialog;

        submitcontroller.dialogStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent t) {
                submitcontroller = null;
            }
        });
    }

    /**
     * Reports problems through setErrorText and returns false instead of throwing. For a USB token
     * it builds the chain for the chosen alias, starts a signature over SubmitFormUtil.formFile
     * and checks the DSC PAN against that alias's certificate. Otherwise it signs the same file
     * with the PFX file and password, opens the PFX as a key store and checks the DSC PAN against
     * its sender certificate. submit sets formFile before calling this.
     */
    public boolean validateDSCKey() {
        boolean flag = true;
        try {
            SignerUtil signerUtil = new SignerUtil();

            if (usbToken.isSelected()) {

                LoggerManager.LOG.info("usb token selected");
                String alias = (String) usbCombo.getValue();
                signerUtil.intCertChainUsbToken(UsbTokenUtil.keyStore, alias);
                signerUtil.initSignature(new FileInputStream(SubmitFormUtil.formFile));
                X509Certificate x509cert = UsbTokenUtil.getX509Certificate(alias);
                GenerateSignatureFileCtrl.PanHashValidation(Form.getForm().getFormDtl().getDscPan(), x509cert);
            } else {
                LoggerManager.LOG.info("pfx file selected");
                signerUtil.signFile(new FileInputStream(SubmitFormUtil.formFile),
                        new FileInputStream(SubmitFormUtil.pfxFile), passkey.getText());
                KeyStore keyStore = DscManagementUtil.getKeyStore(SubmitFormUtil.pfxFile,
                        passkey.getText());
                X509Certificate senderPublicKey = DscManagementUtil.getSenderX509Cert(keyStore);

                GenerateSignatureFileCtrl.PanHashValidation(Form.getForm().getFormDtl().getDscPan(), senderPublicKey);
            }
        } catch (Exception e) {
            // Messages starting with error. are passed on as config keys; any other failure passes
            // the fixed DSC password message to setErrorText.
            if(e.getMessage()!=null && e.getMessage().startsWith("error.")){
                setErrorText(e.getMessage());
            }else{
                setErrorText("Please enter valid DSC password.");
            }
            LoggerManager.LOG.log(Level.SEVERE, "validateDSCKey error: ", e);
            flag = false;
        }
        LoggerManager.LOG.info("validateDSCKey ends with flag: " + flag);
        return flag;
    }

    @FXML
    public void newUser() {
        // Opens the registration page in the user's browser through the host services held in
        // RefHolders.
        RefHolders.hostServices.showDocument("https://incometaxindiaefiling.gov.in/e-Filing/Registration/RegistrationHome.html");
    }

    @FXML
    public void browse() {
        File pfxFile = JfxCommonUtil.openFileDialog("pfx", "Open");
        if (pfxFile != null) {
            keyFile.setText(pfxFile.getName());
            // The file itself is kept in SubmitFormUtil.pfxFile, which signing and validateDSCKey
            // read. The label shows only its name, and validateDscType checks that label.
            SubmitFormUtil.pfxFile = pfxFile;
        }
    }

    @FXML
    public void showPfxLabel() {
        // Switching to PFX enables the key file row and the password and disables the token combo,
        // clearing any typed password. showUsbLabel does the reverse and also blanks the file
        // name, so validateDscType sees no file.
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
        keyFile.setText("");
    }

    public void setErrorText(String errorCode) {
        // Treats the argument as a key in the DSC config and shows the resolved text both in the
        // inline error field and in an error dialog.
        String errorMessage = DscConfigUtil.getConfigProperty(errorCode);
        errorText.setText(errorMessage);
        MessageDialogCtrl.displayErrorDialog(errorMessage);
    }

    public void setProgress(double prog) {
        progress.setProgress(prog);
    }

    @FXML
    public void submit() {
        LoggerManager.LOG.info("details {}" + Form.getForm().getFormDtl().toString());
        // Connectivity is checked first and reported on its own; nothing else runs while offline.
        if (WebserviceHelper.isConnected()) {
            try {
                if (validateParam()) {
                    errorText.setText("");
                    SubmitFormUtil formUtil = new SubmitFormUtil();
                    // The statics are set before validateDSCKey because it signs
                    // SubmitFormUtil.formFile, and the upload runnable reads the same shared
                    // values.
                    SubmitFormUtil.controller = this;
                    SubmitFormUtil.formFile = RefHolders.outputFileSave;
                    if (validateDSCKey()) {
                        // A negative progress value puts the bar into its indeterminate state. The
                        // signature file is written and the button disabled before the upload
                        // thread starts.
                        progress.setVisible(true);
                        progress.setProgress(-1.0);
                        generateSignatureFile();
                        submit.setDisable(true);
                        Thread thread = new Thread(formUtil);
                        thread.start();
                    }
                }
            } catch (Exception e) {
                LoggerManager.LOG.log(Level.SEVERE, "submit error ", e);
                // As in validateDSCKey, error. messages are config keys; anything else gets a
                // generic retry message.
                if(e.getMessage()!=null && e.getMessage().startsWith("error.")){
                    setErrorText(e.getMessage());
                    return;
                }else{
                    MessageDialogCtrl.displayErrorDialog("Error in submit,Please click submit again. ");
                }
            }
        } else {
            LoggerManager.LOG.log(Level.SEVERE, "submit error : Failed to connect");
            MessageDialogCtrl.displayErrorDialog("Please check your Internet connectivity ");
        }
    }

    /**
     * The checks run in order and stop at the first failure, because each && skips the later
     * calls. For example, a blank user ID reports only error.userid.required even if the password
     * is missing too. Clearing the error text first drops any message left from an earlier
     * attempt.
     */
    public boolean validateParam() {
        boolean flag = true;
        errorText.setText("");
        flag = flag && validateUserId();
        flag = flag && validatePassword();
        flag = flag && validateDob();
        flag = flag && validateDscPan();
        flag = flag && validateDscType();
        flag = flag && validateSubmitToType();
        return flag;
    }

    /**
     * Requires a non-blank user ID whose untrimmed length is at least 10; a 9-character ID gives
     * error.userid.invalid.
     */
    public boolean validateUserId() {
        String l_userId = Form.getForm().getFormDtl().getUserID();
        if (l_userId == null || l_userId.trim().length() == 0) {
            setErrorText("error.userid.required");
            return false;
        } else {
            if (l_userId.length() < 10) {
                setErrorText("error.userid.invalid");
                return false;
            }
        }
        return true;
    }

    /**
     * The password is judged after trimming: blank gives the required key, and fewer than 8
     * characters gives the invalid key.
     */
    public boolean validatePassword() {
        String password = Form.getForm().getFormDtl().getUserPassword();
        if (password == null || password.trim().length() == 0) {
            setErrorText("error.password.required");
            return false;
        } else {
            if (password.trim().length() < 8) {
                setErrorText("error.password.invalid");
                return false;
            }
        }
        return true;
    }

    /**
     * Formats the stored date as dd/MM/yyyy, with day and month zero-padded to two digits. It
     * rejects the date if that text is under 10 characters or if the same formatter cannot parse
     * it back.
     */
    public boolean validateDob() {
        if (Form.getForm().getFormDtl().getDob() == null) {
            setErrorText("error.dob.required");
            return false;
        }

        String dob = DD_MM_YY_DATE_FORMAT.format(Form.getForm().getFormDtl().getDob());

        if (dob.trim().length() < 10) {
            setErrorText("error.dob.invalid");
            return false;
        } else {
            try {
                DD_MM_YY_DATE_FORMAT.parse(dob);
            } catch (Exception e) {
                setErrorText("error.dob.invalid");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as the user ID: non-blank, and at least 10 characters by untrimmed length.
     */
    public boolean validateDscPan() {
        String dscPan = Form.getForm().getFormDtl().getDscPan();
        if (dscPan == null || dscPan.trim().length() == 0) {
            setErrorText("error.dscpan.required");
            return false;
        } else {
            if (dscPan.length() < 10) {
                setErrorText("error.dscpan.invalid");
                return false;
            }
        }
        return true;
    }

    /**
     * A PFX choice needs a shown key file name and a non-empty password. A token choice fails only
     * while the combo holds the Select Certificate entry. With neither option selected, the
     * missing DSC type is reported.
     */
    public boolean validateDscType() {
        if (pfxtype.isSelected()) {
            if (keyFile == null || keyFile.getText().length() == 0) {
                setErrorText("error.pfxfile.required");
                return false;
            }
            if (passkey == null || passkey.getText() == null || passkey.getText().length() == 0) {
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

    /**
     * One of the two submit-to options must be selected.
     */
    public boolean validateSubmitToType() {
        if (!pcitType.isSelected() && !cpcType.isSelected()) {
            setErrorText("error.submit.to.required");
            return false;
        }
        return true;
    }

    public Button getSubmit() {
        return submit;
    }

    @FXML
    public void cancel() {
        // Hiding the stage and dropping the static reference means the next openSubmitDialog
        // builds a fresh dialog and controller.
        dialogStage.hide();
        submitcontroller = null;
    }

    /**
     * Signs RefHolders.outputFileSave with the same source that validateDSCKey checked, and stores
     * the returned path as RefHolders.signatureFile for the upload. Exceptions propagate to
     * submit, which reports them.
     */
    public void generateSignatureFile() throws Exception {
        LoggerManager.LOG.info("GenerateSignatureFile starts");
        String signedXmlOutputFile = null;
        if (usbToken.isSelected()) {
            String alias = (String) usbCombo.getValue();
            signedXmlOutputFile = GenerateSignatureFileCtrl.usbSignXml(RefHolders.outputFileSave, alias, "");
        } else {
            signedXmlOutputFile = GenerateSignatureFileCtrl.pfxSignXml(RefHolders.outputFileSave, SubmitFormUtil.pfxFile, passkey.getText());
        }
        LoggerManager.LOG.info("signedXmlOutputFile : " + signedXmlOutputFile);
        RefHolders.signatureFile = new File(signedXmlOutputFile);
        LoggerManager.LOG.info("generateSignatureFile ends");
    }
}

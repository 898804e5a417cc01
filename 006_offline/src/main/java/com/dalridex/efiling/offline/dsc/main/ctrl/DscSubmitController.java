/*
 * Handles the DSC screen's submit: it validates user ID, PAN and the DSC choice, then signs with
 * either the selected USB token or the chosen PFX file, passing itself as SignParams. The
 * resulting signature is written through FileDialogs under the user ID. Errors whose message
 * starts with error. are treated as config keys and shown as their configured text; any other
 * failure shows a generic DSC message. The form is reset after success and after failure.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.dsc.signing.SigningService;
import com.dalridex.efiling.offline.dsc.b.ConfigurationReader;

import java.util.logging.Level;

import javafx.fxml.FXML;

import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;

public class DscSubmitController extends AbstractDscController {

	@Override
	@FXML
	public void submit() {
		try {
			AppLogger.logger.info("submit starts");
            Object zipFile = null;
            boolean isValid = validateForm();
            if (!isValid) {
                return;
            }
            AppLogger.logger.info("After validateParam");
            String signedXmlOutputFile;

            // Anything other than USB is treated as PFX; validateForm has already ensured that one
            // of the two radios is selected.
            if (dscController.dscTypeUsb.isSelected()) {
                signedXmlOutputFile = SigningService.signWithUsbToken(
                		dscController.usbCombo.getValue(), dscController.xmlPasskey.getText(), this);
            } else {
                signedXmlOutputFile = SigningService.signPfxFile(
                		DscFormController.selectedPfxFile, dscController.xmlPasskey.getText(), this);
            }
            AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);
            FileDialogs.writeSignatureFile(signedXmlOutputFile, getUserId());
            resetForm();
            AppLogger.logger.info("submit ends");
        } catch (Exception e) {
        	 AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
             // Messages starting with error. are config keys, resolved to text by setErrorText.
             if (e.getMessage() != null && e.getMessage().startsWith("error.")) {
            	 setErrorText(e.getMessage());
             } else {
            	 DialogHelper.showError("Error", "Please upload a valid DSC file.");
             }
             // The quiet reset keeps a failure during reset from escaping the error handler.
             resetFormQuietly();
        }
	}

	@Override
	protected boolean validateForm() {
		if (userID.getText().isEmpty()) {
            setErrorText("error.userid.mandatory");
            return false;
        } else if (!userID.getText().matches(ConfigurationReader.getConfigProperty("userid.regex"))) {
            setErrorText("error.userid.invalid.regex");
            userID.setText("");
            return false;
        } else if (!dscPan.getText().matches(ConfigurationReader.getConfigProperty("dsc.pan.regex"))) {
            setErrorText("error.dsc.pan.invalid.regex");
            dscPan.setText("");
            return false;
        }
		return super.validateForm();
	}

	@Override
	protected void resetForm() {
		try {
		userID.setText("");
		dscPan.setText("");
		super.resetForm();
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}
	
	@Override
	public void xmlBrowse() {
	}

	@Override
	public String getUserId() {
		return userID.getText();
	}

	@Override
	public String getDscPan() {
		return dscPan.getText();
	}

	@Override
	public String getFuncType() {
		// PFX gives 1 and anything else 2, so USB yields 191001_RD_2.
		String dscType = dscController.dscTypePfx.isSelected() ? "1" : "2";
		return "191001_RD_"+dscType;
	}

	@Override
	public String getFileType() {
		return null;
	}

}

/*
 * Signs with a USB token or a PFX file, chosen by which DSC type is selected on dscController, and
 * saves the result through FileDialogs.writeSignatureFile under the entered user ID. submit
 * validates the form, signs, writes the file and then resets the form. This form picks no file, so
 * xmlBrowse does nothing and getFileType returns null. On a failure, submit shows either an inline
 * error key or a generic dialog, then calls resetFormQuietly.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.dsc.signing.SigningService;
import com.dalridex.efiling.offline.dsc.b.ConfigurationReader;

import java.util.logging.Level;

import javafx.fxml.FXML;

public class UserIdDscController extends AbstractDscController {
	@Override
	@FXML
	public void submit(){
		try {

			AppLogger.logger.info("submit starts");
			
			String signedXmlOutputFile = null;

			if (!validateForm()) {
				return;
			}

			AppLogger.logger.info("After validateParam");
			
			
			if(dscController.dscTypeUsb.isSelected()){
			signedXmlOutputFile = SigningService.signWithUsbToken((String) dscController.usbCombo.getValue(), (String) dscController.xmlPasskey.getText(),this);
			}else{
				signedXmlOutputFile = SigningService.signPfxFile(DscFormController.selectedPfxFile, (String) dscController.xmlPasskey.getText(),this);
			}
			AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);


			FileDialogs.writeSignatureFile(signedXmlOutputFile, getUserId());
			
			// The reset must come after the write, because it clears userID, which getUserId reads
			// when the signature file is written.
			resetForm();

			AppLogger.logger.info("submit ends");
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(),e);
			// Messages starting with "error." go to setErrorText, as the keys from validateForm
			// do; any other failure gets a generic dialog.
			if (e.getMessage() != null && e.getMessage().startsWith("error.")) {
				this.setErrorText(e.getMessage());
			} else {
				DialogHelper.showError("Error", "Please upload a valid DSC file.");
			}
			resetFormQuietly();
		}
	}
	
	@Override
	protected boolean validateForm(){
		if(userID.getText().isEmpty()){
			setErrorText("error.userid.mandatory");
			return false;
		}
		
		if(!userID.getText().matches(ConfigurationReader.getConfigProperty("userid.regex"))){
			setErrorText("error.userid.invalid.regex");
			userID.setText("");
			return false;
		}
		
		// There is no separate empty check for the PAN, so an empty value fails only if
		// dsc.pan.regex does not match the empty string.
		if(!dscPan.getText().matches(ConfigurationReader.getConfigProperty("dsc.pan.regex"))){
			setErrorText("error.dsc.pan.invalid.regex");
			dscPan.setText("");
			return false;
		}
		
		return super.validateForm();
	}

	@Override
	protected void resetForm(){
		try {
			
		userID.setText("");
		dscPan.setText("");
		super.resetForm();
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}
	
	@Override
	public String getUserId(){
		return this.userID.getText();
	}
	
	@Override
	public String getDscPan(){
		return this.dscPan.getText();
	}

	@Override
	public String getFileType(){
		return null;
	}

	@Override
	public void xmlBrowse() {
	}
	
	@Override
	public String getFuncType(){
		// A selected PFX type gives "192001_SIFO_1"; anything else, including USB, gives
		// "192001_SIFO_2".
		String syspwd = "2";
		if(dscController.dscTypePfx.isSelected()){
			syspwd = "1";
		}
		return "192001_SIFO_"+syspwd;
	}
}

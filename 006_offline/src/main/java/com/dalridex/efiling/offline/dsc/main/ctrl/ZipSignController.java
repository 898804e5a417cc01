/*
 * Signs a user-chosen ZIP file with a USB token or a PFX file and shows the signed output in a
 * success dialog. xmlBrowse stores the chosen file in a static field that validateForm, submit and
 * resetForm all read, so a file must be browsed before submit passes validation. validateForm
 * checks the file, user ID and PAN in turn before the superclass checks run. submit then signs in
 * the mode selected on dscController and resets the form.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.dsc.signing.SigningService;
import com.dalridex.efiling.offline.dsc.b.ConfigurationReader;

import java.io.File;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

public class ZipSignController extends AbstractDscController {

	@FXML
	Text xmlName;
	@FXML
	Text xmlFileSize;
	@FXML
	HBox userIdHbox;
	
	/**
	 * Static, so every instance of this controller shares the choice. It stays set until resetForm
	 * clears it or another browse replaces it; a null result from the dialog leaves the name and
	 * size blank.
	 */
	private static File selectedZip;

	@Override
	@FXML
	public void xmlBrowse() {
		AppLogger.logger.info("xmlBrowse starts");
		
		xmlName.setText("");
		xmlFileSize.setText("");
		
		try {
			// Adds the white style class on each browse, in contrast to "red-focused-Vbox", which
			// validateForm adds when no file is chosen.
			xmlTypeVbox.getStyleClass().add("red-focused-Vbox-White");
			selectedZip = FileDialogs.chooseOpenFile(".zip", "Sign ZIP");
			if (selectedZip != null) {
				xmlName.setText(selectedZip.getName());
				xmlFileSize.setText(String.valueOf(selectedZip.length()) + " bytes");
			}
			errorText.setText("");
			AppLogger.logger.info("xmlBrowse ends");
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			DialogHelper.showError("Error", "Please upload a valid ZIP file.");
		}
	}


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
				String alias = (String) dscController.usbCombo.getValue();
				signedXmlOutputFile = SigningService.signXmlWithUsb(selectedZip, alias, (String) dscController.xmlPasskey.getText(), this);
			}else{
				signedXmlOutputFile = SigningService.signXmlWithPfx(
						selectedZip, DscFormController.selectedPfxFile, (String) dscController.xmlPasskey.getText(),this);
			}
			AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);
			DialogHelper.showSuccess(signedXmlOutputFile);
			resetForm();

			AppLogger.logger.info("submit ends");
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(),e);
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
		// The checks run in a fixed order and stop at the first failure, setting one error key.
		// The regex checks use String.matches, so the whole value must fit the configured pattern.
		if(selectedZip==null){
			xmlTypeVbox.getStyleClass().add("red-focused-Vbox");
			setErrorText("error.message.zip");
			return false;
		}
		
		if(userID.getText().isEmpty()){
			setErrorText("error.userid.mandatory");
			userID.setText("");
			return false;
		}
		
		if(!userID.getText().matches(ConfigurationReader.getConfigProperty("userid.regex"))){
			setErrorText("error.userid.invalid.regex");
			return false;
		}
		
		if(dscPan.getText().isEmpty()){
			setErrorText("error.pan.dsc.mandatory");
			dscPan.setText("");
			return false;
		}
		
		if(!dscPan.getText().matches(ConfigurationReader.getConfigProperty("dsc.pan.regex"))){
			setErrorText("error.dsc.pan.invalid.regex");
			return false;
		}
		return super.validateForm();
	}
	
	@Override
	protected void resetForm(){
		try {
			
		xmlName.setText("");
		xmlFileSize.setText("");
		selectedZip= null;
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
		// Identifies this form through SignParams; the XML form returns "XML" and the user-ID form
		// returns null.
		return "ZIP";
	}


	@Override
	public String getFuncType() {
		return null;
	}
}

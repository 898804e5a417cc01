/*
 * Signs a user-chosen XML form file with a USB token or a PFX file and shows the signed output in
 * a success dialog. Browsing runs XmlFormVerifier.validateFormFile on the chosen file before its
 * name and size are shown. The file is kept in a static field that validateForm requires and
 * resetForm clears. This form has no user ID or PAN, so those SignParams values are null and only
 * the file check comes before the superclass validation.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.dsc.signing.SigningService;
import com.dalridex.efiling.offline.dsc.signing.XmlFormVerifier;

import java.io.File;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.scene.text.Text;

public class XmlSignController extends AbstractDscController {

	@FXML
	Text xmlName;
	@FXML
	Text xmlFileSize;
	
	private static File selectedXml;

	@Override
	@FXML
	public void xmlBrowse() {
		AppLogger.logger.info("xmlBrowse starts");
		
		xmlName.setText("");
		xmlFileSize.setText("");
		
		try {
			xmlTypeVbox.getStyleClass().add("red-focused-Vbox-White");
			selectedXml = FileDialogs.chooseOpenFile(".xml", "Sign XML");
			// A verification failure throws into the catch, so the name and size set below stay
			// blank and an error dialog appears.
			if (selectedXml != null) {
				XmlFormVerifier.validateFormFile(selectedXml);
				xmlName.setText(selectedXml.getName());
				xmlFileSize.setText(String.valueOf(selectedXml.length()) + " bytes");
			}
			errorText.setText("");
			AppLogger.logger.info("xmlBrowse ends");
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			selectedXml = null;
			DialogHelper.showError("Error", "Please upload a valid XML file.");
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
				signedXmlOutputFile = SigningService.signXmlWithUsb(selectedXml, alias, (String) dscController.xmlPasskey.getText(), this);
			}else{
				signedXmlOutputFile = SigningService.signXmlWithPfx(
						selectedXml, DscFormController.selectedPfxFile, (String) dscController.xmlPasskey.getText(),this);
			}
			AppLogger.logger.info("signedXmlOutputFile : " + signedXmlOutputFile);
			DialogHelper.showSuccess(signedXmlOutputFile);
			resetForm();

			AppLogger.logger.info("submit ends");
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(),e);
			// Messages starting with "error." go to the inline error text; any other failure shows
			// a generic DSC dialog, and either way the form is then reset through
			// resetFormQuietly.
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
		if(selectedXml==null){
			xmlTypeVbox.getStyleClass().add("red-focused-Vbox");
			setErrorText("error.message.xml");
			return false;
		}
		return super.validateForm();
	}
	
	@Override
	protected void resetForm(){
		try {
		xmlName.setText("");
		xmlFileSize.setText("");
		// Clearing the static file makes the next validateForm fail with error.message.xml until a
		// new file is browsed.
		selectedXml= null;
		super.resetForm();
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}
	
	@Override
	public String getUserId(){
		return null;
	}
	
	@Override
	public String getDscPan(){
		return null;
	}

	@Override
	public String getFileType(){
		return "XML";
	}

	@Override
	public String getFuncType() {
		return null;
	}
}

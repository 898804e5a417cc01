/*
 * Backs the save prompt: Save validates and saves the form through the application toolbar, while
 * Cancel skips saving and runs the follow-up stored in type. showSaveDialog sets the stage and
 * type before showing the dialog.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.main.ctrl.ItrViewController;

/**
 * Controller for the save ITR dialog (SaveITRDialog.fxml).
 */
public class SaveItrController extends BaseDialogController implements Initializable{

	@FXML
	ImageView exitImg;

	/**
	 * Follow-up for Cancel: 3 resets to the home screen and 4 opens a file to import; any other
	 * value, including the default 0, only closes the dialog.
	 */
	int type; 

	@Override
	public void initialize(URL location, ResourceBundle resources) { 		
		try {			
			// A missing exit icon is only logged, so the dialog still opens.
			exitImg.setImage(new Image(ItrPaths.getImage("toolbar/exit.png")));
		}catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, "error in initialize: ", e);
		}
	}
	/**
	 * Method to save the current ITR file
	 */
	@FXML
	public void saveITR() { 
		AppLogger.logger.info("saveITR starts saving file");		 
		AppContext.toolbar.validateAndSaveFile();
		// The dialog closes as soon as the save call returns; the type follow-up runs only on
		// Cancel.
		hide();		 
	}

	@FXML
	public void cancel() {
		hide();
		if(type == 3){
			AppLogger.logger.info("type 3: load new itr home");
			ItrViewController.reset();			 
		}else if(type == 4){
			AppLogger.logger.info("type 4: OpenFileDialogController ");
			// ".open" selects the combined XML/draft filter; if the chooser is dismissed, f is
			// null and is still passed to importFile.
			File f = FileChooserHelper.chooseFile(false, ".open", null);
			AppContext.toolbar.loadImportedFile(f);
		}
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * Opens the dialog asking to save the current ITR.
	 * If the user cancels, the operation given by type is performed.
	 * 
	 * @param type 3 for resetting the home screen and 4 for open file dialog box
	 * 	
	 */
	public static void showSaveDialog(int type) {
		AppLogger.logger.info("saveIfNot starts: type: " + type);		

		CommonDialog dialog = new CommonDialog(true, "Save ITR Form", SaveItrController.class.getResource("/com/dalridex/efiling/itr/dialog/controllers/SaveITRDialog.fxml"));
		dialog.sizeToScene();
		SaveItrController current = dialog.getController();
		// gives the dialog controller access to its window
		current.setDialogStage(dialog);
		current.setType(type);
		dialog.show(); 
		AppLogger.logger.info("saveIfNot after shows: ");
	}

}

/*
 * Shows the submission success dialog. A WebView loads the ITR-V page, and once loading has
 * finished the page receives this controller and the acknowledgement details, so it can call
 * public methods such as downloadITRV. The details are static fields that must be set before
 * loading finishes; showSuccessDialog attaches the zipped ITR-V file after the FXML has loaded.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.zip.ZipFile;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;

public class ItrvController extends BaseDialogController implements Initializable {

	@FXML
	WebView itrvView;
	WebEngine engine;
	File itrvFile;
	/**
	 * WorkerStateListener passes dscFlag, transactionId and emailId to the page; ackNo is not part
	 * of that setup.
	 */
	static String ackNo;
	static String transactionId;
	static String emailId;
	static String dscFlag;
	/**
	 * Number of page setups since the last loadItrvPage. At 0 the next SUCCEEDED state runs the
	 * setup; after that it is 1 and later state changes are ignored.
	 */
	static int loadHomePage = 0;
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		AppLogger.logger.info("initialize starts");
		try {
			// Runs during FXML loading, before showSuccessDialog sets the stage and the file; a
			// failure shows the standard ITR-V error message.
			engine = itrvView.getEngine();
			loadItrvPage();		
		} catch (Exception e) {
			MessageDialogs.showMessage(ErrorMessages.getError("error.itrv.display"));
		}
	}


	public void loadItrvPage(){
		AppLogger.logger.info("loadITRVPage stats with transaction id " + transactionId +" ,email " + emailId);

		// Loading finishes later on the FX thread, so the listener added afterwards still sees
		// SUCCEEDED.
		engine.load(ItrPaths.getItrvPage());
		loadHomePage = 0;
		engine.getLoadWorker().stateProperty().addListener(new WorkerStateListener(this));				

	}


	@FXML
	public void downloadITRV(){
		try {
			AppLogger.logger.info("downloadITRV starts");
			File destFile = null;
			// A DSC flag of "Y" changes only the chooser title, to acknowledgement instead of
			// ITR-V.
			if("Y".equals(dscFlag))
				destFile = FileChooserHelper.chooseFile(true, ".pdf", "Save acknowledgement pdf");
			else
				destFile = FileChooserHelper.chooseFile(true, ".pdf", "Save ITR-V pdf");
			if(destFile == null){
				return;
			}
			// Makes sure the target ends in .pdf even if the chooser returned a name without it.
			if(!destFile.getName().toUpperCase().endsWith(".PDF")){
				destFile = new File(destFile.getAbsolutePath()+".pdf");
			}
			ZipFile zipFile = null;
			int readByte = 0;
			// The first entry in the zip is taken as the PDF and copied one byte at a time into
			// the chosen file.
			zipFile = new ZipFile(itrvFile);
			try (ZipFile zip = zipFile;
					final InputStream is = zip.getInputStream(zip.entries().nextElement());
					OutputStream out = new FileOutputStream(destFile)) {
				while ( (readByte = is.read()) != -1 ) {
					out.write(readByte);
				}
			}
			// Tells the page the file is saved; any failure above skips this and is only logged.
			engine.executeScript("saveITRVDone();");
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE,"downloadITRV error ", e);
		}

	}

	@FXML
	public void ok(){
		dialogStage.hide();
	}


	public void setItrvFile(File itrvFile) {
		this.itrvFile = itrvFile;
	}

	public WebView getItrvView() {
		return itrvView;
	}
	public void setItrvView(WebView itrvView) {
		this.itrvView = itrvView;
	}
	public static String getAckNo() {
		return ackNo;
	}
	public static void setAckNo(String ackNo) {
		ItrvController.ackNo = ackNo;
	}
	public static String getTransactionId() {
		return transactionId;
	}
	public static void setTransactionId(String transactionId) {
		ItrvController.transactionId = transactionId;
	}
	public static String getEmailId() {
		return emailId;
	}
	public static void setEmailId(String emailId) {
		ItrvController.emailId = emailId;
	}
	public static int getLoadHomePage() {
		return loadHomePage;
	}
	public static void setLoadHomePage(int loadHomePage) {
		ItrvController.loadHomePage = loadHomePage;
	}
	public static String getDscFlag() {
		return dscFlag;
	}

	public static void setDscFlag(String dscFlag) {
		ItrvController.dscFlag = dscFlag;
	}
	public static void showSuccessDialog(File itrvFile) {

		CommonDialog dialog = new CommonDialog(true, "Submit ITR Success", ItrvController.class.getResource("/com/dalridex/efiling/itr/dialog/controllers/SubmitITRSuccess.fxml"));
		dialog.sizeToScene();
		ItrvController controller = dialog.getController();
		// gives the dialog controller access to its window
		controller.setDialogStage(dialog);
		controller.setItrvFile(itrvFile);
		dialog.show();
		AppLogger.logger.info("saveIfNot after shows: ");
		dialog.show();		
	}

}

/*
 * Shows the success dialog after a return is submitted. The static generateSubmitFormSuccess loads
 * the FXML through DialogStage and takes the controller instance that loader made. It fills that
 * instance's labels with the transaction ID held in the static field, the first e-mail address of
 * the current Form and fixed instruction text, then shows the stage. setTransactionId must be
 * called before the dialog is built, or the text reads "null". The OK button hides the stage saved
 * on the controller.
 */
package com.dalridex.efiling.offline.common.dialog.ctrl;

import com.dalridex.efiling.offline.common.dialog.support.DialogStage;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.CommonLayoutController;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.stage.Stage;

public class SubmitFormSuccessController extends CommonLayoutController implements Initializable {

	protected Stage dialogStage;
	@FXML
	Label formSuccess;
	@FXML
	Label formContLine2;
	@FXML
	Label formContLine3;
	@FXML
	Label formContLine4;
	@FXML
	Label formContLine5;
	@FXML
	Label formContLine6;
	@FXML
	Label formContAddress;
	/**
	 * This static field is shared by every instance and read only when the dialog is built, so it
	 * holds the ID of the latest submission.
	 */
	static String transactionId;
	File itrvFile;
	public void initialize(URL location, ResourceBundle resources) {
		
	}

	public void setItrvFile(File itrvFile) {
		this.itrvFile = itrvFile;
	}

	public static String getTransactionId() {
		return transactionId;
	}

	public static void setTransactionId(String transactionId) {
		SubmitFormSuccessController.transactionId = transactionId;
	}
	public static void generateSubmitFormSuccess(File file) {
		final DialogStage commonDialog = new DialogStage(true, "Submit ITR Success",
				SubmitFormSuccessController.class
						.getResource("/com/dalridex/efiling/offline/common/dialog/ctrl/SubmitFormSuccess.fxml"));
		commonDialog.sizeToScene();
		// The cast depends on the FXML naming this class as its controller. The labels filled
		// below are the fields that loader injected, not fields of a new object.
		SubmitFormSuccessController submitITRSuccessController = (SubmitFormSuccessController) commonDialog.getController();
		// The dialog stage is stored before ok() can run, because ok() hides it.
		submitITRSuccessController.dialogStage = commonDialog;
		
		submitITRSuccessController.formSuccess.setText(" Your Return has been submitted successfully and the Transaction ID is : " + transactionId);
		List<String> emailIds = Form.getForm().getEmailIds();
		AppLogger.logger.info("mails  " + Form.getForm().getEmailIds());
		String emailMsg = null;
		// With no addresses, emailMsg stays null and the second label gets null text. With
		// several, only the first is named, e.g. [a@x, b@y] shows a@x.
		if(emailIds != null && !emailIds.isEmpty()) {
			emailMsg = " An email confirming the successfull submission of your Form has been sent to "+	emailIds.get(0);
		}
		
		submitITRSuccessController.formContLine2.setText(emailMsg);
		String addressMsg = " Address: \n  Centralized Processing Center \n Income Tax Department, \n Bengaluru - 560 500";
		submitITRSuccessController.formContAddress.setText(addressMsg);

		submitITRSuccessController.formContLine3.setText(
				" Please send the verified and signed ITR-V to the Income-Tax Department by ordinary post OR "
						+ "speed post ONLY within a period of 120 days from the date of transmitting the data electronically.");
		submitITRSuccessController.formContLine4
				.setText(" On receipt of ITR-V, your Return will be sent for Processing.");
		submitITRSuccessController.formContLine5
				.setText(" You can also view/print/download the ITR-V and other details of your returns by "
						+ "logging into e-Filing portal.");
		submitITRSuccessController.formContLine6
				.setText(
						" Alternatively, the return can also be e-Verified. Please refer "
								+ "the EVC User Manual in Help Section of e-Filing Portal.");

		commonDialog.show();
		AppLogger.logger.info("success dialog shows: ");
		submitITRSuccessController.setDialogStage(commonDialog);
		submitITRSuccessController.setItrvFile(file);
		commonDialog.show();
		AppLogger.logger.info("saveIfNot after shows: ");
		commonDialog.show();
	}

	@FXML
	public void ok() {
		// Called from the FXML OK action. It hides the stage assigned while the dialog was built.
		dialogStage.hide();
	}

}

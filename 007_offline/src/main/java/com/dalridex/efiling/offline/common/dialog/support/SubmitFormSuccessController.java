/*
 * Controller for the submit-success dialog. showSuccessDialog builds a modal DialogStage from the
 * SubmitFormSuccess FXML, takes the controller the loader created, and fills its three labels from
 * the current Form and the stored transaction ID before showing it. Because the ID is static,
 * setTransactionId must run first, or the message shows null.
 */
package com.dalridex.efiling.offline.common.dialog.support;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.stage.Stage;

public class SubmitFormSuccessController implements Initializable {
    
    /**
     * Set by showSuccessDialog to the dialog that owns this controller; ok() relies on it being
     * set.
     */
    protected Stage stage;
    /* Label from the view of SubmitFormSuccess FXML */
    @FXML
    Label formSuccess;
    
    @FXML
    Label formContLine2;
    
    @FXML
    Label formContLine3;
    
    /**
     * Static, so one value is shared by every instance and holds whatever the latest
     * setTransactionId call stored.
     */
    static String transactionId;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
    }
    
    public static String getTransactionId() {
        return transactionId;
    }

    public static void setTransactionId(String transactionId) {
        SubmitFormSuccessController.transactionId = transactionId;
    }
    
    /**
     * Method shows the success dialog to the user.
     */
    @SuppressWarnings("unchecked")
    public static void showSuccessDialog(){
        //show dialog form
        DialogStage dialog = new DialogStage(true, "Submit Form Success",
                SubmitFormSuccessController.class.getResource("/com/dalridex/efiling/offline/common/dialog/ctrl/SubmitFormSuccess.fxml"));

        dialog.sizeToScene();        
        // Relies on the FXML naming this class as its controller; the cast inside getController is
        // unchecked.
        SubmitFormSuccessController ds = dialog.<SubmitFormSuccessController>getController();
        ds.stage = dialog;

        //pass transaction Id to the success dialog
        ds.formSuccess.setText(Form.getForm().getFormName()+" has been submitted successfully and the Transaction ID is : "+SubmitFormSuccessController.getTransactionId());

        //email confirmation line
        List<String> emailIds = Form.getForm().getEmailIds();
        // Expects at least one email ID, since the first entry is read without a size check. A
        // second non-null entry is added on a new line, so [a, b] gives "...sent to a" then "and
        // b".
        String formContent = "An email confirming the successfull submission of your Form has been sent to "+emailIds.get(0);        
        if (emailIds.size() > 1 && emailIds.get(1) != null) {
            formContent += "\n and " + emailIds.get(1);
        }
        ds.formContLine2.setText(formContent);

        ds.formContLine3.setText("To View Form1 --> Login to e-Filing -->Go to IDS --> View Forms (Income Declaration Scheme, 2016).");

        dialog.show();
        AppLogger.logger.info("success dialog shows: ");
    }

    /**
     * Used to close the dialog when OK button is pressed.
     */
    @FXML
    public void ok() {
        stage.hide();
    }
}

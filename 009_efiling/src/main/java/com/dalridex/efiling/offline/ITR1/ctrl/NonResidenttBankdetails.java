/*
 * Table controller for ForeignBankDetails rows: getNewBean supplies an empty row to the inherited
 * TableViewController, and initialize registers this controller with the current ITRView as its
 * foreign bank details controller.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.ForeignBankDetails;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class NonResidenttBankdetails extends TableViewController<ForeignBankDetails> implements Initializable {

	@Override
	public ForeignBankDetails getNewBean() {
		return new ForeignBankDetails();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// Relies on Form.getForm() returning an ITRView when the FXML loads; any other form type
		// makes the cast throw.
		ITRView form = (ITRView) Form.getForm();
		form.setForeignBankDetailsController(this);
	}

}

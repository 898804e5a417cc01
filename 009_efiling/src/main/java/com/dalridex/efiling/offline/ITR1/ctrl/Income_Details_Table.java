/*
 * Table controller whose rows are BankDetailType beans: getNewBean hands the inherited
 * TableViewController an empty row, and initialize registers this controller with the current
 * ITRView.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.BankDetailType;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class Income_Details_Table extends TableViewController<BankDetailType> implements Initializable {

	@Override
	public BankDetailType getNewBean() {
		return new BankDetailType();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// Form.getForm() must already return an ITRView when this FXML loads, or the cast throws.
		ITRView form = (ITRView) Form.getForm();
		form.setIncomeDetailsController(this);
	}

}

/*
 * Table controller for TDSonOthThanSal rows: getNewBean supplies an empty row to the inherited
 * TableViewController, and initialize registers this controller with the current ITRView through
 * setTaxDeductedFrmIncomeController.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.TDSonOthThanSal;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class TaxDeductedFrmIncome extends TableViewController<TDSonOthThanSal> implements Initializable {

	@Override
	public TDSonOthThanSal getNewBean() {
		return new TDSonOthThanSal();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// Form.getForm() must return an ITRView when this FXML is loaded, or the cast throws.
		ITRView form = (ITRView) Form.getForm();
		form.setTaxDeductedFrmIncomeController(this);
	}

}

/*
 * Table controller for TDSonSalary rows: getNewBean gives the inherited TableViewController an
 * empty row, and initialize registers this controller with the current ITRView through
 * setTaxDetailsTabController.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.TDSonSalary;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class TaxDeductedFrmSal extends TableViewController<TDSonSalary> implements Initializable {

	@Override
	public TDSonSalary getNewBean() {
		return new TDSonSalary();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// Needs an ITRView from Form.getForm() at load time; another form type makes the cast
		// fail.
		ITRView form = (ITRView) Form.getForm();
		form.setTaxDetailsTabController(this);
	}

}

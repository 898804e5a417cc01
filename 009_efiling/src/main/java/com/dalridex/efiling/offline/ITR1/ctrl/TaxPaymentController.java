/*
 * Table controller for TaxPayment rows: getNewBean supplies a new empty row to the inherited
 * TableViewController, and initialize registers this controller with the current ITRView through
 * setAdvancedTax.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.TaxPayment;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class TaxPaymentController extends TableViewController<TaxPayment> implements Initializable {

	@Override
	public TaxPayment getNewBean() {
		return new TaxPayment();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// Form.getForm() must already hold an ITRView when this FXML loads, or the cast throws.
		ITRView form = (ITRView) Form.getForm();
		form.setAdvancedTax(this);
	}

}

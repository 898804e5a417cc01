/*
 * Table controller for TCS rows: getNewBean gives the inherited TableViewController an empty row,
 * and initialize registers this controller with the current ITRView through
 * setTaxCollectedAtSourceController.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.TCS;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class TaxCollectedAtSource extends TableViewController<TCS> implements Initializable {

	@Override
	public TCS getNewBean() {
		return new TCS();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// The cast needs Form.getForm() to return an ITRView when this FXML loads.
		ITRView form = (ITRView) Form.getForm();
		form.setTaxCollectedAtSourceController(this);
	}

}

/*
 * Table controller for ExemptIncAgriOthUs10Dtls rows: getNewBean gives the inherited
 * TableViewController a fresh empty row, and initialize hands this controller to the current
 * ITRView through setNatureIncomeController.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.ExemptIncAgriOthUs10Dtls;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class Nature_Income extends TableViewController<ExemptIncAgriOthUs10Dtls> implements Initializable {

	@Override
	public ExemptIncAgriOthUs10Dtls getNewBean() {
		return new ExemptIncAgriOthUs10Dtls();
	}

	public void initialize(URL location, ResourceBundle resources) {
		// The current form must be an ITRView by the time this FXML loads, otherwise the cast
		// fails.
		ITRView form = (ITRView) Form.getForm();
		form.setNatureIncomeController(this);
	}

}

/*
 * Creates new OthersIncDtlsOthsrc beans for the inherited table logic and, when FXML loading
 * initializes it, registers itself with the current form.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.OthersIncDtlsOthsrc;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class Income_Other_Source extends TableViewController<OthersIncDtlsOthsrc> implements Initializable {

	@Override
	public OthersIncDtlsOthsrc getNewBean() {
		return new OthersIncDtlsOthsrc();
	}


	@Override
	public void initialize(URL location, ResourceBundle resources) {
		// The cast throws ClassCastException unless the active form is an ITRView.
		ITRView otherIncController = (ITRView) Form.getForm();
		otherIncController.setIncomeOtherSourceController(this);
	}

}

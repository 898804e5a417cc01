/*
 * Sits beside ITR1_80G as another DoneeWithPan table, and getNewBean gives the TableViewController
 * base an empty DoneeWithPan. initialize casts Form.getForm() to ITRView and registers this
 * instance through setItr1_80GController1.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.DoneeWithPan;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class ITR1_80GTable1 extends TableViewController<DoneeWithPan> implements Initializable {

	@Override
	public DoneeWithPan getNewBean() {
		return new DoneeWithPan();
	}
	
	public void initialize(URL location, ResourceBundle resources) {
		ITRView form = (ITRView) Form.getForm();
		form.setItr1_80GController1(this);
		
	}

}

/*
 * Sits beside ITR1_80GGA as a second DonationDtlsSciRsrchRuralDev table and builds the same empty
 * beans for its TableViewController base. It registers through setItr1_80GGAController1 instead,
 * so the ITRView form keeps the two table controllers apart.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.DonationDtlsSciRsrchRuralDev;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class ITR1_80GGATable1 extends TableViewController<DonationDtlsSciRsrchRuralDev> implements Initializable {

	@Override
	public DonationDtlsSciRsrchRuralDev getNewBean() {
		return new DonationDtlsSciRsrchRuralDev();
	}
	
	public void initialize(URL location, ResourceBundle resources) {
		ITRView form = (ITRView) Form.getForm();
		form.setItr1_80GGAController1(this);
		
	}

}

/*
 * Runs a TableViewController over AllwncExemptUs10Dtls rows, and getNewBean hands the base class
 * an empty bean. Once FXML loading ends, initialize registers this instance on the current form
 * through setExtentExemptController, and that form must be an ITRView.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.AllwncExemptUs10Dtls;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class Extent_Exempt extends TableViewController<AllwncExemptUs10Dtls> implements Initializable {

	@Override
	public AllwncExemptUs10Dtls getNewBean() {
		return new AllwncExemptUs10Dtls();
	}
	
	public void initialize(URL location, ResourceBundle resources) {
		ITRView form = (ITRView) Form.getForm();
		form.setExtentExemptController(this);
		
	}

}

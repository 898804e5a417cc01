/*
 * When its FXML loads, this controller registers itself with the current form, which must be an
 * ITRView; it has no other behaviour.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class commonButtonController implements Initializable {

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		ITRView form = (ITRView) Form.getForm();
		form.setCommonButtonController(this);
	}

}

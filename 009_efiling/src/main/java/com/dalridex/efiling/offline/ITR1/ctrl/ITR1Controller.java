/*
 * When its FXML view loads, tells the shared form player controller in RefHolders to scroll to
 * personal info, so that static reference must already be set.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class ITR1Controller  implements Initializable {
	

    

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		
		RefHolders.formPlayerController.personalInfoScroll();

	}
	

}

/*
 * Backs an about view whose FXML injects a logo and three labels; the getters return the label
 * nodes themselves and the setters write plain text into them.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.common.player.ctrl.CommonLayoutController;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;

public class AboutController extends CommonLayoutController{

	@FXML
	ImageView logoView;

	@FXML
	Label version;

	@FXML
	Label asstYear;
	
	@FXML
	Label itr;

	public Label getAsstYear() {
		return asstYear;
	}
 
	/**
	 * Call the setters only after FXML loading, because the label fields stay null until they are
	 * injected.
	 */
	public void setAsstYear(String asstYear) {
		this.asstYear.setText(asstYear);
	}

	public Label getItr() {
		return itr;
	}

	public void setItr(String itr) {
		this.itr.setText(itr);
	}

	public Label getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version.setText(version);
	}
	
	
}

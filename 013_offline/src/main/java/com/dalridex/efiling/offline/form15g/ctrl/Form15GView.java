package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.form15g.model.CreationInfo;
import com.dalridex.efiling.offline.form15g.model.Form15G;
import com.dalridex.efiling.offline.form15g.model.FormCreationInfo;
import com.dalridex.efiling.offline.form15g.model.FormDetails;

import java.io.Serializable;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;

/**
* Implementation of a form specifically for Form15G, used in the JavaFX 
* application. This class integrates the form's lifecycle and manages its UI components.
*/
public class Form15GView extends Form implements Serializable {

	// Serial version for serialization
	private static final long serialVersionUID = -6163276830784726720L;

	// Main Form15G entity associated with this view
	private Form15G form15g = new Form15G();

	// Controllers for the tabs in the form UI
	@FXML
	public Part1TabController part1TabController;
	@FXML
	public IncomeDtlsTabController incomeDtlsTabController;

	/**
	 * Retrieves the main entity of this form.
	 * 
	 * @return the entity of this form, which is a Form15G object
	 */
	@Override
	public Object getEntity() {
		return form15g;
	}

	/**
	 * Sets the main entity of this form.
	 * 
	 * @param obj the entity to be associated with this form, expected to be a Form15G object
	 */
	@Override
	public void setEntity(Object obj) {
		form15g = (Form15G) obj;
	}

	/**
     * Constructor to initialize the Form15GView by loading its FXML layout
     * and assigning the controller for handling the UI components.
     */
	public Form15GView() {

		// Load the FXML file defining the UI for Form15G
		AppLogger.logger.info("Before loading fxmlLoader.....");
		var fxmlLoader = new FXMLLoader(Form15GView.class.getResource("/com/dalridex/efiling/offline/form15g/fxml/Form15g.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		try {
			fxmlLoader.load();
			AppLogger.logger.info("After loading fxmlLoader.....");
		} catch (Throwable th) {
			AppLogger.logger.log(Level.SEVERE, th.getLocalizedMessage(),th);
		}
	}

	/**
     * Initializes the form components when the FXML is loaded.
     * This method ensures all necessary objects are instantiated and sets default flags.
     */
	public void initialize(URL arg0, ResourceBundle arg1) {
		// Initialize FormCreationInfo and related details
		this.form15g.setFormCreationInfo(new FormCreationInfo());
		this.form15g.getFormCreationInfo().setCreationInfo(new CreationInfo());
		this.form15g.getFormCreationInfo().setFormDetails(new FormDetails());
		this.setChanged(false);
		Form.busy = true;
		AppState.form = this;
	}

	public Form15G getForm15g() {
		return form15g;
	}

	public void setForm15g(Form15G form15g) {
		this.form15g = form15g;
	}

	public IncomeDtlsTabController getIncomeDtlsTabController() {
		return incomeDtlsTabController;
	}

	public void setIncomeDtlsTabController(IncomeDtlsTabController incomeDtlsTabController) {
		this.incomeDtlsTabController = incomeDtlsTabController;
	}

	public Part1TabController getPart1TabController() {
		return part1TabController;
	}

	public void setPart1TabController(Part1TabController part1TabController) {
		this.part1TabController = part1TabController;
	}

}

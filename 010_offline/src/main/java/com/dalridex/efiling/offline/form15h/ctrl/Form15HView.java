/*
 * A JavaFX view that loads its own FXML layout, using itself as both root and controller, and
 * holds the Form15H model being edited. setEntity swaps in a model and sets the static
 * isOpenedFirst flag from its filing type. initialize gives the model empty creation-info parts,
 * marks the form unchanged and publishes this view in RefHolders.form, where both tab controllers
 * resolve their data paths.
 */
package com.dalridex.efiling.offline.form15h.ctrl;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.form15h.model.CreationInfo;
import com.dalridex.efiling.offline.form15h.model.Form15H;
import com.dalridex.efiling.offline.form15h.model.FormCreationInfo;
import com.dalridex.efiling.offline.form15h.model.FormDetails;

import java.io.Serializable;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;

public class Form15HView extends Form implements Serializable {

	private static final long serialVersionUID = -6163276830784726720L;
	/**
	 * Starts as an empty Form15H, so getEntity and initialize have an object before any setEntity
	 * call.
	 */
	private Form15H form15h = new Form15H();
	//to check form 15h is opend first time or not
	public static Boolean isOpenedFirst = true;
	
	/**
	 * Filled by FXMLLoader with the nested controller of the fx:include whose fx:id is the field
	 * name without the "Controller" suffix.
	 */
	@FXML
	public Part1Tab part1TabController;
	@FXML
	public IncomeDtlsTab incomeDtlsTabController;
	
	@Override
	public Object getEntity(){
		return this.form15h;
	}
	@Override
	public void setEntity(Object entity){
		// Any entity that is not a Form15H fails here with a ClassCastException.
		this.form15h = (Form15H) entity;
		// The flag is static, so every Form15HView shares it; a filing type of "C" clears it, and
		// any other value, including null, sets it.
		if("C".equals(form15h.getForm15HDtls().getFilingType())) {
			isOpenedFirst = false;
		}else {
			isOpenedFirst = true;
		}
	}
	

	
	
	public Form15HView() {
		AppLogger.logger.info("Before loading fxmlLoader.....");
		FXMLLoader fxmlLoader = new FXMLLoader(Form15HView.class.getResource("/com/dalridex/efiling/offline/form15h/fxml/Form15h.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);

		try {
			fxmlLoader.load();
			AppLogger.logger.info("After loading fxmlLoader.....");
			// Reset after loading, so a new view starts with the flag true even if an earlier
			// setEntity cleared it.
			isOpenedFirst = true;

		} catch (Throwable e) {
			// Load errors are only logged, and the constructor still returns a view without its
			// layout or injected tab controllers.
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
		
	}
	
	public void initialize(URL url, ResourceBundle resourceBundle) {
		// Replaces any existing creation info with fresh empty objects.
		form15h.setFormCreationInfo(new FormCreationInfo());
		form15h.getFormCreationInfo().setCreationInfo(new CreationInfo());
		form15h.getFormCreationInfo().setFormDetails(new FormDetails());
		setChanged(false);
		Form.loaded=true;
		RefHolders.form=this;
	}
	
	public Form15H getForm15h() {
		return form15h;
	}
	
	
	public void setForm15h(final Form15H form15h) {
		// Unlike setEntity, this leaves isOpenedFirst unchanged.
		this.form15h = form15h;
	}
	public IncomeDtlsTab getIncomeDtlsTabController() {
		return incomeDtlsTabController;
	}
	public void setIncomeDtlsTabController(IncomeDtlsTab incomeDtlsTabController) {
		this.incomeDtlsTabController = incomeDtlsTabController;
	}
	public Part1Tab getPart1TabController() {
		return part1TabController;
	}
	public void setPart1TabController(Part1Tab part1TabController) {
		this.part1TabController = part1TabController;
	}
}

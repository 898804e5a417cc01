/*
 * Holds the Form 15G entity and acts as both root node and controller of the form's FXML. The
 * constructor loads the FXML, which injects the two tab controllers. initialize then fills the
 * entity with empty creation info and publishes this instance in RefHolders.form. The tab
 * controllers and handlers reach the entity and each other through RefHolders.form. setEntity also
 * recomputes the static formEditable flag from the loaded filing type, so the flag reflects
 * whichever form was loaded last.
 */
package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.logging.AppLogger;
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
 * Parent Controller for the Form.
 */

public class Form15GView extends Form implements Serializable {

    private static final long serialVersionUID = -6163276830784726720L;
    /**
     * Starts as an empty Form15G and is replaced wholesale by setEntity or setForm15g.
     */
    private Form15G entity = new Form15G();

    /**
     * False while the filing type is a correction statement ("C").
     */
    public static Boolean formEditable = true;

    @FXML
    public Part1Tab part1TabController;

    @Override
    public Object getEntity() {
	return entity;
    }

    @Override
    public void setEntity(Object obj) {
	// The cast fails with ClassCastException for anything but a Form15G, and the filing type check
	// below needs getForm15GDtls to be non-null.
	entity = (Form15G) obj;
	// The flag is static, so it is shared by every instance; any filing type other than "C",
	// including null, makes it true.
	if("C".equals(entity.getForm15GDtls().getFilingType())){
	    formEditable = false;
	}else {
	    formEditable = true;
	}
    }

    @FXML
    public IncomeDtlsTab incomeDtlsTabController;

    /**
     * Loads the form's FXML with this instance as root and controller.
     */
    public Form15GView() {

	AppLogger.logger.info("Before loading fxmlLoader.....");
	FXMLLoader fxmpLoaeder = new FXMLLoader(
		Form15GView.class.getResource("/com/dalridex/efiling/offline/form15g/fxml/Form15g.fxml"));
	// Using this as both root and controller means the FXML's fields and handlers bind directly
	// onto this object.
	fxmpLoaeder.setRoot(this);
	fxmpLoaeder.setController(this);

	try {
	    fxmpLoaeder.load();
	    AppLogger.logger.info("After loading fxmlLoader.....");
	    // The flag is reset only when loading succeeds; after a failure it keeps whatever value it
	    // had before.
	    formEditable = true;
	} catch (Throwable ex) {
	    // Load failures are logged and swallowed, so the constructor always returns, possibly with
	    // the injected tab controllers still null.
	    AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
	}
    }

    /*
     * Creates the entity's creation info and registers this form as the
     * current one.
     */
    public void initialize(URL location, ResourceBundle resources) {
	// Replaces any existing creation info with fresh empty objects, so this must run before any
	// creation details are written into the entity.
	this.entity.setFormCreationInfo(new FormCreationInfo());
	this.entity.getFormCreationInfo().setCreationInfo(new CreationInfo());
	this.entity.getFormCreationInfo().setFormDetails(new FormDetails());
	this.setChanged(false);
	loaded = true;
	// Other controllers cast this global back to Form15GView to reach its tab controllers, so it
	// must be set before they act.
	RefHolders.form = this;
    }

    public Form15G getForm15g() {
	return entity;
    }

    public void setForm15g(Form15G form15g) {
	// Unlike setEntity, this setter leaves formEditable unchanged.
	this.entity = form15g;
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

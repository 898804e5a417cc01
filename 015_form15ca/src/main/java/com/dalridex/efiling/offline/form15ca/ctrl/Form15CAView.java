/*
 * A JavaFX view that loads its FXML layout with itself as both root and controller, and binds that
 * screen to one Form15CA model object. The constructor first empties the shared static validation
 * registries and then runs the FXML load. During that load, FXMLLoader calls initialize, which
 * gives the model fresh creation info and form details and registers this view in RefHolders.form.
 * Later, load(entity) swaps in a parsed model through setEntity, pushes its values to the UI while
 * the shared loading flag is true, and then sets field enabling once the flag is cleared.
 */
package com.dalridex.efiling.offline.form15ca.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15ca.model.CreationInfo;
import com.dalridex.efiling.offline.form15ca.model.Form15CA;
import com.dalridex.efiling.offline.form15ca.model.FormDetails;
import com.dalridex.efiling.offline.form15ca.onchange.util.OnChangeUtil;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;

public class Form15CAView extends Form implements Initializable {

    /**
     * Starts as an empty model, so getEntity returns an object even before any load; initialize
     * then fills in its creation and detail parts.
     */
    private Form15CA form15ca = new Form15CA();

    File xmlFile;

    @Override
    public void load(Object entity) {
        // Anything that is not a Form15CA, including null, only shows an error dialog; the current
        // model and UI stay unchanged, and the log line below runs in both branches.
        if (!(entity instanceof Form15CA)) {
            DialogUtil.showErrorMessage("Please upload valid Form 15CA xml");
        } else {
            setEntity(entity);
            // The shared flag is true only while values are populated and pushed to the UI;
            // enabling and disabling of fields runs after it is cleared.
            RefHolders.loading = true;
            OnChangeUtil.onLoadPopulateValues(form15ca);
            DataTransporter.updateJfxUiOnLoad(this);
            RefHolders.loading = false;
            OnChangeUtil.disableEnableFields(form15ca);
        }
        AppLogger.logger.info("After updateJfxUiOnLoad load");
    }

    public Form15CAView() {
        AppLogger.logger.info("Before loading fxmlLoader.....");
        // These registries are static and shared, so they are emptied before this layout's fields
        // are loaded.
        ValidationUtil.ALL_FIELDS_MAP.clear();
        ValidationUtil.ALL_FIELDS_NODE_MAP.clear();
        ValidationUtil.ALL_TVC.clear();
        ValidationUtil.ALL_TVAC.clear();
        FXMLLoader fxmlLoader = new FXMLLoader(Form15CAView.class.getResource("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca.fxml"));
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        // Any failure, errors included, is logged and not rethrown, so construction finishes even
        // if no UI was built.
        try {
            fxmlLoader.load();
            AppLogger.logger.info("After loading fxmlLoader.....");
        } catch (Throwable e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        AppLogger.logger.info(" : " + form15ca);
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        form15ca.setCreationInfo(new CreationInfo());
        form15ca.setFormDetails(new FormDetails());
        setChanged(false);
        loaded = true;
        RefHolders.form = this;
    }

    @Override
    public Object getEntity() {
        return form15ca;
    }

    @Override
    public void setEntity(Object entity) {
        // Throws ClassCastException for any other type, which is why load checks the type first;
        // the incoming object's creation info and form details are then replaced with fresh ones.
        this.form15ca = (Form15CA) entity;
        AppLogger.logger.info("setEntity form15ca {}" + form15ca.getRemitterDetls());
        form15ca.setCreationInfo(new CreationInfo());
        form15ca.setFormDetails(new FormDetails());

    }

    public Form15CA getForm15ca() {
        return form15ca;
    }

    /**
     * Assigns the model as given, without resetting creation info or form details as setEntity
     * does.
     */
    public void setForm15ca(Form15CA form15ca) {
        this.form15ca = form15ca;
    }

}

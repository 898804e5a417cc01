/*
 * Base JavaFX pane for a filing form: subclasses hold the data entity through getEntity and
 * setEntity, and loadEntity sets the entity and then registers the form with FormRegistry.
 * Building any subclass stores it in a static slot that getForm reads. The form detail is static
 * too, so every instance reads and writes the same object. A status string property lets the
 * player's label follow the form.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import java.util.List;

import com.dalridex.efiling.offline.common.dialog.model.FormDetail;
import com.dalridex.efiling.offline.common.util.FormRegistry;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.TabPane;
import javafx.scene.layout.AnchorPane;

public abstract class Form extends AnchorPane implements Initializable {

	
	/**
	 * The player binds its status label to this property, so setStatus changes the label text.
	 */
	StringProperty status = new SimpleStringProperty();

	/**
	 * This field is static, so setFormDtl on any instance replaces the detail that all forms see.
	 */
	private static FormDetail formDtl = new FormDetail();
	@FXML
	protected TabPane tabPane;
	private static Form form;
	/**
	 * This flag is shared by all forms and read and cleared under the class lock.
	 */
	protected static boolean loading = false;

	/**
	 * The player checks this flag before opening a file, to decide whether to ask for
	 * confirmation.
	 */
	private boolean changed = false;

	public abstract Object getEntity();

	public abstract void setEntity(final Object entity);

	public TabPane getTabPane() {
		return tabPane;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(final boolean changed) {
		this.changed = changed;
	}

	public static synchronized boolean isLoading() {
		return loading;
	}

	public static synchronized void clearLoading() {
		loading = false;
	}

	protected Form() {
		// The most recently created form becomes the current one
		Form.form = this;
	}

	public static Form getForm() {
		return form;
	}

	public void loadEntity(final Object entity) {
		// The entity is set before registering, so the registry receives a form that already holds
		// its data.
		this.setEntity(entity);
		FormRegistry.register(this);
	}

	public String getStatus() {
		return status.get();
	}

	public void setStatus(final String status) {
		this.status.set(status);
	}

	public StringProperty statusProperty() {
		return status;
	}

	public FormDetail getFormDtl() {
		return formDtl;
	}

	public void setFormDtl(FormDetail formDtl) {
		Form.formDtl = formDtl;
	}

	public String getPan(){
		return "";
	}
	
	
	
	public String getFormName(){
		return "";
	}
	
	public String getAsstYear(){
		return "";
	}
		
	public String getVerPan(){
		return "";
	}
	
	public List<String> getEmailIds(){
		return null;
	}
	
	
}

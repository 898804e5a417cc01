/*
 * Abstract JavaFX pane that all forms extend. Each new Form becomes the static current form, which
 * other code reaches through getForm. Subclasses supply the entity, and load sets it before
 * passing this form to DataTransporter.updateJfxUiOnLoad. formDtl is static, so one instance is
 * shared by every form even though it is read and replaced through instance methods. The base
 * identity getters return empty strings, and the email list is null.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.dialog.ctrl.SubmitFormDtl;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.TabPane;
import javafx.scene.layout.AnchorPane;

public abstract class Form extends AnchorPane implements Initializable {
	StringProperty status = new SimpleStringProperty();
	/**
	 * Shared across all forms, so setFormDtl on any form replaces it for every form.
	 */
	private static SubmitFormDtl formDtl = new SubmitFormDtl();
	@FXML
	protected TabPane tabPane;

	/**
	 * Only the most recently constructed form is held. It is assigned in the constructor, before
	 * the subclass constructor body has run.
	 */
	private static Form currentForm;
	/**
	 * The static accessors below read and clear this flag under the class lock.
	 */
	protected static boolean loaded = false;
	private boolean changed = false;
    public String previewURL;

	public abstract Object getEntity();

	public abstract void setEntity(Object entity);

	public String getPreviewURL() {
		return previewURL;
	}

	public void setPreviewURL(String previewURL) {
		this.previewURL = previewURL;
	}

	public TabPane getTabPane() {
		return tabPane;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public static synchronized boolean isLoaded() {
		return loaded;
	}

	public static synchronized void clearLoaded() {
		loaded = false;
	}

	protected Form() {
		currentForm = this;
	}

	public static Form getForm() {
		return currentForm;
	}

	/**
	 * Sets the entity first, so it is already in place when this form is passed to
	 * updateJfxUiOnLoad.
	 */
	public void load(Object entity) {
		setEntity(entity);
		DataTransporter.updateJfxUiOnLoad(this);
	}

	public String getStatus() {
		return status.get();
	}

	public void setStatus(String status) {
		this.status.set(status);
	}

	public StringProperty statusProperty() {
		return status;
	}

	public SubmitFormDtl getFormDtl() {
		return formDtl;
	}

	public void setFormDtl(SubmitFormDtl formDtl) {
		Form.formDtl = formDtl;
	}

	public String getPan() {
		return "";
	}

	public String getFormName() {
		return "";
	}

	public String getAsstYear() {
		return "";
	}

	public String getVerPan() {
		return "";
	}

	/**
	 * The default is null rather than an empty list, so callers must check for null.
	 */
	public List<String> getEmailIds() {
		return null;
	}

}

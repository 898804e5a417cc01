/*
 * Serves as the base for JavaFX form pages, whose subclasses supply the entity being edited.
 * Constructing any Form makes it the static current form, so getForm() returns the most recently
 * built instance. load() stores the entity first and then lets DataTransporter fill the UI from
 * it. The form detail and the loaded flag are static and shared by all instances, while the
 * changed flag, status and email list belong to each instance.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.support.FormDetail;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.io.File;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.TabPane;
import javafx.scene.layout.AnchorPane;

import javax.script.Invocable;

/**
 * Super class of Form Pages.
 */
public abstract class Form extends AnchorPane implements Initializable {

	StringProperty status = new SimpleStringProperty();
	/**
	 * This field is static, so setFormDtl on any instance replaces the detail that every form
	 * sees.
	 */
	private static FormDetail formDtl = new FormDetail();

	public abstract Object getEntity();

	public abstract void setEntity(Object entity);

	public void setDigest(String digest) {
	}

	public String previewURL;

	public String getPreviewURL() {
		return previewURL;
	}

	public void setPreviewURL(String previewURL) {
		this.previewURL = previewURL;
	}

	@FXML
	protected TabPane tabPane;

	public TabPane getTabPane() {
		return tabPane;
	}

	private static Form currentForm;
	/**
	 * Subclasses set this flag. The synchronized accessors only read it or reset it to false.
	 */
	protected static boolean loaded = false;

	public static synchronized boolean isLoaded() {
		return loaded;
	}

	public static synchronized void clearLoaded() {
		loaded = false;
	}

	private boolean changed = false;

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public Invocable invocable = null;

	protected Form() {
		currentForm = this;
	}

	public static Form getForm() {
		return currentForm;
	}

	/**
	 * The entity must be set before the UI update, because the update reads values from the form's
	 * entity.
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

	public FormDetail getFormDtl() {
		return formDtl;
	}

	public void setFormDtl(FormDetail formDtl) {
		Form.formDtl = formDtl;
	}

	/**
	 * The default is an empty string. Subclasses may override it to return a real value.
	 */
	public String getPan() {
		return "";
	}

	/**
	 * Both the name and the year come from application config rather than from the entity.
	 */
	public String getFormName() {
		return AppConfig.getConfigProperty("xml.form.name");
	}

	public String getAsstYear() {
		return AppConfig.getConfigProperty("xml.assessment.year");
	}

	public String getVerPan() {
		return "";
	}

	private List<String> emailIds;

	/**
	 * The list is created lazily, so callers never get null and can add to the returned list
	 * directly.
	 */
	public List<String> getEmailIds() {
		if (emailIds == null)
			emailIds = new LinkedList<String>();
		return emailIds;
	}

	public File JavaScriptFile = null;
	public Reader reader = null;
}

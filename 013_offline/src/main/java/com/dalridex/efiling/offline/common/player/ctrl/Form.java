/*
 * Abstract JavaFX pane that a concrete form extends by supplying getEntity and setEntity; it
 * exposes a status string property for binding, a changed flag, and a static busy flag shared by
 * all instances.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.form.BeanUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.TabPane;
import javafx.scene.layout.AnchorPane;

public abstract class Form extends AnchorPane implements Initializable {
	StringProperty status = new SimpleStringProperty();
	@FXML
	protected TabPane tabPane;

	public abstract Object getEntity();
	public abstract void setEntity(Object entity);

	public TabPane getTabPane() {
		return tabPane;
	}

	private static Form instance;
	
	private boolean changed=false;
	
	protected static boolean busy = false;
	
	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	
	public static synchronized boolean isBusy() {
		return busy;
	}
	
	public static synchronized void clearBusy() {
		busy = false;
	}

	protected Form() {
		// Each construction overwrites the static slot, so getForm returns the most recently
		// constructed form, or null before any form exists.
		instance = this;
	}

	public static Form getForm() {
		return instance;
	}

	public void loadEntity(Object t) {
		// The entity is set first, so it is already in place when BeanUtil.loadFormData receives
		// this form.
		setEntity(t);
		BeanUtil.loadFormData(this);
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

}

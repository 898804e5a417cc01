/*
 * Locks the form's tabs while a row editor is open: when the flag turns true, the editor's parent
 * is laid out, every tab except the selected one is disabled and the editor fields are populated.
 * When it turns false, all tabs are enabled again. Nothing happens while there is no current form.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.Tab;

class RowEditorStateListener implements ChangeListener<Boolean> {

	final ValRowEditorPane editorPane;

	RowEditorStateListener(final ValRowEditorPane editorPane) {
		this.editorPane = editorPane;
	}

	@Override
	public void changed(
			final ObservableValue<? extends Boolean> property,
			Boolean oldValue, Boolean newValue) {
		Form form = Form.getForm();
		if (form != null) {
			if (newValue) {
				editorPane.getParent().layout();
				form.getTabPane().setMouseTransparent(false);
				for (Tab tab : form.getTabPane().getTabs()) {
					if (!form.getTabPane().getSelectionModel()
							.getSelectedItem().equals(tab)) {
						tab.setDisable(true);
					}
				}
				editorPane.updateUI();
			} else {
				form.getTabPane().setMouseTransparent(false);
				for (Tab tab : form.getTabPane().getTabs()) {
					tab.setDisable(false);
				}
			}
		}
	}
}

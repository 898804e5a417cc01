/*
 * Reacts to a boolean on a ValRowEditorPane. True disables every tab except the selected one and
 * fills the pane from the form, and false enables every tab again. Nothing happens while
 * Form.getForm() returns null.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.Tab;

/**
 * RowEditorStateListener
 *
 */
class RowEditorStateListener<S> implements ChangeListener<Boolean> {

    final ValRowEditorPane<S> pane;

    RowEditorStateListener(ValRowEditorPane<S> paneComponent) {
        this.pane = paneComponent;
    }

    public void onEditingToggled(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {

        Form form = Form.getForm();
        if (form != null) {
            if (newValue) {
                pane.getParent().layout();
                form.getTabPane().setMouseTransparent(false);
                for (Tab tab : form.getTabPane().getTabs()) {
                    // Only the tab selected at this moment stays enabled, so the user cannot move
                    // to another tab while a row is being edited.
                    if (!form.getTabPane().getSelectionModel().getSelectedItem().equals(tab)) {
                        tab.setDisable(true);
                    }
                }
                pane.populateFromForm();
            } else {
                form.getTabPane().setMouseTransparent(false);
                for (Tab tab : form.getTabPane().getTabs()) {
                    tab.setDisable(false);
                }
            }
        }
    }

    @Override
    public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
        onEditingToggled(observable, oldValue, newValue);
    }

}

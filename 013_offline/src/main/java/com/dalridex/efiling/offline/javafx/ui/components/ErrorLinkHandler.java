/*
 * Handles a click on a ValErrorLink by finding the form tab whose content is the link's
 * tabContent. If that tab is already selected, the error field is focused at once. Otherwise the
 * tab is selected and a TabFocusListener on the content's visible property does the focusing
 * later.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Tab;

/**
 * ErrorLinkHandler
 *
 */
class ErrorLinkHandler implements EventHandler<ActionEvent> {

    final ValErrorLink errorLink;

    ErrorLinkHandler(ValErrorLink component) {
        this.errorLink = component;
    }

    public void focusErrorTab(ActionEvent event) {
        for (Tab tab : Form.getForm().getTabPane().getTabs()) {
            if (tab.getContent().equals(errorLink.tabContent)) {
                if (tab.isSelected()) {
                    errorLink.errorField.requestFocus();
                } else {
                    Form.getForm().getTabPane().getSelectionModel().select(tab);
                    // focus the field once the tab content has been shown
                    tab.getContent().visibleProperty().addListener(new TabFocusListener(this));
                }
            }
        }
    }

    @Override
    public void handle(ActionEvent event) {
        focusErrorTab(event);
    }

}

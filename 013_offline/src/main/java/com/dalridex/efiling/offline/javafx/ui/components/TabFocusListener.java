/*
 * One-shot listener that ErrorLinkHandler adds to a tab content's visible property; on the first
 * change it removes itself and focuses the field node reached through the handler.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/**
 * TabFocusListener
 *
 */
class TabFocusListener implements ChangeListener<Boolean> {

    final ErrorLinkHandler parentHandler;

    TabFocusListener(ErrorLinkHandler component) {
        this.parentHandler = component;
    }

    public void focusOnVisible(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
        // Removing itself first means later visibility changes of the tab content do not move
        // focus again.
        observable.removeListener(this);
        parentHandler.link.fieldNode.requestFocus();
    }

    @Override
    public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
        focusOnVisible(observable, oldValue, newValue);
    }
}

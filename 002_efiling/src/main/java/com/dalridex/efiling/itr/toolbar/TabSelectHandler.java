/*
 * Turns a click on a tab toggle button into a script run in the main form's engine.
 */
package com.dalridex.efiling.itr.toolbar;

import com.dalridex.efiling.itr.common.state.AppContext;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ToggleButton;

class TabSelectHandler implements EventHandler<ActionEvent> {

    final ItrTabs owner;

    TabSelectHandler(final ItrTabs owner) {
        this.owner = owner;
    }


    public void onTabSelected(final ActionEvent event) {
        final ToggleButton tab = (ToggleButton) event.getSource();
        final String tabName = tab.getText();
        // The button's visible text is the key into TAB_NAME_VALUE, and the mapped value is run as
        // JavaScript, so renaming a tab needs a matching map entry.
        final String key = ItrTabs.TAB_NAME_VALUE.get(tabName);
        AppContext.mainWebEngine.executeScript(key);

    }

    @Override
    public void handle(final ActionEvent event) {
        onTabSelected(event);
    }

}

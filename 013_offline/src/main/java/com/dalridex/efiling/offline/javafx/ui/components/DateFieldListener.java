/*
 * Watches a ValDateField's text, clearing any inline style on each edit and undoing an edit that
 * would make the text longer than 10 characters.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/**
 * DateFieldListener
 *
 */
class DateFieldListener implements ChangeListener<String> {

    final ValDateField dateField;

    DateFieldListener(ValDateField component) {
        this.dateField = component;
    }

    public void truncateInput(ObservableValue<? extends String> observable, String oldValue, String
            newValue) {
        dateField.setStyle("");
        // An 11-character value puts the previous text back, so typing stops at 10 characters.
        if (newValue.length() > 10) {
            dateField.setText(oldValue);
        }
    }

    @Override
    public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
        truncateInput(observable, oldValue, newValue);
    }
}

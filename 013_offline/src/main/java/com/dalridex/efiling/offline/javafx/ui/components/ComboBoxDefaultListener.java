package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/**
 * Listener component which sets a ValComboBox to the "Select" placeholder
 * item when the observed value turns true.
 *
 */
class ComboBoxDefaultListener implements ChangeListener<Boolean> {

    final ValComboBox comboBox;

    ComboBoxDefaultListener(ValComboBox valComboBox) {
        this.comboBox = valComboBox;
    }

    public void selectDefault(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean
            newValue) {
        if (newValue) {
            comboBox.setValue(new KeyValuePair<>("-1", "Select"));
        }
    }

    @Override
    public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
        selectDefault(observable, oldValue, newValue);
    }

}

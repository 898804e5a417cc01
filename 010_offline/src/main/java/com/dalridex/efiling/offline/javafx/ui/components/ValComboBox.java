/*
 * Combo box of key/label pairs whose options come from a cache keyed by the target path. The key
 * "-1" marks the "Select" placeholder, which getData reports as null. Setting the target loads the
 * options, selects the first and registers the box with ValidationUtil, and disabling the box
 * resets its value to the placeholder.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ComboBox;

public class ValComboBox extends ComboBox<KeyValuePair<String, String>> implements ValidationAware {

    private final StringProperty target = new SimpleStringProperty();

    public ValComboBox() {
        super();
        // Focus changes go to a FieldStatusChangeListener that receives this box as both
        // arguments.
        FieldStatusChangeListener fieldChangeListener = new FieldStatusChangeListener(this, this);
        focusedProperty().addListener(fieldChangeListener);
        disableProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (newValue) {
                    // With the key set to "-1", getData returns null until a new value is chosen.
                    setValue(new KeyValuePair<String, String>("-1", "Select"));
                }
            }
        });
    }

    @Override
    public String getTarget() {
        return target.getValue();
    }

    @Override
    public void setTarget(String target) {
        // The options are replaced and the first one selected before the target is stored, so a
        // new target never keeps a selection from the previous list.
        getItems().clear();
        getItems().addAll(ComboBoxOptionsCacher.getComboOptions(target));
        getSelectionModel().selectFirst();
        this.target.setValue(target);
        addFieldForValidation(target);
    }

    @Override
    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    public StringProperty targetProperty() {
        return target;
    }

    @Override
    public void setData(Object src) {
        if (src == null) {
            getSelectionModel().selectFirst();
        } else {
            // Builds a pair from the key alone, with a null label.
            setValue(new KeyValuePair<>(src.toString(), null));
        }
    }

    @Override
    public Object getData() {
        if ("-1".equals(getValue().getKey())) {
            return null;
        } else {
            return getValue().getKey();
        }
    }

    @Override
    public int getMaxLength() {
        return -1;
    }
}

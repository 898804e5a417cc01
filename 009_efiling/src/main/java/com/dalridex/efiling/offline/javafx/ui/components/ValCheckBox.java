/*
 * Check box that takes part in the validation framework: changes to its selection go to a
 * BooleanFieldChangeListener, and setting a target registers the box with ValidationUtil under
 * that path.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.CheckBox;

public class ValCheckBox extends CheckBox implements ValidationAware {

    private final StringProperty target = new SimpleStringProperty();

    public ValCheckBox() {

        // The check box is passed to the listener in both argument positions.
        BooleanFieldChangeListener fieldChangeListener = new BooleanFieldChangeListener(this, this);
        selectedProperty().addListener(fieldChangeListener);
    }

    @Override
    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    @Override
    public String getTarget() {
        return target.getValue();
    }

    @Override
    public void setData(Object src) {
        if (src != null) {
            // A null value leaves the current selection unchanged, and a non-Boolean value throws
            // ClassCastException.
            Boolean data = (Boolean) src;
            setSelected(data);
        }
    }

    @Override
    public Object getData() {
        // Always returns a Boolean, never null.
        return isSelected();
    }

    @Override
    public int getMaxLength() {
        return 0;
    }

    @Override
    public void setTarget(String target) {
        this.target.setValue(target);
        // Each call registers the check box again under the new target.
        addFieldForValidation(target);
    }

}

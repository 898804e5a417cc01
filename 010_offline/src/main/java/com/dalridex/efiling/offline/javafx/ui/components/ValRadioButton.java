/*
 * A radio button that joins form validation. setTarget records a key and registers the control
 * with ValidationUtil, and the button's data is its label text, set from the given object's
 * toString or cleared on null.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.RadioButton;

public class ValRadioButton extends RadioButton implements ValidationAware {

    private final StringProperty target = new SimpleStringProperty();

    public ValRadioButton() {
        super();
        // The same listener instance observes both focus and disabled-state changes.
        FieldStatusChangeListener fieldChangeListener = new FieldStatusChangeListener(this, this);
        focusedProperty().addListener(fieldChangeListener);
        disableProperty().addListener(fieldChangeListener);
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
            setText(src.toString());
        } else {
            setText(null);
        }
    }

    @Override
    public Object getData() {
        return getText();
    }

    /**
     * Reports 0 as its length limit, since the button holds no typed text.
     */
    @Override
    public int getMaxLength() {
        return 0;
    }

    @Override
    public void setTarget(String target) {
        this.target.setValue(target);
        addFieldForValidation(target);
    }
}

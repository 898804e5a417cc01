/*
 * Radio button registered for validation under its target id, whose data is its label text rather
 * than its selected state.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.RadioButton;

public class ValRadioButton extends RadioButton implements ValFieldControl {

    private final StringProperty target = new SimpleStringProperty();
        
    public ValRadioButton() {
        // One FieldStateListener follows both focus and enabled-state changes.
        FieldStateListener listener = new FieldStateListener(this, this);
        focusedProperty().addListener( listener );
        disableProperty().addListener( listener );
    }

    @Override
    public void registerForValidation(String id) {
        ValidationUtil.addFieldForValidation(id, this);
    }

    @Override
    public String getTarget() {
        return this.target.getValue();
    }
    
    @Override
    public void setData(Object object) {
        if(object != null)
        this.setText( object.toString() );
        else
        this.setText(null);
    }

    @Override
    public Object getData() {
        return this.getText();
    }
    
    @Override
    public int getMaxLength() {
        return 0;
    }
    
    @Override
    public void setTarget(String fid) {
        this.target.setValue(fid);
        registerForValidation(fid);
    }
}

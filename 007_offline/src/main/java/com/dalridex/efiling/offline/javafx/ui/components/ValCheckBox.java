/*
 * Check box that reports its checked state as a Boolean and registers itself for validation under
 * its target id.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.CheckBox;

public class ValCheckBox extends CheckBox implements ValFieldControl {

    private final StringProperty target = new SimpleStringProperty();
        
    public ValCheckBox() {
        // The same box is passed as both arguments to SelectionListener, which is attached to
        // every change of the checked state.
        SelectionListener listener = new SelectionListener(this, this);
        selectedProperty().addListener(listener);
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
            this.setSelected( (Boolean) object);
    }

    @Override
    public Object getData() {
        AppLogger.logger.info("asdasd " + this.isSelected());
        return this.isSelected();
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

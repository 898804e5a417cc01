/*
 * Drop-down of key/value pairs whose options come from ComboBoxOptions for its target id, and
 * whose data is the key of the chosen pair. A key of "-1" stands for no choice and reads back as
 * null.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.settings.ComboBoxOptions;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.ComboBox;

public class ValComboBox extends ComboBox<KeyValuePair<String,String>> implements ValFieldControl {
    
    private final StringProperty target = new SimpleStringProperty();

    
    public ValComboBox( ) {
        FieldStateListener listener = new FieldStateListener(this, this);
        focusedProperty().addListener( listener );
        disableProperty().addListener( new ComboBoxResetListener(this) );
    }
    
    
    @Override
    public String getTarget() {
        return this.target.getValue();
    }
    
    @Override
    public void setTarget(String fid) {
        this.getItems().clear();
        this.getItems().addAll(ComboBoxOptions.getComboOptions(fid));
        this.getSelectionModel().selectFirst();                
        this.target.setValue(fid);
        registerForValidation(fid);
    }

    @Override
    public void registerForValidation(String id) {
        ValidationUtil.addFieldForValidation(id, this);
    }

    public StringProperty targetProperty() {
        return this.target;
    }
    
    @Override
    public void setData(Object object) {
        if(object == null)
            this.getSelectionModel().selectFirst();
        else 
            setValue(new KeyValuePair<>( object.toString(), null ));
    }

    @Override
    public Object getData() {
        if("-1".equals(this.getValue().getKey())) {
            return null;
        } 
        
        return this.getValue().getKey();
    }
    
    @Override
    public int getMaxLength() {
        return -1;
    }
}

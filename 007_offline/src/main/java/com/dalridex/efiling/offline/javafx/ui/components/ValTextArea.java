/*
 * Text area capped at a maximum length, 250 by default, and registered for validation under its
 * target id. Typing past the cap is refused in replaceText, while replaceSelection shortens the
 * inserted text so the result ends at the cap.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.support.FormUtils;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextArea;

public class ValTextArea extends TextArea implements ValFieldControl {
    
    private final StringProperty target = new SimpleStringProperty();
    private final IntegerProperty maxLength = new SimpleIntegerProperty(250);
    
    public ValTextArea( ) {
        FieldStateListener listener = new FieldStateListener(this, this);
        // The same FieldStateListener follows focus and enabled-state changes.
        focusedProperty().addListener( listener );
        disableProperty().addListener( listener );
    }
    
    @Override
    public String getTarget() {
        return this.target.getValue();
    }
    
    @Override
    public void setTarget(String fid) {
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
    public int getMaxLength() {
        return this.maxLength.getValue();
    }

    public void setMaxLength(int value) {
        this.maxLength.setValue(value);
    }

    public IntegerProperty maxLengthProperty() {
        return this.maxLength;
    }

    @Override
    public void replaceText(int start, int end, String text) {
        // Only a pure insert into a non-empty area is checked here; replacing a range or typing
        // into an empty area is not checked against the cap.
        if( (start == end) && (!ValidationUtil.isStringEmpty(text)) && (!ValidationUtil.isStringEmpty(getText()))){
            if(getText().length()>=getMaxLength()){
                return;
            }
        }
        super.replaceText(start, end, text);            
    }
    
    @Override
    public void replaceSelection(String text) {
        text = FormUtils.getPrintableChar(text);
        // With max 250, 248 characters and 2 selected, inserting six characters gives 252, a
        // difference of -2, so only the first four go in and the area ends at 250.
        if(!ValidationUtil.isStringEmpty(text))  {
            int selected_chars = this.getSelectedText().length();
            int len = text.length();
            int current = this.getText() == null ? 0 : this.getText().length();
            int to_be_valid_chars = current + len - selected_chars;
            int diff = getMaxLength() - ( to_be_valid_chars);
            if(diff<0 && to_be_valid_chars>getMaxLength()){
                text = text.substring(0, Math.max(0, len+diff));
            }            
        }
        // An empty insert reaches this point untrimmed.
        super.replaceSelection(text);
    }
    
    @Override
    public void setData(Object object) {
        this.setText( (String) object );
    }

    @Override
    public Object getData() {
        return this.getText();
    }    
}

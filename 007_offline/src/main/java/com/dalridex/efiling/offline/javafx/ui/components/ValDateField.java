/*
 * Text field for dates typed as up to ten digits and slashes, one character at a time. Every edit
 * passes through isAllowedText, and a DateFieldTextListener is attached to the text. Target, max
 * length, required flag and its message are kept as properties for the validation code; only the
 * target is acted on here, by registering the field.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.support.FormUtils;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextField;

/**
 * A validation control for the date field based on the {@link ValFieldControl}, with
 * max length, target and required properties
 */
public class ValDateField extends TextField implements ValFieldControl {
    
    private final StringProperty target = new SimpleStringProperty();
    /**
     * Defaults to 250 and is what getMaxLength reports, but the input filter caps the text at ten
     * characters regardless.
     */
    private final IntegerProperty maxLength = new SimpleIntegerProperty(250);
    private final BooleanProperty required = new SimpleBooleanProperty( false );
    private final StringProperty  requiredMsg  = new SimpleStringProperty();
    
    public ValDateField( ) {
        textProperty().addListener( new DateFieldTextListener(this));
    }
    
    @Override
    public void replaceText(int start, int end, String text) {
        if(isAllowedText(text, end - start))
            super.replaceText(start, end, text);
    }
    
    @Override
    public void replaceSelection(String text) {
        text = FormUtils.getPrintableChar(text);
        if(isAllowedText(text, getSelection().getLength()))
            super.replaceSelection(text);
    }
    
    /**
     * Empty text always passes; anything else must be exactly one digit or slash, so a
     * multi-character paste such as "01/02" is refused, and a single character only goes in while
     * the field, less the range it replaces, holds fewer than ten.
     */
    private boolean isAllowedText(String text) {
        return isAllowedText(text, 0);
    }

    private boolean isAllowedText(String text, int replacedLength) {
        return text.isEmpty() || ( text.matches("[0-9/]") && getText().length() - replacedLength < 10 );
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
        
    public boolean getRequired() {
        return this.required.getValue();
    }

    public void setRequired(boolean value) {
        this.required.setValue(value);
    }

    public BooleanProperty requiredProperty() {
        return this.required;
    }
    
    public String getRequiredMsg() {
        return this.requiredMsg.getValue();
    }

    public void setRequiredMsg(String value) {
        this.requiredMsg.setValue(value);
    }

    public StringProperty requiredMsgProperty() {
        return this.requiredMsg;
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

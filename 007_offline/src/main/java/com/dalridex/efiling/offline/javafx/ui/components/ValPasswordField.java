/*
 * Password field that limits length, can restrict input to a pattern and can turn input into
 * capitals. Typed text goes through replaceText, which blocks inserts once the field is full;
 * selections go through replaceSelection, which trims the insert to fit; paste then trims and
 * capitalises the whole text again afterwards. Every change must also pass isAllowedText.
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
import javafx.scene.control.PasswordField;

/**
 * A validation control for the password field, based on the {@link ValFieldControl}, with
 * max length, target, allowed characters and auto caps properties
 */
public class ValPasswordField extends PasswordField implements ValFieldControl {
    
    private final StringProperty target = new SimpleStringProperty();
    private final IntegerProperty maxLength = new SimpleIntegerProperty(1000);
    /**
     * Regular expression the whole inserted text must match; null or empty means any text is
     * allowed.
     */
    private final StringProperty allowedChars = new SimpleStringProperty();
    /**
     * When true, inserted text is upper-cased in replaceText, and the whole text after paste.
     */
    private final BooleanProperty autoCaps = new SimpleBooleanProperty( false );
    
    public ValPasswordField( ) {
        FieldStateListener listener = new FieldStateListener(this, this);
        focusedProperty().addListener( listener );
        disableProperty().addListener( listener );
    }    
    
    @Override
    public Object getData() {
        return this.getText();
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
    
    public String getAllowedChars() {
        return this.allowedChars.getValue();
    }

    public void setAllowedChars(String value) {
        this.allowedChars.setValue(value);
    }

    public StringProperty allowedCharsProperty() {
        return this.allowedChars;
    }
    
    public Boolean getAutoCaps() {
        return this.autoCaps.getValue();
    }

    public void setAutoCaps(Boolean value) {
        this.autoCaps.setValue(value);
    }

    public BooleanProperty autoCapsProperty() {
        return this.autoCaps;
    }
    
    @Override
    public void setData(Object object) {
        if(object != null)
        this.setText( object.toString() );
        else
        this.setText(null);
    }
    
    @Override
    public void replaceText(int start, int end, String text) {
        // Only a pure insert into a non-empty field is length-checked here; replacing a range, or
        // typing into an empty field, is not checked.
        if( (start == end) && (!ValidationUtil.isStringEmpty(text)) && (!ValidationUtil.isStringEmpty(getText()))){
            if(getText().length()>=getMaxLength()){
                return;
            }
        } 
        
        // Upper-casing happens before the pattern check, so a pattern of capitals accepts
        // lower-case typing when autoCaps is on.
        if(autoCaps.getValue())
            text = text.toUpperCase();
        
        if(isAllowedText(text))
            super.replaceText(start, end, text);
    }    
    
    @Override
    public void replaceSelection(String text) {
        text = FormUtils.getPrintableChar(text);
        // The insert is cut so the result ends at max length. With max 1000, 998 characters and
        // nothing selected, inserting "abcde" gives 1003, a difference of -3, so only "ab" goes
        // in.
        if(!ValidationUtil.isStringEmpty(this.getText()) && !ValidationUtil.isStringEmpty(text))  {
            int selected_chars = this.getSelectedText().length();
            int len = text.length();
            int to_be_valid_chars = this.getText().length() + len - selected_chars;
            int diff = getMaxLength() - ( to_be_valid_chars);
            if(diff<0 && to_be_valid_chars>getMaxLength()){
                text = text.substring(0, len+diff);
            }            
        }
        if(isAllowedText(text))
            super.replaceSelection(text);
    }
    
    public boolean isAllowedText(String text){
        // String.matches needs the whole insert to match, so with a pattern of [0-9]* the text
        // "123" passes and "12a" does not; zero-length text always passes.
        return ValidationUtil.isStringEmpty(allowedChars.get())||
                (ValidationUtil.isStringEmpty(text) && text.length() == 0) || text.matches(allowedChars.get());
    }
    
    @Override
    public void paste(){
        // After the inherited paste, the full text is cut to max length and, if autoCaps is on,
        // upper-cased.
        super.paste();
        String text = this.getText();
        if(text.length()>maxLength.getValue()){
            this.setText(text.substring(0, maxLength.getValue()));
        }
        if(autoCaps.getValue())
            this.setText(this.getText().toUpperCase());
    }
}

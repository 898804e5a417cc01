package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextField;

/**
 * Plain text input control
 * 1. Supports validation events
 * 2. Restrict length to max. allowed (default 250)
 * 3. Restrict Characters. Only allow if they match regex, provide regex on UI
 * 4. Support automatic capitalization. Convenience for filling forms
 *
 */
public class ValTextField extends TextField implements ValidationAware {

    /**
     * Maps on to Table Model field which get bound to the component
     * 
     */
    private final StringProperty target = new SimpleStringProperty();

    private final IntegerProperty maxLength = new SimpleIntegerProperty(250);

    /**
     * Allowed characters. default allow all character
     */
    private final StringProperty allowedChars = new SimpleStringProperty();

    /**
     * To enable automatic capitalization of srcType input.
     * Applies to all alphanumeric input, it leaves other characters unaffected
     */
    private final BooleanProperty autoCaps=new SimpleBooleanProperty(false);
    
    private final BooleanProperty copy=new SimpleBooleanProperty(false);
    
    public Object getData() {
        return getText();
       
    }
    
    public ValTextField() {
        super();
        FieldStatusChangeListener fieldChangeListener = new FieldStatusChangeListener(this, this);
        // Register listener for focus and disable events
        focusedProperty().addListener(fieldChangeListener);
        disableProperty().addListener(fieldChangeListener);
        
    }

    public String getTarget() {
        return target.getValue();
    }

    /**
     * Add for validation framework
     * @param target Property
     */
    public void setTarget(String target) {
        // Set Target is for Validation framework use
        this.target.setValue(target);
        addFieldForValidation(target);
    }

    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    public StringProperty targetProperty() {
        return target;
    }

    /**
     * @return the maxLength
     */
    public int getMaxLength() {
        return maxLength.getValue();
    }

    public void setMaxLength(int maxAllowedLength) {
        maxLength.setValue(maxAllowedLength);
    }

    public IntegerProperty maxLengthProperty() {
        return maxLength;
    }

    /**
     * @return the Allowed Chars
     */
    public String getAllowedChars() {
        return allowedChars.getValue();
    }

    /**
     * Sets the regex for allowed chars
     *
     * @param allowedChars the Allowed Chars to set
     */
    public void setAllowedChars(String allowedChars) {
        this.allowedChars.setValue(allowedChars);
    }

    public StringProperty allowedCharsProperty() {
        return allowedChars;
    }

    /**
     * @return the autoCaps
     */
    public Boolean getAutoCaps() {
        return autoCaps.getValue();
    }

    /**
     * @param autoCaps the autoCaps to set
     */
    public void setAutoCaps(Boolean autoCaps) {
        this.autoCaps.setValue(autoCaps);
    }

    public BooleanProperty autoCapsProperty() {
        return autoCaps;
    }
    
    public BooleanProperty copyProperty() {
        return copy;
    }

    /**
     * @param Copy the copy to set
     */
    public void setCopy(Boolean Copy) {
        this.copy.setValue(Copy);
    }

    /**
     * @return the copy
     */
    public Boolean getCopy() {
        return copy.getValue();
    }
    

    public void setData(Object src) {
        if (src != null) {      
            setText(src.toString());
        } else {
            setText(null);
        }
    }

    /**
     * Inserts text only while below the max length and when it matches the allowed characters
     * (or copy is enabled)
     */
    @Override
    public void replaceText(int start, int end, String text) {
        if(start == end && !ValidationUtil.isStringEmpty(text) && !ValidationUtil.isStringEmpty(this.getText()) &&
                this.getText().length()>=this.getMaxLength())
            return;
        
        // Convert to uppercase if auto caps option set
        if (autoCaps.getValue()) {
            text = text.toUpperCase();
        }
        if (matchTest(text)) {
            super.replaceText(start, end, text);
        } else if(copy.getValue()) {
            super.replaceText(start, end, text);
        }
    }
    
    @Override
    public void replaceSelection(String text) {
        
        text = CommonUtil.getPrintableChar(text);
       
        if(!ValidationUtil.isStringEmpty(this.getText()) && !ValidationUtil.isStringEmpty(text)) {
            int selLen = this.getSelectedText().length();    
            int txtLen = text.length();
            int totalLen = this.getText().length() + txtLen - selLen;
            int diff = getMaxLength() - totalLen;
            if(diff<0 && (totalLen) > getMaxLength()) {   
                text =text.substring(0, Math.max(0, txtLen + diff));
            }
        }
        if (matchTest(text)) {
            
            super.replaceSelection(text);
        } else if(copy.getValue()) {
            super.replaceSelection(text);
        }
    }

    public boolean matchTest(String text) {
        
        return ValidationUtil.isStringEmpty((String) allowedChars.get()) || 
                (ValidationUtil.isStringEmpty(text) && (text.length() == 0)) ||
                text.matches((String) allowedChars.get());
        
    }
    
    @Override
    public void paste() {
        super.paste();
        String copyText=this.getText();
        if (copyText.length() > maxLength.getValue()) {
            this.setText(copyText.substring(0, maxLength.getValue()));
        }
          // Convert to uppercase if auto caps option set
        if (autoCaps.getValue()) {
            String text = this.getText().toUpperCase();
            this.setText(text);
        }
    }
    
    public static void setElementValueByTargetName(String target, Object data) {
        if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
            ValidationUtil.ALL_FIELDS_MAP.get(target).setData(data);
            setTargetValueByTargetName(target, data);
        }
    }
    public static void setTargetValueByTargetName(String target, Object data) {
        // Set the value on the bean
        DataTransporter.transferDataToBean(Form.getForm(), target, data);
        // Run on change methods
        OnChangeCommonUtil.executeOnChangeMethod(target, data);
    }
}

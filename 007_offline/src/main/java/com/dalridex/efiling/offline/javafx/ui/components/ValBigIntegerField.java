/*
 * Right-aligned text field for whole numbers that returns its text as a BigInteger. The negative
 * property decides whether the input filter lets minus signs through; every edit goes through
 * acceptInput, and getData does the parse.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.support.FormUtils;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.math.BigInteger;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.geometry.Pos;

public class ValBigIntegerField extends ValTextField {
        
    /**
     * False by default, so only digits are accepted until it is set.
     */
    private final BooleanProperty negative = new SimpleBooleanProperty(false);

    public ValBigIntegerField() {
        super.setAlignment(Pos.CENTER_RIGHT);
    }
    
    
    public Boolean getNegative() {
        return this.negative.getValue();
    }

    public void setNegative(Boolean value) {
        this.negative.setValue(value);
    }

    public BooleanProperty negativeProperty() {
        return this.negative;
    }

    
    @Override
    public Object getData() {
        try {
            if(ValidationUtil.isStringEmpty( super.getText())) {
                return null;
            }
            return new BigInteger( super.getText());
        }
        catch(Exception ex) {
            DialogUtil.showErrorMessage("Invalid characters in the input");
        }
        
        return null;
    }
    
    @Override
    public void replaceText(int start, int end, String text) {
        if(acceptInput(text))
            super.replaceText(start, end, text);
    }
    
    @Override
    public void replaceSelection(String text) {
        text = FormUtils.getPrintableChar(text);
        if(acceptInput(text))
            super.replaceSelection(text);
    }
    
    @Override
    public boolean acceptInput(String text) {
        if(negative.getValue()) {
            return (ValidationUtil.isStringEmpty(text) && text.length() == 0  ) ||
                   ( text.matches("[\\-0-9]*") &&
                     ( getText() == null || getText().length() < getMaxLength() ) );
        }
        
        return (ValidationUtil.isStringEmpty(text) && text.length() == 0  ) ||
               ( text.matches("[0-9]*") &&
                 ( getText() == null || getText().length() < getMaxLength() ) );
    }
}

/*
 * Text field that takes only digits and dots, up to its max length, and hands its text back as a
 * BigDecimal.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.support.FormUtils;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.math.BigDecimal;

public class ValBigDecimalField extends ValTextField {
        
    @Override
    public Object getData() {
        try {
            if(ValidationUtil.isStringEmpty( super.getText())) {
                return null;
            }
            return new BigDecimal( super.getText());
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
        return (ValidationUtil.isStringEmpty(text) && text.length() == 0  ) ||
               ( text.matches("[0-9\\.]*") &&
                 ( getText() == null || getText().length() < getMaxLength() ) );
    }
}

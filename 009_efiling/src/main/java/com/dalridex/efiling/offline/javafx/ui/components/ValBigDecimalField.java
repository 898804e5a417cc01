/*
 * Text field for decimal numbers: a filter lets only digits and dots be typed, and getData parses
 * the text into a BigDecimal, giving null when the text is empty or does not parse.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.math.BigDecimal;
import java.util.logging.Level;

public class ValBigDecimalField extends ValTextField {

    @Override
    public Object getData() {
        try {
            if (ValidationUtil.isStringEmpty(super.getText())) {
                return null;
            } else {
                // The filter accepts text such as "1..2", which this constructor rejects, so that
                // case ends in the error dialog and a null return.
                return new BigDecimal(super.getText());
            }
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
            DialogUtil.showErrorMessage("Invalid characters in the input");
        }
        return null;
    }

    public void replaceText(int start, int end, String text) {
        if (matchTest(text))
            super.replaceText(start, end, text);
    }

    public void replaceSelection(String text) {
        // Pasted or selected replacement text first goes through CommonUtil.getPrintableChar
        // before the filter checks it.
        text = CommonUtil.getPrintableChar(text);
        if (matchTest(text))
            super.replaceSelection(text);
    }

    @Override
    public boolean matchTest(String text) {
        // && binds tighter than ||, so an empty insert such as a deletion always passes, and any
        // other text must be all digits and dots. The length check looks at the current text
        // before the insert.
        return ValidationUtil.isStringEmpty(text) && text.length() == 0 || text.matches("[0-9\\.]*")
                && ((getText() == null || getText().length() < getMaxLength()));
    }
}

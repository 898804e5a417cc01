/*
 * Numeric text field that accepts only digits and dots, and whose data is a BigDecimal parsed from
 * its text, or null when the text is empty or unparseable.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.math.BigDecimal;

public class ValBigDecimalField extends ValTextField {

    public ValBigDecimalField() {
    }

    @Override
    public Object getData() {
        try {
            if (ValidationUtil.isStringEmpty(super.getText())) {
                return null;
            }
            return new BigDecimal(super.getText());
        } catch (Exception e) {
            // An unparseable entry such as "1.2.3" shows an error dialog and yields null;
            // FocusValidationListener reads data on blur, so this happens when leaving the field.
            Dialogs.showError("Invalid characters in the input");
        }
        return null;
    }

    @Override
    public void replaceText(int start, int end, String text) {
        if (isInputAllowed(text)) {
            super.replaceText(start, end, text);
        }
    }

    @Override
    public void replaceSelection(String text) {
        if (isInputAllowed(text)) {
            super.replaceSelection(text);
        }
    }

    @Override
    public boolean isInputAllowed(String text) {
        // Deletions always pass. Insertions are checked against the length before the edit, so
        // with max 5 and text "1234", inserting "99" is accepted.
        return (ValidationUtil.isStringEmpty(text) && text.length() == 0)
                || (text.matches("[0-9\\.]*") && (getText() == null || getText().length()
                < getMaxLength()));
    }
}

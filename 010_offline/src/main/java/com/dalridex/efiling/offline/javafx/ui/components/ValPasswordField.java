/*
 * A password input that takes part in form validation and limits what can be entered. setTarget
 * stores the key and registers the control with ValidationUtil, and setData and getData exchange
 * the plain text. Changes to the text pass through replaceText and replaceSelection, and clipboard
 * input through paste. Together they hold the text to maxLength (default 1000), upper-case it when
 * autoCaps is on, and reject chunks that fail the allowedChars pattern checked by matchTest.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.PasswordField;

public class ValPasswordField extends PasswordField implements ValidationAware {

    private final StringProperty target = new SimpleStringProperty();
    private final IntegerProperty maxLength = new SimpleIntegerProperty(1000);
    private final StringProperty allowedChars = new SimpleStringProperty();
    private final BooleanProperty autoCaps = new SimpleBooleanProperty(false);

    public ValPasswordField() {
        super();
        // One listener instance is registered for both focus and disabled-state changes, so it
        // hears about both kinds of event for this field.
        FieldStatusChangeListener fieldChangeListener = new FieldStatusChangeListener(this, this);
        focusedProperty().addListener(fieldChangeListener);
        disableProperty().addListener(fieldChangeListener);
    }

    public Object getData() {
        return getText();
    }

    public String getTarget() {
        return target.getValue();
    }

    public void setTarget(String target) {
        this.target.setValue(target);
        addFieldForValidation(target);
    }

    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    public StringProperty targetProperty() {
        return target;
    }

    public int getMaxLength() {
        return maxLength.getValue();
    }

    public void setMaxLength(int maxAllowedLength) {
        maxLength.setValue(maxAllowedLength);
    }

    public IntegerProperty maxLengthProperty() {
        return maxLength;
    }

    public String getAllowedChars() {
        return allowedChars.getValue();
    }

    public void setAllowedChars(String allowedChars) {
        this.allowedChars.setValue(allowedChars);
    }

    public StringProperty allowedCharsProperty() {
        return allowedChars;
    }

    public Boolean getAutoCaps() {
        return autoCaps.getValue();
    }

    public void setAutoCaps(Boolean autoCaps) {
        this.autoCaps.setValue(autoCaps);
    }

    public BooleanProperty autoCapsProperty() {
        return autoCaps;
    }

    @Override
    public void setData(Object src) {
        if (src != null) {
            setText(src.toString());
        } else {
            setText(null);
        }
    }

    @Override
    public void replaceText(int start, int end, String text) {
        // Only pure insertions (start equals end) into non-empty text that has reached maxLength
        // are refused; replacing a range, or deleting by passing empty text, still goes through.
        if ((start == end)
            && (!ValidationUtil.isStringEmpty(text))
            && (!ValidationUtil.isStringEmpty(this.getText()))
            && (this.getText().length() >= getMaxLength())) {
            return;
        }
        // Upper-casing happens before matchTest, so the allowedChars pattern sees the upper-case
        // form of the chunk.
        if (autoCaps.getValue() == true) {
            text = text.toUpperCase();
        }
        if (matchTest(text)) {
            super.replaceText(start, end, text);
        }
    }

    @Override
    public void replaceSelection(String text) {
        text = CommonUtil.getPrintableChar(text);
        if (!ValidationUtil.isStringEmpty(this.getText()) && !ValidationUtil.isStringEmpty(text)) {
            int selLen = this.getSelectedText().length();
            int txtLen = text.length();
            // New length is the current length plus the inserted length minus the replaced
            // selection. With maxLength 10, 8 characters present, 2 selected and 6 inserted, the
            // total is 12 and diff is -2, so the first 4 inserted characters are kept. The trim is
            // skipped when the field or the input is empty.
            int totalLen = ((this.getText().length() + txtLen) - selLen);
            int diff = this.getMaxLength() - totalLen;
            if (diff < 0) {
                if (totalLen > this.getMaxLength()) {
                    text = text.substring(0, Math.max(0, txtLen + diff));
                }
            }
        }

        if (matchTest(text)) {
            super.replaceSelection(text);
        }
    }

    /**
     * The pattern must match the whole chunk through String.matches, not each character; an unset
     * or empty pattern accepts anything, as does a zero-length chunk.
     */
    public boolean matchTest(String text) {
        return ValidationUtil.isStringEmpty(allowedChars.get()) || (ValidationUtil.isStringEmpty(text) && text.length() == 0) || (text.matches(allowedChars.get()));
    }

    @Override
    public void paste() {
        super.paste();
        String copyText = getText();
        // The cut applies to the whole field after pasting, keeping its first maxLength
        // characters, and upper-casing follows when autoCaps is on.
        if (copyText.length() > maxLength.getValue()) {
            setText(copyText.substring(0, maxLength.getValue()));
        }
        if (autoCaps.getValue() == true) {
            String text = getText().toUpperCase();
            setText(text);
        }
    }
}

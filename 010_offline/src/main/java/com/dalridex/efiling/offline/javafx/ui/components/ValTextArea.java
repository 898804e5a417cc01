/*
 * A multi-line text input that registers with form validation through setTarget and exchanges its
 * text as data. Length is capped at maxLength (default 250) in two places: replaceText refuses
 * insertions once the limit is reached, and replaceSelection trims inserted text to fit. There is
 * no character pattern or upper-casing here.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextArea;

public class ValTextArea extends TextArea implements ValidationAware {

    private final StringProperty target = new SimpleStringProperty();
    private final IntegerProperty maxLength = new SimpleIntegerProperty(250);

    public ValTextArea() {
        super();
        FieldStatusChangeListener fieldChangeListener = new FieldStatusChangeListener(this, this);
        focusedProperty().addListener(fieldChangeListener);
        disableProperty().addListener(fieldChangeListener);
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

    @Override
    public void replaceText(int start, int end, String text) {
        // Only an insertion into non-empty text at or past the limit is refused; replacing a range
        // passes through unchecked here.
        if ((start == end) && ((ValidationUtil.isStringEmpty(text)) == false) && ((ValidationUtil.isStringEmpty(this.getText())) == false) && (this.getText().length() >= getMaxLength())) {
            return;
        }
        super.replaceText(start, end, text);
    }

    @Override
    public void replaceSelection(String text) {
        text = CommonUtil.getPrintableChar(text);
        if (ValidationUtil.isStringEmpty(text) == false) {
            // Empty current text counts as length 0, so trimming also applies to the first insert.
            // For example, with maxLength 250, an empty area and 300 characters inserted, diff is
            // -50 and the first 250 are kept.
            int curLen = ValidationUtil.isStringEmpty(this.getText()) ? 0 : this.getText().length();
            int selLen = this.getSelectedText().length();
            int txtLen = text.length();
            int totalLen = ((curLen + txtLen) - selLen);
            int diff = this.getMaxLength() - totalLen;
            if (diff < 0) {
                if (totalLen > this.getMaxLength()) {
                    text = text.substring(0, Math.max(0, txtLen + diff));
                }
            }
        }

        super.replaceSelection(text);
    }

    @Override
    public void setData(Object src) {
        // src must be a String or null; any other type throws ClassCastException.
        setText((String) src);
    }

    @Override
    public Object getData() {
        return getText();
    }
}

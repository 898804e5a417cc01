/*
 * Text field for dates typed as digits and slashes, at most 10 characters, whose data is the raw
 * text. matchTest filters keystrokes and pastes, and a text listener reverts any change that makes
 * the text longer than 10 characters, which also covers setText calls such as setData that bypass
 * replaceText. The target, maxLength, required and requiredMsg properties are stored for other
 * code to read, and the 10-character limit does not use maxLength.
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
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

public class ValDateField extends TextField implements ValidationAware {

    private final StringProperty target = new SimpleStringProperty();
    private final IntegerProperty maxLength = new SimpleIntegerProperty(250);
    private final BooleanProperty required = new SimpleBooleanProperty(false);
    private final StringProperty requiredMsg = new SimpleStringProperty();

    public ValDateField() {
        this.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Every text change clears the inline style, so any style set earlier does not
                // persist once the text changes.
                ValDateField.this.setStyle("");
                if(newValue.length() > 10){
                    // The revert calls setText again and fires this listener with at most 10
                    // characters, so it does not loop.
                    ValDateField.this.setText(oldValue);
                }
            }
        });

    }

    @Override
    public void replaceText(int start, int end, String text) {
        if(matchTest(text, start, end)) {
            super.replaceText(start, end, text);
        }
    }

    @Override
    public void replaceSelection(String text) {
        text = CommonUtil.getPrintableChar(text);
        if(matchTest(text)) {
            super.replaceSelection(text);
        }
    }

    private boolean matchTest(String text){
        // For pastes the bounds come from the current selection, which the pasted text replaces.
        return matchTest(text, this.getSelection().getStart(), this.getSelection().getEnd());
    }

    private boolean matchTest(String text, int start, int end){
        // Checks the length after the edit: the current length, minus the replaced span, plus the
        // insert. With "01/02/202" (9 chars) and no selection, "4" gives 9-0+1=10 and passes,
        // while "45" gives 11 and is refused; an empty insert such as a deletion always passes.
        return (text.isEmpty() || (text.matches("[0-9/]+") && this.getText().length() - (end - start) + text.length() <= 10));
    }

    @Override
    public String getTarget() {
        return target.getValue();
    }

    @Override
    public void setTarget(String target) {
        this.target.setValue(target);
        // Stores the target first, then registers the field for validation under it.
        addFieldForValidation(target);
    }

    @Override
    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    public StringProperty targetProperty() {
        return target;
    }

    @Override
    public int getMaxLength() {return maxLength.getValue(); }

    public void setMaxLength(int maxAllowedLength) {maxLength.setValue(maxAllowedLength); }

    public IntegerProperty maxLengthProperty() {return maxLength; }

    public boolean getRequired() { return required.getValue(); }

    public void setRequired( boolean required ) { this.required.setValue( required ); }

    public BooleanProperty requiredProperty() { return required; }

    public String getRequiredMsg() { return requiredMsg.getValue(); }

    public void setRequiredMsg(String requiredMsg) { this.requiredMsg.setValue(requiredMsg); }

    public StringProperty requiredMsgProperty() { return requiredMsg; }

    @Override
    public void setData(Object src) { setText((String) src); }

    /**
     * Returns the text unchanged, so an empty field can give an empty string rather than null.
     */
    @Override
    public Object getData() { return getText(); }


}

/*
 * Text field for dates typed as digits and slashes, at most 10 characters, bound to a target for
 * validation. Both replace paths go through isValidInput, which checks the length the text would
 * have after the edit. The maxLength property (default 250) is only reported through getMaxLength
 * and takes no part in that check. The field's raw text is its data, and setData writes the data
 * straight back as text.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextField;

/**
 * Date Text Field with Mask.
 */
public class ValDateField extends TextField implements ValInputControl {
    private final StringProperty target = new SimpleStringProperty();
    private final IntegerProperty maxLength = new SimpleIntegerProperty(250);
    /**
     * The required flag and its message are stored and exposed as properties; this class itself
     * does not read them.
     */
    private final BooleanProperty required = new SimpleBooleanProperty(false);
    private final StringProperty requiredMsg = new SimpleStringProperty();

    public ValDateField() {
        // Text changes are passed to DateFieldListener with this field.
        textProperty().addListener(new DateFieldListener(this));
    }

    @Override
    public void replaceText(final int startIndex, final int endIndex, final String text) {
        // If the replaced text would end up being invalid, then simply
        // ignore this call!
        if (isValidInput(text, endIndex - startIndex)) {
            super.replaceText(startIndex, endIndex, text);
        }
    }

    @Override
    public void replaceSelection(final String text) {
        if (isValidInput(text)) {
            super.replaceSelection(text);
        }
    }

    private boolean isValidInput(final String text) {
        // A typed or pasted string replaces the current selection, so the selection length is the
        // amount removed.
        return isValidInput(text, getSelection().getLength());
    }

    /**
     * Empty text, as in a deletion, always passes. E.g. with "12/05/20" (8 chars) and nothing
     * replaced, "24" gives 10 and is accepted, while "245" gives 11 and is refused.
     */
    private boolean isValidInput(final String text, final int replacedLength) {
        return text.isEmpty() ||
                (text.matches("[0-9/]+") && getText().length() - replacedLength + text.length() <= 10);
    }

	@Override
	public String getTarget() {
		return target.getValue();
	}

	@Override
	public void setTarget(String target) {
		this.target.setValue(target);
		setErrorStyle(target);
	}

	@Override
	public void setErrorStyle(String target) {
		ValidationUtil.addFieldForValidation(target, this);
	}
	
	public StringProperty targetProperty() {
		return target;
	}

	@Override
	public int getMaxLength() {
		return maxLength.getValue();
	}

	public void setMaxLength(int maxLength) {
		this.maxLength.setValue(maxLength);
	}
	
	public IntegerProperty maxLengthProperty() {
		return maxLength;
	}
	
	public boolean getRequired() {
		return required.getValue();
	}

	public void setRequired(boolean required) { this.required.setValue(required); }

	public BooleanProperty requiredProperty() {
		return required;
	}
	
	public String getRequiredMsg() {
		return requiredMsg.getValue();
	}

	public void setRequiredMsg(String requiredMsg) {
		this.requiredMsg.setValue(requiredMsg);
	}

	public StringProperty requiredMsgProperty() {
		return requiredMsg;
	}

	@Override
	public void setData(Object data) {
		// Data must be a String or null; any other type throws ClassCastException.
		setText((String) data);
	}

	@Override
	public Object getData() {
		return getText();
	}
}

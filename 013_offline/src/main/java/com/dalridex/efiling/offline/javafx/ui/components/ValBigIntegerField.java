/*
 * Integer text field whose data is a BigInteger parsed from its text, or null for empty or
 * unparseable input, with input limited to digits and optionally a minus sign.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.math.BigInteger;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.geometry.Pos;

/*
 * This control accepts only non-negative integer input by default.
 * When the negative property is set to true, the minus sign
 * is accepted as well, so negative inputs can be entered.
 */
public class ValBigIntegerField extends ValTextField {
	/**
	 * Switches the allowed insertion characters between digits alone and digits plus the minus
	 * sign.
	 */
	private final BooleanProperty negative=new SimpleBooleanProperty(false);
	
    public ValBigIntegerField() {
    	// Right-aligns the number in the field.
    	setAlignment(Pos.CENTER_RIGHT);
    };

    public Boolean getNegative() {
		return negative.getValue(); 
	}

	public void setNegative(Boolean negative) {
		this.negative.setValue(negative);
	}

	public BooleanProperty negativeProperty() {
		return negative;
	}
	
	@Override
    public Object getData() {
    	try {
    		if (ValidationUtil.isStringEmpty(super.getText())) {
				return null;
			}
	    	return new BigInteger(super.getText());
		} catch (Exception e) {
			// A parse failure shows an error dialog and returns null, which the focus listener
			// then writes to the bean on blur.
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
		// With negative on, a minus may land anywhere, so "1-2" can be typed; getData then fails
		// to parse it and returns null. As in the default branch, length is checked before the
		// edit, not after it.
		if (negative.getValue()) {
			return (ValidationUtil.isStringEmpty(text) && text.length() == 0) ||
				   (text.matches("[\\-0-9]*") && (getText() == null || getText().length() < getMaxLength()));
		}
		return (ValidationUtil.isStringEmpty(text) && text.length() == 0) ||
			   (text.matches("[0-9]*") && (getText() == null || getText().length() < getMaxLength()));
	}
}

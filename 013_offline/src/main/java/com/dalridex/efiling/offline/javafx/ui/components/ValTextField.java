/*
 * Single-line text input bound to a target, with a length cap, an optional regular expression for
 * inserted text and optional upper-casing; FocusValidationListener validates it on blur. Typing
 * goes through replaceText and selection replacement through replaceSelection, and both end in
 * isInputAllowed. After a paste, the whole text is trimmed and upper-cased. ValBigDecimalField and
 * ValBigIntegerField override getData and isInputAllowed to change the data type and the accepted
 * characters.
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

public class ValTextField extends TextField implements ValInputControl {
	private final StringProperty target=new SimpleStringProperty();
	private final IntegerProperty maxLength=new SimpleIntegerProperty(250);
	/**
	 * Regular expression that each inserted chunk must match in full; when empty or null, any text
	 * is accepted.
	 */
	private final StringProperty allowedChars = new SimpleStringProperty();
	private final BooleanProperty autoCaps = new SimpleBooleanProperty(false);
	
	public ValTextField() {
		FocusValidationListener focusValidationListener = new FocusValidationListener(this,this);
		focusedProperty().addListener(focusValidationListener);
		// As in ValTextArea, the listener's name check drops disable events.
		disableProperty().addListener(focusValidationListener);
	}
	
	@Override
    public Object getData() {
		return getText();
    }
     
	@Override
	public String getTarget() { return target.getValue();  }

	@Override
	public void setTarget(String target) {
		this.target.setValue(target);
		setErrorStyle(target);
	}
	
	public StringProperty targetProperty() { return target; }

	@Override
	public void setErrorStyle(String target) {
		ValidationUtil.addFieldForValidation(target, this);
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
	public void setData(Object data) {
		// Null clears the text; any other object is shown through its toString.
		if (data!=null) {
			setText(data.toString());
		} else {
			setText(null);
		}
	}
	
	@Override
	public void replaceText(int start, int end, String text) {
		// Blocks pure insertions once the text is at the limit; replacing a range is not
		// length-checked here.
		if (start==end && !ValidationUtil.isStringEmpty(text) && !ValidationUtil.isStringEmpty(getText()) && getText().length()>=getMaxLength()) {
			return;
		}
		// Upper-casing runs before the regular expression check, so allowedChars must accept
		// upper-case letters when autoCaps is on.
		if (autoCaps.getValue()) {
			text=text.toUpperCase();
		}
		if (isInputAllowed(text)) {
			super.replaceText(start, end, text);
		}
	}

	@Override
	public void replaceSelection(String text) {
		if (!ValidationUtil.isStringEmpty(getText()) && !ValidationUtil.isStringEmpty(text)) {
			int start=getSelectedText().length();
			int typed=text.length();
			// E.g. "abcd", max 5, "xyz" typed with nothing selected: current is 7 and allowed is
			// -2, so only "x" is kept. The trimmed text must still pass isInputAllowed.
			int current=getText().length()+typed-start;
			int allowed=getMaxLength()-current;
			if (allowed<0 && current > getMaxLength()) {
				text=text.substring(0,Math.max(0,typed+allowed));
			}
		}
		if (isInputAllowed(text)) {
			super.replaceSelection(text);
		}
	}
	
	public boolean isInputAllowed(String text) {
		// String.matches requires the whole text to match, so "[A-Z]" accepts only single letters
		// while "[A-Z]*" accepts runs of them. Empty text, as in a deletion, always passes.
		return ValidationUtil.isStringEmpty(this.allowedChars.get()) || (ValidationUtil.isStringEmpty(text) && text.length() == 0) || text.matches(this.allowedChars.get());
	}
	
	@Override
	public void paste() {
		super.paste();
		String pastedValue = getText();
		// The cap applies to the whole text after pasting; e.g. with max 5, "abc" plus pasted
		// "defgh" is cut to "abcde". Upper-casing then covers all of the text, not only the pasted
		// part.
		if (pastedValue.length()>this.maxLength.getValue()) {
			setText(pastedValue.substring(0, this.maxLength.getValue()));
		}
		if (this.autoCaps.getValue()) {
			setText(getText().toUpperCase());
		}
	 }
}

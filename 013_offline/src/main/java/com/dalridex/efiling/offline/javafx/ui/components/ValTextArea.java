/*
 * Multi-line text input bound to a target that caps its text at maxLength (default 250) during
 * typing and selection replacement, and is validated on blur. Its text is its data.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextArea;

public class ValTextArea extends TextArea implements ValInputControl {
	private final StringProperty target=new SimpleStringProperty();
	private final IntegerProperty maxLength=new SimpleIntegerProperty(250);	
	
	public ValTextArea() {
		FocusValidationListener focusValidationListener = new FocusValidationListener(this,this);
		focusedProperty().addListener(focusValidationListener);
		// FocusValidationListener drops events from a property named "disable", so this
		// registration does nothing through it.
		disableProperty().addListener(focusValidationListener);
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
	
	@Override
	public void replaceText(int start, int end, String text) {
		// Only pure insertions (start equals end) are refused once the text is at the limit, and
		// replacing a range is not checked. E.g. with max 250 and 250 characters, typing "a" is
		// dropped.
		if (start==end && !ValidationUtil.isStringEmpty(text) && !ValidationUtil.isStringEmpty(getText()) && getText().length()>=getMaxLength()) {
			return;
		}
		super.replaceText(start, end, text);
	}

	@Override
	public void replaceSelection(String text) {
		if (!ValidationUtil.isStringEmpty(getText()) && !ValidationUtil.isStringEmpty(text)) {
			int start=getSelectedText().length();
			int typed=text.length();
			// E.g. text "abcd", max 5, nothing selected, typing "xyz": current = 4+3-0 = 7 and
			// allowed = 5-7 = -2, so "xyz" is cut to its first character, giving "abcdx".
			int current=getText().length()+typed-start;
			int allowed=getMaxLength()-current;
			if (allowed<0 && current > getMaxLength()) {
				text=text.substring(0,Math.max(0,typed+allowed));
			}
		}
		super.replaceSelection(text);
	}	
	
	@Override
	public void setData(Object data) {
		setText((String) data);
	}

	@Override
	public Object getData() {
		return getText();
	}
}

/*
 * Text field that enforces a maximum length (default 16), optional upper-casing and an optional
 * regex of allowed input. replaceText filters each edit, and paste adjusts the whole text after
 * the default paste. A FocusValidationListener is attached to both focus and disabled-state
 * changes.
 */
package com.dalridex.efiling.offline.javafx.dsc.ui.components;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextField;

public class ValTextField extends TextField implements ValidatedTextInput {

	private final IntegerProperty maxLength = new SimpleIntegerProperty(16);
	private final BooleanProperty autoCaps = new SimpleBooleanProperty(false);
	/**
	 * Regular expression that each inserted chunk must match in full; null or empty accepts any
	 * text.
	 */
	private final StringProperty allowedChars = new SimpleStringProperty();

	public ValTextField() {
		super();
		FocusValidationListener listener = new FocusValidationListener(this);
		this.focusedProperty().addListener(listener);
		this.disableProperty().addListener(listener);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength.setValue(maxLength);
	}

	public IntegerProperty maxLengthProperty() {
		return maxLength;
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

	public String getAllowedChars() {
		return allowedChars.getValue();
	}

	public void setAllowedChars(String allowedChars) {
		this.allowedChars.setValue(allowedChars);
	}

	public StringProperty allowedCharsProperty() {
		return allowedChars;
	}

	@Override
	public void paste() {
		super.paste();

		// After the default paste, the whole field text is upper-cased and cut to maxLength; with
		// the default of 16, a 20-character result keeps its first 16 characters.
		String value = this.getText();
		if (autoCaps.getValue()) {
			value = value.toUpperCase();
			this.setText(value);
		}
		if (value.length() > maxLength.getValue()) {
			this.setText(value.substring(0, maxLength.getValue()));
		}
	}

	@Override
	public int getMaxLength() {
		return this.maxLength.getValue();
	}

	@Override
	public void replaceText(int start, int end, String text) {

		// start == end means a pure insertion with no selection replaced. Only then is the length
		// cap applied, and it drops any non-empty insertion once the field already holds maxLength
		// characters.
		if (start == end) {
			if (!isEmptyString(text) && !isEmptyString(getText())) {
				if (getText().length() >= getMaxLength()) {
					// Don't let this get longer than the max length
					return;
				}
			}
		}
		// Upper-casing happens before the allowed-characters check, so the pattern sees upper-case
		// text.
		if (autoCaps.getValue()) {
			text = text.toUpperCase();
		}
		if (isAllowedText(text)) {
			super.replaceText(start, end, text);
		}
	}

	/**
	 * Passes when no pattern is set, when the text is empty (so deletions always go through), or
	 * when the whole text matches the pattern. For example, "[A-Z0-9]*" accepts "AB1" but rejects
	 * "ab" unless autoCaps is on.
	 */
	public boolean isAllowedText(String text) {
		return ((isEmptyString((String) this.allowedChars.get()))
				|| ((isEmptyString(text)) && (text.length() == 0) || text.matches((String) this.allowedChars.get())));
	}

	/**
	 * Null, or a value whose toString() is empty, counts as empty; whitespace alone does not.
	 */
	public static boolean isEmptyValue(Object value) {
		if (value != null)
			return value.toString().isEmpty();
		return true;
	}

	/**
	 * Counts characters after trimming, so "  ab " gives 2 and null gives 0.
	 */
	public static int getLengthOfString(String value) {
		if (isEmptyString(value)) {
			return 0;
		}
		return value.trim().length();
	}

	public static boolean isEmptyString(String value) {
		return isEmptyValue(value);
	}

}

/*
 * Every edit goes through replaceText. An insertion into a field already at maxLength (default 10)
 * is dropped, inserted text is upper-cased when autoCaps is set, and the fragment must fully match
 * the allowedChars regex if one is set. paste trims the result afterwards, and a
 * FieldStatusListener watches the focused and disable properties.
 */
package com.dalridex.efiling.offline.javafx.dsc.ui.components;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TextField;

/**
 * 
 * Text field that limits the length of its input, can convert it to upper case
 * and accepts only text matching a configurable pattern.
 */
public class ValTextField extends TextField implements MaxLengthSource {

	private final IntegerProperty maxLength = new SimpleIntegerProperty(10);
	private final BooleanProperty autoCaps = new SimpleBooleanProperty(false);
	private final StringProperty allowedChars = new SimpleStringProperty();

	public ValTextField() {
		super();
		final FieldStatusListener statusListener = new FieldStatusListener(this);
		this.focusedProperty().addListener(statusListener);
		this.disableProperty().addListener(statusListener);
	}

	public void setMaxLength(final int length) {
		this.maxLength.setValue(length);
	}

	public IntegerProperty maxLengthProperty() {
		return this.maxLength;
	}

	public Boolean getAutoCaps() {
		return this.autoCaps.getValue();
	}

	public void setAutoCaps(final Boolean autoCaps) {
		this.autoCaps.setValue(autoCaps);
	}

	public BooleanProperty autoCapsProperty() {
		return this.autoCaps;
	}

	public String getAllowedChars() {
		return this.allowedChars.getValue();
	}

	public void setAllowedChars(final String allowedChars) {
		this.allowedChars.setValue(allowedChars);
	}

	public StringProperty allowedCharsProperty() {
		return this.allowedChars;
	}

	@Override
	public void paste() {
		super.paste();
		String text = this.getText();
		if (this.autoCaps.getValue()) {
			text = text.toUpperCase();
			this.setText(text);
		}
		// replaceText blocks insertions only into a field that is already full, so a long
		// clipboard can push past the limit; this cuts the field back to maxLength characters.
		if (text.length() > this.maxLength.getValue()) {
			this.setText(text.substring(0, this.maxLength.getValue()));
		}
	}

	@Override
	public int getMaxLength() {
		return this.maxLength.getValue();
	}

	@Override
	public void replaceText(final int start, final int end, final String aNewText) {
		// start == end with non-empty text is a pure insertion. With maxLength 10 and "ABCDEFGHIJ"
		// in the field, typing K is dropped. Deleting or replacing a selection is not blocked
		// here.
		if (start == end &&
				!isNullOrEmptyString(aNewText) &&
				!isNullOrEmptyString(this.getText()) &&
				this.getText().length() >= this.getMaxLength()) {
			return;
		}

		String newText = aNewText;
		if (this.autoCaps.getValue()) {
			newText = newText.toUpperCase();
		}

		if (this.isAllowed(newText)) {
			super.replaceText(start, end, newText);
		}
	}

	public boolean isAllowed(final String text) {
		// The pattern is matched against the inserted fragment only, not the resulting field text.
		// An empty pattern allows anything, and empty text, as sent by deletions, is always
		// allowed.
		return isNullOrEmptyString(this.allowedChars.get()) ||
				(isNullOrEmptyString(text) && text.length() == 0) ||
				text.matches(this.allowedChars.get());
	}

	public static boolean isNullOrEmpty(final Object str1) {
		return (str1 != null) ? str1.toString().isEmpty() : true;
	}

	public static int getLengthOfString(final String str) {
		// Counts trimmed characters, so "  ab " gives 2 and null gives 0.
		return (isNullOrEmptyString(str)) ? 0 : str.trim().length();
	}

	public static boolean isNullOrEmptyString(final String strToCheck) {
		return isNullOrEmpty(strToCheck);
	}
}

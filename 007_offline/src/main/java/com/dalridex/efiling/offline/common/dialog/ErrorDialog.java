/*
 * Fluent builder around one MessageDialog: a static factory picks the message type or builds from
 * a Throwable, the with methods set texts, answers, buttons and image and return this for
 * chaining, and show or showNested displays it and returns the chosen DialogResult. show declines
 * to open and returns CANCEL while another MessageDialog is open, dialogs are suppressed app-wide
 * or a nested dialog is showing.
 */
package com.dalridex.efiling.offline.common.dialog;

import com.dalridex.efiling.offline.common.appstate.AppState;

import java.text.MessageFormat;

import javafx.scene.image.Image;
import javafx.stage.Window;

public class ErrorDialog {

	// set while a dialog is shown through showNested(); show() then returns CANCEL
	private static int nestingDepth = 0;

	private MessageDialog dialog;

	private ErrorDialog(AlertType t) {
		dialog = new MessageDialog(t);
	}

	private ErrorDialog(Throwable t) {
		dialog = new MessageDialog(t);
	}

	public static ErrorDialog info() {
		return new ErrorDialog(AlertType.INFO);
	}

	public static ErrorDialog warning() {
		return new ErrorDialog(AlertType.WARNING);
	}

	public static ErrorDialog error() {
		return new ErrorDialog(AlertType.ERROR);
	}

	public static ErrorDialog fromThrowable(Throwable t) {
		return new ErrorDialog(t);
	}

	public static ErrorDialog confirm() {
		return new ErrorDialog(AlertType.CONFIRM);
	}

	public MessageDialog getDialog() {
		return dialog;
	}

	public ErrorDialog withYesOkText(String text) {
		dialog.setYesOkButtonText(text);
		return this;
	}

	public ErrorDialog withNoText(String text) {
		dialog.setNoButtonText(text);
		return this;
	}

	public ErrorDialog withCancelText(String text) {
		dialog.setCancelButtonText(text);
		return this;
	}

	public ErrorDialog withDefaultAnswer(DialogResult answer) {
		dialog.setDefaultAnswer(answer);
		return this;
	}

	public ErrorDialog withEscapeAnswer(DialogResult answer) {
		dialog.setEscapeAnswer(answer);
		return this;
	}

	public ErrorDialog withButtonType(ButtonType t) {
		dialog.setButtonType(t);
		return this;
	}

	public DialogResult show(Window owner) {
		// All three conditions must hold; otherwise nothing is displayed and CANCEL is returned,
		// e.g. whenever AppState.dialogsSuppressed is true.
		if (nestingDepth == 0 && ! AppState.dialogsSuppressed && ! MessageDialog.dialogShowing)
			return dialog.display(owner);
		else
			return DialogResult.CANCEL;
	}

	/**
	 * Skips every check in show, so it displays even when dialogs are suppressed or another is
	 * open; the depth is set to 1 rather than incremented, so it drops back to 0 when any nested
	 * call returns.
	 */
	public DialogResult showNested(Window owner) {
		nestingDepth = 1;
		DialogResult r = dialog.display(owner);
		nestingDepth = 0;
		return r;
	}

	public ErrorDialog withTitle(String title) {
		dialog.setTitle(title);
		return this;
	}

	public ErrorDialog withMessage(String message) {
		dialog.setMessage(message);
		return this;
	}

	/**
	 * Uses MessageFormat rules, e.g. pattern "Saved {0} rows" with argument 3 gives "Saved 3
	 * rows"; a single quote in the pattern must be doubled to appear.
	 */
	public ErrorDialog withFormattedMessage(String pattern, Object... arguments) {
		dialog.setMessage(MessageFormat.format(pattern, arguments));
		return this;
	}

	public ErrorDialog withImage(Image i) {
		dialog.setImage(i);
		return this;
	}

}

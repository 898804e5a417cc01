/*
 * Fluent builder that wraps a single MessageDialog, created either by one static factory per alert
 * type or from a Throwable. Each with method passes a setting to the dialog and returns the
 * builder so calls can be chained. show or showBlocking then displays the dialog and returns its
 * DialogResult. A static blocking flag, shared by every builder, is 1 while a showBlocking call is
 * in progress. While that flag is set, show returns CANCEL without displaying.
 */
package com.dalridex.efiling.offline.common.dialog;

import java.text.MessageFormat;

import com.dalridex.efiling.offline.common.appstate.AppState;
import javafx.scene.image.Image;
import javafx.stage.Window;

public class MessageDialogBuilder {

	/**
	 * Plain 0/1 flag shared by all builders rather than a counter; only showBlocking writes it.
	 */
	private static int blocking = 0;

	/* --- private --- */

	private MessageDialog dialog;

	/* --- constructor --- */

	private MessageDialogBuilder(AlertType messageType) {
		dialog = new MessageDialog(messageType);
	}

	private MessageDialogBuilder(Throwable exception) {
		dialog = new MessageDialog(exception);
	}

	public static MessageDialogBuilder info() {
		return new MessageDialogBuilder(AlertType.INFO);
	}

	public static MessageDialogBuilder warning() {
		return new MessageDialogBuilder(AlertType.WARNING);
	}

	public static MessageDialogBuilder error() {
		return new MessageDialogBuilder(AlertType.ERROR);
	}

	public static MessageDialogBuilder forThrowable(Throwable exception) {
		return new MessageDialogBuilder(exception);
	}

	public static MessageDialogBuilder confirm() {
		return new MessageDialogBuilder(AlertType.CONFIRM);
	}

	/* --- public --- */

	public MessageDialog getDialog() {
		return dialog;
	}

	public MessageDialogBuilder withYesOkText(String text) {
		dialog.setYesOkButtonText(text);
		return this;
	}

	public MessageDialogBuilder withNoText(String text) {
		dialog.setNoButtonText(text);
		return this;
	}

	public MessageDialogBuilder withCancelText(String text) {
		dialog.setCancelButtonText(text);
		return this;
	}

	public MessageDialogBuilder withDefaultAnswer(DialogResult result) {
		dialog.setDefaultAnswer(result);
		return this;
	}

	public MessageDialogBuilder withEscapeAnswer(DialogResult result) {
		dialog.setEscapeAnswer(result);
		return this;
	}

	public MessageDialogBuilder withButtonType(ButtonType type) {
		dialog.setButtonType(type);
		return this;
	}

	public DialogResult show(Window owner) {
		// show also gives up and returns CANCEL when AppState suppresses dialogs or when
		// MessageDialog reports that a dialog is already on screen.
		if (blocking != 0 || AppState.dialogsSuppressed || MessageDialog.dialogShowing) {
			return DialogResult.CANCEL;
		}
		return dialog.display(owner);
	}

	public DialogResult showBlocking(Window owner) {
		// The flag is raised before display, so any show call made while this dialog is open
		// returns CANCEL instead of stacking a second dialog.
		blocking = 1;
		DialogResult result = dialog.display(owner);
		blocking = 0;
		return result;
	}

	public MessageDialogBuilder withTitle(String title) {
		dialog.setTitle(title);
		return this;
	}

	public MessageDialogBuilder withMessage(String message) {
		dialog.setMessage(message);
		return this;
	}

	public MessageDialogBuilder withFormattedMessage(String message, Object... args) {
		// MessageFormat replaces indexed placeholders, so "Row {0} of {1}" with arguments 3 and 10
		// becomes "Row 3 of 10"; a single quote in the pattern starts quoted text.
		dialog.setMessage(MessageFormat.format(message, args));
		return this;
	}

	public MessageDialogBuilder withImage(Image image) {
		dialog.setImage(image);
		return this;
	}

}

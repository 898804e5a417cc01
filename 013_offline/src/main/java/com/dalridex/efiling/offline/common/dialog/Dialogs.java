/*
 * Static helpers that open modal message dialogs over the window of the shared AppState scene.
 * Each call builds a new MessageDialogBuilder and displays it through showBlocking. The error and
 * info variants discard the result, while the confirmation variant returns it. confirmExit uses
 * that returned answer to decide whether the JavaFX application ends.
 */
package com.dalridex.efiling.offline.common.dialog;

import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import javafx.application.Platform;

public class Dialogs {
	
	/**
	 * showBlocking is used rather than show, because show returns CANCEL without displaying
	 * anything while dialogs are suppressed or another dialog is open.
	 */
	public static void showError(String message) {
		MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.error();
		messageDialogBuilder.withMessage(message);
		messageDialogBuilder.showBlocking(AppState.scene.getWindow());
	}
	
	public static void showError(String title,String message) {
		MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.error();
		messageDialogBuilder.withTitle(title);
		messageDialogBuilder.withMessage(message);
		messageDialogBuilder.showBlocking(AppState.scene.getWindow());
	}
	
	public static void showInfo(String title,String message) {
		MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.info();
		messageDialogBuilder.withTitle(title);
		messageDialogBuilder.withMessage(message);
		messageDialogBuilder.showBlocking(AppState.scene.getWindow());
	}
	
	public static DialogResult getConfirmationDialog(String title,String message) {
		// YES_NO buttons give the caller a yes or no answer, which confirmExit compares against
		// YES_OK.
		MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.confirm().withButtonType(ButtonType.YES_NO);
		messageDialogBuilder.withTitle(title);
		messageDialogBuilder.withMessage(message);
		return messageDialogBuilder.showBlocking(AppState.scene.getWindow());		                
	}
	
	public static void confirmExit() {
		AppLogger.logger.info("Inside  closeUtility");
		String title = "Close";
		String message = "Please ensure that the data is saved before you exit. Exit form utility?";
		DialogResult res = Dialogs.getConfirmationDialog(title,message);
		// Only YES_OK exits; any other result leaves the application running so unsaved data can
		// still be saved.
		if(res.equals(DialogResult.YES_OK)) {
			Platform.exit();
		}
	}
	

}

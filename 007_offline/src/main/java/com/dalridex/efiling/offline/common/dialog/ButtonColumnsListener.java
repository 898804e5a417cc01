/*
 * On invalidation, resets the dialog's default button, then gives the button pane one column for
 * OK, two for YES_NO and three otherwise.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;

class ButtonColumnsListener implements InvalidationListener {

	final MessageDialog dialog;

	ButtonColumnsListener(MessageDialog d) {
		this.dialog = d;
	}

	@Override
	public void invalidated(Observable ov) {
		dialog.setDefaultButton();
		// Any other type, including null, falls through to three columns.
		if (dialog.buttonType.get() == ButtonType.OK)
			dialog.buttonBox.setPrefColumns(1);
		else if (dialog.buttonType.get() == ButtonType.YES_NO)
			dialog.buttonBox.setPrefColumns(2);
		else
			dialog.buttonBox.setPrefColumns(3);
	}

}

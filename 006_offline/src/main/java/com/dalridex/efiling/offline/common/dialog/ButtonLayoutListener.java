/*
 * Reacts to any change of the dialog's buttonType by calling setDefaultButton and then setting the
 * buttonBox's preferred column count to the number of buttons shown.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;

/**
 * Sets the number of columns in the buttonBox according to the button type.
 * 
 */
class ButtonLayoutListener implements InvalidationListener {
	final MessageDialog dialog;
	
	ButtonLayoutListener(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	public void invalidated(Observable obj) {
		dialog.setDefaultButton();
		// one column per button of the current button type
		if (dialog.buttonType.get() == ButtonType.OK) {
			dialog.buttonBox.setPrefColumns(1);
		} else if (dialog.buttonType.get() == ButtonType.YES_NO) {
			dialog.buttonBox.setPrefColumns(2);
		} else { // YES/NO/CANCEL
			// Any value other than OK or YES_NO, including YES_NO_CANCEL, gets three columns.
			dialog.buttonBox.setPrefColumns(3);
		}
	}
}

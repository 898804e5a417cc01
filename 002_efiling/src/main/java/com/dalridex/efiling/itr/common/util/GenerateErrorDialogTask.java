/*
 * Shows the configured XML generation error message in a dialog, posted to the JavaFX thread when
 * populating the ITR document fails.
 */
package com.dalridex.efiling.itr.common.util;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;

final class GenerateErrorDialogTask implements Runnable {
	@Override
	public void run() {
		MessageDialogs.showMessage(ErrorMessages
				.getError("itr.xml.generate.error"));
	}
}

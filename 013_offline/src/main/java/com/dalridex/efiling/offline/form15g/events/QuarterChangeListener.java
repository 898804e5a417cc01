package com.dalridex.efiling.offline.form15g.events;

import com.dalridex.efiling.offline.common.field.onchange.FormFieldBridge;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.javafx.ui.components.ValInputControl;

/**
* A listener class for handling value change events on the `quarter` field
* in a Form 15G.
* 
*/
public class QuarterChangeListener {

	private QuarterChangeListener() {

	}

	/**
	 * Handles the action when the value of the `quarter` field changes.
	 * This method logs the new value of the quarter field for debugging purposes.
	 */
	public static void onQuarterChange(ValInputControl control) {
		
		// Retrieve the new value of the form field "form15g.form15GDtls.quarter"
		AppLogger.logger.info("Alex   test on change... "+FormFieldBridge.getElementValueByTargetName("form15g.form15GDtls.quarter"));
	}
}

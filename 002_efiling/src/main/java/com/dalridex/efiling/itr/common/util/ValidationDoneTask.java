/*
 * Marks the validation progress bar as complete; posted after each populateDocument call.
 */
package com.dalridex.efiling.itr.common.util;

import com.dalridex.efiling.itr.common.state.AppContext;

final class ValidationDoneTask implements Runnable {
	@Override
	public void run() {
		AppContext.navigator.setVaidationBarProgress(1.0);
	}
}

/*
 * Registers the main layout's controller in AppContext.controller when FXML initializes it, so
 * other code can reach it through that static.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.app.state.AppContext;

public class MainLayoutController implements Initializable {

	@Override
	public void initialize(URL arg0, ResourceBundle arg1) {
		AppLogger.logger.info("initialize starts");
		AppContext.controller = this;
		AppLogger.logger.info("initialize Ends");
	}

}

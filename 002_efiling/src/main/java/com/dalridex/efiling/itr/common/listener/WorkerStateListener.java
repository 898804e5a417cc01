/*
 * Reacts to the main web engine's load-state changes. On the first successful load it exposes Java
 * objects to the page's JavaScript, fills in an imported file if one is set, runs the page's
 * start-up function, closes the loading dialog and shows notices. All of its inputs are static
 * fields of AppContext, and the changeCount counter there limits the set-up to one run until it is
 * reset. Any failure marks the assessment year invalid and shows an error.
 */
package com.dalridex.efiling.itr.common.listener;

import static com.dalridex.efiling.itr.common.state.AppContext.assessmentYear;
import static com.dalridex.efiling.itr.common.state.AppContext.asstYearInvalid;
import static com.dalridex.efiling.itr.common.state.AppContext.changeCount;
import static com.dalridex.efiling.itr.common.state.AppContext.formType;
import static com.dalridex.efiling.itr.common.state.AppContext.importFile;
import static com.dalridex.efiling.itr.common.state.AppContext.jsFunctions;
import static com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine;
import static com.dalridex.efiling.itr.common.state.AppContext.mainWebView;
import static com.dalridex.efiling.itr.common.state.AppContext.navigator;
import static com.dalridex.efiling.itr.common.state.AppContext.tabs;
import static com.dalridex.efiling.itr.common.state.AppContext.toolbar;
import static com.dalridex.efiling.itr.common.state.AppContext.validator;
import static com.dalridex.efiling.itr.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.util.HtmlFormFiller;
import com.dalridex.efiling.itr.dialog.controllers.LoadingDialogController;

import java.util.logging.Level;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker.State;

import netscape.javascript.JSObject;

public class WorkerStateListener implements ChangeListener<State> {
		
	public void onStateChanged(ObservableValue<? extends State> observable, State oldState, State newState) {
		logger.info("oldState  : " + oldState + " newState : " + newState);
		try {
			// changeCount is incremented after loadFn runs, so later SUCCEEDED states skip the
			// set-up until the counter is reset to 0.
			if (newState.equals(State.SUCCEEDED) && changeCount == 0) {
					long s = System.currentTimeMillis();
					JSObject jsobj = (JSObject) mainWebEngine.executeScript("window");
					logger.info("jsobj " + jsobj);
					// The window members j, main and tabs are set before loadFn runs, so the
					// page's start-up script can already call the validator, jsFunctions and tabs.
					jsobj.setMember("j", validator);
					jsobj.setMember("main", jsFunctions);
					jsobj.setMember("tabs", tabs);
					toolbar.setControlsDisabled(false);
					navigator.loadErrorPage();
					// An imported file is filled into the form before loadFn runs.
					if (importFile != null) {
						HtmlFormFiller.importXml2();
						toolbar.enableCalculateButton();
					}
					mainWebEngine.executeScript("loadFn()");
					changeCount++;
					LoadingDialogController.current.closeDialog();
					// The import success message is shown only after the loading dialog is closed.
					if (importFile != null) {
						MessageDialogs.showSimpleMessage("Message", ErrorMessages.getError("msg.import.success"));
					}
					long e = System.currentTimeMillis();
					// Imported forms get a second toolbar refresh after the dialog; all other
					// forms reset the toolbar for a new form.
					if (importFile != null) {
						toolbar.enableCalculateButton();
					} else {
						toolbar.disableCalculate();
					}
					tabs.addToTabMenu();
					mainWebView.setVisible(true);
					// Notices are shown for one specific assessment year and chosen by form-type
					// group; both are skipped once the year has been marked invalid.
					if (!asstYearInvalid && "2017-18".equals(assessmentYear) && ("ITR-1".equals(formType)
							|| "ITR-2".equals(formType) || "ITR-3".equals(formType) || "ITR-4".equals(formType))) {
						MessageDialogs.showSimpleMessage("IMPORTANT !!!",
								ErrorMessages.getError("itr.popup.msg"));
					}
					if (!asstYearInvalid && "2017-18".equals(assessmentYear)
							&& ("ITR-5".equals(formType) || "ITR-6".equals(formType) || "ITR-7".equals(formType))) {
						MessageDialogs.showSimpleMessage("IMPORTANT !!!",
								ErrorMessages.getError("itr.popup.itr5.msg"));
					}
					logger.info("time taken in changed : " + (e - s));
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "error in changed: ", e);
			asstYearInvalid = true;
			MessageDialogs.showMessage(ErrorMessages.getError("error.invalid.asstyear.itr"));
		}

	}
	
	@Override
	public void changed(ObservableValue<? extends State> observable, State oldValue, State newValue) {
		onStateChanged(observable, oldValue, newValue);
	}
}

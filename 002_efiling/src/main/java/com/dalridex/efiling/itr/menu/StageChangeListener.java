/*
 * Receives state changes of the help page's load worker; changed passes each one to
 * onStateChanged, which logs the old and new states. For example, a normal load logs lines such as
 * "RUNNING SUCCEEDED".
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.logging.AppLogger;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker.State;

class StageChangeListener implements ChangeListener<State> {
    /**
     * The HelpController that created this listener.
     */
    final HelpController helpController;

    StageChangeListener(HelpController helpController) {
        this.helpController = helpController;
    }

    public void onStateChanged(ObservableValue<? extends State> observable, State oldValue, State newValue) {
        AppLogger.logger.info("Stage changed in help " + oldValue + " " + newValue);
        if (newValue.equals(State.SUCCEEDED)) {
        }
    }

    public void changed(ObservableValue<? extends State> arg0, State arg1, State arg2) {
        onStateChanged(arg0, arg1, arg2);

    }
}

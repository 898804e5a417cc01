/*
 * Watches the validation engine's load state and, once a page finishes loading, exposes
 * the shared AppContext.jsFunctions to that page as the global j (a field keeps it alive).
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.common.state.AppContext;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker.State;

import netscape.javascript.JSObject;

class ValidationLoadListener implements ChangeListener<State> {
	
	final ValidationController owner;
	
	ValidationLoadListener(final ValidationController owner) { this.owner = owner; } 
	

	public void onLoadStateChanged(final ObservableValue<? extends State> observable,
            final State oldState, final State newState) 
    {
		// Every state change reaches here, but only SUCCEEDED acts. The member must be set again
		// after each load, because a newly loaded page gets a fresh window object.
		if(newState.equals(State.SUCCEEDED)) {
            final JSObject window = (JSObject) AppContext.tabWebEngine.executeScript("window");
            window.setMember("j", AppContext.jsFunctions);
        }
    }

	@Override
	public void changed(final ObservableValue<? extends State> observable,
            final State oldState, final State newState)
    {
		onLoadStateChanged(observable, oldState, newState);
    }
}

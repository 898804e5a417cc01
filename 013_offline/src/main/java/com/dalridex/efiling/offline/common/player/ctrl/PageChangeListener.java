package com.dalridex.efiling.offline.common.player.ctrl;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/*
This class listens to the page change in the Form.

It implements ChangeListener interface from javafx.beans.value package
*/

class PageChangeListener implements ChangeListener<Number> {

	final PlayerController controller;

	PageChangeListener(PlayerController controller) {
		this.controller = controller;
	}
	/*
	 * This will be called whenever there is a change in page for the form. Page
	 * change in form changes the selected tab index, which is observed in this
	 * method to update the page number label.
	 */

	public void onPageChanged(ObservableValue<? extends Number> observableValue, Number o, Number n) {
		controller.pageNo
				.setText("(Page " + (n.intValue() + 1) + " of " + controller.form.getTabPane().getTabs().size() + ")");
	}

	public void changed(ObservableValue<? extends Number> observableValue, Number o, Number n) {
		onPageChanged(observableValue, o, n);

	}
}

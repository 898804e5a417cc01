/*
 * Handles a click on an error link by finding the tab whose content is the link's source node. If
 * that tab is already selected, the target gets focus at once; otherwise the tab is selected, and
 * a FocusOnVisibleListener on its content's visible property moves the focus once that visibility
 * changes.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Tab;

class ErrorLinkHandler implements EventHandler<ActionEvent> {

	final ValErrorLink link;

	ErrorLinkHandler(ValErrorLink link) {
		this.link = link;
	}

	@Override
	public void handle(ActionEvent event) {
		List<Tab> tabs = Form.getForm().getTabPane().getTabs();
		for (Tab tab : tabs) {
			if (tab.getContent().equals(link.tabNode)) {
				if (tab.isSelected())
					link.fieldNode.requestFocus();
				else {
					Form.getForm().getTabPane().getSelectionModel()
							.select(tab);
					tab.getContent().visibleProperty()
							.addListener(new FocusOnVisibleListener(this));
				}
			}
		}
	}
}

/*
 * Turns a validation error into a clickable link that takes the user to the field at fault. The
 * message is both the link text and its tooltip. On click, the link scans the form's tab pane for
 * the tab whose content is the stored tab node. If that tab is already selected, the field is
 * focused at once; otherwise the tab is selected first and focusing waits until its content's
 * visibility changes.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Tab;
import javafx.scene.control.Tooltip;

public class ValErrorLink extends Hyperlink {

    private Node tabNode;
    private Node fieldNode;
    private String errorMessage;

    public ValErrorLink() {
    }

    public ValErrorLink(Node tab, Node ctrl, String msg) {
        this.tabNode = tab;
        this.fieldNode = ctrl;
        this.errorMessage = msg;
        super.setText(errorMessage);
        setTooltip(new Tooltip(errorMessage));

        setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
            	final ObservableList<Tab> tabs = Form.getForm().getTabPane().getTabs();
            	for (final Tab tab : tabs) {
            		// Tabs are matched by their content node, so tabNode must be the exact node
            		// set as a tab's content; when no tab matches, the click changes neither
            		// selection nor focus.
            		if (tab.getContent().equals(tabNode)) {
            			if (tab.isSelected()) {
            				fieldNode.requestFocus();
            			} else {
                            Form.getForm().getTabPane().getSelectionModel().select(tab);
                            // Focus the field once the newly selected tab's content becomes visible
                            tab.getContent().visibleProperty().addListener(
                                new ChangeListener<Boolean>() {

                                    @Override
                                    public void changed(ObservableValue<? extends Boolean> ov,
                                        Boolean t, Boolean t1) {
                                        // The listener detaches itself on its first call, so later
                                        // visibility changes of that tab do not pull focus back to
                                        // this field again.
                                        ov.removeListener(this);
                                        fieldNode.requestFocus();
                                    }
                                });
            			}
            		}
            	}
            }
        });
    }
}

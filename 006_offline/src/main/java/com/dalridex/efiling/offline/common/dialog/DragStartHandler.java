/*
 * Stores the press point, in scene coordinates, in the dialog's xOffset and yOffset, which
 * DragMoveHandler later subtracts from the screen position to place the stage.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

/**
 * Pressing the mouse records its position for a later drag of the window.
 * 
 */
class DragStartHandler implements EventHandler<MouseEvent> {
	final MessageDialog dialog;
	
	DragStartHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	public void recordPressPosition(MouseEvent e) {
		dialog.xOffset = e.getSceneX();
		dialog.yOffset = e.getSceneY();
	}
	public void handle(MouseEvent e) {
		recordPressPosition(e);
	}
}

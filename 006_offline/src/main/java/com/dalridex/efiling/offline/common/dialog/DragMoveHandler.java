/*
 * Moves the dialog's stage so the press point stays under the mouse; for example, a press at scene
 * (40,10) and a mouse at screen (500,300) place the stage at (460,290).
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;

/**
 * Dragging moves the window so that it keeps the offset
 * recorded when the mouse was pressed.
 * 
 *
 */
class DragMoveHandler implements EventHandler<MouseEvent> {
	final MessageDialog dialog;
	
	DragMoveHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	public void dragWindow(MouseEvent e) {
		// Only a DEFAULT cursor moves the window, so a press near an edge resizes it instead.
		if (!dialog.getCursor().equals(Cursor.DEFAULT))
			return;
		double mouseX = e.getScreenX();
		double mouseY = e.getScreenY();
		dialog.stage.setX(mouseX - dialog.xOffset);
		dialog.stage.setY(mouseY - dialog.yOffset);
	}
	public void handle(MouseEvent e) {
		dragWindow(e);
	}
}

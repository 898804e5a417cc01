/*
 * Picks the cursor from the mouse position on each move, and that cursor is what DragMoveHandler
 * and ResizeDragHandler read to choose between moving and resizing.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;

/**
 * Shows a resize cursor indicating direction when the mouse is near
 * the right or bottom edge.
 * 
 */
class ResizeCursorHandler implements EventHandler<MouseEvent> {
	final MessageDialog dialog;
	
	ResizeCursorHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	public void updateResizeCursor(MouseEvent e) {
		// The edge zone is the last 5 pixels of the stage's width and height; for example, a width
		// of 400 gives rightX 395, so a scene x of 396 counts as the right edge.
		double rightX = dialog.stage.getWidth() - 5;
		double bottomY = dialog.stage.getHeight() - 5;
		// The corner is tested first, so SE_RESIZE wins over E_RESIZE or S_RESIZE.
		if (e.getSceneX() > rightX && e.getSceneY() > bottomY)
			dialog.setCursor(Cursor.SE_RESIZE);
		else if (e.getSceneX() > rightX)
			dialog.setCursor(Cursor.E_RESIZE);
		else if (e.getSceneY() > bottomY)
			dialog.setCursor(Cursor.S_RESIZE);
		else
			dialog.setCursor(Cursor.DEFAULT);
	}

	public void handle(MouseEvent e) {
		updateResizeCursor(e);
	}
}

/*
 * Resizes the dialog's stage on each drag event by measuring from the snapshot taken at press
 * time, not from the previous event, so small errors do not pile up.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;

/**
 * Dragging to resize changes the width and/or height by the
 * distance the mouse moved since the resize started.
 * 
 *
 */
class ResizeDragHandler implements EventHandler<MouseEvent> {
	final MessageDialog dialog;
	
	ResizeDragHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	public void resizeWindow(MouseEvent e) {
		// A DEFAULT cursor means the press was not at an edge, so the move handler acts instead.
		if (dialog.getCursor().equals(Cursor.DEFAULT)) return;
		
		double mouseX = e.getSceneX();
		double mouseY = e.getSceneY();
	
		// For example, startHeight 200, press y 195 and mouse y 240 give a height of 245.
		if (dialog.getCursor().equals(Cursor.S_RESIZE) || dialog.getCursor().equals(Cursor.SE_RESIZE))
			dialog.stage.setHeight(dialog.startHeight + mouseY - dialog.resizeStart.getY());
		// SE_RESIZE passes both tests, so a corner drag changes width and height together.
		if (dialog.getCursor().equals(Cursor.E_RESIZE) || dialog.getCursor().equals(Cursor.SE_RESIZE))
			dialog.stage.setWidth(dialog.startWidth + mouseX - dialog.resizeStart.getX());
	}
	public void handle(MouseEvent e) {
		resizeWindow(e);
	}
}

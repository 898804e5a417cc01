/*
 * Snapshots the stage's width, height and the press point in scene coordinates, which
 * ResizeDragHandler uses as the fixed base for every later drag event.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.event.EventHandler;
import javafx.geometry.Point2D;
import javafx.scene.input.MouseEvent;

/**
 * Starting a resize notes the original size of the window
 * and the mouse position.
 * 
 */
class ResizeStartHandler implements EventHandler<MouseEvent> {
	final MessageDialog dialog;
	
	ResizeStartHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	public void recordResizeStart(MouseEvent e) {
		dialog.startWidth = dialog.stage.getWidth();
		dialog.startHeight = dialog.stage.getHeight();
		// ResizeDragHandler reads resizeStart, so this must run on the press before any resize
		// drag.
		dialog.resizeStart = new Point2D(e.getSceneX(),e.getSceneY());
	}
	public void handle(MouseEvent e) {
		recordResizeStart(e);
	}
}

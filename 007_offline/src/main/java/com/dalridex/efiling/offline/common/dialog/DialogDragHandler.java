/*
 * Mouse handler that writes each event's scene coordinates into the owning MessageDialog's mouseX
 * and mouseY fields, overwriting the position stored before.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

class DialogDragHandler implements EventHandler<MouseEvent> {
	MessageDialog dialog;

	DialogDragHandler(MessageDialog d) {
		this.dialog = d;
	}

	public void recordMousePosition(MouseEvent event) {
		dialog.xOffset = event.getSceneX();
		dialog.yOffset = event.getSceneY();
	}

	@Override
	public void handle(MouseEvent event) {
		recordMousePosition(event);
	}

}

/*
 * Handles drag-over on the main view by consuming the event, so it goes no further up the scene
 * graph. It accepts no transfer mode itself.
 */
package com.dalridex.efiling.itr.main.ctrl;

import javafx.event.EventHandler;
import javafx.scene.input.DragEvent;

class  DragOverHandler implements EventHandler<DragEvent> {
	 
	final ItrViewController owner;
	
	 DragOverHandler(final ItrViewController owner) { this.owner = owner; } 

	 public void onDragOver(final DragEvent event) {
        event.consume();
	 }

	 @Override
	 public void handle(final DragEvent event) {
		onDragOver(event);
	 }
	
}

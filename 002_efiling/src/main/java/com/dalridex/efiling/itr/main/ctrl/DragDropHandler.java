/*
 * Opens each file dropped on the main view through AppContext.toolbar and tells the drag source
 * whether the drop carried files.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.io.File;

import javafx.event.EventHandler;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;

class DragDropHandler implements EventHandler<DragEvent> {
	
	final ItrViewController owner;
	
	 DragDropHandler(final ItrViewController owner) { this.owner = owner; } 

    public void onDragDropped(final DragEvent event) {
        // if there are files on the dragboard, open each of them
        final Dragboard db = event.getDragboard();
        boolean success = false;
        // Success depends only on the dragboard holding files, not on whether loadImportedFile worked. A
        // drop of text alone reports false.
        if (db.hasFiles()) {
            success = true;
            for (final File file:db.getFiles()) {
            	// Files are opened one by one in dragboard order, so dropping several files runs
            	// loadImportedFile several times.
            	AppContext.toolbar.loadImportedFile(file);
                AppLogger.logger.info("filePath" + file.getAbsolutePath());
            }
        } 
        // let the source know whether the files were transferred
        event.setDropCompleted(success);
        event.consume();
    }

    @Override
    public void handle(final DragEvent event) {
        onDragDropped(event);
    }

}

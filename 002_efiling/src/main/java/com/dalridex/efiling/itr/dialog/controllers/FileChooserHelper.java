/*
 * Shows a native open or save file chooser with filters built from a comma-separated extension
 * list, and remembers the folder of the last chosen file for the next call. Extensions are matched
 * case-insensitively by substring, so ".open" yields a combined XML/draft filter and ".P12" yields
 * the certificate filter.
 */
package com.dalridex.efiling.itr.dialog.controllers;

import java.io.File;

import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;

import com.dalridex.efiling.itr.logging.AppLogger;

public class FileChooserHelper {
	/**
	 * Shared across all calls; null lets the chooser start in its default directory.
	 */
	private static File lastDirectory = null;

	public static File chooseFile(boolean save, String extensions, String title) {
		AppLogger.logger.info("extension : " + extensions + " title : " + title + " type : " + save);
		ExtensionFilter ef = null;
		FileChooser fc = new FileChooser();
		// Each comma-separated token adds one filter, e.g. ".zip,.pdf" adds a ZIP filter and then
		// a PDF filter.
		for (String ext : extensions.split(",")) {
			if (ext.toUpperCase().indexOf("DRAFT") != -1) {
				ef = new ExtensionFilter("DRAFT File (" + ext + ")", "*" + ext);
			} else if ((ext.toUpperCase().indexOf("PFX") != -1) || (ext.toUpperCase().indexOf("P12") != -1)) {
				ef = new ExtensionFilter(".PFX/.P12 File (" + ext + ")", "*" + ext);
			} else if (ext.toUpperCase().indexOf("ZIP") != -1) {
				ef = new ExtensionFilter("ZIP File (" + ext + ")", "*" + ext);
			} else if (ext.toUpperCase().indexOf("PDF") != -1) {
				ef = new ExtensionFilter("PDF File (" + ext + ")", "*" + ext);
			} else if (ext.toUpperCase().indexOf("EXE") != -1) {
				ef = new ExtensionFilter("EXE File (" + ext + ")", "*" + ext);
			} else if (ext.toUpperCase().indexOf("CSV") != -1) {
				ef = new ExtensionFilter("CSV File (" + ext + ")", "*" + ext);
			} else if (ext.toUpperCase().indexOf("XML") != -1) {
				ef = new ExtensionFilter("XML File (*.xml)", "*.xml");
			} else if (ext.toUpperCase().indexOf("OPEN") != -1) {
				ef = new ExtensionFilter("XML File (*.xml,*.draft)", "*.xml", "*.draft");
			}
			fc.getExtensionFilters().add(ef);
		}

		fc.setInitialDirectory(lastDirectory);
		if (save) {
			fc.setTitle("Save ITR(XML) File.");
		} else {
			if (extensions.toUpperCase().indexOf("PFX") != -1)
				fc.setTitle("Open .PFX/.P12 File.");
			else
				fc.setTitle("Open ITR(XML) File.");
		}
		// A caller-supplied title overrides the defaults chosen above.
		if (title != null) {
			fc.setTitle(title);
		}
		File f = null;
		if (save) {
			f = fc.showSaveDialog(null);
			if (f != null) {
				String absolutePath = f.getAbsolutePath();
				// Appends the requested extension when the typed name lacks it, e.g. /home/u/itr
				// with ".pdf" becomes /home/u/itr.pdf; a name already ending in .PDF, in any case,
				// is left alone.
				if (!absolutePath.toUpperCase().endsWith(extensions.toUpperCase())) {
					f = new File(absolutePath + extensions);
				}
			}
		} else {
			f = fc.showOpenDialog(null);
		}
		if (f != null) {
			if (f.getParentFile().isDirectory()) {
				lastDirectory = f.getParentFile();
			}
		}
		return (f);
	}
}

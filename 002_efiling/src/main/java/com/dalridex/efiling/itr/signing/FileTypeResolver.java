/*
 * Wraps the JavaFX FileChooser for open and save dialogs that filter by a comma-separated list of
 * extensions. It also has helpers that read a name's extension and write a signature string to a
 * temp file. openFile and saveFile both go through chooseFile, which builds one filter per listed
 * extension and shows the dialog. chooseFile then stores the chosen file's folder in
 * lastDirectory, so the next dialog of either kind starts there. The dialogs must be shown on the
 * JavaFX application thread, as FileChooser requires.
 */
package com.dalridex.efiling.itr.signing;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

public class FileTypeResolver {

	/**
	 * Shared by every dialog in this JVM. It is null until a file is chosen, and while it is null
	 * the platform picks the starting folder.
	 */
	private static File lastDirectory = null;

	/**
	 * opens file chooser dialog for reading file
	 *
	 * @param fileType comma-separated list of extensions
	 * @param title title of the dialog, may be null
	 * @return selected file or null
	 */
	public static File openFile(String fileType, String title) {
		return chooseFile(fileType, title, false, null);
	}

	/**
	 * opens file chooser dialog for saving a file.
	 *
	 * @param fileType extension appended to the chosen name when missing
	 * @param title title of the dialog, may be null
	 * @param fileName initial file name
	 * @return selected file or null
	 */
	public static File saveFile(String fileType, String title, String fileName) {
		return chooseFile(fileType, title, true, fileName);
	}

	/*
	 * *
	 * @param fileType comma-separated list of extensions
	 * @param title of file dialog box
	 * @param save true if we are saving a file, false if opening a file
	 * @param initSaveFileName initial file name for the save dialog
	 * @return selected file
	 */

	private static File chooseFile(String fileType, String title, boolean save, String initSaveFileName) {
		AppLogger.logger.info("extension : " + fileType + " title : " + title);

		final FileChooser chooser = new FileChooser();
		// Each element should include its dot, because it is used as "*" + element: ".pfx,.p12"
		// gives the patterns "*.pfx" and "*.p12".
		final String[] sType = fileType.split(",");
		ExtensionFilter extFilter = null;

		for (String element : sType) {
			// Keywords are tested in this order against the upper-cased element, matched anywhere
			// in it, and the first hit wins. Any element containing XML gets the fixed pattern
			// *.xml, whatever its case.
			if (element.toUpperCase().indexOf("DRAFT") != -1) {
				extFilter = new ExtensionFilter("DRAFT File (" + element + ")", "*" + element);
			} else if ((element.toUpperCase().indexOf("PFX") != -1) || (element.toUpperCase().indexOf("P12") != -1)) {
				extFilter = new ExtensionFilter(".PFX/.P12 File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("ZIP") != -1) {
				extFilter = new ExtensionFilter("ZIP File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("PDF") != -1) {
				extFilter = new ExtensionFilter("PDF File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("EXE") != -1) {
				extFilter = new ExtensionFilter("EXE File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("CSV") != -1) {
				extFilter = new ExtensionFilter("CSV File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("XML") != -1) {
				extFilter = new ExtensionFilter("XML File (*.xml)", "*.xml");
			} else if (element.toUpperCase().indexOf("DSC") != -1) {
				extFilter = new ExtensionFilter("DSC File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("XLSX") != -1) {
				extFilter = new ExtensionFilter("EXCEL File (" + element + ")", "*" + element);
			} else if (element.toUpperCase().indexOf("SIGNATURE") != -1) {
				extFilter = new ExtensionFilter("SIGNATURE File (" + element + ")", "*" + element);
			}

			chooser.getExtensionFilters().add(extFilter);
		}

		chooser.setInitialDirectory(lastDirectory);
		if (title != null) {
			chooser.setTitle(title);
		}
		File file = null;
		if (save) {
			chooser.setInitialFileName(initSaveFileName);
			// The save dialog is owned by the primary stage, while the open dialog below is shown
			// with no owner.
			file = chooser.showSaveDialog(AppContext.primaryStage);
			if (file != null) {
				String filePath = file.getAbsolutePath();
				// The test uses the whole fileType, so save callers pass a single extension. With
				// ".xml", a chosen "/out/return" becomes "/out/return.xml", and "/out/return.XML"
				// is kept as it is.
				if (!filePath.toUpperCase().endsWith(fileType.toUpperCase())) {
					file = new File(filePath + fileType);
				}
			}
		} else {
			file = chooser.showOpenDialog(null);
		}

		// The folder is remembered for both dialog kinds. If the chosen file's parent is not an
		// existing folder, lastDirectory keeps its earlier value.
		if ((file != null) && (file.getParentFile().isDirectory())) {
			lastDirectory = file.getParentFile();
		}

		return file;
	}

	/*
	 * *
	 * @param fileName name of the file
	 * @return extension (type) of the file
	 */
	public static String getFileType(String fileName) {

		// Takes the text after the last dot, so "ITR1.xml" gives "xml". With no dot, lastIndexOf
		// returns -1, the start index becomes 0, and the whole name comes back.
		return fileName.substring(fileName.lastIndexOf('.') + 1, fileName.length());
	}

	/*
	 * *
	 * @param fileName name of the file
	 * @param type type to check in fileName
	 * @return true if the fileName has given final file extension type
	 */
	public static boolean hasFileType(String fileName, String type) {

		// The comparison ignores case, so "a.ZIP" matches "zip"; type is compared without a
		// leading dot.
		if (getFileType(fileName).equalsIgnoreCase(type)) {
			return true;
		}

		return false;
	}

	// Writes the signature into a new temporary file; fileName is not used.
	public static void writeSignatureToTempFile(String signature, String fileName) throws IOException {

		// Creates the file in the JVM temp directory with the prefix signature and the suffix
		// .signature. Its path is not returned to the caller.
		File sigFile = File.createTempFile("signature", ".signature");

		if (sigFile != null) {
			if (!sigFile.exists()) {
				sigFile.createNewFile();
			}
			// FileWriter encodes the text with the platform default charset.
			FileWriter fileWritter = new FileWriter(sigFile);
			try {
				fileWritter.write(signature);
			} finally {
				fileWritter.close();
			}
		}

	}

}

/*
 * Shows JavaFX open and save file choosers filtered by a comma-separated list of extensions, and
 * writes signature text to a file the user picks. Both chooser methods go through showFileChooser,
 * which reads and updates the static lastDirectory, so every dialog after the first opens in the
 * folder of the last file chosen. writeSignatureFile chains a save dialog, the write, and a
 * confirmation dialog. getFileType and hasFileType are string helpers that match a name's
 * extension without opening any file.
 */
package com.dalridex.efiling.offline.common.util.file;

import com.dalridex.efiling.offline.common.app.state.AppContext;
import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.dsc.signing.XmlFormParser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javafx.stage.FileChooser;

public class FileDialogs {
    /**
     * Shared by all calls and null until a file has been chosen, so the first dialog opens in the
     * chooser's default folder.
     */
    private static File lastDirectory = null;

    public static File chooseOpenFile(String fileType, String title) {
        return showFileChooser(fileType,title,false,null);
    }

    public static File chooseSaveFile(String fileType,String title,String fileName) {
        return showFileChooser(fileType,title,true,fileName);
    }

    private static File showFileChooser(String fileType, String title, boolean isSave,String saveFileName) {
        AppLogger.logger.info("extension : "+fileType +" title : " +title);
        FileChooser fileChooser = new FileChooser();

        FileChooser.ExtensionFilter extensionFilter = null;
        // Each comma-separated entry gets its own filter, matched by case-insensitive substring,
        // so ".pfx" and ".P12" both reach the PFX branch; for example ".pdf" yields the
        // description "PDF File (.pdf)" with pattern "*.pdf".
        String[] _all_ext = fileType.split(",");
        for(String ext : _all_ext){
            if (ext.toUpperCase().indexOf("DRAFT")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("DRAFT File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("PFX")!=-1||ext.toUpperCase().indexOf("P12")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter(".PFX/.P12" + " File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("ZIP")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("ZIP File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("PDF")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("PDF File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("EXE")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("EXE File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("CSV")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("CSV File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("XML")!=-1) {
                // This branch ignores the entry's text and always filters on "*.xml".
                extensionFilter = new FileChooser.ExtensionFilter("XML File (" + "*.xml" + ")", "*.xml");
            }else if (ext.toUpperCase().indexOf("DSC")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("DSC File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("XLSX")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("EXCEL File (" + ext + ")", "*" + ext);
            }else if (ext.toUpperCase().indexOf("SIGNATURE")!=-1) {
                extensionFilter = new FileChooser.ExtensionFilter("SIGNATURE File (" + ext + ")", "*" + ext);
            }

            //And add this filter to the File Chooser
            fileChooser.getExtensionFilters().add(extensionFilter);
        }

        File selectedFile = null;
        fileChooser.setInitialDirectory(lastDirectory);
        if (title != null) {
            fileChooser.setTitle(title);
        }

        if (isSave) {
            fileChooser.setInitialFileName(saveFileName);
            // The save dialog is owned by AppContext.stage, while the open dialog below has no
            // owner window.
            selectedFile = fileChooser.showSaveDialog(AppContext.stage);
            if (selectedFile != null) {
                String name = selectedFile.getAbsolutePath();
                // The fileType argument is appended as given when the chosen path does not end
                // with it, ignoring case; for example ".signature" turns "abc" into
                // "abc.signature" but keeps "ABC.SIGNATURE" unchanged.
                if (!name.toUpperCase().endsWith(fileType.toUpperCase())) selectedFile = new File(name + fileType);
            }
        } else {
            selectedFile = fileChooser.showOpenDialog(null);
        }
        // The folder is remembered only when the chosen file's parent is an existing directory; a
        // cancelled dialog leaves lastDirectory as it was.
        if ((selectedFile != null) && (selectedFile.getParentFile().isDirectory()))
            lastDirectory = selectedFile.getParentFile();
        return selectedFile;
    }

    public static String getFileType(String fileName){
        // Returns the text after the last dot, so "a.tar.gz" gives "gz"; with no dot, lastIndexOf
        // returns -1 and the whole name is returned.
        String fileType = fileName.substring(fileName.lastIndexOf('.') + 1, fileName .length());
        return fileType;
    }

    /**
     * The comparison ignores case, and fileType must be given without the leading dot, since
     * getFileType strips it.
     */
    public static boolean hasFileType(String fileName,String fileType){
        if(getFileType(fileName).equalsIgnoreCase(fileType))
            return true;
        else
            return false;
    }

    public static void writeSignatureFile(String signatureContent,String desiredFilePath) throws IOException {
        // The suggested name comes from XmlFormParser.getSignatureFileName; if the user cancels,
        // null comes back and nothing is written.
        File selectedFile = FileDialogs.chooseSaveFile(".signature", "Signature File",XmlFormParser.getSignatureFileName(desiredFilePath));
        if(selectedFile!=null) {
            if (!selectedFile.exists())
            selectedFile.createNewFile();

            // FileWriter replaces any existing content, and the saved-file dialog appears only
            // after the writer is closed.
            try (FileWriter writer = new FileWriter(selectedFile)) {
                writer.write(signatureContent);
            }
            DialogHelper.showFileSaved(selectedFile.getAbsolutePath());
        }
    }
}

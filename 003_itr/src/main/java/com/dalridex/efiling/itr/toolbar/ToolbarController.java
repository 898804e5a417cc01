/*
 * Runs the ITR toolbar: it gives the FXML-injected buttons their icons and disable listeners, and
 * routes each button click to the embedded form page through AppContext.mainWebEngine scripts or
 * to dialogs and helpers. New, import and prefill first read the page's window.fileModifid flag
 * and, while there are unsaved edits, open the save dialog instead of going on. Saving, submitting
 * and drafting set the AppContext.pendingSave and pendingRestart flags before validation or export
 * begins. Preview hides the pages that are not to be printed, writes a copy of the live DOM to a
 * temp file, puts the page attributes back, and then prints the copy. initialize publishes the
 * instance as AppContext.toolbar.
 */
package com.dalridex.efiling.itr.toolbar;

import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.state.RefHolderAware;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.common.util.ItrXmlExporter;
import com.dalridex.efiling.itr.common.util.PreviewTask;
import com.dalridex.efiling.itr.common.util.XmlDocumentUtil;
import com.dalridex.efiling.itr.dialog.controllers.FileChooserHelper;
import com.dalridex.efiling.itr.dialog.controllers.PrefillController;
import com.dalridex.efiling.itr.dialog.controllers.SaveItrController;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.main.ctrl.ItrViewController;
import com.dalridex.efiling.itr.webservice.soap.SoapHelper;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLSelectElement;

public class ToolbarController implements RefHolderAware, Initializable {

    /**
     * The fields are injected from the FXML by field name, so they are null until the loader has
     * run; setupToolbar and the click handlers rely on every one being present.
     */
    @FXML
    HBox toolbar;
    @FXML
    Button newFile;
    @FXML
    Button saveFile;
    @FXML
    Button importXml;
    @FXML
    Button saveAsDraft;
    @FXML
    Button submit;
    @FXML
    public Button previous;
    @FXML
    public Button next;

    @FXML
    public Button calculate;
    @FXML
    public Button prefill;

    @FXML
    Text openedITR;

    /** Filing type of the opened return: "T" rectification, "C" defective (AY 2018-19). */
    public String filingType;

    /**
     * The images are loaded from paths resolved by ItrPaths. Any exception is logged and
     * swallowed, so a missing image leaves the toolbar only partly set up, with later icons,
     * listeners and styles not applied.
     */
    private void setupToolbar() {
        try {
            Image nextIcon = new Image(ItrPaths.getImage("toolbar/next.png"));
            Image previousIcon = new Image(ItrPaths.getImage("toolbar/previous.png"));
            Image newFileIcon = new Image(ItrPaths.getImage("toolbar/newFile.png"));
            Image saveFileIcon = new Image(ItrPaths.getImage("toolbar/saveFile.png"));
            Image saveAllIcon = new Image(ItrPaths.getImage("toolbar/saveAll.png"));
            Image openFileIcon = new Image(ItrPaths.getImage("toolbar/openFile.png"));
            Image prefillIcon = new Image(ItrPaths.getImage("toolbar/prefill.png"));
            Image submitIcon = new Image(ItrPaths.getImage("toolbar/submit.png"));
            Image recalculateIcon = new Image(ItrPaths.getImage("toolbar/re_calculate.jpg"));

            newFile.setGraphic(new ImageView(newFileIcon));
            importXml.setGraphic(new ImageView(openFileIcon));
            saveFile.setGraphic(new ImageView(saveAllIcon));
            saveAsDraft.setGraphic(new ImageView(saveFileIcon));
            prefill.setGraphic(new ImageView(prefillIcon));

            submit.setGraphic(new ImageView(submitIcon));
            previous.setGraphic(new ImageView(previousIcon));
            next.setGraphic(new ImageView(nextIcon));

            calculate.setGraphic(new ImageView(recalculateIcon));

            // Each button's disable property gets its own ParentDisableListener, built with that
            // same button, so every later setDisable call on it fires the listener.
            newFile.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(newFile));
            importXml.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(importXml));
            saveFile.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(saveFile));
            saveAsDraft.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(saveAsDraft));
            prefill.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(prefill));
            submit.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(submit));
            previous.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(previous));
            next.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(next));
            calculate.disableProperty().addListener(new com.dalridex.efiling.itr.common.listener.ParentDisableListener(calculate));

            // The label shows the tool's form type and assessment year separated by three spaces,
            // for example "ITR-5   2018-19".
            openedITR.setText(AppContext.formType + "   " + AppContext.assessmentYear);
            toolbar.setStyle("-fx-background-color: linear-gradient(#3A5058, #6aa2b1);"
                    + "-fx-font-weight: bold;"
                    + "-fx-font: 22px;");
            openedITR.setStyle("-fx-font-weight: bold;"
                    + "-fx-font: 22px;");

        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * This covers six buttons; newFile, importXml and calculate are left as they are, so new, open
     * and recalculate stay usable while the rest are locked.
     */
    public void setControlsDisabled(boolean status) {
        saveFile.setDisable(status);
        submit.setDisable(status);
        previous.setDisable(status);
        next.setDisable(status);
        prefill.setDisable(status);
        saveAsDraft.setDisable(status);
    }

    @FXML
    public void newFile() {
        AppLogger.logger.info("newFile event : ");
        // The page script keeps window.fileModifid; a true value means there are edits that have
        // not been saved.
        Boolean modified = (Boolean) AppContext.mainWebEngine.executeScript("window.fileModifid");
        if (modified) {
            // With unsaved edits the form is not reset here; the save dialog is opened instead.
            SaveItrController.showSaveDialog(3);
        } else {
            ItrViewController.reset();
        }

    }

    @FXML
    public void importXml() {
        AppLogger.logger.info("importXmlDialog starts");
        Boolean modified = (Boolean) AppContext.mainWebEngine.executeScript("window.fileModifid");
        if (modified) {
            SaveItrController.showSaveDialog(4);
        } else {
            // Passing false opens the chooser for opening a file. A cancelled chooser yields null,
            // which loadImportedFile ignores.
            File selectedFile = FileChooserHelper.chooseFile(false, ".open", null);
            loadImportedFile(selectedFile);
        }
        AppLogger.logger.info("importXmlDialog ends");
    }

    /**
     * The file is parsed only to read its ITR name and assessment year, and it is imported only
     * when both match the running tool.
     */
    public void loadImportedFile(File selectedFile) {
        try {
            if (selectedFile != null) {
                AppLogger.logger.info("Actual ITR " + AppContext.formType + " Actual assesment year" + AppContext.assessmentYear);
                //Extract ITR form and assessment year
                XmlDocumentUtil.loadDocument(selectedFile);
                // Both values come from the document that the loadDocument call above just parsed,
                // so that call has to come first.
                String importedItr = XmlDocumentUtil.getITRName();
                String importedAsstYear = XmlDocumentUtil.getAsstYear();
                AppLogger.logger.info("Imported ITR " + importedItr + " Imported assesment year" + importedAsstYear);
                //Check for tool type. ITR1, ITR2, ITR3 etc.
                if (AppContext.formType.equalsIgnoreCase(importedItr)
                        && AppContext.assessmentYear.equalsIgnoreCase(importedAsstYear)) {
                    ItrViewController.importFile(selectedFile);
                    // Calculate is enabled only after a successful import, so the imported values
                    // can be recalculated.
                    enableCalculateButton();
                } else {
                    MessageDialogs.showTitledMessage("Error", ErrorMessages.getError("error.invalid.asstyear.itr"));
                }
            }
        } catch (Exception ex) {
            // A parse or import failure shows the same message as a form or year mismatch, so the
            // user sees a single error in both cases.
            AppLogger.logger.log(Level.SEVERE, "startImport error : ", ex);
            MessageDialogs.showTitledMessage("Error", ErrorMessages.getError("error.invalid.asstyear.itr"));
        }
    }

    @FXML
    public void validateAndSaveFile() {
        AppLogger.logger.info("validateAndSaveFile ");
        AppContext.pendingSave = false;
        AppContext.pendingRestart = false;
        AppContext.navigator.showValidation();
        AppContext.navigator.setVaidationBarProgress(0);
        AppContext.mainWebEngine.executeScript("validateForm();");
    }

    @FXML
    public void submit() {
        AppLogger.logger.info("validateITR starts");
        // pendingSave is set to true before validation starts, so the flag is already in place
        // when the validateForm() script runs.
        AppContext.pendingSave = true;
        AppContext.pendingRestart = false;
        AppContext.navigator.showValidation();
        AppContext.navigator.setVaidationBarProgress(0);
        AppContext.mainWebEngine.executeScript("validateForm();");
    }

    @FXML
    public void saveAsDraft() {
        AppLogger.logger.info("saveFile");
        // An existing draft file is reused only if it still exists and its path ends in ".draft";
        // otherwise the chooser is opened in save mode for a new draft.
        if (AppContext.tempFile == null) {
            AppContext.tempFile = FileChooserHelper.chooseFile(true, ".draft", null);
        } else if (!AppContext.tempFile.exists() || (!AppContext.tempFile.getAbsolutePath().endsWith(".draft"))) {
            AppContext.tempFile = null;
            AppContext.tempFile = FileChooserHelper.chooseFile(true, ".draft", null);
        }
        if (AppContext.tempFile != null) {
            AppContext.pendingSave = false;
            // pendingRestart stays true only while populateDocument builds the export, and both
            // flags are reset right after it.
            AppContext.pendingRestart = true;
            ItrXmlExporter.populateDocument();
            // The success message is shown only when the exporter did not report a failure.
            if (!ItrXmlExporter.populateFailed) {
                MessageDialogs.showSimpleMessage("Message", ErrorMessages.getError("msg.xml.draft.saved.success"));
            }
            // tempFile is cleared after each draft save, so the next draft save asks for a file
            // again unless something else sets tempFile first.
            AppContext.tempFile = null;
            AppContext.pendingRestart = false;
        }
    }

    @FXML
    public void prefill() {

        // Online prefill is used for AY 2016-17 with any form, and for AY 2017-18 or 2018-19 with
        // ITR-5, ITR-6 or ITR-7. Every other pairing falls through to the import path below. For
        // example, ITR-1 for 2018-19 goes to the import path.
        if (("2017-18".equals(AppContext.assessmentYear) || "2018-19".equals(AppContext.assessmentYear)) && ("ITR-5".equals(AppContext.formType) || "ITR-6".equals(AppContext.formType) || "ITR-7".equals(AppContext.formType))
                || "2016-17".equals(AppContext.assessmentYear)) {
            AppLogger.logger.info("prefill");

            // The dialog is opened only when SoapHelper reports a connection; otherwise a
            // connectivity message is shown and nothing else happens.
            if (SoapHelper.isConnectionAvailable()) {
                try {
                    PrefillController.showPrefillDialog();
                } catch (Exception e) {
                    AppLogger.logger.log(Level.SEVERE, "Error in prefill: ", e);
                    MessageDialogs.showTitledMessage("Error",
                            ErrorMessages.getError("error.prefill"));

                }
            } else {
                AppLogger.logger.log(Level.SEVERE, "submit error : Failed to connect");
                MessageDialogs.showTitledMessage("Error", "Please check your Internet connectivity ");
            }

        } else {

            AppLogger.logger.info("prefill");
            // The message is shown first, and then the same flow as importXml follows, including
            // the unsaved-edits check and the form and year match in loadImportedFile.
            MessageDialogs.showSimpleMessage("Message", ErrorMessages.getError("msg.itr.prefill"));

            AppLogger.logger.info("importprefillXmlDialog starts");

            Boolean modified = (Boolean) AppContext.mainWebEngine.executeScript("window.fileModifid");
            if (modified) {
                SaveItrController.showSaveDialog(4);
            } else {

                File selectedFile = FileChooserHelper.chooseFile(false, ".open", null);

                loadImportedFile(selectedFile);

            }

            AppLogger.logger.info("imporprefilltXmlDialog ends");

        }

    }

    @FXML
    public void calculateITR() {

        try {
            AppLogger.logger.info("calculateITR starts");
            // Focus is refreshed in the page before the recalculate confirmation is shown.
            refreshFocus();
            MessageDialogs.confirmRecalculate();
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, "Error in calculateITR", e);
            MessageDialogs.showSimpleMessage("Message", ErrorMessages.getError("error.itr.calculation"));
        }
    }

    /**
     * Runs the page's setOnFocusDoc() script; calculateITR and preview both call it before they
     * read or act on the form.
     */
    public void refreshFocus() {
        AppContext.mainWebEngine.executeScript("setOnFocusDoc()");
    }

    @FXML
    public void nextPage() {
        // A false result from the page script disables next. Previous is re-enabled after every
        // call, because after a forward move there is always a page to go back to.
        Boolean gotoPage = (Boolean) AppContext.mainWebEngine.executeScript("gotoNextPage()");
        if (!gotoPage) {
            next.setDisable(true);
        }
        previous.setDisable(false);
    }

    @FXML
    public void prevPage() {
        // This mirrors nextPage: a false result disables previous, and next is re-enabled after
        // every call.
        Boolean gotoPage = (Boolean) AppContext.mainWebEngine.executeScript("gotoPrevPage()");
        if (!gotoPage) {
            previous.setDisable(true);
        }
        next.setDisable(false);
    }

    @FXML
    public void preview() {
        AppLogger.logger.info("preview");
        try {
            refreshFocus();
            long currentTime = System.currentTimeMillis();
            HTMLDocument wholeITRStrCntnt = (HTMLDocument) AppContext.mainWebEngine.executeScript("document");
            // At least pages 1 and 2 are saved, because preparePrintPages changes the style of
            // both of them. For example, a totalPage value of "1" still gives pageCount 2, so
            // page2's style is put back as well.
            int pageCount = Math.max(2, Integer.parseInt(wholeITRStrCntnt.getElementById("totalPage").getAttribute("value")));
            // The array is indexed by page number, so slot 0 is unused. An entry stays null when
            // its page element is absent. In each saved pair, null stands for an attribute the
            // page did not have.
            String[][] savedPageAttrs = new String[pageCount + 1][];
            for (int i = 1; i <= pageCount; i++) {
                Element page = wholeITRStrCntnt.getElementById("page" + i);
                if (page != null) {
                    savedPageAttrs[i] = new String[]{
                        page.hasAttribute("class") ? page.getAttribute("class") : null,
                        page.hasAttribute("style") ? page.getAttribute("style") : null};
                }
            }
            File htmlTempFile;
            try {
                preparePrintPages();
                htmlTempFile = ItrPaths.getHtmlTempFile();
                PreviewTask.writeDocument(htmlTempFile, wholeITRStrCntnt);
            } finally {
                restorePageAttributes(wholeITRStrCntnt, savedPageAttrs);
            }
            // From here on, only the copy in the temp file is changed and printed; the live
            // document is not touched again.
            Document document = PreviewTask.getDocument(htmlTempFile);
            PreviewTask.loadFieldNameValues(AppContext.mainWebEngine);
            PreviewTask.previewDocument = document;
            PreviewTask.replaceFieldsWithSpans(document);
            PreviewTask.loadFieldNameValues(AppContext.mainWebEngine);
            PreviewTask.replaceFieldsWithSpans(PreviewTask.previewDocument);
            PreviewTask.addResources();
            PreviewTask.writeDocument(htmlTempFile, document);
            PreviewTask.printDocument(htmlTempFile);
            long currentTime1 = System.currentTimeMillis();
            MessageDialogs.showSimpleMessage("Message", ErrorMessages.getError("msg.itr.preview"));
            AppLogger.logger.fine("Temp Html File: " + htmlTempFile.getAbsolutePath() + " Time taken: " + (currentTime1 - currentTime));
        } catch (Exception e) {
            // Any failure, including a missing or non-numeric totalPage value, ends in this error
            // message, and the time taken is not logged.
            MessageDialogs.showTitledMessage("Error", ErrorMessages.getError("error.itr.preview"));
            AppLogger.logger.log(Level.SEVERE, "Error in preview", e);
        }

    }

    /**
     * An attribute that was recorded as null is removed rather than set, which returns the page to
     * its exact earlier state. Pages that were absent when saved are skipped.
     */
    private void restorePageAttributes(HTMLDocument doc, String[][] saved) {
        String[] names = {"class", "style"};
        for (int i = 1; i < saved.length; i++) {
            Element page = doc.getElementById("page" + i);
            if (page == null || saved[i] == null) {
                continue;
            }
            for (int j = 0; j < names.length; j++) {
                if (saved[i][j] == null) {
                    page.removeAttribute(names[j]);
                } else {
                    page.setAttribute(names[j], saved[i][j]);
                }
            }
        }
    }

    /**
     * This changes the live document in place, so callers must restore the pages afterwards, as
     * preview does with restorePageAttributes.
     */
    public void preparePrintPages() {
        HTMLDocument wholeITRStrCntnt = (HTMLDocument) AppContext.mainWebEngine.executeScript("document");
        int totalPage = Integer.parseInt(wholeITRStrCntnt.getElementById("totalPage").getAttribute("value"));
        HTMLSelectElement hTMLSelectElement = null;
        Element element = null;
        for (int i = 1; i <= totalPage; i++) {
            // Each page's print choice is read from the select element named "page" + i + "Print".
            // Pages without one are left unchanged.
            hTMLSelectElement = (HTMLSelectElement) wholeITRStrCntnt.getElementsByName("page" + i + "Print").item(0);
            element = wholeITRStrCntnt.getElementById("page" + i);
            if (hTMLSelectElement != null) {
                int selectedIndex = hTMLSelectElement.getSelectedIndex();//1-No print, 0-Yes print
                // Both the class and the inline style are set, so the page is hidden whether the
                // page's CSS relies on the class or on the inline style.
                if (selectedIndex == 1) {
                    element.setAttribute("class", "disp-none");
                    element.setAttribute("style", "display:none");
                }
                wholeITRStrCntnt.getElementById("page2").setAttribute("style", "display:none");
                wholeITRStrCntnt.getElementById("page1").setAttribute("style", "display:block");

            }
        }
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Setup runs before this instance is published to AppContext, so other code reaching it
        // through AppContext.toolbar gets a toolbar that is already set up.
        setupToolbar();
        setRefHolder();
    }

    public void enableCalculate() {
        calculate.setDisable(false);
    }

    public void disableCalculate() {
        calculate.setDisable(true);
    }

    /**
     * Only the submit button is disabled; the error text passed in is not used here.
     */
    public void disableSubmit(String error) {
        submit.setDisable(true);
    }

    public void enableCalculateButton() {
        calculate.setDisable(false);
    }

    @Override
    public void setRefHolder() {
        // Publishes this instance as AppContext.toolbar; a controller loaded later replaces the
        // earlier one there.
        AppContext.toolbar = this;
    }

}

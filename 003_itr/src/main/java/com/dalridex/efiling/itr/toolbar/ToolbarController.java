package com.dalridex.efiling.itr.toolbar;

import com.dalridex.efiling.itr.a.a.e;
import com.dalridex.efiling.itr.a.a.k;
import com.dalridex.efiling.itr.common.b.a.a;
import com.dalridex.efiling.itr.common.cachers.CommonMessages;
import com.dalridex.efiling.itr.common.dialog.p;
import com.dalridex.efiling.itr.common.util.f;
import com.dalridex.efiling.itr.common.util.j;
import com.dalridex.efiling.itr.common.util.o;
import com.dalridex.efiling.itr.d.a.a.b;
import com.dalridex.efiling.itr.main.ctrl.d;
import com.dalridex.efiling.itr.webservice.a.m;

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

public class ToolbarController implements com.dalridex.efiling.itr.common.b.a.b, Initializable {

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

    private void setupToolbar() {
        try {
            Image nextIcon = new Image(j.getImage("toolbar/next.png"));
            Image previousIcon = new Image(j.getImage("toolbar/previous.png"));
            Image newFileIcon = new Image(j.getImage("toolbar/newFile.png"));
            Image saveFileIcon = new Image(j.getImage("toolbar/saveFile.png"));
            Image saveAllIcon = new Image(j.getImage("toolbar/saveAll.png"));
            Image openFileIcon = new Image(j.getImage("toolbar/openFile.png"));
            Image prefillIcon = new Image(j.getImage("toolbar/prefill.png"));
            Image submitIcon = new Image(j.getImage("toolbar/submit.png"));
            Image recalculateIcon = new Image(j.getImage("toolbar/re_calculate.jpg"));

            newFile.setGraphic(new ImageView(newFileIcon));
            importXml.setGraphic(new ImageView(openFileIcon));
            saveFile.setGraphic(new ImageView(saveAllIcon));
            saveAsDraft.setGraphic(new ImageView(saveFileIcon));
            prefill.setGraphic(new ImageView(prefillIcon));

            submit.setGraphic(new ImageView(submitIcon));
            previous.setGraphic(new ImageView(previousIcon));
            next.setGraphic(new ImageView(nextIcon));

            calculate.setGraphic(new ImageView(recalculateIcon));

            newFile.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(newFile));
            importXml.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(importXml));
            saveFile.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(saveFile));
            saveAsDraft.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(saveAsDraft));
            prefill.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(prefill));
            submit.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(submit));
            previous.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(previous));
            next.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(next));
            calculate.disableProperty().addListener(new com.dalridex.efiling.itr.common.a.b(calculate));

            openedITR.setText(a.c + "   " + a.d);
            toolbar.setStyle("-fx-background-color: linear-gradient(#3A5058, #6aa2b1);"
                    + "-fx-font-weight: bold;"
                    + "-fx-font: 22px;");
            openedITR.setStyle("-fx-font-weight: bold;"
                    + "-fx-font: 22px;");

        } catch (Exception ex) {
            b.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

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
        b.info("newFile event : ");
        Boolean modified = (Boolean) a.l.executeScript("window.fileModifid");
        if (modified) {
            k.a(3);
        } else {
            d.a();
        }

    }

    @FXML
    public void importXml() {
        b.info("importXmlDialog starts");
        Boolean modified = (Boolean) a.l.executeScript("window.fileModifid");
        if (modified) {
            k.a(4);
        } else {
            File selectedFile = e.a(false, ".open", null);
            loadImportedFile(selectedFile);
        }
        b.info("importXmlDialog ends");
    }

    public void loadImportedFile(File selectedFile) {
        try {
            if (selectedFile != null) {
                b.info("Actual ITR " + a.c + " Actual assesment year" + a.d);
                //Extract ITR form and assessment year
                o.a(selectedFile);
                String importedItr = o.getITRName();
                String importedAsstYear = o.getAsstYear();
                b.info("Imported ITR " + importedItr + " Imported assesment year" + importedAsstYear);
                //Check for tool type. ITR1, ITR2, ITR3 etc.
                if (a.c.equalsIgnoreCase(importedItr)
                        && a.d.equalsIgnoreCase(importedAsstYear)) {
                    d.a(selectedFile);
                    enableCalculateButton();
                } else {
                    p.a("Error", CommonMessages.getMessage("error.invalid.asstyear.itr"));
                }
            }
        } catch (Exception ex) {
            b.log(Level.SEVERE, "startImport error : ", ex);
            p.a("Error", CommonMessages.getMessage("error.invalid.asstyear.itr"));
        }
    }

    @FXML
    public void validateAndSaveFile() {
        b.info("validateAndSaveFile ");
        a.C = false;
        a.B = false;
        a.t.c();
        a.t.setVaidationBarProgress(0);
        a.l.executeScript("validateForm();");
    }

    @FXML
    public void submit() {
        b.info("validateITR starts");
        a.C = true;
        a.B = false;
        a.t.c();
        a.t.setVaidationBarProgress(0);
        a.l.executeScript("validateForm();");
    }

    @FXML
    public void saveAsDraft() {
        b.info("saveFile");
        if (a.i == null) {
            a.i = e.a(true, ".draft", null);
        } else if (!a.i.exists() || (!a.i.getAbsolutePath().endsWith(".draft"))) {
            a.i = null;
            a.i = e.a(true, ".draft", null);
        }
        if (a.i != null) {
            a.C = false;
            a.B = true;
            f.b();
            p.b("Message", CommonMessages.getMessage("msg.xml.draft.saved.success"));
            a.i = null;
            a.B = false;
        }
    }

    @FXML
    public void prefill() {

        if (("2017-18".equals(a.d) || "2018-19".equals(a.d)) && ("ITR-5".equals(a.c) || "ITR-6".equals(a.c) || "ITR-7".equals(a.c))
                || "2016-17".equals(a.d)) {
            b.info("prefill");

            if (m.a()) {
                try {
                    com.dalridex.efiling.itr.a.a.f.g();
                } catch (Exception e) {
                    b.log(Level.SEVERE, "Error in prefill: ", e);
                    p.a("Error",
                            CommonMessages.getMessage("error.prefill"));

                }
            } else {
                b.log(Level.SEVERE, "submit error : Failed to connect");
                p.a("Error", "Please check your Internet connectivity ");
            }

        } else {

            b.info("prefill");
            p.b("Message", CommonMessages.getMessage("msg.itr.prefill"));

            b.info("importprefillXmlDialog starts");

            Boolean modified = (Boolean) a.l.executeScript("window.fileModifid");
            if (modified) {
                k.a(4);
            } else {

                File selectedFile = e.a(false, ".open", null);

                loadImportedFile(selectedFile);

            }

            b.info("imporprefilltXmlDialog ends");

        }

    }

    @FXML
    public void calculateITR() {

        try {
            b.info("calculateITR starts");
            refreshFocus();
            p.b();
        } catch (Exception e) {
            b.log(Level.SEVERE, "Error in calculateITR", e);
            p.b("Message", CommonMessages.getMessage("error.itr.calculation"));
        }
    }

    public void refreshFocus() {
        a.l.executeScript("setOnFocusDoc()");
    }

    @FXML
    public void nextPage() {
        Boolean gotoPage = (Boolean) a.l.executeScript("gotoNextPage()");
        if (!gotoPage) {
            next.setDisable(true);
        }
        previous.setDisable(false);
    }

    @FXML
    public void prevPage() {
        Boolean gotoPage = (Boolean) a.l.executeScript("gotoPrevPage()");
        if (!gotoPage) {
            previous.setDisable(true);
        }
        next.setDisable(false);
    }

    @FXML
    public void preview() {
        b.info("preview");
        try {
            refreshFocus();
            long currentTime = System.currentTimeMillis();
            HTMLDocument wholeITRStrCntnt = (HTMLDocument) a.l.executeScript("document");
            preparePrintPages();
            File htmlTempFile = j.getHtmlTempFile();
            com.dalridex.efiling.itr.common.util.m.a(htmlTempFile, wholeITRStrCntnt);
            Document document = com.dalridex.efiling.itr.common.util.m.getDocument(htmlTempFile);
            com.dalridex.efiling.itr.common.util.m.a(a.l);
            com.dalridex.efiling.itr.common.util.m.b = document;
            com.dalridex.efiling.itr.common.util.m.a(document);
            com.dalridex.efiling.itr.common.util.m.a(a.l);
            com.dalridex.efiling.itr.common.util.m.a(com.dalridex.efiling.itr.common.util.m.b);
            com.dalridex.efiling.itr.common.util.m.b();
            com.dalridex.efiling.itr.common.util.m.a(htmlTempFile, document);
            com.dalridex.efiling.itr.common.util.m.b(htmlTempFile);
            long currentTime1 = System.currentTimeMillis();
            p.b("Message", CommonMessages.getMessage("msg.itr.preview"));
            b.fine("Temp Html File: " + htmlTempFile.getAbsolutePath() + " Time taken: " + (currentTime1 - currentTime));
        } catch (Exception e) {
            p.a("Error", CommonMessages.getMessage("error.itr.preview"));
            b.log(Level.SEVERE, "Error in preview", e);
        }

    }

    public void preparePrintPages() {
        HTMLDocument wholeITRStrCntnt = (HTMLDocument) a.l.executeScript("document");
        int totalPage = Integer.parseInt(wholeITRStrCntnt.getElementById("totalPage").getAttribute("value"));
        HTMLSelectElement hTMLSelectElement = null;
        Element element = null;
        for (int i = 1; i <= totalPage; i++) {
            hTMLSelectElement = (HTMLSelectElement) wholeITRStrCntnt.getElementsByName("page" + i + "Print").item(0);
            element = wholeITRStrCntnt.getElementById("page" + i);
            if (hTMLSelectElement != null) {
                int selectedIndex = hTMLSelectElement.getSelectedIndex();//1-No print, 0-Yes print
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
        setupToolbar();
        setRefHolder();
    }

    public void enableCalculate() {
        calculate.setDisable(false);
    }

    public void disableCalculate() {
        calculate.setDisable(true);
    }

    public void enableCalculateButton() {
        calculate.setDisable(false);
    }

    @Override
    public void setRefHolder() {
        a.p = this;
    }

}

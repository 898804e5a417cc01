/*
 * Drives the window that hosts one form at a time. It builds the form by reflection from the
 * configured implementor class, places it in a scrollable container and wires the toolbar to
 * validation, XML generation, draft saving, tab paging, opening a saved file and submission.
 * initialize publishes the message container, the scroll pane and this controller through
 * RefHolders, then starts a blank form. Every replacement goes through initNewForm, which swaps
 * the form field on the FX thread; handlers that need a form return early while it is null.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.config.Configs;
import com.dalridex.efiling.offline.common.dialog.MessageDialog;
import com.dalridex.efiling.offline.common.dialog.MessageDialogCtrl;
import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

public class FormPlayerController implements Initializable {

    @FXML
    ScrollPane scrollPane;

    @FXML
    StackPane formContainer;

    @FXML
    VBox progressDialog;

    @FXML
    VBox msgContainer;

    @FXML
    Label status, pageNo, formName;

    @FXML
    Button saveBtn, validateBtn, genBtn, prevBtn, nxtBtn, submitBtn;

    /**
     * The form currently shown; null until the first deferred build in initNewForm has run.
     */
    private Form form;

    @FXML
    private void handleClose(Event e) {
        MessageDialogCtrl.closeUtility();
    }

    @FXML
    private void newForm(Event e) {
        initNewForm(null);
    }

    public void enableSubmitBtn() {
        submitBtn.setVisible(true);
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //Assigning static field references
        LoggerManager.LOG.info("msgContainer : " + msgContainer + " scrollPane " + scrollPane);
        // Published before the first form is built, so other code can reach these nodes and this
        // controller statically.
        RefHolders.msgContainer = msgContainer;
        RefHolders.scrollPane = scrollPane;
        RefHolders.formPlayerController = this;
        initNewForm(null);
    }

    /**
     * Called after each new form is placed. The page label starts at page 1 of the tab count, and
     * a listener keeps it in step: selecting index 2 of 5 tabs shows (Page 3 of 5). The listener
     * goes on the new form's own tab pane, and the buttons are enabled only when a form exists.
     */
    public void setFormControls() {
        if (form != null) {
            pageNo.setText("(Page 1 of " + form.getTabPane().getTabs().size() + ")");
            form.getTabPane().getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
                @Override
                public void changed(ObservableValue<? extends Number> ov, Number oldIndex, Number newIndex) {
                    pageNo.setText("(Page " + (newIndex.intValue() + 1) + " of " + form.getTabPane().getTabs().size() + ")");
                }
            });
            saveBtn.setDisable(false);
            validateBtn.setDisable(false);
            genBtn.setDisable(false);
            prevBtn.setDisable(false);
            nxtBtn.setDisable(false);
            submitBtn.setDisable(false);
        }
    }

    @FXML
    public void validate(Event e) {
        try {
            LoggerManager.LOG.info("Start validate");
            ValidationUtil.formValidate();
            LoggerManager.LOG.info("End validate");
            // Focuses the first error before deciding on the success dialog, which appears only
            // when validation passed and there are no import errors.
            ValidatorInteface.focusFirstError();
            if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors()) {
                MessageDialogCtrl.displayInfoDialog("Success", "Form validated successfully.");
            }
        } catch (Throwable ex) {
            // Any failure, including Errors, is only logged; callers then read the validator state
            // as whatever part ran left it.
            LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    @FXML
    public void generateXml(Event e) {
        try {
            if (form == null) {
                return;
            }
            // validate may already have shown the success dialog; the same two checks are repeated
            // here to decide whether to write the XML, with false as the second argument where
            // submitFile passes true.
            validate(e);
            if (ValidatorInteface.isValidationSuccess()
                    && !ValidatorInteface.hasImportErrors()) {
                XmlUtil.generateXml(form, false);
            }
        } catch (Throwable ex) {
            LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("XML generation failed");
        }
    }

    @FXML
    public void saveDraft(Event e) {
        try {
            if (form == null) {
                return;
            }
            XmlUtil.saveDraft(form);
        } catch (Throwable ex) {
            LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("XML generation failed");
        }
    }

    @FXML
    public void gotoNextTab(Event e) {
        if (form == null || form.getTabPane() == null) {
            return;
        }
        int selectedIndex = form.getTabPane().getSelectionModel().getSelectedIndex();
        List<Tab> list = form.getTabPane().getTabs();
        // Will not move onto a disabled next tab: at index 1 of 4 with tab 2 disabled, nothing
        // changes. On the last tab this check is false and selectNext handles the end of the list.
        if (list.size() > selectedIndex + 1 && list.get(selectedIndex + 1).isDisabled()) {
            return;
        }
        form.getTabPane().getSelectionModel().selectNext();
        // Scrolls back to the top so each page is shown from its start.
        scrollPane.setVvalue(0);
    }

    @FXML
    public void gotoPrevTab(Event e) {
        if (form == null || form.getTabPane() == null) {
            return;
        }
        form.getTabPane().getSelectionModel().selectPrevious();
        scrollPane.setVvalue(0);
    }

    @FXML
    public void open(Event e) {
        try {
            // Confirmation is asked only when the current form is flagged as changed; answering NO
            // keeps it.
            if (form != null && form.isChanged()) {
                MessageDialog.Answer opt = MessageDialogCtrl.
                        getConfirmationDialog("Confirmation", "Do you wish to open a new form ?");
                if (opt.equals(MessageDialog.Answer.NO)) {
                    return;
                }
            }
            LoggerManager.LOG.info("Start open");
            File xmlFile = JfxCommonUtil.openFileDialog(".open", "Open");
            // A null file means the chooser was dismissed and nothing happens. A file that
            // unmarshals to null is reported as invalid, and any exception gives the same message.
            if (xmlFile != null) {
                Object model = XmlUtil.unmarshal(xmlFile);
                if (model != null) {
                    initNewForm(model);
                } else {
                    MessageDialogCtrl.displayErrorDialog("Please select a valid file");
                }
            }
            LoggerManager.LOG.info("End open");
        } catch (Throwable ex) {
            LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("Please select a valid file");
        }
    }

    public void initNewForm(final Object model) {
        // Clears the messages and the old form right away and shows the progress overlay. The
        // build itself is queued with runLater, so it runs on the FX thread after the current
        // event finishes.
        msgContainer.getChildren().clear();
        formContainer.getChildren().clear();
        progressDialog.setVisible(true);
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                if (form != null) {
                    // Unbinds the outgoing form's scale properties before the field moves to the
                    // new form.
                    form.scaleXProperty().unbind();
                    form.scaleYProperty().unbind();
                }
                String className = Configs.getConfigProperty("form.implementor");
                try {
                    // The class name comes from the form.implementor setting, and constructing it
                    // also makes it the form returned by Form.getForm. If loading or instantiating
                    // the class fails, the whole application exits.
                    form = (Form) Class.forName(className).newInstance();
                } catch (Exception ex) {
                    LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
                    Platform.exit();
                    return;
                }
                // With no model, the new form keeps whatever its construction set; with one, its
                // entity and UI are filled from the unmarshalled object.
                if (model != null) {
                    form.load(model);
                }
                // Binding the label to the new form's property replaces the earlier binding, so
                // the status text follows the form being shown.
                status.textProperty().bind((ObservableValue<? extends String>) form.statusProperty());
                scrollPane.setFitToWidth(false);
                // The size comes from configuration and fitToWidth is off, so the scroll pane
                // scrolls rather than shrinking the form to the viewport width.
                formContainer.setPrefSize(Configs.getIntConfigProperty("form.prefWidth"),
                        Configs.getIntConfigProperty("form.prefHeight"));
                formContainer.setPrefHeight(Configs.getIntConfigProperty("form.prefHeight"));
                formContainer.getChildren().add(form);
                formName.setText(Configs.getConfigProperty("form.name"));
                setFormControls();
                progressDialog.setVisible(false);
            }
        });
    }

    @FXML
    public void submitFile(Event e) {
        try {
            if (form == null) {
                return;
            }
            // Only after validation passes is the XML written with the flag set to true and the
            // submit dialog opened.
            validate(e);
            if (ValidatorInteface.isValidationSuccess()
                    && !ValidatorInteface.hasImportErrors()) {
                XmlUtil.generateXml(form, true);
                SubmitFormController.openSubmitDialog();

            }
        } catch (Throwable ex) {
            LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("XML generation failed");
        }
    }

}

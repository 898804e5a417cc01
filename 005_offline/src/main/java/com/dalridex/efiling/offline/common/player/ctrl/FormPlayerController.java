/*
 * Hosts one form at a time in a JavaFX window and drives its toolbar: creating or opening a form,
 * page navigation, validation, XML generation, draft saving, submission and preview. initNewForm
 * swaps in a fresh form instance, built by reflection from configuration, on the FX thread and
 * then calls setFormControls to wire the page label and enable the buttons. validate records
 * whether validation itself threw in the validationError flag; generateXml and submitFile read
 * that flag together with the validator's static success and import-error state before writing
 * XML.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.config.Configs;
import com.dalridex.efiling.offline.common.dialog.MessageDialog;
import com.dalridex.efiling.offline.common.dialog.MessageDialogCtrl;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

import static com.dalridex.efiling.offline.common.logging.util.LoggerManager.LOG;

/**
 * FXML Controller class
 */
public class FormPlayerController
        implements Initializable
{

    @FXML
    ScrollPane scrollPane;
    @FXML
    StackPane formContainer;
    @FXML
    VBox progressDialog;
    @FXML
    VBox msgContainer;
    @FXML
    Label status;
    @FXML
    Label pageNo;
    @FXML
    Label formName;

    @FXML
    Button saveBtn;
    @FXML
    Button validateBtn;
    @FXML
    Button genBtn;
    @FXML
    Button prevBtn;
    @FXML
    Button nxtBtn;
    @FXML
    Button submitBtn, previewBtn;

    /**
     * Current form instance, replaced on every initNewForm call; most actions return early or do
     * nothing while it is null.
     */
    private Form form;

    /**
     * Set to true only when validate catches a Throwable, so callers can tell a crashed validation
     * apart from one that merely found field errors.
     */
    private boolean validationError;

    @FXML
    private void handleClose(Event e)
    {
        MessageDialogCtrl.closeUtility();
    }

    @FXML
    private void newForm(Event e)
    {
        initNewForm(null);
    }

    public void enableSubmitBtn()
    {
        submitBtn.setVisible(true);
    }
    public void enablePreviewBtn()
    {
        previewBtn.setVisible(true);
    }

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        LOG.info("msgContainer : " + msgContainer + " scrollPane " + scrollPane);
        // Publishes these nodes and this controller through static RefHolders fields so other code
        // can reach them; this must happen before the first form is built.
        RefHolders.msgContainer = msgContainer;
        RefHolders.scrollPane = scrollPane;
        RefHolders.formPlayerController = this;

        initNewForm(null);
    }

    public void setFormControls()
    {
        if (form != null)
        {
            // The label always starts at page 1 because a new form is shown on its first tab.
            pageNo.setText("(Page 1 of " + form.getTabPane().getTabs().size() + ")");
            // Each form gets its own tab pane, so one listener is added per form; the listener
            // converts the zero-based index, for example index 2 of 5 tabs becomes "(Page 3 of
            // 5)".
            form.getTabPane().getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>()
            {
                @Override
                public void changed(ObservableValue<? extends Number> ov, Number t, Number t1)
                {

                    pageNo.setText("(Page " + (t1.intValue() + 1) + " of " + form.getTabPane().getTabs().size() + ")");
                }
            });
            saveBtn.setDisable(false);
            validateBtn.setDisable(false);
            genBtn.setDisable(false);
            prevBtn.setDisable(false);
            nxtBtn.setDisable(false);
            submitBtn.setDisable(false);
            previewBtn.setDisable(false);
        }
    }

    @FXML
    public void validate(Event e)
    {
        try
        {
            // Reset first so a failure from an earlier run does not block later XML generation.
            validationError = false;
            // Runs the on-change logic stored under "submit.call" so that derived fields are up to
            // date before they are validated.
            OnChangeCommonUtil.executeOnChangeMethodForxmlGen(ValidationUtil.ALL_FIELDS_MAP.get("submit.call"));

            LOG.info("Start validate");
            ValidationUtil.formValidate();
            LOG.info("End validate");
            ValidatorInteface.focusFirstError();

            // The success dialog needs both a clean validation and no import errors; otherwise the
            // errors focused above are left for the user to see.
            if (ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors())
            {
                MessageDialogCtrl.displayInfoDialog("Success", "Form validated successfully.");
            }
        }
        catch (Throwable ex)
        {
            validationError = true;
            LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    @FXML
    public void generateXml(Event e)
    {
        try
        {
            if (form == null)
            {
                return;
            }

            // validate(e) below runs the same "submit.call" on-change logic again before it
            // validates.
            OnChangeCommonUtil.executeOnChangeMethodForxmlGen(ValidationUtil.ALL_FIELDS_MAP.get("submit.call"));
            validate(e);

            // XML is written only if validation did not throw, found no field errors and found no
            // import errors; the false argument is the opposite of what submitFile passes.
            if (!validationError && ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors())
            {
                XmlUtil.generateXml(form, false);
            }
        }
        catch (Throwable ex)
        {
            LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("XML generation failed");
        }
    }

    @FXML
    public void saveDraft(Event e)
    {
        try
        {
            if (form == null)
            {
                return;
            }
            // Drafts are saved without validation, so an incomplete form can still be stored.
            XmlUtil.saveDraft(form);
        }
        catch (Throwable ex)
        {
            LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("XML generation failed");
        }
    }

    @FXML
    public void gotoNextTab(Event e)
    {
        if (form != null && form.getTabPane() != null)
        {
            int selectedIndex = form.getTabPane().getSelectionModel().getSelectedIndex();
            List<Tab> list = form.getTabPane().getTabs();
            // Stops at a disabled next tab. For example, if tab 1 of 3 is selected and tab 2 is
            // disabled, 3 > 2 and the method returns. On the last tab the size check fails and
            // selectNext is still called.
            if (list.size() > selectedIndex + 1 && list.get(selectedIndex + 1).isDisabled())
            {
                return;
            }
            form.getTabPane().getSelectionModel().selectNext();
            // Scrolls back to the top so that the new page starts at its first field.
            scrollPane.setVvalue(0);
        }
    }

    @FXML
    public void gotoPrevTab(Event e)
    {
        if (form != null && form.getTabPane() != null)
        {
            // Unlike gotoNextTab, moving back does not check whether the tab is disabled.
            form.getTabPane().getSelectionModel().selectPrevious();
            scrollPane.setVvalue(0);
        }
    }

    @FXML
    public void open(Event e)
    {
        try
        {
            // The user is asked only when the current form has unsaved changes; answering NO keeps
            // the current form.
            if (form != null && form.isChanged())
            {
                MessageDialog.Answer opt = MessageDialogCtrl.getConfirmationDialog("Confirmation", "Do you wish to open a new form ?");
                if (opt.equals(MessageDialog.Answer.NO))
                {
                    return;
                }
            }

            LOG.info("Start open");
            File xmlFile = JfxCommonUtil.openFileDialog(".open", "Open");
            if (xmlFile != null)
            {
                // A null result means the file could not be mapped to a form entity, and the user
                // gets the same message as when an exception is thrown.
                Object entity = XmlUtil.unmarshal(xmlFile);

                if (entity != null)
                {
                    initNewForm(entity);
                }
                else
                {
                    MessageDialogCtrl.displayErrorDialog("Please select a valid file");
                }
            }
            LOG.info("End open");
        }
        catch (Throwable ex)
        {
            LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("Please select a valid file");
        }
    }

    public void initNewForm(final Object entity)
    {
        // Clearing happens at once on the calling thread, while the new form is built later in
        // runLater, so the progress overlay stays up in between.
        msgContainer.getChildren().clear();
        formContainer.getChildren().clear();
        progressDialog.setVisible(true);
        Platform.runLater(new Runnable()
        {
            @Override
            public void run()
            {
                if (form != null)
                {
                    // unbinding previous form
                    form.scaleXProperty().unbind();
                    form.scaleYProperty().unbind();
                }

                String className = Configs.getConfigProperty("form.implementor");

                try
                {
                    // The concrete Form class is chosen by the "form.implementor" setting and
                    // needs a public no-argument constructor.
                    form = (Form) Class.forName(className).newInstance();
                }
                catch (Exception ex)
                {
                    LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
                    // If the class cannot be created, the error is logged and the JavaFX platform
                    // is asked to exit.
                    Platform.exit();
                }

                if (entity != null)
                {
                    // A null entity gives a blank form; otherwise the form is filled from the
                    // unmarshalled data.
                    form.load(entity);
                }

                // The status label mirrors the new form's status for as long as that form is
                // shown.
                status.textProperty().bind(form.statusProperty());
                scrollPane.setFitToWidth(false);

                formContainer.setPrefSize(Configs.getIntConfigProperty("form.prefWidth"), Configs.getIntConfigProperty("form.prefHeight"));
                formContainer.setPrefHeight(Configs.getIntConfigProperty("form.prefHeight"));
                formContainer.getChildren().add(form);

                formName.setText(Configs.getConfigProperty("form.name"));

                setFormControls();

                progressDialog.setVisible(false);
            }
        });
    }

    @FXML
    public void submitFile(Event e)
    {
        try
        {
            if (form == null)
            {
                return;
            }
            // The true flag passed to generateXml below is the only difference from
            // generateXml(Event), and the submit dialog opens only after that write succeeds.
            validate(e);

            if (!validationError && ValidatorInteface.isValidationSuccess() && !ValidatorInteface.hasImportErrors())
            {
                XmlUtil.generateXml(form, true);
                com.dalridex.efiling.offline.common.player.ctrl.SubmitFormController.openSubmitDialog();
            }
        }
        catch (Throwable ex)
        {
            LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            MessageDialogCtrl.displayErrorDialog("XML generation failed");
        }
    }

    @FXML
    public void Preview(Event e)
    {
        // Each call installs new handlers on previewBtn and replaces the earlier ones, so the
        // preview window opens from the following clicks on the button.
        previewBtn.setOnKeyPressed(new EventHandler<KeyEvent>()
        {
            @Override
            public void handle(KeyEvent keyEvent)
            {

                if (keyEvent.getCode() == KeyCode.ENTER)
                {

                }
            }
        });

        previewBtn.setOnMouseClicked(new EventHandler<MouseEvent>()
        {
            @Override
            public void handle(MouseEvent mouseEvent)
            {
                Properties properties = new Properties();

                try
                {
                    // The preview layout is loaded from the form's previewURL as a classpath
                    // resource; an IOException is printed and no window opens.
                    Parent root = (Parent) FXMLLoader.load(this.getClass().getClassLoader().getResource(form.previewURL));
                    Scene scene = new Scene(root);
                    Stage stage = new Stage();
                    stage.setTitle("Preview page");

                    javafx.stage.Screen screen = javafx.stage.Screen.getPrimary();
                    // The preview window is sized to the primary screen's visual bounds, which
                    // leave out areas such as the taskbar.
                    Rectangle2D bounds = screen.getVisualBounds();
                    double windowWidth = bounds.getWidth();
                    double windowHeight = bounds.getHeight();

                    stage.setHeight(windowHeight);
                    stage.setWidth(windowWidth);
                    stage.setScene(scene);
                    stage.show();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });

        Stage printerStage = new Stage();
        VBox printerRoot = new VBox(10);
        printerRoot.setPrefSize(400, 250);

        printerRoot.setStyle("-fx-padding: 10;" +
                "-fx-border-style: solid inside;" +
                "-fx-border-width: 2;" +
                "-fx-border-insets: 5;" +
                "-fx-border-radius: 5;" +
                "-fx-border-color: blue;" );

        Scene scene1 = new Scene(printerRoot);
        printerStage.setScene(scene1);

        printerStage.setTitle("Showing all Printers");
    }
}

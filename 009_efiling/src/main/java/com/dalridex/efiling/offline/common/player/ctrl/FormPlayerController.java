/*
 * JavaFX controller for the form-player window. It builds the form class named by the
 * `form.implementor` setting, mounts it in the scrolling container, and connects the toolbar to
 * its actions: validate, recalculate, save a draft, generate XML, import saved XML, move between
 * tabs, submit, preview or print, and open help windows. Two static fields carry state between
 * these actions: `form` holds the current form and `flag` records whether it still counts as
 * untouched. Most FXML-bound button methods only install Enter-key and mouse-click handlers that
 * call a worker method, and `initNewForm` replaces the form later on the FX thread.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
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
import java.util.ResourceBundle;
import java.util.Set;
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
import javafx.print.PrinterJob;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Tab;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

public class FormPlayerController implements Initializable
{

    @FXML
    ScrollPane          scrollPane;
    @FXML
    StackPane           formContainer;
    @FXML
    VBox                progressDialog;
    @FXML
    VBox                msgContainer;
    @FXML
    VBox                reCalculateDialog;
    @FXML
    VBox                LoadingDialog;
    @FXML
    SplitPane           splitpos;
    @FXML
    Label               status;
    @FXML
    Label               pageNo;
    @FXML
    Label               formName;
    @FXML
    Button              openBtn;
    @FXML
    Button              saveBtn;
    @FXML
    Button              validateBtn, genBtn, prevBtn, nxtBtn, reCalculateBtn, prefillbtn, newBtn,submitBtn,previewBtn;
    Parent root;
    /**
     * Current form, static so it is shared across the application; `initNewForm` replaces it only
     * inside its deferred runnable, so it stays null until the first runnable has run.
     */
    public static Form  form;
    Button              printSceneButton;
    /**
     * True while the form is treated as untouched. New, open and import actions then replace it
     * without asking; when it is false they first offer to save. In this file only `formchanged`
     * sets it to false.
     */
    public static boolean      flag          = true;
    /**
     * Turns the zero-based selected tab index into a one-based label. For example, index 2 on a
     * pane with 5 tabs gives "(Page 3 of 5)". It is a single field so `setFormControls` can remove
     * it before adding it again.
     */
    private final ChangeListener<Number> pageNoListener = new ChangeListener<Number>()
    {
        @Override
        public void changed(ObservableValue<? extends Number> ov, Number t, Number t1)
        {
            pageNo.setText("(Page " + (t1.intValue() + 1) + " of " + form.getTabPane().getTabs().size() + ")");
        }
    };

    public FormPlayerController()
    {
    }

    /**
     * `setPrefSize` already sets both dimensions to 1000; the two lines after it set the same
     * values again. This overrides the configured `form.prefWidth` and `form.prefHeight` sizes
     * that `initNewForm` applies.
     */
    public void personalInfoScroll()
    {
        formContainer.setPrefSize(1000, 1000);
        formContainer.setPrefHeight(1000d);
        formContainer.setPrefWidth(1000d);
    }

    @FXML
    private void handleClose(Event e)
    {
        DialogUtil.confirmAndClose();
    }

    @FXML
    private void newForm(Event e)
    {
        // There is no save prompt on this path. `initNewForm` only schedules the rebuild, so
        // `flag` becomes true before the new form actually exists.
        initNewForm(null);
        flag = true;
    }

    /**
     * Decides whether the user has entered anything by scanning every registered field. Each
     * field's data goes through `String.valueOf`, so null data becomes "null". The loop stops at
     * the first field whose text is not a default-looking value, marks the form changed and clears
     * `flag`. If no field qualifies, neither the form's changed state nor `flag` is touched.
     */
    private void formchanged()
    {
        final Set<String> set = ValidationUtil.ALL_FIELDS_MAP.keySet();
        Object data = null;
        for (String target : set)
        {
            data = ValidationUtil.ALL_FIELDS_MAP.get(target).getData();

            // Values that count as untouched are "0", "null", "[]", "false", "Y", "N" and the
            // empty string. A field holding 1500 gives "1500", which passes every test and marks
            // the form changed, while a yes/no field left at "N" is ignored.
            if (!(String.valueOf(data).equals(null)) && !(String.valueOf(data).equals("0")) && !(String.valueOf(data).equals("null")) && !(String.valueOf(data).equals("[]")) && !(String.valueOf(data).equals("false")) && !(String.valueOf(data).equals("Y")) && !(String.valueOf(data).equals("N")) && !(String.valueOf(data).isEmpty()))
            {
                form.setChanged(true);
                flag = false;
                break;
            }
        }
        
    }

    @FXML
    private void newform1(Event e)
    {
        try
        {
            // This method does no work itself: it installs the handlers, and the action runs when
            // one of them fires. `setOnKeyPressed` and `setOnMouseClicked` replace any earlier
            // handler, so calling this repeatedly does not stack handlers.
            newBtn.setOnKeyPressed(new EventHandler<KeyEvent>()
            {
                @Override
                public void handle(KeyEvent keyEvent)
                {
                    if (keyEvent.getCode() == KeyCode.ENTER)
                    {
                        // A changed form gets a save prompt. NO discards it and starts a blank
                        // one. YES_OK validates and writes XML but keeps the current form. Any
                        // other dialog result does nothing.
                        if (!flag)
                        {
                            DialogResult opt = DialogUtil.getConfirmationDialog("Confirmation", "Do you want to save ITR form ?");

                            if (opt.equals(DialogResult.NO))
                            {
                                initNewForm(null);
                                flag = true;
                                DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
                    					"2. Please check for the latest version of the utility."+"\n"+
                    					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
                            }
                            else if (opt.equals(DialogResult.YES_OK))
                            {
                                ValidationUtil.formValidate();
                                AppLogger.logger.info("End validate");
                                ValidatorInteface.focusFirstError();

                                // Both dialogs appear only when validation passed and there are no
                                // import errors. On failure the only feedback is the focused first
                                // error.
                                if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                                {
                                    DialogUtil.showInfoWithTitle("WARNING","Please verify that the TDS statement is submitted for complete financial year.");
                                    DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
                                }

                                // Same test again, so XML is written only for a valid form. The
                                // false argument is the non-submission mode; `submitFile` passes
                                // true. Write failures are only printed to stderr and no dialog
                                // tells the user.
                                if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                                    try
                                    {
                                        XmlUtil.generateXml(form, false);
                                    }
                                    catch (IOException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    catch (JAXBException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    catch (SAXException e)
                                    {
                                        e.printStackTrace();
                                    }
                            }
                        }
                        else
                        {
                            initNewForm(null);
                            flag = true;
                            DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
                					"2. Please check for the latest version of the utility."+"\n"+
                					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
                            
                        }
                    }
                }
            });

            // The mouse path repeats the Enter-key logic, and also logs the current `flag` value.
            newBtn.setOnMouseClicked(new EventHandler<MouseEvent>()
            {
                @Override
                public void handle(MouseEvent mouseEvent)
                {
                    AppLogger.logger.info("flg value :: " + flag);

                    if (!flag)
                    {
                        DialogResult opt = DialogUtil.getConfirmationDialog("Confirmation", "Do you want to save ITR form ?");

                        if (opt.equals(DialogResult.NO))
                        {
                            initNewForm(null);
                            flag = true;
                            DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
                					"2. Please check for the latest version of the utility."+"\n"+
                					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
                            
                        }
                        else if (opt.equals(DialogResult.YES_OK))
                        {
                            ValidationUtil.formValidate();
                            AppLogger.logger.info("End validate");
                            ValidatorInteface.focusFirstError();

                            if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                            {
                            	DialogUtil.showInfoWithTitle("WARNING","Please verify that the TDS statement is submitted for complete financial year.");
                            	
                                DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
                            }

                            if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                                try
                                {
                                    XmlUtil.generateXml(form, false);
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                }
                                catch (JAXBException e)
                                {
                                    e.printStackTrace();
                                }
                                catch (SAXException e)
                                {
                                    e.printStackTrace();
                                }
                        }
                    }
                    else
                    {
                        initNewForm(null);
                        flag = true;
                        DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
            					"2. Please check for the latest version of the utility."+"\n"+
            					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
                        
                    }
                }
            });
        }
        catch (Throwable ex)
        {
            // Catches only failures while installing the handlers; exceptions thrown later inside
            // the handlers are not caught here.
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        
                	
            // Registers the injected controls and this controller in `RefHolders` before the first
            // form is scheduled, so other code can reach them through that holder.
            AppLogger.logger.info("msgContainer : " + msgContainer + " scrollPane " + scrollPane);
            RefHolders.msgContainer = msgContainer;
            RefHolders.scrollPane = scrollPane;
            RefHolders.formPlayerController = this;
        initNewForm(null);
        flag = true;
        
    }

    /**
     * Does nothing while `form` is null. Removing the listener before adding it keeps exactly one
     * registration when this runs again on the same tab pane after a recalculation. Removing it
     * from a newly created pane is a no-op. Every toolbar button is then enabled.
     */
    public void setFormControls()
    {
        if (form != null)
        {
            pageNo.setText("(Page 1 of " + form.getTabPane().getTabs().size() + ")");
            // The label is reset to page 1 directly because the listener fires only on later
            // selection changes.
            form.getTabPane().getSelectionModel().selectedIndexProperty().removeListener(pageNoListener);
            form.getTabPane().getSelectionModel().selectedIndexProperty().addListener(pageNoListener);
            saveBtn.setDisable(false);
            validateBtn.setDisable(false);
            genBtn.setDisable(false);
            prevBtn.setDisable(false);
            nxtBtn.setDisable(false);
            reCalculateBtn.setDisable(false);
            prefillbtn.setDisable(false);
            openBtn.setDisable(false);
            newBtn.setDisable(false);
            submitBtn.setDisable(false);
            previewBtn.setDisable(false);
        }
    }

    @FXML
    public void validate(final Event e)
    {
        try {

            // The Enter path focuses the first error before showing the result dialogs, while the
            // mouse path focuses it after them.
            validateBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
                @Override
                public void handle(KeyEvent keyEvent) {

                    if (keyEvent.getCode() == KeyCode.ENTER)
                    {
                        AppLogger.logger.info("Start validate");

                        ValidationUtil.formValidate();
                        AppLogger.logger.info("End validate");
                        ValidatorInteface.focusFirstError();

                        // A passing result shows a warning and then a success dialog; anything
                        // else, including import errors on an otherwise valid form, shows the
                        // single error message.
                        if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                        {
                            DialogUtil.showInfoWithTitle("WARNING","Please verify that the TDS statement is submitted for complete financial year.");
                            DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
                        }else
                        {
                            DialogUtil.showErrorMessage("ITR is validated with errors.Please verify/rectify from the right pane and proceed.");
                        }


                    }


                }
            });

            validateBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent mouseEvent) {


                    AppLogger.logger.info("Start validate");

                    ValidationUtil.formValidate();
                    AppLogger.logger.info("End validate");

                    if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors())) {
                        DialogUtil.showInfoWithTitle("WARNING", "Please verify that the TDS statement is submitted for complete financial year.");

                        DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
                    } else {
                        DialogUtil.showErrorMessage("ITR is validated with errors.Please verify/rectify from the right pane and proceed.");
                    }
                    ValidatorInteface.focusFirstError();
                }
            });

        } catch (Throwable ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    @FXML
    public void reCalculateForm(final Event e)
    {
        // Removes the form from its container and shows the recalculation overlay right away. The
        // work is deferred with `runLater` so the overlay change is made before the long step runs
        // on the FX thread.
        msgContainer.getChildren().clear();
        formContainer.getChildren().clear();
        msgContainer.setVisible(false);
        reCalculateDialog.setVisible(true);

        Platform.runLater(new Runnable()
        {
            @Override
            public void run()
            {
                if (form != null)
                {
                    // Any binding on the current form's scale is dropped before the form is
                    // re-parented.
                    form.scaleXProperty().unbind();
                    form.scaleYProperty().unbind();
                }

                try
                {
                    // Recalculation is triggered through the on-change logic of the field keyed
                    // "calculation.recalled". If it throws, the error is logged and the success
                    // dialog is skipped, but the steps below still put the form back.
                    OnChangeCommonUtil.executeOnChangeMethodForRecalculate(ValidationUtil.ALL_FIELDS_MAP.get("calculation.recalled"));
                    DialogUtil.showInfoWithTitle("Success", "Re-Calculated Successfully");
                }
                catch (Exception ex)
                {
                    AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
                }

                // The same form instance is re-attached, not a new one, so all entered data
                // survives the recalculation. The container is resized from configuration as in
                // `initNewForm`.
                status.textProperty().bind(form.statusProperty());
                scrollPane.setFitToWidth(false);
                formContainer.setPrefSize(AppConfig.getIntConfigProperty("form.prefWidth"), AppConfig.getIntConfigProperty("form.prefHeight"));
                formContainer.setPrefHeight(AppConfig.getIntConfigProperty("form.prefHeight"));
                formContainer.getChildren().add(form);

                formName.setText(AppConfig.getConfigProperty("form.name"));
                setFormControls();
                reCalculateDialog.setVisible(false);
            }
        });
    }

    @FXML
    public void reCalculate(final Event e)
    {
        try {

            reCalculateBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
                @Override
                public void handle(KeyEvent keyEvent) {

                    if (keyEvent.getCode() == KeyCode.ENTER) {

                        // `e` is the event captured when this method installed the handlers, not
                        // the key or mouse event that fired.
                        reCalculateForm(e);
                    }
                }
            });
            reCalculateBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent mouseEvent) {

                    reCalculateForm(e);
                }
            });
        } catch (Throwable ex)

        {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    @FXML
    public void generateXmlForm(Event e)
    {
    	 // Without a form there is nothing to generate, so the method returns silently.
    	 if (form == null) {

             return;
         }
        // The field keyed "submit.call" has its XML-generation on-change logic run first, so
        // derived values are filled in before validation reads them.
        OnChangeCommonUtil.executeOnChangeMethodForxmlGen(ValidationUtil.ALL_FIELDS_MAP.get("submit.call"));
        ValidationUtil.formValidate();
        AppLogger.logger.info("End validate");
        ValidatorInteface.focusFirstError();

        if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
        {
        	
        	DialogUtil.showInfoWithTitle("WARNING","Please verify that the TDS statement is submitted for complete financial year.");
        	
            DialogUtil.showInfoWithTitle("Success", "Form validated successfully");
        }

        // XML is written in non-submission mode, and only when validation passed with no import
        // errors; the condition is re-evaluated after the dialogs close.
        if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
            try
            {
                XmlUtil.generateXml(form, false);
            }
            catch (IOException e1)
            {
                e1.printStackTrace();
            }
            catch (JAXBException e1)
            {
                e1.printStackTrace();
            }
            catch (SAXException e1)
            {
                e1.printStackTrace();
            }
    }

    @FXML
    public void generateXml(final Event e)
    {
        try
        {
            genBtn.setOnKeyPressed(new EventHandler<KeyEvent>()
            {
                @Override
                public void handle(KeyEvent keyEvent)
                {
                    if (keyEvent.getCode() == KeyCode.ENTER)
                    {
                        generateXmlForm(e);
                    }
                }
            });

            genBtn.setOnMouseClicked(new EventHandler<MouseEvent>()
            {
                @Override
                public void handle(MouseEvent mouseEvent)
                {
                    generateXmlForm(e);
                }
            });
        }
        catch (Throwable ex)
        {
            // The catch covers only handler installation; failures while generating inside a
            // handler reach the catches in `generateXmlForm` instead.
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            DialogUtil.showErrorMessage("XML generation failed");
        }
    }

    @FXML
    public void saveDraftForm(Event e)
    {
        AppLogger.logger.info("Insid");

        try
        {
            // The null check sits inside the try, so a missing form returns quietly, while any
            // Throwable from `saveDraft` is logged and reported as an error dialog.
            if (form == null) {
                return;
            }
            XmlUtil.saveDraft(form);
        }
        catch (Throwable ex)
        {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            DialogUtil.showErrorMessage("XML generation failed");
        }
    }

    @FXML
    public void saveDraft(final Event e)
    {

        saveBtn.setOnKeyPressed(new EventHandler<KeyEvent>()    {
            @Override
            public void handle(KeyEvent keyEvent) {

                if (keyEvent.getCode() == KeyCode.ENTER) {
                    saveDraftForm(e);
                }
            }
        });
        saveBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                saveDraftForm(e);
            }
        });
    }

    @FXML
    public void gotoNext(Event e)
    {
        AppLogger.logger.info("Insid");

        // Both the form and its tab pane must exist. If the next tab is disabled the selection
        // does not move. On the last tab there is no next index, and `selectNext` leaves the
        // selection where it is. For example, on index 3 of 5 tabs the size 5 exceeds 4, so tab 4
        // is checked first.
        if ((form != null) && (form.getTabPane() != null))
        {
            int selectedIndex = form.getTabPane().getSelectionModel().getSelectedIndex();
            List<Tab> list = form.getTabPane().getTabs();

            if (list.size() > (selectedIndex + 1))
            {
                if (list.get(selectedIndex + 1).isDisabled())
                {
                    return;
                }
            }
            form.getTabPane().getSelectionModel().selectNext();
            // Scrolls back to the top so the newly selected tab is shown from its beginning.
            scrollPane.setVvalue(0);
        }
    }

    @FXML
    public void gotoNextTab(final Event e)
    {
    	

        nxtBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {

                if (keyEvent.getCode() == KeyCode.ENTER) {

                    gotoNext(e);
                }
            }
        });
        nxtBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                gotoNext(e);
            }
        });
    }

    @FXML
    public void gotoPrev(Event e)
    {
        AppLogger.logger.info("Insid");

        if ((form != null) && (form.getTabPane() != null))
        {
            // Unlike `gotoNext`, this does not check whether the target tab is disabled. On the
            // first tab `selectPrevious` leaves the selection unchanged.
            form.getTabPane().getSelectionModel().selectPrevious();
            scrollPane.setVvalue(0);
        }
    }

    @FXML
    public void gotoPrevTab(final Event e)
    {
        prevBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {

                if (keyEvent.getCode() == KeyCode.ENTER) {

                    gotoPrev(e);
                }
            }
        });
        prevBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                gotoPrev(e);
            }
        });
    }

    @FXML
    public void prefillForm(Event e)
    {
    	 // This message is shown on every call, even when there is no form and nothing else
    	 // happens.
    	 DialogUtil.showInfoWithTitle("Message", "Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data.");
    	
        try
        {
        	// Nothing is imported while `form` is null; only the trailing log line runs.
        	if(form != null){
        	
        	 if(!flag)
         {
         	// For a changed form, NO imports a file, YES_OK validates and writes XML without
         	// importing anything, and any other result does nothing.
         	DialogResult opt = DialogUtil.getConfirmationDialog("Confirmation", "Do you want to save ITR form ?");
           
             if(opt.equals(DialogResult.NO))
             {
            	 File xmlFile = null;
		            final String title = ".open";
		            // A null result means the file dialog was closed without a choice. The code
		            // then skips the import and ends at the log line.
		            xmlFile = JfxCommonUtil.openFileDialog(title, "Open");
		
		          
		           
		          if(xmlFile!=null)
		           {
		        	  // A null entity means the file could not be turned into form data. Parse
		        	  // failures that throw are caught at the bottom and give the same "valid
		        	  // file" message.
		        	  Object entity= XmlUtil.unmarshal(xmlFile);
		        	  if(entity!=null){
		        			DialogUtil.showInfoWithTitle("Info", "You have successfully imported the  data you saved. Request you to review and re-calculate.");
		        			// The parsed entity is passed to a new form instance, which loads it
		        			// inside the deferred runnable; the user is told to recalculate
		        			// because only the saved values are restored.
		        			initNewForm(entity);
		        			flag = true;
		        			 DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
		                					"2. Please check for the latest version of the utility."+"\n"+
		                					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
		                    // Returning here skips the "Start open" and "End open" log lines.
		                    return;     
		        	  }else{
		        		  DialogUtil.showErrorMessage("Please select a valid file");
		        		  return;      
		        	  }
		       }
	        		      
                 
             }else if(opt.equals(DialogResult.YES_OK))
             {
            	
            	 ValidationUtil.formValidate();
                 AppLogger.logger.info("End validate");
                 ValidatorInteface.focusFirstError();

                 if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                 {
                 	
                 	DialogUtil.showInfoWithTitle("WARNING","Please verify that the TDS statement is submitted for complete financial year.");
                 	
                     DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
                 }

                 if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
                     try
                     {
                         XmlUtil.generateXml(form, false);
                     }
                     catch (IOException e1)
                     {
                         e1.printStackTrace();
                     }
                     catch (JAXBException e1)
                     {
                         e1.printStackTrace();
                     }
                     catch (SAXException e1)
                     {
                         e1.printStackTrace();
                     }
             }
         }else
         {
         		// For an untouched form the file is imported directly, with no save prompt.
         		File xmlFile = null;
		            final String title = ".open";
		            xmlFile = JfxCommonUtil.openFileDialog(title, "Open");
		
		          
		           
		          if(xmlFile!=null)
		           {
		        	  Object entity= XmlUtil.unmarshal(xmlFile);
		        	  if(entity!=null){
		        			DialogUtil.showInfoWithTitle("Info", "You have successfully imported the  data you saved. Request you to review and re-calculate.");
		        			initNewForm(entity);
		        			flag = true;
		        			 DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
		                					"2. Please check for the latest version of the utility."+"\n"+
		                					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
		                    return;     
		        	  }else{
		        		  DialogUtil.showErrorMessage("Please select a valid file");
		        		  return;      
		        	  }
		       }
         	
         }
        	
         AppLogger.logger.info("Start open");
         }
         AppLogger.logger.info("End open");
        }
        catch (Throwable ex)
        {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            // Any Throwable during import or validation is reported as an invalid file choice.
            DialogUtil.showErrorMessage("Please select a valid file");
        }
    }

    @FXML
    public void prefill(final Event e) {

        prefillbtn.setOnKeyPressed(new EventHandler<KeyEvent>()
        {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {
                    prefillForm(e);
                }
            }
        });

        prefillbtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {
                prefillForm(e);
            }
        });

    }

    @FXML
    public void openForm(Event e)
    {
       
        try
        {
        	if(form !=null)
        	{
	        	// Same decision tree as `prefillForm`, but with no leading message and a different
	        	// error text when the entity is null.
	        	if(!flag)
	        	{
	        		DialogResult opt = DialogUtil.getConfirmationDialog("Confirmation", "Do you want to save ITR form ?");
	              
	                if(opt.equals(DialogResult.NO))
	                {
	                	File xmlFile = null;
			            final String title = ".open";
			            xmlFile = JfxCommonUtil.openFileDialog(title, "Open");
			
			          
			           
			          if(xmlFile!=null)
			           {
			        	   AppLogger.logger.info("xmlFilexmlFile {}"+ xmlFile);   
		        	  Object entity= XmlUtil.unmarshal(xmlFile);
		        	  AppLogger.logger.info("entityentity {}"+ entity);   
			        	  if(entity!=null){
			        		
			        			DialogUtil.showInfoWithTitle("Info", "You have successfully imported the  data you saved. Request you to review and re-calculate.");
			        			initNewForm(entity);
			        			 flag = true;
			        			 DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
			                					"2. Please check for the latest version of the utility."+"\n"+
			                					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
			                    return;
			        		 
			        	  }else{
			        		  
			        		  // A null entity is reported as a wrong form type or assessment year
			        		  // rather than a parse error.
			        		  DialogUtil.showErrorMessage("Invalid ITR or Assessment Year");
			        		  return ;
			        	  }
		       }
	                }else if(opt.equals(DialogResult.YES_OK))
	                {
		                 ValidationUtil.formValidate();
		                 AppLogger.logger.info("End validate");
		                 ValidatorInteface.focusFirstError();
		
		                 if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
		                 {
		                	 
		                 	DialogUtil.showInfoWithTitle("WARNING","Please verify that the TDS statement is submitted for complete financial year.");
		                 	
		                          DialogUtil.showInfoWithTitle("Success", "Form validated successfully.");
		                 }
		
		                 // Choosing YES_OK validates the current form and writes it as XML;
		                 // nothing is opened afterwards.
		                 if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors()))
		                     try
		                     {
		                         XmlUtil.generateXml(form, false);
		                     }
		                     catch (IOException e1)
		                     {
		                         e1.printStackTrace();
		                     }
		                     catch (JAXBException e1)
		                     {
		                         e1.printStackTrace();
		                     }
		                     catch (SAXException e1)
		                     {
		                         e1.printStackTrace();
		                     }
	                	
	                }
	             
	        	}else{
	        		
	        		 File xmlFile = null;
	 	            final String title = ".open";
	 	            xmlFile = JfxCommonUtil.openFileDialog(title, "Open");
	 	            AppLogger.logger.info("FILE ::"+xmlFile);
	 	           
	 	          if(xmlFile!=null)
	 	           {
	 	        	   AppLogger.logger.info("xmlFilexmlFile {}"+ xmlFile);   
		        	  Object entity= XmlUtil.unmarshal(xmlFile);
		        	  AppLogger.logger.info("entityentity {}"+ entity); 
	 	        	  if(entity!=null){
	 	        		 
	 	        			DialogUtil.showInfoWithTitle("Info", "You have successfully imported the  data you saved. Request you to review and re-calculate.");
	 	        			// Only this untouched-form path also re-enables the submit button
	 	        			// after scheduling the load.
	 	        			initNewForm(entity);
	 	        			 DialogUtil.showInfoWithTitle("Info", "1. Please read the Help and Instructions before you start entering the data."+"\n"+
	 	                					"2. Please check for the latest version of the utility."+"\n"+
	 	                					"3. Please login to e-Filing portal and go to My Account --> Download Prefilled XML. The downloaded XML can be imported to prefill the data."+"\n");
	 	                            flag = true;
	 	                            submitBtn.setDisable(false);
	 	                                            return;
	 	        		  	       
	 	        	  }else{
	 	        		  
	 	        		  DialogUtil.showErrorMessage("Invalid ITR or Assessment Year");
	 	        		  return ;
	 	        	  }
	 	       }
	        		
	        		
	        	}
        	
		       
         AppLogger.logger.info("Start open");
        	}
        
         AppLogger.logger.info("End open");
        }
        catch (Throwable ex)
        {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            // Every Throwable here is reported with the validation-error wording, whether it came
            // from the file dialog, parsing or validation.
            DialogUtil.showErrorMessage("ITR is validated with errors.Please verify/rectify from the right pane and proceed.");
        }
    }

    @FXML
    public void open(final Event e) {

        openBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {

                    openForm(e);
                }
            }
        });
        openBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                openForm(e);
            }
        });

    }

    /**
     * Clears both containers and shows the progress overlay at once, then builds the form later on
     * the FX thread. Callers that read `form` right after this call still see the previous
     * instance.
     */
    public void initNewForm(final Object entity)
    {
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
                    // The old form's scale bindings are released before it is replaced.
                    form.scaleXProperty().unbind();
                    form.scaleYProperty().unbind();
                }
                String className = AppConfig.getConfigProperty("form.implementor");

                try
                {
                    // The form class must have a public no-argument constructor and be a `Form`.
                    // Any failure, such as a wrong class name or a failed cast, logs the error and
                    // shuts the application down.
                    form = (Form)Class.forName(className).newInstance();
                }
                catch (Exception ex)
                {
                    AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
                    Platform.exit();
                    return;
                }

                if (entity != null)
                {
                    // A null entity gives an empty form; otherwise the form fills itself from the
                    // parsed data before it is shown.
                    form.load(entity);
                }
                // The status label now follows the new form's status property. The container takes
                // its preferred size from the `form.prefWidth` and `form.prefHeight` settings, and
                // turning off fit-to-width lets the scroll pane scroll horizontally when the form
                // is wider than the view.
                status.textProperty().bind(form.statusProperty());
                scrollPane.setFitToWidth(false);
                formContainer.setPrefSize(AppConfig.getIntConfigProperty("form.prefWidth"), AppConfig.getIntConfigProperty("form.prefHeight"));
                formContainer.setPrefHeight(AppConfig.getIntConfigProperty("form.prefHeight"));
                formContainer.getChildren().add(form);

                formName.setText(AppConfig.getConfigProperty("form.name"));
                // Buttons and the page label are wired only after the form is in the container;
                // the overlay is hidden last.
                setFormControls();
                progressDialog.setVisible(false);
            }
        });
    }

  @FXML
  public void submit(final Event e){


    submitBtn.setOnKeyPressed(new EventHandler<KeyEvent>()    {
      @Override
      public void handle(KeyEvent keyEvent) {

        if (keyEvent.getCode() == KeyCode.ENTER) {
          submitFile(e);
        }
      }
    });
    submitBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent mouseEvent) {

        submitFile(e);
      }
    });
  }

  @FXML
  public void submitFile(Event e){
    try  {
      if (form == null)
      {
            return;
      }
      
      // The "submit.call" on-change logic runs first, as in `generateXmlForm`, so derived values
      // exist before validation.
      OnChangeCommonUtil.executeOnChangeMethodForxmlGen(ValidationUtil.ALL_FIELDS_MAP.get("submit.call"));
      // `validate` only re-installs the validate button's handlers; the validation that decides
      // submission is the `formValidate` call below.
      validate(e);

          ValidationUtil.formValidate();

          AppLogger.logger.info("End validate");
          ValidatorInteface.focusFirstError();

          if (ValidatorInteface.isValidationSuccess() && !(ValidatorInteface.hasImportErrors())) {
            // Writes the XML in submission mode (true). The next step depends on
            // `RefHolders.flag_139`.
            XmlUtil.generateXml(form, true);
            // A value of 1 or 2 shows a message directing the user to upload the XML elsewhere
            // instead of submitting; any other value opens the submit dialog.
            if(RefHolders.flag_139 == 1)
         {
        	 
               	 DialogUtil.showErrorMessage("To file return in Rectification, login to https://incometaxindiaefiling.gov.in, go to e-File menu and use the option 'Rectification' to upload the XML.");
               	 
                        
         }else if(RefHolders.flag_139 == 2){
                   DialogUtil.showErrorMessage("To file return in response to notice u/s 139(9), login to https://incometaxindiaefiling.gov.in, go to e-File menu and use the option 'Response to Notice u/s 139(9)' to upload the XML.");
        	    
         }else{
        	 
            SubmitFormController.openSubmitDialog();
         }
          } else {
            AppLogger.logger.info("XML Schema is invalid");
                        DialogUtil.showErrorMessage("ITR is validated with errors.Please verify/rectify from the right pane and proceed.");
                }
    }
    catch (Throwable ex)
    {
      // Any Throwable, including failures from writing the XML, is reported as a generation
      // failure.
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
      DialogUtil.showErrorMessage("XML generation failed");
    }

  }

    /** The preview FXML: the form's previewURL where it sets one, else preview.fxml in the "path" folder. */
    private String previewResource() {
        Form current = Form.getForm();
        if (current != null && current.getPreviewURL() != null) {
            return current.getPreviewURL();
        }
        // The result is resolved through the class loader, so it is a classpath path relative to
        // the classpath root.
        return AppConfig.getConfigProperty("path") + "/preview.fxml";
    }

    public void enablePreviewBtn() {
        // Only visibility changes here; the button's disabled state is left to `setFormControls`.
        previewBtn.setVisible(true);
    }

    @FXML
    public void Preview(Event e) {

        // With the button injected, this installs the preview handlers. The print branch below
        // runs only when `previewBtn` is null.
        if (previewBtn != null) {

            previewBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
                @Override
                public void handle(KeyEvent keyEvent) {


                    if(keyEvent.getCode()== KeyCode.ENTER){

                        try {
                            // The Enter path opens the preview but does not record its root or
                            // stage in `RefHolders`, so printing has nothing new to work with
                            // after it.
                            Parent root= FXMLLoader.load(getClass().getClassLoader().getResource(previewResource()));
                            Scene scene= new Scene(root);
                            Stage stage = new Stage();
                            stage.setTitle("Preview page");
                            // Visual bounds exclude screen areas reserved by the desktop, so the
                            // window fills the usable part of the primary screen.
                            Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
                            double windowWidth = primaryScreenBounds.getWidth();
                            double windowHeight = primaryScreenBounds.getHeight();
                            stage.setHeight(windowHeight);
                            stage.setWidth(windowWidth);
                            stage.setScene(scene);
                            stage.show();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }



                    }
                }
            });

            previewBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent mouseEvent) {
                    try {
                        // The loaded root is kept in the `root` field and also handed to
                        // `RefHolders`, together with the stage, for printing.
                        root = FXMLLoader.load(getClass().getClassLoader().getResource(previewResource()));
                        Scene scene = new Scene(root);
                        Stage stage = new Stage();
                        stage.setTitle("Preview page");
                        Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
                        double windowWidth = primaryScreenBounds.getWidth();
                        double windowHeight = primaryScreenBounds.getHeight();
                        // remembered so the preview can be printed later
                        RefHolders.print = root;
                        stage.setHeight(windowHeight);
                        stage.setWidth(windowWidth);
                        stage.setScene(scene);
                        // The print path uses this stage as the owner of its page setup dialog.
                        RefHolders.previewstage=stage;
                        stage.show();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }



                }
            });


            // make a scene
            Stage stage = new Stage();
            // A separate 400 by 250 stage with a bordered `VBox` is built; this method sets its
            // scene and title but does not call `show` on it.
            VBox      root = new VBox(10);
            root.setPrefSize(400, 250);
            root.setStyle(
                    "-fx-padding: 10;" +
                            "-fx-border-style: solid inside;" +
                            "-fx-border-width: 2;" +
                            "-fx-border-insets: 5;" +
                            "-fx-border-radius: 5;" +
                            "-fx-border-color: blue;");

            Scene scene = new Scene(root);
            stage.setScene(scene);
            stage.setTitle("Showing all Printers");
        }else{

            AppLogger.logger.info("print :: form");

            // Printing uses the node stored by the mouse-click preview handler. If no preview has
            // been opened that way, it is null.
            Node printNode = RefHolders.print;

            // `createPrinterJob` returns null when no printer is available; that case is only
            // logged.
            PrinterJob job = PrinterJob.createPrinterJob();
            AppLogger.logger.info("job ::"+job);
            if (job != null) {
                job.showPageSetupDialog(RefHolders.previewstage);
                // The job is ended only after a successful print; a failed `printPage` is only
                // logged.
                boolean printed = job.printPage(RefHolders.print);
                AppLogger.logger.info("print :: form");
                if (printed) {
                    AppLogger.logger.info("print :1: form");
                    job.endJob();
                }else{
                    AppLogger.logger.info("print :2: form");
                }
            }else{
                AppLogger.logger.info("print :3: form");
            }


        }

    }


  
  @FXML
  public void openHelp() {
  	
  	try {
  		// Loads `Help.fxml` from the configured "path" folder on the classpath. Each call opens a
  		// new 500 by 500 window, and a load failure is only printed.
  		Parent root= FXMLLoader.load(getClass().getClassLoader().getResource(AppConfig.getConfigProperty("path") +"/Help.fxml"));
          Scene scene= new Scene(root,500,500);
          Stage stage = new Stage();
          stage.setTitle("Help");
          stage.setHeight(500);
          stage.setWidth(500);
          stage.setScene(scene);
          stage.show();

      } catch (IOException e) {
          e.printStackTrace();
      }
  	
  }
  
  
 @FXML
 public void openFeatures() {
	 try {
	  		// Same pattern as `openHelp`, loading `AccessibilityFeatures.fxml` into a new 500 by
	  		// 500 window.
	  		Parent root= FXMLLoader.load(getClass().getClassLoader().getResource(AppConfig.getConfigProperty("path") +"/AccessibilityFeatures.fxml"));
	          Scene scene= new Scene(root,500,500);
	          Stage stage = new Stage();
	          stage.setTitle("Accessibility Features");
	          stage.setHeight(500);
	          stage.setWidth(500);
	          stage.setScene(scene);
	          stage.show();

	      } catch (IOException e) {
	          e.printStackTrace();
	      }
	}
 
 @FXML
 public void openOptions() {
	 try {
	  		// Same pattern, loading `AccessibilityOptions.fxml` into a new 500 by 500 window.
	  		Parent root= FXMLLoader.load(getClass().getClassLoader().getResource(AppConfig.getConfigProperty("path") +"/AccessibilityOptions.fxml"));
	          Scene scene= new Scene(root,500,500);
	          Stage stage = new Stage();
	          stage.setTitle("Accessibility Options");
	          stage.setHeight(500);
	          stage.setWidth(500);
	          stage.setScene(scene);
	          stage.show();

	      } catch (IOException e) {
	          e.printStackTrace();
	      }
	}
 
 @FXML
 public void openAbout() {
 	
 	try {
 		Parent root= FXMLLoader.load(getClass().getClassLoader().getResource(AppConfig.getConfigProperty("path") +"/About.fxml"));
         Scene scene= new Scene(root,400,300);
         Stage stage = new Stage();
         stage.setTitle("Help");
         // The stage's explicit 550 by 300 size replaces the scene's 400 by 300 size, so the
         // window opens 550 wide.
         stage.setHeight(300);
         stage.setWidth(550);
         stage.setScene(scene);
         stage.show();

     } catch (IOException e) {
         e.printStackTrace();
     }
 	
 }

}

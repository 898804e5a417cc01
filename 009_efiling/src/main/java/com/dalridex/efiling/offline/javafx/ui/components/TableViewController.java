/*
 * Runs a JavaFX table of beans of type S alongside a row editor pane that edits one working bean
 * held in type. The FXML add, copy, edit, delete, save and cancel methods each install mouse-click
 * and Enter-key handlers on their button, and those handlers do the work. Add and copy load type
 * with a fresh bean or a copy of the selected row and set the editor operation to 1, while edit
 * loads a copy and sets operation 2. saveDtl validates the editor and then either appends type or
 * swaps it in for the original row, in both the table items and the list at the table's target
 * path in the form. importCsv builds one bean per CSV record, validates each one, and adds the
 * rows only when the whole file passes.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.TableColumn;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.QuoteMode;

/**
 * Subclasses supply getNewBean. The table, editor pane and optional unique-id field come from
 * FXML, and the editor is linked to the table through setRowFor before rows are edited.
 */
public abstract class TableViewController<S> {

    @FXML
    private Button addRowBtn;
    @FXML
    private Button saveBtn;
    @FXML
    private Button deleteRowBtn;
    @FXML
    private Button copyRowBtn;
    @FXML
    private Button editRowBtn;
    @FXML
    private Button cancelBtn;
    /**
     * Optional field, and every use checks for null. Add and copy clear it and unlock it for a new
     * id, while edit locks it.
     */
    @FXML
    protected ValTextField uniqueIdNumber;
    @FXML
    protected ValTableView<S> tableView;
    @FXML
    protected ValRowEditorPane<S> rowEditorPane;
    /**
     * Working bean shown in the editor. It is replaced by a fresh bean on add, on mouse cancel and
     * on mouse delete, by a copy on copy or edit, and by a new instance after each successful
     * save.
     */
    protected S type;
    /**
     * Original row under edit, set by the edit handlers. saveDtl reads and clears it, so the save
     * replaces that row even if the table selection changed while the editor was open.
     */
    private S editedItem;




    ////////////////////////////////////////abstract methods////////////////////////////////////////////////////
    public abstract S getNewBean();

    ////////////////////////////////////////////////////initilization///////////////////////////////////////////////////////////////
    public TableViewController() {
        // Each instance is registered in ValidationUtil.ALL_TVC under its runtime class name as
        // the key.
        ValidationUtil.ALL_TVC.put(getClass().toString(), this);
    }


    /////////////////////////////////////////////////////////Start of Business Logic/////////////////////////////////////////////
    public Object getRootObject() {
        // Target paths resolve against this object; saveDtl and the delete handlers look up the
        // form's backing list from it.
        return Form.getForm();
    }

    @FXML
    public void addRow(Event e) {
        // Passing true makes the handlers create a fresh bean; passing false would keep whatever
        // type already holds.
        addRow(true);
    }

    private void addRow(final boolean addRow) {
        AppLogger.logger.info("Inside addRow ");
        // Each setOn call replaces the button's earlier handler of that kind, so the row work runs
        // on the later click or Enter key, not inside this method.
        addRowBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {

                    // The editor is linked to the table lazily, on first use.
                    if (rowEditorPane.getRowFor() == null) {
                        setRowFor();
                    }
                    if (addRow) {
                        type = getNewBean();
                    }
                    // A new row needs its own id, so the field is emptied and made editable.
                    if (uniqueIdNumber != null) {
                        uniqueIdNumber.setData(null);
                        uniqueIdNumber.setEditable(true);
                        uniqueIdNumber.setDisable(false);

                    }

                    rowEditorPane.setVisible(true);
                    // When limitRows is set, the other buttons stay enabled while the editor is
                    // open; in this key path that includes delete.
                    if (!RefHolders.limitRows) {
                       addRowBtn.setDisable(true);
                        copyRowBtn.setDisable(true);
                        deleteRowBtn.setDisable(true);
                        editRowBtn.setDisable(true);
                    }
                    // Operation 1 makes saveDtl append the row after a duplicate check.
                    rowEditorPane.setOperation(1);


                }

            }

        });

        addRowBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {


                if (rowEditorPane.getRowFor() == null) {
                    setRowFor();
                }
                // The RefHolders action flags are set only in the mouse handlers; the key handlers
                // leave them alone.
                RefHolders.add = true;
                if (addRow) {
                    type = getNewBean();
                }
                if (uniqueIdNumber != null) {
                    uniqueIdNumber.setData(null);
                    uniqueIdNumber.setEditable(true);
                    uniqueIdNumber.setDisable(false);

                }
                rowEditorPane.setVisible(true);
                AppLogger.logger.info("LimitRows ::" + RefHolders.limitRows);

                if (!RefHolders.limitRows) {
                    addRowBtn.setDisable(true);
                    copyRowBtn.setDisable(true);
                    editRowBtn.setDisable(true);
                }
                // Delete is disabled whatever limitRows says, so no row can be removed while the
                // editor is open.
                deleteRowBtn.setDisable(true);
                rowEditorPane.setOperation(1);


            }


        });
    }

    @FXML
    public void copyRow(Event e) {
        AppLogger.logger.info("Inside copyRow ");
        copyRowBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {

                    OnChangeCommonUtil.flagtable = "false";
                    OnChangeCommonUtil.flagtable1 = "false";
                    // getSelectedItem shows a prompt and returns null when nothing is selected,
                    // and the handler then does nothing more.
                    S item = getSelectedItem();
                    AppLogger.logger.info("Before clone : " + item);
                    if (item != null) {
                        type = getNewBean();
                        // Copying into a new bean leaves the selected row unchanged. The copy is
                        // saved as a new row under operation 1, which is why the unique id is
                        // cleared below.
                        DataTransporter.completeCopyBeanExcludeList(item, type);

                        if (rowEditorPane.getRowFor() == null) {
                            setRowFor();
                        }
                        if (uniqueIdNumber != null) {
                            uniqueIdNumber.setData(null);
                            uniqueIdNumber.setEditable(true);
                            uniqueIdNumber.setDisable(false);

                        }
                        rowEditorPane.setVisible(true);

                        // The editor's on-change callback runs once the copied values are loaded.
                        rowEditorPane.callOnChangeUtilOnSave();


                        rowEditorPane.setOperation(1);

                        rowEditorPane.requestFocus();

                    }

                }
            }


        });
        copyRowBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                OnChangeCommonUtil.flagtable = "false";
                OnChangeCommonUtil.flagtable1 = "false";
                RefHolders.copy = true;
                S item = getSelectedItem();
                AppLogger.logger.info("Before clone : " + item);
                if (item != null) {
                    type = getNewBean();
                    DataTransporter.completeCopyBeanExcludeList(item, type);
                    if (rowEditorPane.getRowFor() == null) {
                        setRowFor();
                    }
                    if (uniqueIdNumber != null) {
                        uniqueIdNumber.setData(null);
                        uniqueIdNumber.setEditable(true);
                        uniqueIdNumber.setDisable(false);

                    }
                    rowEditorPane.setVisible(true);
                    rowEditorPane.callOnChangeUtilOnSave();


                    if (!RefHolders.limitRows) {
                        addRowBtn.setDisable(true);
                        copyRowBtn.setDisable(true);
                        editRowBtn.setDisable(true);
                    }
                    deleteRowBtn.setDisable(true);
                    rowEditorPane.setOperation(1);

                    rowEditorPane.requestFocus();

                }
            }

        });

    }

    @FXML
    public void editRow(Event e) {
        AppLogger.logger.info("Inside editRow ");
        editRowBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {

                    OnChangeCommonUtil.flagtable = "false";
                    OnChangeCommonUtil.flagtable1 = "false";
                    S item = getSelectedItem();
                    AppLogger.logger.info("Before clone : " + item);
                    if (item != null) {
                        type = getNewBean();
                        // Kept so that saveDtl can find the row to replace.
                        editedItem = item;
                        // The editor works on this copy, so the table row changes only on save.
                        DataTransporter.completeCopyBean(item, type);
                        // The id is locked because an edit replaces the existing row rather than
                        // creating a new one.
                        if (uniqueIdNumber != null) {
                            uniqueIdNumber.setEditable(false);
                            uniqueIdNumber.setDisable(true);
                        }
                        rowEditorPane.callOnChangeUtilOnSave();
                        rowEditorPane.setVisible(true);

                        // Operation 2 makes saveDtl replace the original row instead of appending.
                        rowEditorPane.setOperation(2);

                        rowEditorPane.requestFocus();

                    }

                }
            }

        });

        editRowBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                OnChangeCommonUtil.flagtable = "false";
                OnChangeCommonUtil.flagtable1 = "false";
                RefHolders.edit = true;
                S item = getSelectedItem();
                AppLogger.logger.info("Before clone : " + item);
                if (item != null) {
                    type = getNewBean();
                    editedItem = item;
                    DataTransporter.completeCopyBean(item, type);
                    if (uniqueIdNumber != null) {
                        uniqueIdNumber.setEditable(false);
                        uniqueIdNumber.setDisable(true);
                    }
                    rowEditorPane.setVisible(true);

                    rowEditorPane.callOnChangeUtilOnSave();
                    if (!RefHolders.limitRows) {
                        addRowBtn.setDisable(true);
                        copyRowBtn.setDisable(true);
                        editRowBtn.setDisable(true);
                    }
                     deleteRowBtn.setDisable(true);
                    rowEditorPane.setOperation(2);

                    rowEditorPane.requestFocus();

                }

            }
        });
    }

    @FXML
    public void deleteRow(Event e) {
        AppLogger.logger.info("Inside deleteRow ");
        deleteRowBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {
                    S item = getSelectedItem();
                    if (item != null) {
                        // initOnLoad copied the form list's elements into the table's own items
                        // list, so a row has to be removed from both lists.
                        tableView.getItems().remove(item);

                        rowEditorPane.requestFocus();
                        // The form list is touched only when the table has a target path.
                        if (!ValidationUtil.isStringEmpty(tableView.getTarget())) {
                            List<S> targetList = (List<S>) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
                            targetList.remove(item);
                        }
                        rowEditorPane.callOnChangeUtilOnSave();
                    }


                }
            }

        });

        deleteRowBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {

                S item = getSelectedItem();
                if (item != null) {
                    tableView.getItems().remove(item);

                    RefHolders.delete = true;
                    // The mouse delete also resets the working bean.
                    type = getNewBean();
                    if (!ValidationUtil.isStringEmpty(tableView.getTarget())) {
                        List<S> targetList = (List<S>) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
                        targetList.remove(item);
                    }
                    rowEditorPane.callOnChangeUtilOnSave();
                }


            }

        });
    }

    @FXML
    public void saveDtl(Event e) {
        AppLogger.logger.info("Inside saveRow()... : " + rowEditorPane.getOperation() + " ::  " + type);

        saveBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {

                    try {
                        // Save sets both flags to "true", while copy and edit set them to "false".
                        OnChangeCommonUtil.flagtable = "true";
                        OnChangeCommonUtil.flagtable1 = "true";
                        saveDtl();
                    } catch (Exception ex) {
                        AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
                    }

                }
            }
        });
        saveBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {
                try {
                    OnChangeCommonUtil.flagtable = "true";
                    OnChangeCommonUtil.flagtable1 = "true";
                    saveDtl();
                } catch (Exception ex) {
                    AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
                }

            }
        });

    }

    @FXML
    public void cancel(Event e) {
        AppLogger.logger.info("Inside cancel ");
         // This flag is set when the FXML method runs, before either handler fires.
         RefHolders.cancel =true;
        cancelBtn.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent keyEvent) {
                if (keyEvent.getCode() == KeyCode.ENTER) {
                    rowEditorPane.setVisible(false);
                    if (!RefHolders.limitRows) {
                        addRowBtn.setDisable(false);
                        copyRowBtn.setDisable(false);
                        editRowBtn.setDisable(false);
                    }
                    deleteRowBtn.setDisable(false);


                    rowEditorPane.setOperation(1);

                    // Clears the validation error markers, so the editor opens clean next time.
                    JfxCommonUtil.clearVrepFieldErrors(rowEditorPane);

                }

            }
        });

        cancelBtn.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {
                // The edits lived only in this working copy, so dropping it leaves the original
                // row unchanged.
                type = getNewBean();
                rowEditorPane.setVisible(false);

                if (!RefHolders.limitRows) {
                   addRowBtn.setDisable(false);
                    copyRowBtn.setDisable(false);
                    editRowBtn.setDisable(false);
                }
                deleteRowBtn.setDisable(false);


                rowEditorPane.setOperation(1);

                JfxCommonUtil.clearVrepFieldErrors(rowEditorPane);

            }
        });

    }

    ///////////////////////////////////////////////////////////END of Business Logic/////////////////////////////////////////////

    public void initOnLoad(Form src) throws InstantiationException, IllegalAccessException {
        // The editor pane is optional at load time.
        if (rowEditorPane != null && rowEditorPane.getRowFor() == null) {
            setRowFor();
        }
        // The list's elements are appended to whatever the table already holds, so loading twice
        // shows every row twice.
        Object objList = DataTransporter.getObjectFromPath(src, tableView.getTarget(), false);
        if (objList != null) {
            List<S> list = (List<S>) objList;
            tableView.getItems().addAll(list);
        }

    }

    public void setRowFor() {
        rowEditorPane.setRowFor(tableView);
    }
    ///////////////////////////////////////setter////////getters///////////////////////////////////////////////////////////////

    public S getType() {
        // When type is null, a fresh bean is returned but not stored, so each call gives a
        // different instance until type is set.
        if (type == null) {
            return getNewBean();
        }
        return type;
    }

    public void setType(S type) {
        this.type = type;
    }


    public ValTableView<S> getTableView() {
        return tableView;
    }

    public void setTableView(ValTableView<S> tableView) {
        this.tableView = tableView;
    }

    public ValRowEditorPane<S> getRowEditorPane() {
        return rowEditorPane;
    }

    public void setRowEditorPane(ValRowEditorPane<S> rowEditorPane) {
        this.rowEditorPane = rowEditorPane;
    }

    protected S getSelectedItem() {
        S selectedItem = tableView.getSelectionModel().getSelectedItem();
        AppLogger.logger.info("Before selectedItem : " + selectedItem);
        if (selectedItem != null) {
            return selectedItem;
        }

        // With nothing selected, an info dialog owned by the table's window is shown, and the null
        // return tells the caller to stop.
        MessageDialogBuilder mb = MessageDialogBuilder.info();
        mb.withMessage("Please select a row.");
        tableView.requestFocus();
        mb.show(tableView.getScene().getWindow());

        return null;
    }

    protected void saveDtl() throws InstantiationException, IllegalAccessException, IOException {
        // The default saves into both the table and the form list.
        saveDtl(true);
    }

    protected void saveDtl(boolean saveInTargetList) throws InstantiationException, IllegalAccessException {
        /*************validating the vrep Controls***********/
        if (!ValidationUtil.validateListOnVrepCtrl(rowEditorPane.getTarget())) {
            return;
        }

        if (rowEditorPane.validateBeforeSave()) {
            List<S> targetList = (List<S>) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
            AppLogger.logger.info(" root " + getRootObject() + " T " + tableView.getTarget() + " : " + targetList);

            if (rowEditorPane.getOperation() == 1) {


                // indexOf compares with S's equals, so what counts as a duplicate depends on the
                // bean. A match shows the message under the key target plus ".duplicate" (a target
                // of rows gives rows.duplicate) and keeps the editor open.
                int index = tableView.getItems().indexOf(type);
                AppLogger.logger.info("ADD_OPERATION Item index : " + index);

                if (index != -1) {
                    MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.error();
                    messageDialogBuilder.withMessage(ErrorMessages.getStringValue(tableView.getTarget() + ".duplicate"));
                    messageDialogBuilder.show(tableView.getScene().getWindow());
                    return;
                }
                AppLogger.logger.info("targetList ::" + type + targetList);
                // The table, and the form list when requested, receive the same type instance.
                tableView.getItems().add(type);
                if (saveInTargetList) {
                    targetList.add(type);
                }
            } else if (rowEditorPane.getOperation() == 2) {

                S selectedItem = editedItem != null ? editedItem : tableView.getSelectionModel().getSelectedItem();
                editedItem = null;
                // Each list's position is found separately and the row is replaced in place. For
                // example, an original at table index 3 is removed and type is inserted at 3, so
                // the row keeps its place.
                int tableViewIndex = tableView.getItems().indexOf(selectedItem);
                AppLogger.logger.info("selectedItem : " + selectedItem);
                AppLogger.logger.info("type : " + type);
                if (saveInTargetList) {
                    int targetListIndex = targetList.indexOf(selectedItem);
                    targetList.remove(targetListIndex);
                    targetList.add(targetListIndex, type);
                }

                tableView.getItems().remove(tableViewIndex);
                tableView.getItems().add(tableViewIndex, type);
            }

            // toggling the first column forces the table to redraw its rows
            ((TableColumn) (tableView.getColumns()).get(0)).setVisible(false);
            ((TableColumn) (tableView.getColumns()).get(0)).setVisible(true);
            // After a successful save the editor is hidden, all four buttons are re-enabled
            // whatever limitRows says, and the operation goes back to 1.
            rowEditorPane.callOnChangeUtilOnSave();
            rowEditorPane.setVisible(false);
            addRowBtn.setDisable(false);
            copyRowBtn.setDisable(false);
            deleteRowBtn.setDisable(false);
            editRowBtn.setDisable(false);
            rowEditorPane.setOperation(1);
            // Both lists now hold the saved bean, so a fresh instance made by reflection stops
            // later edits from changing it. Reflection needs an accessible no-arg constructor and
            // is where the declared exceptions come from.
            type = (S) type.getClass().newInstance();
            // Clears the field errors recorded under the table's target.
            ValidatorInteface.clearFieldErrorToValidation(tableView.getTarget());


        }
    }


    @FXML
    public void importCsv(Event event) throws Exception {
        AppLogger.logger.fine("Inside importCsv ");
        try {
            // Holds ids seen in this file only; rows already in the table are not checked against
            // it.
            Set uniqueIds = new LinkedHashSet<>();
            // A null result means the dialog was dismissed, and nothing happens.
            File file = JfxCommonUtil.openFileDialog(".csv", "Open");
            if (file != null) {
                // withHeader() with no names takes the first record as the header.
                // Try-with-resources closes the parser and reader even on the early returns below.
                try (Reader in = new FileReader(file);
                        CSVParser records = CSVFormat.EXCEL.withHeader().withQuoteMode(QuoteMode.ALL).parse(in)) {
                AppLogger.logger.info("records " + records);
                // Column mappings and the optional unique-id path are configured per table target.
                List<ImportCsvMapping> importCsvMappings = ImportCsvConfig.getImportCsvMappings(tableView.getTarget());
                String uniqueIdentifier = ImportCsvConfig.getUniqueIdentifier(tableView.getTarget());

                AppLogger.logger.info("importCsvMappings " + importCsvMappings.size());
                Map<String, Integer> headerMap = records.getHeaderMap();
                // Each mapped header must sit at the column matching its place in the mapping
                // list. For mappings A and B, A must be column 0 and B column 1; extra columns are
                // allowed only after them.
                int indx = 0;
                for (ImportCsvMapping importCsvMapping : importCsvMappings) {
                    if (headerMap.get(importCsvMapping.getHeaderName()) == null) {
                        DialogUtil.showErrorMessage("Incorrect CSV file");
                        return;
                    } else {
                        int headerIndx = headerMap.get(importCsvMapping.getHeaderName());
                        if (indx != headerIndx) {
                            DialogUtil.showErrorMessage("Incorrect CSV file");
                            return;
                        }
                        indx++;
                    }
                }
                // Counts data rows from 1, excluding the header, for conversion and error
                // messages.
                int index = 1;
                // Rows are staged here and applied only after the loop, so any early return or
                // exception leaves the table and form unchanged.
                List<S> list = new LinkedList<S>();
                AppLogger.logger.fine("Before Loop ");
                for (CSVRecord record : records) {
                    // type is reassigned for every record, so after an import it refers to the
                    // last row added.
                    type = (S) getNewBean();
                    for (ImportCsvMapping importCsvMapping : importCsvMappings) {
                        // The cell is read by its configured column number and converted to the
                        // configured type.
                        Object fieldValueToSet = CommonUtil.getTypedValue(record.get(importCsvMapping.getColNum()), importCsvMapping.getType(), index, importCsvMapping.getHeaderName());
                        DataTransporter.transferDataToBean(type, importCsvMapping.getFieldName(), fieldValueToSet, false);
                        String target = importCsvMapping.getTarget();
                        AppLogger.logger.fine("target {}" + target);
                        // Validators registered for the mapping's own target run in turn. The
                        // first failure is tagged with the row number and header and rethrown; the
                        // outer catch shows its message and aborts the whole import.
                        List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
                        if (fieldValidators != null) {
                            for (ValidationEntry fvr : fieldValidators) {
                                ValidatorInteface validator = fvr.getValidator();
                                try {
                                    validator.onCsvImportValidateCtrl(fieldValueToSet, target);
                                } catch (CsvImportValidationException e) {
                                    type = (S) getNewBean();
                                    e.printStackTrace();
                                    e.setDialogErrorMessage(index, importCsvMapping.getHeaderName());
                                    throw e;
                                }
                            }
                        }
                    }
                    // Example: if rows 1 and 3 share an id, the dialog appears while row 3 is read
                    // and no rows are imported.
                    if (uniqueIdentifier != null) {
                        Object uniqueIdentifierValue = DataTransporter.getObjectFromPath(type, uniqueIdentifier, false);
                        if(uniqueIds.contains(uniqueIdentifierValue))
                        {
                            DialogUtil.showErrorMessage(ErrorMessages.getError("duplicate.uniqueIds"));
                            return;
                        }
                        uniqueIds.add(uniqueIdentifierValue);
                    }
                    list.add(type);
                    index++;

                }
                AppLogger.logger.fine("After Loop ");
                // Uses Form.getForm() directly, the same root that getRootObject returns.
                List<S> targetList = (List) DataTransporter.getObjectFromPath(Form.getForm(), tableView.getTarget());
                targetList.addAll(list);
                tableView.getItems().addAll(list);
                AppLogger.logger.fine("After importCsv ");
                DialogUtil.showInfoWithTitle("Success", " Total Number of rows imported " + list.size());
                }
            }
        } catch (CsvImportValidationException e) {
            DialogUtil.showErrorMessage(e.getDialogErrorMessage());
        } catch (Throwable e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
            DialogUtil.showErrorMessage("Invalid File");
        }
    }

}

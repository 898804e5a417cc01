/*
 * Base controller for a JavaFX table backed by a list inside the form object: the table's target
 * path locates that list, and add, copy, edit, delete, save and CSV import keep the table items
 * and that list in step. Edits happen on a working bean held in type, which the row editor pane
 * fills. Add and copy open the pane in operation 1 and edit opens it in operation 2, and saveDtl
 * uses that code to either append or replace in place. Subclasses supply getNewBean, and the table
 * and editor pane must be injected before initOnLoad, which reads them.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.config.ErrorMessages;
import com.dalridex.efiling.offline.common.csv.jaxb.beans.ImportCsvCacher;
import com.dalridex.efiling.offline.common.csv.jaxb.beans.ImportCsvMapping;
import com.dalridex.efiling.offline.common.csv.util.CSVFormat;
import com.dalridex.efiling.offline.common.csv.util.CSVParser;
import com.dalridex.efiling.offline.common.csv.util.CSVRecord;
import com.dalridex.efiling.offline.common.csv.util.QuoteMode;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.dialog.MessageDialogCtrl;
import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.cachers.FieldValidtionCacher;
import com.dalridex.efiling.offline.common.validation.jaxb.beans.FieldValidatorRoot;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.TableColumn;

@SuppressWarnings("All")
public abstract class TableViewController<S> {

    /**
     * Working bean the editor pane edits: a fresh bean for add, and a copy of the selected row for
     * copy and edit. saveDtl inserts this very object into the lists and then replaces it with a
     * new instance, so later editing works on a different object.
     */
    protected S type;

    /**
     * Optional; when it is absent, add and edit skip locking and unlocking the id field.
     */
    @FXML
    protected ValTextField uniqueIdNumber;
    @FXML
    protected ValTableView<S> tableView;
    @FXML
    protected ValRowEditorPane<S> rowEditorPane;

    /**
     * Must return a new, empty bean on each call; add, copy, edit, cancel and CSV import all call
     * it to get a fresh working object.
     */
    public abstract S getNewBean();

    public TableViewController() {
        // Each controller registers itself in a shared registry, keyed by the toString of its
        // runtime class.
        ValidationUtil.ALL_TVC.put(this.getClass().toString(), this);
    }

    /**
     * Root from which the table's target path is resolved in delete and save; subclasses may
     * override it. importCsv does not use it and resolves against Form.getForm() directly.
     */
    public Object getRootObject() {
        return Form.getForm();
    }

    @FXML
    public void addRow(Event e) {
        addRow(true);
    }

    /**
     * Shared by the add handler (addRow=true starts from a new bean) and copyRow (addRow=false
     * keeps the copied bean already in type). It links the pane to the table on first use, clears
     * and unlocks the id field so a new key can be typed, and opens the pane in operation 1, add.
     */
    private void addRow(boolean addRow) {
        LoggerManager.LOG.info("Inside addRow ");
        if (rowEditorPane.getRowFor() == null) {
            setRowFor();
        }
        if (addRow) {
            type = getNewBean();
        }
        if (uniqueIdNumber != null) {
            uniqueIdNumber.setData(null);
            uniqueIdNumber.setEditable(true);
            uniqueIdNumber.setDisable(false);
        }
        rowEditorPane.setVisible(true);
        rowEditorPane.setOperation(1);
    }

    @FXML
    public void copyRow(Event e) {
        LoggerManager.LOG.info("Inside copyRow ");
        S item = getSelectedItem();
        LoggerManager.LOG.info("Before clone : " + item);
        if (item != null) {
            type = getNewBean();
            // Copies through completeCopyBeanExcludeList rather than completeCopyBean as edit
            // does, and is then saved as a new row, so saveDtl's duplicate check applies to it.
            DataTransporter.completeCopyBeanExcludeList(item, type);
            addRow(false);
        }
    }

    @FXML
    public void editRow(Event e) {
        LoggerManager.LOG.info("Inside editRow ");
        S item = getSelectedItem();
        LoggerManager.LOG.info("Before clone : " + item);
        if (item != null) {
            type = getNewBean();
            // The pane edits this copy, not the table row; the row object in the lists is swapped
            // only when saveDtl runs.
            DataTransporter.completeCopyBean(item, type);
            if (uniqueIdNumber != null) {
                // The id field is locked during edit so the row keeps its key.
                uniqueIdNumber.setEditable(false);
                uniqueIdNumber.setDisable(true);
            }
            rowEditorPane.setVisible(true);
            rowEditorPane.setOperation(2);
        }
    }

    @FXML
    public void deleteRow(Event e) {
        LoggerManager.LOG.info("Inside deleteRow ");
        S item = getSelectedItem();
        if (item != null) {
            // Removes the row from the table and, when a target path is set, from the backing
            // list; both removals match by the bean's equals.
            tableView.getItems().remove(item);
            if (!ValidationUtil.isStringEmpty(tableView.getTarget())) {
                List<S> targetList = (List) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
                targetList.remove(item);
            }
            // Triggers the same hook that saveDtl calls after a save.
            rowEditorPane.callOnChangeUtilOnSave();
        }
    }

    @FXML
    public void saveDtl(Event e) {
        try {
            LoggerManager.LOG.info("Inside saveRow()... : " + rowEditorPane.getOperation() + " ::  " + type);
            // Exceptions from the save, including reflection errors from creating the next bean,
            // are logged and not shown to the user.
            saveDtl();
        } catch (Exception ex) {
            LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    @FXML
    public void cancel(Event e) {
        LoggerManager.LOG.info("Inside cancel ");
        // Discards the working bean, hides the pane, resets it to add mode and clears field error
        // marks; the table and the target list are left untouched.
        type = getNewBean();
        rowEditorPane.setVisible(false);
        rowEditorPane.setOperation(1);
        JfxCommonUtil.clearVrepFieldErrors(rowEditorPane);
    }

    public void initOnLoad(Form src) throws InstantiationException, IllegalAccessException {
        if (rowEditorPane != null) {
            setRowFor();
        }
        // When the path resolves to null the table stays empty; otherwise addAll places the same
        // bean objects into the table's own item list.
        Object objList = DataTransporter.getObjectFromPath(src, tableView.getTarget(), false);
        if (objList != null) {
            List<S> list = (List) objList;
            tableView.getItems().addAll(list);
        }
    }

    public void setRowFor() {
        rowEditorPane.setRowFor(tableView);
    }

    public S getType() {
        // Never returns null. Without a working bean it hands back a new one without storing it,
        // so successive calls each get a different bean until type is set.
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
        LoggerManager.LOG.info("Before selectedItem : " + selectedItem);
        if (selectedItem != null) {
            return selectedItem;
        }
        // Nothing is selected: shows "Please select a row." over the table's window and returns
        // null, and callers then do nothing.
        MessageDialogBuilder mb = MessageDialogBuilder.info();
        mb.message("Please select a row.");
        mb.show(tableView.getScene().getWindow());
        return null;
    }

    protected void saveDtl() throws InstantiationException, IllegalAccessException {
        saveDtl(true);
    }

    /**
     * saveInTargetList=false updates only the table and leaves the list at the target path
     * unchanged.
     */
    protected void saveDtl(boolean saveInTargetList) throws InstantiationException, IllegalAccessException {
        // Both checks must pass; a failure returns with the pane still open so the user can
        // correct the fields.
        if (!ValidationUtil.validateListOnVrepCtrl(rowEditorPane.getTarget())) {
            return;
        }
        if (rowEditorPane.validateBeforeSave()) {
            List<S> targetList = (List) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
            if (rowEditorPane.getOperation() == 1) {
                // Add: indexOf uses the bean's equals, so a row is a duplicate whenever equals
                // says so. The message is looked up under target+".duplicate", e.g.
                // "items.duplicate" for the target "items".
                int index = tableView.getItems().indexOf(type);
                LoggerManager.LOG.info("ADD_OPERATION Item index : " + index);
                if (index != -1) {
                    MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.error();
                    messageDialogBuilder.message(ErrorMessages.getStringValue(tableView.getTarget() + ".duplicate"));
                    messageDialogBuilder.show(tableView.getScene().getWindow());
                    return;
                }
                tableView.getItems().add(type);
                if (saveInTargetList) {
                    targetList.add(type);
                }
            } else if (rowEditorPane.getOperation() == 2) {
                // Edit: the row to replace is the one currently selected, found by equals, and the
                // working bean takes its position. With items [a,b,c] and b selected, index 1 ends
                // up holding the edited bean in both lists.
                S selectedItem = tableView.getSelectionModel().getSelectedItem();
                int tableViewIndex = tableView.getItems().indexOf(selectedItem);
                LoggerManager.LOG.info("selectedItem : " + selectedItem);
                LoggerManager.LOG.info("type : " + type);
                if (saveInTargetList) {
                    int targetListIndex = targetList.indexOf(selectedItem);
                    targetList.remove(targetListIndex);
                    targetList.add(targetListIndex, type);
                }
                tableView.getItems().remove(tableViewIndex);
                tableView.getItems().add(tableViewIndex, type);
            }
            // hiding and showing the first column forces the table to redraw
            ((TableColumn) tableView.getColumns().get(0)).setVisible(false);
            ((TableColumn) tableView.getColumns().get(0)).setVisible(true);
            rowEditorPane.callOnChangeUtilOnSave();
            rowEditorPane.setVisible(false);
            rowEditorPane.setOperation(1);
            // Creates the next working bean by reflection from the saved bean's class, which
            // therefore needs an accessible no-argument constructor; the pane is already back in
            // add mode.
            type = (S) type.getClass().newInstance();
            // Clears validation errors recorded under the table's target.
            ValidatorInteface.clearFieldErrorToValidation(tableView.getTarget());
        }
    }

    @FXML
    public void importCsv(Event event) throws Exception {
        LoggerManager.LOG.fine("Inside importCsv ");
        try {
            // Holds the unique-id values seen so far in this file only; rows already in the table
            // are not compared.
            Set uniqueIds = new LinkedHashSet<>();
            File file = JfxCommonUtil.openFileDialog(".csv", "Open");
            if (file != null) {
                try (Reader in = new FileReader(file)) {
                CSVParser records = CSVFormat.EXCEL.withHeader().withQuoteMode(QuoteMode.ALL).parse(in);
                LoggerManager.LOG.info("records " + records);
                List<ImportCsvMapping> importCsvMappings = ImportCsvCacher.getImportCsvMappings(tableView.getTarget());
                String uniqueIdentifier = ImportCsvCacher.getUniqueIdentifier(tableView.getTarget());

                LoggerManager.LOG.info("importCsvMappings " + importCsvMappings.size());
                Map<String, Integer> headerMap = records.getHeaderMap();
                int indx = 0;
                for (ImportCsvMapping importCsvMapping : importCsvMappings) {
                    // Only the mapped headers are checked, so extra columns after them are
                    // accepted.
                    if (headerMap.get(importCsvMapping.getHeaderName()) == null) {
                        MessageDialogCtrl.displayErrorDialog("Incorrect CSV file");
                        return;
                    } else {
                        int headerIndx = headerMap.get(importCsvMapping.getHeaderName());
                        if (indx != headerIndx) {
                            MessageDialogCtrl.displayErrorDialog("Incorrect CSV file");
                            return;
                        }
                        indx++;
                    }
                }
                // Row number used in error messages, counting data rows from 1 after the header.
                int index = 1;
                List<S> list = new LinkedList<S>();
                LoggerManager.LOG.fine("Before Loop ");
                for (CSVRecord record : records) {
                    type = (S) getNewBean();
                    for (ImportCsvMapping importCsvMapping : importCsvMappings) {
                        // Reads each value by the mapping's own column number, not by the header
                        // position checked above. The mapping's type drives the conversion, and
                        // the row number and header go into its messages.
                        Object fieldValueToSet = CommonUtil.getTypedValue(record.get(importCsvMapping.getColNum()), importCsvMapping.getType(), index, importCsvMapping.getHeaderName());
                        DataTransporter.transferDataToBean(type, importCsvMapping.getFieldName(), fieldValueToSet, false);
                        String target = importCsvMapping.getTarget();
                        LoggerManager.LOG.fine("target {}" + target);
                        List<FieldValidatorRoot> fieldValidators = FieldValidtionCacher.getValidationImplementor(target);
                        if (fieldValidators != null) {
                            for (FieldValidatorRoot fvr : fieldValidators) {
                                ValidatorInteface validator = fvr.getValidator();
                                try {
                                    // The first failing validator resets the working bean, adds
                                    // the row and header to the exception's message and rethrows
                                    // it. The outer handler then shows that message in a dialog.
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
                    if (uniqueIdentifier != null) {
                        Object uniqueIdentifierValue = DataTransporter.getObjectFromPath(type, uniqueIdentifier, false);
                        // A value already seen aborts the whole import with a dialog. A null id
                        // also counts as a value, so two rows without an id are duplicates.
                        if(uniqueIds.contains(uniqueIdentifierValue))
                        {
                            MessageDialogCtrl.displayErrorDialog(ErrorMessages.getError("duplicate.uniqueIds"));
                            return;
                        }
                        uniqueIds.add(uniqueIdentifierValue);
                    }
                    list.add(type);
                    index++;

                }
                LoggerManager.LOG.fine("After Loop ");
                // Reached only when every row passed. The new rows go into the form list and the
                // table in file order, and type is left holding the last imported row.
                List<S> targetList = (List) DataTransporter.getObjectFromPath(Form.getForm(), tableView.getTarget());
                targetList.addAll(list);
                tableView.getItems().addAll(list);
                LoggerManager.LOG.fine("After importCsv ");
                MessageDialogCtrl.displayInfoDialog("Success", " Total Number of rows imported " + list.size());
                }
            }
        } catch (CsvImportValidationException e) {
            MessageDialogCtrl.displayErrorDialog(e.getDialogErrorMessage());
        } catch (Throwable e) {
            LoggerManager.LOG.log(Level.SEVERE, e.getLocalizedMessage(), e);
            MessageDialogCtrl.displayErrorDialog("Invalid File");
        }
    }

}

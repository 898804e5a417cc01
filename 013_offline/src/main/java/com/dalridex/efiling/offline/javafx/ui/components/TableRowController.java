/*
 * Abstract controller for a table of beans edited one row at a time in a ValRowEditorPane. Add,
 * copy and edit put a working bean in the pane and set its operation code, 1 for add and 2 for
 * edit. saveDtl then validates the bean and commits it to the table's items and to the source list
 * at the table's target path, while cancel drops it. deleteRow removes rows from both lists,
 * loadRows fills the table from the form, and importCsv builds beans from a CSV file and appends
 * them to both lists.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import static com.dalridex.efiling.offline.common.util.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvConfig;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.QuoteMode;
import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.exception.TypedValueException;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.form.MiscUtil;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.File;
import java.io.FileReader;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.TableColumn;

/**
 * TableRowController
 *
 */
public abstract class TableRowController<S> {

    /**
     * Pane that edits the working bean; its operation code decides whether commitRow adds or
     * replaces.
     */
    @FXML
    protected ValRowEditorPane<S> rowEditorPane;

    @FXML
    protected ValTableView<S> tableView;

    /**
     * Optional unique id field, which may be null; when present it is unlocked for adds and copies
     * and locked for edits.
     */
    @FXML
    protected ValTextField uniqueIdNumber;

    /**
     * Working bean edited in the pane; edit and copy fill it from a copy of the selected row, so
     * the row in the table is untouched until commit.
     */
    protected S bean;

    public abstract S getNewBean();

    /**
     * Registers this instance in ValidationUtil.ALL_TVC keyed by its class name; a later instance
     * of the same subclass replaces an earlier one.
     */
    public TableRowController() {
        ((Map) ValidationUtil.ALL_TVC).put(getClass().toString(), this);
    }

    /**
     * Root that deleteRow and commitRow use to resolve the table's target path; loadRows and
     * importCsv read Form.getForm() directly instead.
     */
    public Object getRootObject() {
        return Form.getForm();
    }

    @FXML
    public void addRow(Event event) {
        openRowEditor(true);
    }

    /**
     * Shared by addRow and copyRow; clearBean is false for copyRow so the copied values survive.
     * The pane's rowFor is set only if it is still null.
     */
    private void openRowEditor(boolean clearBean) {
        logger.info("Inside addRow ");
        if (rowEditorPane.getRowFor() == null) {
            setRowFor();
        }
        if (clearBean) {
            bean = getNewBean();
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
    public void copyRow(Event event) {
        logger.info("Inside copyRow ");
        S selectedItem = getSelectedItem();

        logger.info("Before clone : " + selectedItem);
        if (selectedItem != null) {
            bean = getNewBean();

            // The copy goes into a fresh bean and the pane opens in add mode, so committing it
            // creates a new row and the selected one stays as it was.
            DataTransporter.completeCopyBeanExcludeList(selectedItem, bean);
            openRowEditor(false);
        }
    }

    @FXML
    public void editRow(Event event) {
        logger.info("Inside editRow ");
        S selectedItem = getSelectedItem();

        logger.info("Before clone : " + selectedItem);
        if (selectedItem != null) {
            bean = getNewBean();

            // Editing works on a copy, so cancel leaves the selected row unchanged, and commitRow
            // swaps the copy in at the same position.
            DataTransporter.completeCopyBean(selectedItem, bean);
            if (uniqueIdNumber != null) {
                uniqueIdNumber.setEditable(false);
                uniqueIdNumber.setDisable(true);
            }
            rowEditorPane.setVisible(true);
            rowEditorPane.setOperation(2);
        }
    }

    @FXML
    public void deleteRow(Event event) {
        logger.info("Inside deleteRow ");
        S selectedItem = getSelectedItem();
        if (selectedItem != null) {
            tableView.getItems().remove(selectedItem);
            // With an empty target the row leaves only the table; otherwise it is also removed
            // from the list under getRootObject().
            if (!ValidationUtil.isStringEmpty(tableView.getTarget())) {
                List<S> list = (List<S>) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
                list.remove(selectedItem);
            }
        }
    }

    @FXML
    public void saveDtl(Event event) {
        // Exceptions rethrown by commitRow are logged here and not shown to the user, and ctrlHome
        // is skipped for them.
        try {
            logger.info("Inside saveRow()... : " + rowEditorPane.getOperation() + " ::  " + bean);
            saveRow2();
            JfxCommonUtil.ctrlHome();
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getLocalizedMessage(), e);

        }
    }

    @FXML
    public void cancel(Event event) {
        logger.info("Inside cancel ");

        // A fresh bean and operation 1 leave the controller as if no row had been opened; field
        // errors on the pane are cleared as well.
        bean = getNewBean();
        rowEditorPane.setVisible(false);
        rowEditorPane.setOperation(1);
        JfxCommonUtil.clearVrepFieldErrors(rowEditorPane);
        JfxCommonUtil.ctrlHome();
    }

    /**
     * Appends to whatever the table already holds, so calling it twice shows each source row
     * twice.
     */
    public void loadRows(Form form) {
        if (rowEditorPane != null && rowEditorPane.getRowFor() == null) {
            setRowFor();
        }
        List<S> list = (List<S>) DataTransporter.getObjectFromPath(form, tableView.getTarget());
        tableView.getItems().addAll(list);
    }

    public void setRowFor() {
        rowEditorPane.setRowFor(tableView);
    }

    /**
     * While no bean is set, each call returns a new bean without storing it.
     */
    public S getType() {
        if (bean == null) {
            return getNewBean();
        }
        return bean;
    }

    public void setType(S bean) {
        this.bean = bean;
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

    /**
     * Shows an info dialog and returns null when nothing is selected; every caller checks for null
     * before acting.
     */
    protected S getSelectedItem() {
        Object selectedItem = tableView.getSelectionModel().getSelectedItem();
        logger.info("Before selectedItem : " + selectedItem);
        if (selectedItem != null) {
            return (S) selectedItem;
        }
        MessageDialogBuilder dialog = MessageDialogBuilder.info();
        dialog.withMessage("Please select a row.");
        dialog.show(tableView.getScene().getWindow());
        return null;
    }

    /**
     * saveRow This method populates the table with the supplied bean/object.
     */
    protected void saveRow2() {
        commitRow(true);
    }

    /**
     * With updateSource false only the table changes and the source list is left alone. Two
     * validation passes run first, list rules for the pane's target and then the pane's own
     * fields, and either failure returns with the pane still open.
     */
    protected void commitRow(boolean updateSource) {

        try {
            boolean val = ValidationUtil.validateListOnVrepCtrl(rowEditorPane.getTarget());
            if (!val) {
                return;
            }
            val = rowEditorPane.validateBeforeSave();
            if (!val) {
                return;
            }
            List<S> sourceList = (List<S>) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
            // operation 1 adds a new row, operation 2 replaces the edited one
            if (rowEditorPane.getOperation() == 1) {
                // indexOf uses equals, so any table item equal to the bean counts as a duplicate;
                // the error text is looked up under the target plus .duplicate, so a target rows
                // gives the key rows.duplicate.
                int index = tableView.getItems().indexOf(bean);
                logger.info("ADD_OPERATION Item index : " + index);
                if (index != -1) {
                    MessageDialogBuilder dialog = MessageDialogBuilder.error();
                    String uniqueIdentifier = tableView.getTarget();
                    dialog.withMessage(ErrorMessages.getStringValue(uniqueIdentifier + ".duplicate"));
                    dialog.show(tableView.getScene().getWindow());
                    return;
                }
                tableView.getItems().add(bean);
                if (updateSource) {
                    sourceList.add(bean);
                }
            } else if (rowEditorPane.getOperation() == 2) {
                // The edited row is replaced at the same index in each list to keep order; the
                // source index is looked up separately because commits with updateSource false can
                // make the two lists differ.
                Object selectedItem = tableView.getSelectionModel().getSelectedItem();
                int index = tableView.getItems().indexOf(selectedItem);
                logger.info("selectedItem : " + selectedItem);
                logger.info("type : " + bean);
                if (updateSource) {
                    int indexAtSource = sourceList.indexOf(selectedItem);
                    sourceList.remove(indexAtSource);
                    sourceList.add(indexAtSource, bean);
                }
                tableView.getItems().remove(index);
                tableView.getItems().add(index, bean);
            }
            // Hiding and showing the first column makes the table redraw its cells so the replaced
            // values appear.
            TableColumn<?, ?> tableColumn = tableView.getColumns().get(0);
            tableColumn.setVisible(false);
            tableColumn.setVisible(true);
            rowEditorPane.setVisible(false);
            rowEditorPane.setOperation(1);
            // The next bean is made by reflection from the committed bean's class, which needs an
            // accessible no-argument constructor; a failure here is rethrown below.
            bean = (S) bean.getClass().newInstance();
            ValidatorInteface.clearFieldErrorToValidation(tableView.getTarget());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @FXML
    public void importCsv(Event event) {
        logger.fine("Inside importCsv ");
        try {
            // Ids seen so far in this file; a repeat stops the whole import. Only rows within the
            // file are compared, not rows already in the table.
            Set<Object> uniqueIdSet = new LinkedHashSet<>();
            File openFile = JfxCommonUtil.openFileDialog(".csv", "Open");
            if (openFile != null) {
                // Because withHeader gets an empty array, the first line of the file is read as
                // the header.
                try (FileReader in = new FileReader(openFile);
                        CSVParser records = CSVFormat.DEFAULT.withHeader(new String[0]).withQuoteMode(QuoteMode.ALL)
                        .parse(in)) {
                logger.info("records " + records);
                List<ImportCsvMapping> importCsvMappings = ImportCsvConfig.getImportCsvMappings(tableView.getTarget());
                String uniqueIdentifier = ImportCsvConfig.getUniqueIdentifier(tableView.getTarget());
                logger.info("importCsvMappings " + importCsvMappings.size());
                Map headerMap = records.getHeaderMap();

                int counterHeader = 0;
                // Each mapped header must be present and sit in the column matching its place in
                // the mapping list, so mappings A then B need A in column 0 and B in column 1.
                // Columns after the mapped ones are not checked.
                for (ImportCsvMapping mapping : importCsvMappings) {
                    if (headerMap.get(mapping.getHeaderName()) == null) {

                        Dialogs.showError("Incorrect CSV file");
                        return;
                    }
                    if (counterHeader != ((Integer) headerMap.get(mapping.getHeaderName())).intValue()) {

                        Dialogs.showError("Incorrect CSV file");
                        return;
                    }
                    counterHeader++;
                }
                // Starts at 1 for the first data line after the header and is passed into
                // conversion and validation messages.
                int rowNumber = 1;
                List<S> objects = new LinkedList<>();
                logger.fine("Before Loop ");
                for (CSVRecord record : records) {
                    // The working bean field is reused for each record, so after a successful
                    // import it still refers to the last imported object.
                    bean = getNewBean();
                    for (ImportCsvMapping columnMapping : importCsvMappings) {
                        Object typedValue =
                                MiscUtil.getTypedValue(record.get(columnMapping.getColNum()), columnMapping.getType(),
                                        rowNumber,
                                        columnMapping.getHeaderName());
                        DataTransporter.transferDataToBean(bean, columnMapping.getFieldName(), typedValue, false);
                        String target = columnMapping.getTarget();
                        logger.fine("target {}" + target);
                        List<ValidationEntry> validators = ValidationRegistry.getValidationImplementor(target);
                        if (validators != null) {
                            for (ValidationEntry fieldValidator : validators) {
                                ValidatorInteface validationImplementor = fieldValidator.getValidator();
                                try {
                                    // A failure is tagged with the row number and header and
                                    // rethrown to the outer catch, which shows its message. No row
                                    // of the file is added, because the lists change only after
                                    // the loop.
                                    validationImplementor.onCsvImportValidateCtrl(typedValue, target);
                                } catch (TypedValueException tve) {
                                    bean = getNewBean();
                                    tve.printStackTrace();
                                    tve.setDialogErrorMessage(rowNumber, columnMapping.getHeaderName());
                                    throw tve;
                                }
                            }
                        }
                    }
                    if (uniqueIdentifier != null) {
                        Object objectFromPath = DataTransporter.getObjectFromPath(bean, uniqueIdentifier, false);
                        if (uniqueIdSet.contains(objectFromPath)) {
                            Dialogs.showError(ErrorMessages.getError("duplicate.uniqueIds"));
                            return;
                        }
                        uniqueIdSet.add(objectFromPath);
                    }

                    objects.add(bean);
                    rowNumber++;
                }
                logger.fine("After Loop ");
                Form form = Form.getForm();
                // Reached only after every record has been converted, validated and has passed the
                // id check.
                List<S> sourceList = (List<S>) DataTransporter.getObjectFromPath(form, tableView.getTarget());

                sourceList.addAll(objects);
                tableView.getItems().addAll(objects);
                logger.fine("After importCsv ");
                Dialogs.showInfo("Success", " Total Number of rows imported " + objects.size());
                }
            }
        } catch (TypedValueException tve) {
            Dialogs.showError(tve.getDialogErrorMessage());
        } catch (Throwable e) {
            logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
            Dialogs.showError("Invalid File");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

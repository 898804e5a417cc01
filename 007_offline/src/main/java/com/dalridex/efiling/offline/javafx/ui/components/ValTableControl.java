/*
 * Drives a JavaFX table of beans of type S together with a row editor pane, keeping the table's
 * items and the list in the current Form at the table's target path in step. Add, copy and edit
 * each put a working bean in currentBean and show the editor. saveDtl then validates that bean and
 * inserts or replaces it in both lists, while cancel discards it. The editor's operation flag (1
 * add, 2 edit) picks the save path and is set back to 1 after a save or cancel. importCsv builds
 * beans from a CSV file, checks them and appends them all in one step; subclasses supply
 * getNewBean.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import static com.dalridex.efiling.offline.common.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import org.apache.commons.csv.QuoteMode;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.CSVParser;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.dialog.ErrorDialog;
import com.dalridex.efiling.offline.common.validation.ValidationException;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.offline.common.support.FileChooserUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.support.FormUtils;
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

public abstract class ValTableControl<S> {

	/**
	 * The bean the editor works on; add, copy and edit set it to a fresh or copied bean, so
	 * unsaved edits never touch the rows shown in the table.
	 */
	protected S currentBean;
	private S editedBean;
	@FXML
	protected ValTextField uniqueIdNumber;
	@FXML
	protected ValTableView<S> tableView;
	@FXML
	protected ValRowEditorPane<S> rowEditorPane;

	public abstract S getNewBean();

	public ValTableControl() {
		// Registers this controller under its class's toString, so every instance of the same
		// subclass uses the same key.
		((Map) ValidationUtil.ALL_TVC).put(getClass().toString(), this);
	}

	public Object getRootObject() {
		return Form.getForm();
	}

	@FXML
	public void addRow(final Event event) {
		openEditor(true);
	}

	/**
	 * Shared by add and copy: when isAdd is false the bean already set by the caller is kept.
	 * Either way the unique id field is cleared and unlocked and operation 1 is set, so a copied
	 * row is saved through the add path and gets its duplicate check.
	 */
	private void openEditor(boolean isAdd) {
		logger.info("Inside addRow ");
		if (rowEditorPane.getRowFor() == null)
			setRowFor();
		if (isAdd)
			currentBean = getNewBean();
		if (uniqueIdNumber != null) {
			uniqueIdNumber.setData(null);
			uniqueIdNumber.setEditable(true);
			uniqueIdNumber.setDisable(false);
		}
		rowEditorPane.setVisible(true);
		// operation 1 = add, 2 = edit
		rowEditorPane.setOperation(1);
	}

	@FXML
	public void copyRow(final Event event) {
		logger.info("Inside copyRow ");
		S selectedItem = getSelectedItem();
		logger.info("Before clone : " + selectedItem);
		if (selectedItem != null) {
			currentBean = getNewBean();
			// Collection fields are not copied, so the copy starts with the new bean's own
			// collections.
			DataTransporter.completeCopyBeanExcludeList(selectedItem, currentBean);
			openEditor(false);
		}
	}

	@FXML
	public void editRow(final Event event) {
		logger.info("Inside editRow ");
		S selectedItem = getSelectedItem();
		logger.info("Before clone : " + selectedItem);
		if (selectedItem != null) {
			currentBean = getNewBean();
			editedBean = selectedItem;
			// The editor works on a full copy; the selected row is replaced only when saveRow
			// runs, and cancel just drops the copy.
			DataTransporter.completeCopyBean(selectedItem, currentBean);
			// The unique id stays locked while an existing row is edited.
			if (uniqueIdNumber != null) {
				uniqueIdNumber.setEditable(false);
				uniqueIdNumber.setDisable(true);
			}
			rowEditorPane.setVisible(true);
			rowEditorPane.setOperation(2);
		}
	}

	@FXML
	public void deleteRow(final Event event) {
		logger.info("Inside deleteRow ");
		S selectedItem = getSelectedItem();
		if (selectedItem != null) {
			tableView.getItems().remove(selectedItem);
			// Without a target path only the table row is removed; otherwise the item is also
			// removed from the form's list by List.remove on the selected object.
			if (!ValidationUtil.isStringEmpty(tableView.getTarget())) {
				List tempList = (List) DataTransporter.getObjectFromPath(
						getRootObject(), tableView.getTarget());
				tempList.remove(selectedItem);
			}
			// Handlers registered for saves also run after a delete.
			rowEditorPane.callOnChangeUtilOnSave();
		}
	}

	@FXML
	public void saveDtl(final Event event) {
		try {
			logger.info("Inside saveRow()... : " + rowEditorPane.getOperation()
					+ " ::  " + currentBean);
			saveRow();
		} catch (Exception e) {
			logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	@FXML
	public void cancel(final Event event) {
		logger.info("Inside cancel ");
		// A fresh bean replaces the discarded edit, and field error styles are cleared so the next
		// open starts without them.
		currentBean = getNewBean();
		rowEditorPane.setVisible(false);
		rowEditorPane.setOperation(1);
		FileChooserUtil.clearFieldStyles(rowEditorPane);
	}

	@SuppressWarnings("unchecked")
	public void loadRows(Form form) {
		if (rowEditorPane != null)
			setRowFor();
		List tmpList = (List) DataTransporter.getObjectFromPath(form,
				tableView.getTarget(), false);
		// A null list at the target leaves the table unchanged; found items are appended after any
		// rows already shown.
		if (tmpList != null)
			tableView.getItems().addAll(tmpList);
	}

	public void setRowFor() {
		rowEditorPane.setRowFor(tableView);
	}

	public S getType() {
		// Returns a fresh bean without storing it when none is set.
		if (currentBean == null)
			return getNewBean();
		return currentBean;
	}

	public void setType(S type) {
		this.currentBean = type;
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
		Object selectedItem = tableView.getSelectionModel().getSelectedItem();
		logger.info("Before selectedItem : " + selectedItem);
		// With nothing selected the user sees an info dialog and null is returned; every caller
		// here checks for null before acting.
		if (selectedItem != null) {
			return (S) selectedItem;
		} else {
			ErrorDialog errorDialog = ErrorDialog.info();
			errorDialog.withMessage("Please select a row.");
			errorDialog.show(tableView.getScene().getWindow());
			return null;
		}
	}

	protected void saveRow() {
		saveRow(true);
	}

	protected void saveRow(boolean saveSource) {
		try {
			// Both the list-level check on the editor's target and the field checks must pass; if
			// either fails nothing is saved and the editor is left as it is.
			if (ValidationUtil.validateListOnVrepCtrl(rowEditorPane.getTarget())) {
				if (rowEditorPane.validateBeforeSave()) {
					List<S> list = (List<S>) DataTransporter.getObjectFromPath(
							getRootObject(), tableView.getTarget());
					if (rowEditorPane.getOperation() == 1) {
						// Duplicates are found with indexOf, so they depend on S's equals; for
						// target "x" the message key is "x.duplicate" and the bean is not added.
						int index = tableView.getItems().indexOf(currentBean);
						logger.info("ADD_OPERATION Item index : " + index);
						if (index != -1) {
							ErrorDialog errorDialog = ErrorDialog.error();
							errorDialog.withMessage(ErrorMessages
									.getStringValue(tableView.getTarget()
											+ ".duplicate"));
							errorDialog.show(tableView.getScene().getWindow());
							return;
						}
						tableView.getItems().add(currentBean);
						// With saveSource false only the table gets the bean and the form's list
						// is left alone.
						if (saveSource) {
							list.add(currentBean);
						}
					} else if (rowEditorPane.getOperation() == 2) {
						Object object = editedBean != null ? editedBean : tableView.getSelectionModel()
								.getSelectedItem();
						editedBean = null;
						int index = tableView.getItems().indexOf(object);
						logger.info("selectedItem : " + object);
						logger.info("type : " + currentBean);
						if (saveSource) {
							// The edited copy takes the original's position in both lists, so row
							// order is kept.
							int iOfOrg = list.indexOf(object);
							list.remove(iOfOrg);
							list.add(iOfOrg, currentBean);
						}
						tableView.getItems().remove(index);
						tableView.getItems().add(index, currentBean);
					}
					// toggling the first column forces the table to refresh
					tableView.getColumns().get(0).setVisible(false);
					tableView.getColumns().get(0).setVisible(true);
					rowEditorPane.callOnChangeUtilOnSave();
					rowEditorPane.setVisible(false);
					rowEditorPane.setOperation(1);
					// A blank bean of the same runtime class, which needs a no-argument
					// constructor; a failure here goes to sneakyThrow.
					currentBean = (S) currentBean.getClass().newInstance();
					ValidatorInteface.clearFieldErrorToValidation(tableView
							.getTarget());
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@FXML
	public void importCsv(final Event event) {
		logger.fine("Inside importCsv ");
		try {
			// Unique ids already seen in this file; a repeat, including a second null id, stops
			// the import.
			Set<Object> uids = new LinkedHashSet<Object>();
			File file = FileChooserUtil.chooseOpenFile(".csv", "Open");
			if (file != null) {
				try (FileReader reader = new FileReader(file);
				CSVParser records = CSVFormat.DEFAULT.withHeader(new String[] {})
						.withQuoteMode(QuoteMode.ALL).parse(reader)) {
				logger.info("records " + records);
				List<ImportCsvMapping> importCsvMappings = ImportCsvConfig
						.getImportCsvMappings(tableView.getTarget());
				String uniqueIdentifier = ImportCsvConfig
						.getUniqueIdentifier(tableView.getTarget());
				logger.info("importCsvMappings " + importCsvMappings.size());
				Map<String, Integer> headerMap = records.getHeaderMap();
				int index = 0;
				// Each mapping's header must exist and sit at the column matching its place in the
				// mapping list; the third mapping's header must be at column 2, for example, or
				// the file is rejected.
				for (ImportCsvMapping importCsvMapping : importCsvMappings) {
					if (headerMap.get(importCsvMapping.getHeaderName()) == null) {
						DialogUtil.showErrorMessage("Incorrect CSV file");
						return;
					}
					if (index != headerMap.get(importCsvMapping.getHeaderName())) {
						DialogUtil.showErrorMessage("Incorrect CSV file");
						return;
					}
					index++;
				}
				// Data rows are numbered from 1 for error messages.
				int rowCount = 1;
				List<S> objects = new LinkedList<S>();
				logger.fine("Before Loop ");
				for (CSVRecord record : records) {
					currentBean = getNewBean();
					for (ImportCsvMapping importCsvMapping : importCsvMappings) {

						// Values are read by the mapping's column number, and the conversion also
						// gets the row number and header name.
						Object obj = FormUtils.getTypedValue(
								record.get(importCsvMapping.getColNum()), importCsvMapping.getType(),rowCount,importCsvMapping.getHeaderName());
						DataTransporter.transferDataToBean(currentBean,
								importCsvMapping.getFieldName(), obj, false);
						String target= importCsvMapping.getTarget();
						logger.fine("target {}"+target);
						List<ValidationEntry> entries = ValidationRegistry.getValidationImplementor(target);

						if (entries != null) {

							for (ValidationEntry entry : entries) {
								ValidatorInteface validator = entry
										.getValidator();

								// A failure records the row and header in the exception and
								// rethrows it to the outer catch, which shows that message; no row
								// from the file has been added at this point.
								try{
									validator.onCsvImportValidateCtrl(obj, target);
								}catch (ValidationException ve) {
									currentBean = getNewBean();
									ve.printStackTrace();
									ve.setDialogErrorMessage(rowCount, importCsvMapping.getHeaderName());
									throw ve;

								}

							}

						}

					}
					if(uniqueIdentifier!=null){
						Object uid = DataTransporter.getObjectFromPath(currentBean, uniqueIdentifier, false);
						if(uids.contains(uid)){
							DialogUtil.showErrorMessage(ErrorMessages.getError("duplicate.uniqueIds"));
							return;
						}else{
							uids.add(uid);
						}
					}
					// Beans are collected here and appended only after every row passes, so a file
					// that fails imports nothing.
					objects.add(currentBean);
					rowCount++;
				}
				logger.fine("After Loop ");
				List tempList = (List) DataTransporter.getObjectFromPath(
						Form.getForm(), tableView.getTarget());
				tempList.addAll(objects);
				tableView.getItems().addAll(objects);
				logger.fine("After importCsv ");
				DialogUtil.showInfoWithTitle("Success", " Total Number of rows imported "+objects.size());
				}
			}

		}
		catch (ValidationException validationException) {
			DialogUtil.showErrorMessage(validationException.getDialogErrorMessage());
			return;
		}
		catch (Throwable e) {
			logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			DialogUtil.showErrorMessage("Invalid File");
			return;
		}
	}

	// rethrows any throwable, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.QuoteMode;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.exception.TypedValueException;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.form.MiscUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15g.model.IncomeDetail;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.HierarchicalTarget;
import com.dalridex.efiling.offline.javafx.ui.components.TableRowController;

import java.io.File;
import java.io.FileReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.Node;

/**
 * Controller for managing the "Income Details" tab within the application. This controller
 * is responsible for managing user interactions related to income details, such as adding,
 * editing, deleting, and importing CSV files for income information.
 * 
 */
public class IncomeDtlsTabController extends TableRowController<IncomeDetail> implements HierarchicalTarget<Part1TabController> {

	private Part1 part1; // Parent object, part1 of the income details

	/**
	 * Returns the root object of this controller, which is an instance of Part1.
	 * 
	 * @return the root object (Part1)
	 */
	@Override
	public Object getRootObject() {
		return part1;
	}

	/**
	 * Returns a new instance of IncomeDtl.
	 * This is used for creating new records.
	 * 
	 * @return a new instance of IncomeDtl
	 */
	@Override
	public IncomeDetail getNewBean() {
		return new IncomeDetail();
	}

	/**
	 * Opens the row editor with a new income row for the given part1 object,
	 * prefilled with the unique id number of its basic details.
	 * 
	 * @param part1 the part1 object the new income row belongs to
	 */
	public void editIncomeRow(Part1 part1) {

		AppLogger.logger.info("Inside editRow ");
		rowEditorPane.setOperation(1);
		this.part1 = part1;
		bean = getNewBean();
		bean.setUniqueIdNumber(part1.getBasicdtls().getUniqueIdNumber());

		if (rowEditorPane.getRowFor() == null) {
			AppLogger.logger.info("getRowFor setRowFor : " + rowEditorPane);
			rowEditorPane.setRowFor(tableView);
		}

		AppLogger.logger.info("tableView  " + tableView);
		AppLogger.logger.info("after select");
		JfxCommonUtil.navigateToTab((Node) rowEditorPane);
		rowEditorPane.setVisible(true);

	}

	/**
	 * Deletes income rows from the part1 object.
	 * This method removes all income records associated with the given part1 object and 
	 * updates the table view accordingly.
	 * 
	 * @param part1 the part1 object from which income rows should be deleted
	 */
	public void removeIncomeRows(Part1 part1) {
		AppLogger.logger.info("Inside deleteFromBasicDtls ");
		this.part1 = part1;
		List<IncomeDetail> rootList = (List<IncomeDetail>) DataTransporter.getObjectFromPath(getRootObject(), tableView.getTarget());
		if (part1.getIncomeDtls() != null) {
			tableView.getItems().removeAll(part1.getIncomeDtls().getIncomeDtl());
			rootList.removeAll(part1.getIncomeDtls().getIncomeDtl());
		}

	}

	/**
	 * Returns the root target for the income details table.
	 * This is used to define the path where the income details reside.
	 * 
	 * @return the root target for income details
	 */
	@Override
	public String getRootTarget() {
		return "form15g.form15GDtls.part1Dtls.part1";
	}

	/**
	 * Loads the income details for each part1 object into the table view.
	 * 
	 * @param form the form to load income details from
	 */
	@Override
	public void bindForm(Form form) {
		if (rowEditorPane == null)
			setRowFor();
		List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(form, getRootTarget());
		AppLogger.logger.info("rootList : " + rootList);
		for (Part1 part1 : rootList) {
			if (part1.getIncomeDtls() != null) {
				AppLogger.logger.info("part1.getIncomeDtls().getIncomeDtl() : " + part1.getIncomeDtls().getIncomeDtl());
				for (IncomeDetail obj : part1.getIncomeDtls().getIncomeDtl()) {
					obj.setUniqueIdNumber(part1.getBasicdtls().getUniqueIdNumber());
					tableView.getItems().add(obj);
				}
			}
		}
	}

	/**
	 * Overrides the deleteRow method of the superclass to handle income row deletion.
	 * This method first resolves the part1 entity owning the selected row, then deletes it.
	 * 
	 * @param aevent the event triggered for deletion
	 */
	@Override
	@FXML
	public void deleteRow(Event aevent) {
		setRootObject();
		super.deleteRow(aevent);
	}

	/**
	 * Overrides the editRow method of the superclass to handle income row editing.
	 * This method first resolves the part1 entity owning the selected row, then edits it.
	 * 
	 * @param aevent the event triggered for editing
	 */
	@Override
	@FXML
	public void editRow(Event aevent) {
		setRootObject();

		super.editRow(aevent);
	}

	/**
	 * Sets the root object for the controller based on the selected income row.
	 * If a row is selected, the corresponding part1 object is identified and assigned as the root object.
	 */
	public void setRootObject() {
		IncomeDetail incomeDtl = tableView.getSelectionModel().getSelectedItem();
		if (incomeDtl != null) {
			List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(AppState.form, getRootTarget());
			AppLogger.logger.info("rootList : " + rootList);
			for (Part1 part1 : rootList) {
				if (part1.getIncomeDtls() != null && part1.getIncomeDtls().getIncomeDtl().indexOf(incomeDtl) != -1) {
					this.part1 = part1;
				}
			}
		}
	}

	/**
	 * Returns the part1 object associated with this controller.
	 * 
	 * @return the part1 object
	 */
	public Part1 getPart1() {
		return part1;
	}

	/**
	 * Sets the part1 object for this controller.
	 * 
	 * @param part1 the part1 object to be set
	 */
	public void setPart1(Part1 part1) {
		this.part1 = part1;
	}

	/**
	 * Imports income details from a CSV file. This method reads the CSV file, validates its content,
	 * and adds the income details to the corresponding part1 object in the table view.
	 * 
	 * @param event the event triggered by the CSV import action
	 */
	@Override
	@FXML
	public void importCsv(Event event) {

		AppLogger.logger.fine("Inside importCsv ");
		try {
			File f = JfxCommonUtil.openFileDialog(".csv", "Open");
			if (f != null) {
				try (FileReader fileReader = new FileReader(f);
				CSVParser parser = CSVFormat.DEFAULT.withHeader(new String[0]).withQuoteMode(QuoteMode.ALL)
						.parse(fileReader)) {
				List<ImportCsvMapping> importCsvMappings = ImportCsvConfig.getImportCsvMappings(tableView.getTarget());
				
				AppLogger.logger.fine("importCsvMappings " + importCsvMappings.size());
				Map<String, Integer> headerMap = parser.getHeaderMap();
				int columnCount=0;
				for (ImportCsvMapping importCsvMapping : importCsvMappings) {
					if(headerMap.get(importCsvMapping.getHeaderName()) ==null)
					{
						Dialogs.showError("Incorrect CSV file");
						return ;
					}
					int columnOnCsv = headerMap.get(importCsvMapping.getHeaderName());
					if(columnCount!=columnOnCsv)
					{
						Dialogs.showError("Incorrect CSV file");
						return ;
					}
					columnCount ++;
				}
				
				int rowCount = 1;
				
				List<IncomeDetail> rootList = new LinkedList<>();
				AppLogger.logger.fine("Before Loop ");
				for (CSVRecord record : parser) {
					IncomeDetail item = getNewBean();
					for (ImportCsvMapping importCsvMapping : importCsvMappings) {
						String fieldValue = record.get(importCsvMapping.getColNum());
						AppLogger.logger.fine("fieldValue {}" + fieldValue);
						String target = importCsvMapping.getTarget();
						AppLogger.logger.fine("target {}" + target);

						List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
						if (fieldValidators != null) {
							for (ValidationEntry fieldValidator : fieldValidators) {
								ValidatorInteface validatorInteface = fieldValidator.getValidator();
								try {
									validatorInteface.onCsvImportValidateCtrl(fieldValue, target);
								} catch (TypedValueException e) {
									e.printStackTrace();
									e.setDialogErrorMessage(rowCount, importCsvMapping.getHeaderName());
									throw e;
								}
							}
						}
						Object value = MiscUtil.getTypedValue(record.get(importCsvMapping.getColNum()),
								importCsvMapping.getType(), rowCount, importCsvMapping.getHeaderName());
						DataTransporter.transferDataToBean(item, importCsvMapping.getFieldName(), value, false);
					}

					rootList.add(item);

					rowCount++;

				}
				AppLogger.logger.fine("After Loop ");

				int numberOfRows = 0; // number of rows imported.  
				Object obj = DataTransporter.getObjectFromPath(AppState.form, getRootTarget());
				List<Part1> part1List = (List<Part1>) obj;

				if(!part1List.isEmpty()) 
				{
					for (Part1 part1 : part1List) {
						List<IncomeDetail> incomeDtlsList = (List<IncomeDetail>) DataTransporter.getObjectFromPath(part1, tableView.getTarget());
						for (IncomeDetail incomeDtl : rootList) {
							if(part1.getBasicdtls().getUniqueIdNumber().equals(incomeDtl.getUniqueIdNumber()))
							{
								incomeDtlsList.add(incomeDtl);
								tableView.getItems().add(incomeDtl);
								numberOfRows ++;
							}
						}
					}
					AppLogger.logger.fine("list " + rootList);
					AppLogger.logger.fine("rootList " + part1List);
					AppLogger.logger.fine("After importCsv ");
					if(rootList.size()!=numberOfRows)
					{
						Dialogs.showInfo("Success", " Total Number of rows imported " + numberOfRows+".\n Unique ids which were not matching with the unique ids in basic details are not imported.");
						return ;
					}
					Dialogs.showInfo("Success", " Total Number of rows imported " + rootList.size());
					return ;
				}
				Dialogs.showError("Please import the Basic details before importing Income details");
				return ;
				}
			}
		} catch (TypedValueException e) {
			Dialogs.showError(e.getDialogErrorMessage());
			return ;
		} catch (Throwable t) {
			AppLogger.logger.log(Level.SEVERE, t.getLocalizedMessage(), t);
			Dialogs.showError("Invalid File");
			return ;
		}
	}

	/**
	 * Returns the part1 object whose unique id number matches the one of the current bean.
	 * 
	 * @return the matching part1 object, or null if not found
	 */
	@Override
	public Object getParentObject() {

		Object obj = DataTransporter.getObjectFromPath(AppState.form, getRootTarget());
		List<Part1> part1s = (List<Part1>) obj;
		for (Part1 part1 : part1s) {
			if(part1.getBasicdtls().getUniqueIdNumber().equals(bean.getUniqueIdNumber()))
			{
				AppLogger.logger.info("part1 : " + part1);
				return part1;
			}
		}
		return null;
	}

	/**
	 * Handles the action to download the template file for income details.
	 * This method lets the user choose where to save the Excel template.
	 * 
	 * @param event the event triggered by the download action
	 */
	@FXML
	public void downloadCSV(Event event) {

		try {
			File file = JfxCommonUtil.saveFileDialog(".xlsx", "Excel");
			if (file != null) {
				MiscUtil.copyResource(AppConfig.getConfigProperty("csv.template.incomeDetails"), file);
				Dialogs.showInfo("Success", "Template file saved successfully");
			}
		} catch (Exception ee) {
			AppLogger.logger.log(Level.SEVERE, ee.getLocalizedMessage(), ee);
			Dialogs.showError("Error occured while downloading the template file");
		}
	}

	/**
	 * Handles the event to show instructions for income details.
	 * This method opens a document containing instructions on how to fill out the income details.
	 * 
	 * @param event the event triggered by the instruction button
	 */
	@FXML
	public void showInstructions(Event event) {
		AppState.hostServices.showDocument(AppConfig.getConfigProperty("instructions.IncomeDetails"));
	}
}

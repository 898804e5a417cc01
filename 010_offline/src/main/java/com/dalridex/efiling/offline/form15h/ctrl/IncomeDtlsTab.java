/*
 * Manages the income-detail table of Form15H, where each income row belongs to one Part1 record
 * and is matched to it by the unique id number from that record's basic details. Rows are kept
 * both in the table's items and in the owning Part1's income list, so additions and deletions
 * touch both. The part1 field names the owner that row operations work on: setRootObject sets it
 * before editing or deleting, and the Part1 tab sets it through editRowFromBasicDtls and
 * deleteFromBasicDtls. The Part1 list is always reached through RefHolders.form with the path from
 * getRootTarget.
 */
package com.dalridex.efiling.offline.form15h.ctrl;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.QuoteMode;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15h.model.IncomeDtl;
import com.dalridex.efiling.offline.form15h.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.TableInsideTable;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;

public class IncomeDtlsTab extends TableViewController<IncomeDtl> implements
		TableInsideTable<Part1Tab> {
	/**
	 * Owner of the rows being handled, returned by getRootObject; deleteFromBasicDtls resolves
	 * tableView.getTarget() against it.
	 */
	private Part1 part1;

	public Part1 getPart1() {
		return part1;
	}

	public void setPart1(Part1 part1) {
		this.part1 = part1;
	}

	@Override
	public Object getRootObject() {
		return part1;
	}

	@Override
	public IncomeDtl getNewBean() {
		return new IncomeDtl();
	}

	/**
	 * from basic dtls the root object is getting set in this method
	 */
	public void editRowFromBasicDtls(Part1 part1) {
		// Opens the row editor for a new income row under the given Part1 and prefills the new
		// bean's unique id with the owner's, so getParentObject can later find that owner by id.
		AppLogger.logger.info("Inside editRow ");
		rowEditorPane.setOperation(1);
		this.part1 = part1;
		type = getNewBean();
		type.setUniqueIdNumber(part1.getBasicdtls().getUniqueIdNumber());
		// Binds the editor pane to the table only on first use.
		if (rowEditorPane.getRowFor() == null) {
			AppLogger.logger.info("getRowFor setRowFor : " + rowEditorPane);
			rowEditorPane.setRowFor(tableView);
		}
		AppLogger.logger.info("tableView  " + tableView);

		AppLogger.logger.info("after select");
		JfxCommonUtil.navigateToTab(rowEditorPane);
		rowEditorPane.setVisible(true);
	}
	
	/**
	 * from basic dtls the root object is getting set in this method
	 */
	public void deleteFromBasicDtls(Part1 part1) {
		AppLogger.logger.info("Inside deleteFromBasicDtls ");
		
			// Called by Part1Tab.deleteRow before the Part1 row itself goes. It removes all of
			// that record's income rows from the table and from the list at tableView.getTarget().
			// When the record has no income details, nothing is removed.
			this.part1 = part1;
			final List<IncomeDtl> targetList = (List<IncomeDtl>) DataTransporter
					.getObjectFromPath(getRootObject(), tableView.getTarget());
			if (part1.getIncomeDtls() != null) {
				tableView.getItems().removeAll(
						part1.getIncomeDtls().getIncomeDtl());
				targetList.removeAll(part1.getIncomeDtls().getIncomeDtl());
			}
		}

	@Override
	public String getRootTarget() {
		// Path from the form to the list of Part1 records. importCsv, setRootObject,
		// getParentObject and initOnLoadRecrusively all resolve it.
		return "form15h.form15HDtls.part1Dtls.part1";
	}

	@Override
	public void initOnLoadRecrusively(Form src) throws Exception {
		List<IncomeDtl> list;
		// Sets up the editor pane binding first if it has not been created yet.
		if (rowEditorPane == null) {
			setRowFor();
		}
		final List<Part1> rootList = (List<Part1>) DataTransporter
				.getObjectFromPath(src, getRootTarget());
		for (Part1 part1 : rootList) {
			if (part1.getIncomeDtls() != null) {
				list = part1.getIncomeDtls().getIncomeDtl();
				for (IncomeDtl incomeDtl : list) {
					// Each loaded row gets its owner's id copied in, so it can later be matched
					// back by id. Rows are appended without clearing the table first.
					incomeDtl.setUniqueIdNumber(part1.getBasicdtls()
							.getUniqueIdNumber());
					tableView.getItems().add(incomeDtl);
				}
			}

		}
	}

	@FXML
	@Override
	public void deleteRow(Event e) {
		// Resolves the owner of the selected row first, so the inherited delete works on that
		// owner's list.
		setRootObject();
		super.deleteRow(e);
	}

	@FXML
	@Override
	public void editRow(Event e) {
		setRootObject();
		super.editRow(e);
	}
	
	public void setRootObject() {
		// Finds the Part1 whose income list contains the selection, using equals via indexOf; if
		// several lists contain it, the last one wins. With no selection or no match, part1 keeps
		// its previous value.
		final IncomeDtl item = tableView.getSelectionModel()
				.getSelectedItem();
		if (item != null) {
			final List<Part1> rootList = (List<Part1>) DataTransporter
					.getObjectFromPath(RefHolders.form, getRootTarget());
			AppLogger.logger.info("rootList : " + rootList);

			for (final Part1 part1 : rootList) {
				if (part1.getIncomeDtls() != null) {
					final List<IncomeDtl> list = part1.getIncomeDtls()
							.getIncomeDtl();
					if (list.indexOf(item) != -1) {
						this.part1 = part1;
					}
				}
			}
		}
		
	}

	@FXML
	@Override
	public void importCsv(Event event) throws Exception {
		// The file is checked in three steps: the header is checked against the mappings, every
		// row is parsed and validated, and only then are rows attached. A failure partway through
		// the file therefore attaches no rows.
		AppLogger.logger.fine("Inside importCsv ");
		try {
			File file = JfxCommonUtil.openFileDialog(".csv","Open");
			if(file != null) {
			    // Uses the Excel CSV format and takes the first record as the header.
			    try (Reader in = new FileReader(file);
			    		CSVParser records = CSVFormat.EXCEL.withHeader()
			    		.withQuoteMode(QuoteMode.ALL)
			    			.parse(in)) {
			    
			    List<ImportCsvMapping> importCsvMappings = ImportCsvConfig.getImportCsvMappings(tableView.getTarget());
			    AppLogger.logger.fine("importCsvMappings "+importCsvMappings.size());
			    Map<String, Integer> headerMap = records.getHeaderMap();
			    // indx is the expected column index for each mapping. For example, with mappings
			    // A, B, C, the header must hold A, B, C in columns 0, 1 and 2; extra columns after
			    // them are ignored.
			    int indx=0;
			    // every mapped header must be present and in the expected column order
			    for(ImportCsvMapping importCsvMapping : importCsvMappings) {
			    	if(headerMap.get(importCsvMapping.getHeaderName())==null) {
			    		DialogUtil.showErrorMessage("Incorrect CSV file");
			    		return;
			    	}
			    	final int headerIndx = headerMap.get(importCsvMapping.getHeaderName());
			    	if(indx!=headerIndx) {
			    		DialogUtil.showErrorMessage("Incorrect CSV file");
			    		return;
			    	}
			    	indx++;
			    }
			    // Data row number for error messages; it starts at 1, so the header is not
			    // counted.
			    int index=1;
			    List<IncomeDtl> list = new LinkedList<IncomeDtl>();
			    AppLogger.logger.fine("Before Loop ");
			    for (CSVRecord record : records) {
			    	IncomeDtl type = getNewBean();
			    	for(ImportCsvMapping importCsvMapping : importCsvMappings) {
			    		//debug logging of record.get(importCsvMapping.getColNum())
			    		final String fieldValue = record.get(importCsvMapping.getColNum());
			    		AppLogger.logger.fine("fieldValue {}"+fieldValue);
			    		//debug logging of importCsvMapping.getTarget()
			    		final String target = importCsvMapping.getTarget();
			    		AppLogger.logger.fine("target {}"+target);
			    		// Check if validator's are available
			    		List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
			    		
			    		// A failing validator gets the row number and header name added to its
			    		// exception, which is rethrown and ends the whole import.
			    		if(fieldValidators!=null) {
			    			for(ValidationEntry fvr : fieldValidators) {
			    				ValidatorInteface validator = fvr.getValidator();
			    				try {
									validator.onCsvImportValidateCtrl(fieldValue, target);
								} catch (CsvImportValidationException e) {
									e.printStackTrace();
									((CsvImportValidationException)e).setDialogErrorMessage(index, importCsvMapping.getHeaderName());
									throw e;
									
								}
			    			}
			    		}
			    		// Convert the raw value to the mapped type and set it on the bean
			    		final Object fieldValueToSet = CommonUtil.getTypedValue(record.get(importCsvMapping.getColNum()),
			    					importCsvMapping.getType(),index,importCsvMapping.getHeaderName());
			    		// The value is converted by the mapped type before it is set on the bean's
			    		// mapped field; conversion errors carry the same row and header details.
			    		DataTransporter.transferDataToBean(type, importCsvMapping.getFieldName(), fieldValueToSet,false);
			    	}
			    	list.add(type);
			    	index++;
			    }
			    AppLogger.logger.fine("After Loop ");
			    int count=0;
			    // Each parsed row goes to every Part1 with an equal unique id. A row that matches
			    // none is dropped, and a row that matches two records is added to both and counted
			    // twice.
			    final List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(RefHolders.form, getRootTarget());
			    // Without any Part1 records, nothing is attached and an error is shown.
			    if(!rootList.isEmpty()) {
				    for(Part1 part1 : rootList) {
				    	final List<IncomeDtl> targetList = (List<IncomeDtl>) DataTransporter.getObjectFromPath(part1, tableView.getTarget());
				    	for(IncomeDtl incomeDtl : list) {
				    		if(part1.getBasicdtls().getUniqueIdNumber().equals(incomeDtl.getUniqueIdNumber())) {
				    			targetList.add(incomeDtl);
				    			tableView.getItems().add(incomeDtl);
				    			count++;
				    		}
				    	}
				   }
				    AppLogger.logger.fine("list "+ list);
				    AppLogger.logger.fine("rootList "+rootList);				    					   
				    AppLogger.logger.fine("After importCsv ");
				    // For example, if 10 rows are parsed and 8 match, the message reports 8 and
				    // notes the skipped ids.
				    if(list.size() != count) {
				    	DialogUtil.showInfoWithTitle("Success", " Total Number of rows imported "+count+".\n Unique ids which were not matching with the unique ids in basic details are not imported.");
				    	return;
				    }
				    DialogUtil.showInfoWithTitle("Success", " Total Number of rows imported "+list.size());
			    }else {
			    	DialogUtil.showErrorMessage("Please import the Basic details before importing Income details");
			    }
			    }
			}
			
			
		}catch(CsvImportValidationException e) {
			// Validation errors show their own message; any other failure is logged and reported
			// as an invalid file.
			DialogUtil.showErrorMessage(((CsvImportValidationException)e).getDialogErrorMessage());
		}
		catch (Throwable e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			DialogUtil.showErrorMessage("Invalid File");
		}
		
	}

@Override
	public Object getParentObject() {
		// Returns the Part1 whose unique id equals that of the bean being edited, or null when
		// none matches.
		final List<Part1> rootList = (List<Part1>) DataTransporter
				.getObjectFromPath(RefHolders.form, getRootTarget());
		for(final Part1 part1 : rootList) {
			if(part1.getBasicdtls().getUniqueIdNumber().equals(type.getUniqueIdNumber())) {
				AppLogger.logger.info("part1 : "+part1);
				return part1;
			}
		}
		return null;
	}
@FXML
public void downloadCSV(Event e) throws IOException {
	try {
		// Cancelling the dialog saves nothing; the template's source comes from the config key.
		File file = JfxCommonUtil.saveFileDialog(".xlsx","Excel");
		if(file != null) {	
			CommonUtil.downloadTemplate(AppConfig.getConfigProperty("csv.template.incomeDetails"),file);
			DialogUtil.showInfoWithTitle("Success", "Template file saved successfully");
		}
	}catch(Exception ex){
		AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		DialogUtil.showErrorMessage("Error occured while downloading the template file");
	}
	
}
@FXML
public void showInstructions(Event e) {
	// Opens the instructions address from config through the application's host services.
	RefHolders.hostServices.showDocument(AppConfig.getConfigProperty("instructions.IncomeDetails"));
}

}

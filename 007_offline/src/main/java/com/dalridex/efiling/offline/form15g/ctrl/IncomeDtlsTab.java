/*
 * Controls the income details table, whose rows belong to basic-details (Part1) rows and are
 * linked to them by unique id number. All income rows appear in one flat table, but each is stored
 * in its owning Part1's income list. Part1 rows are found at the path in getRootTarget, resolved
 * against RefHolders.form. The part1 field records the owner of the row being added, edited or
 * deleted, and the base class reaches it through getRootObject. CSV import checks the header
 * order, validates and converts every row, and only then hands each row to the Part1 whose unique
 * id matches.
 */
package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvConfig;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.QuoteMode;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15g.model.IncomeDetail;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.TableInsideTable;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.io.File;
import java.io.FileReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;

public class IncomeDtlsTab extends TableViewController<IncomeDetail> implements TableInsideTable<Part1Tab>{

    /**
     * Owning basic-details row for the current operation; null until addIncomeDetails,
     * deleteIncomeDetails, setRootObject or setPart1 sets it.
     */
    private Part1 part1;
    
	@Override
	public Object getRootObject() {
	    return part1;
	}

	@Override
	public IncomeDetail getNewBean() {
		return new IncomeDetail();
	}
	
	public void addIncomeDetails(Part1 part1){
	    AppLogger.logger.info("Inside editRow ");
	    int row_OPERATION = 1;
	    rowEditorPane.setOperation(row_OPERATION);
	    this.part1 = part1;
	    type = getNewBean();
	    // Copying the parent's unique id into the new bean is what lets getParentObject find this
	    // Part1 again when the row is saved.
	    type.setUniqueIdNumber(part1.getBasicdtls().getUniqueIdNumber());
	    // The editor is tied to this table only the first time; later calls keep the existing
	    // binding.
	    if (rowEditorPane.getRowFor() == null){
		AppLogger.logger.info("getRowFor setRowFor : "+rowEditorPane);
		rowEditorPane.setRowFor(this.tableView);
	    }
	    AppLogger.logger.info("tableView  " + tableView);
	    AppLogger.logger.info("after select");
	    JfxCommonUtil.navigateToTab(rowEditorPane);
	    rowEditorPane.setVisible(true);
	}
	
	public void deleteIncomeDetails(Part1 part1){
	    AppLogger.logger.info("Inside deleteFromBasicDtls ");
	    this.part1 = part1;
	    // Resolves the income list under part1 through the table's target path, because the base
	    // table logic keeps its data there.
	    List<IncomeDetail> list = (List<IncomeDetail>) DataTransporter.getObjectFromPath(getRootObject(),tableView.getTarget());
		if (part1.getIncomeDtls() != null) {
		    // removeAll drops every table item equal to one of this Part1's income details, so the
		    // flat table loses exactly that parent's rows; with no income list nothing is removed.
		    tableView.getItems().removeAll(part1.getIncomeDtls().getIncomeDtl());
		    list.removeAll(part1.getIncomeDtls().getIncomeDtl());
		}
	}

	@Override
	public String getRootTarget() {
		return "form15g.form15GDtls.part1Dtls.part1";
	}
	
	@Override
	public void initOnLoadRecrusively(Form formTemplate) throws Exception {
	    // Binds a row editor only when none exists yet, so repeated loads do not rebind it.
	    if(rowEditorPane == null) {
		setRowFor();
	    }
	    List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(formTemplate, getRootTarget());
	    
	    AppLogger.logger.info("rootList : "+rootList);
	    
	    // Each detail is stamped with its parent's unique id and appended to the table; existing
	    // items are not cleared first, so a second call adds the rows again.
	    for (Part1 part1 : rootList) {
	    	if (part1.getIncomeDtls() != null) {
	    		AppLogger.logger.info("part1.getIncomeDtls().getIncomeDtl() : "+part1.getIncomeDtls().getIncomeDtl());
	    		for(IncomeDetail incomeDetail:part1.getIncomeDtls().getIncomeDtl()) {
	    			incomeDetail.setUniqueIdNumber(part1.getBasicdtls().getUniqueIdNumber());
	    			tableView.getItems().add(incomeDetail);
	    		}
	    	}
		}
	}
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.dalridex.efiling.offline.javafx.ui.components.ValTableControl#
	 * deleteRow(javafx.event.Event) deleteRow Method
	 */

	@Override
	@FXML
	public void deleteRow(Event event) {
	    // part1 is resolved from the selected row before the base class runs, so getRootObject
	    // returns that row's owner.
	    setRootObject();
		super.deleteRow(event);
	}

	/*
	 * (non-Javadoc)
	 * @see com.
	 * itd.efiling.offline.javafx.ui.components.ValTableControl#editRow(javafx
	 * .event.Event) editRow Method
	 */

	@Override
	@FXML
	public void editRow(Event event) {
	    	// Same reason as in deleteRow: the base edit logic works against getRootObject.
	    	setRootObject();
		super.editRow(event);
	}
	
	public void setRootObject(){
	    // Scans every Part1 and keeps the last one whose income list contains the selected item;
	    // indexOf compares with equals. With no selection or no match, part1 keeps its previous
	    // value.
	    IncomeDetail item = (IncomeDetail) tableView.getSelectionModel().getSelectedItem();
	    if(item != null){
		List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(RefHolders.form, getRootTarget());
		    
		    AppLogger.logger.info("rootList : "+rootList);
		    
		    for (Part1 part1 : rootList) {
		    	if (part1.getIncomeDtls() != null) {
		    		if(part1.getIncomeDtls().getIncomeDtl().indexOf(item)!= -1){
		    		    this.part1 = part1;
		    		}
		    	}
		    }
	    }
	}

	/**
	 * @return the part1
	 */
	public Part1 getPart1() {
	    return part1;
	}

	/**
	 * @param part1 the part1 to set
	 */
	public void setPart1(Part1 part1) {
	    this.part1 = part1;
	}
	
	@Override
	@FXML
	public void importCsv(Event event) {
		AppLogger.logger.fine("Inside importCsv ");
		try {
			File csvFile = JfxCommonUtil.openFileDialog(".csv", "Open");
			if (csvFile != null) {
				// The parser treats the first record as the header, and try-with-resources closes
				// both the parser and the file reader on every exit path.
				try (FileReader reader = new FileReader(csvFile);
				CSVParser records = CSVFormat.EXCEL.withHeader().withQuoteMode(QuoteMode.ALL)
						.parse(reader)) {
				List<ImportCsvMapping> maps = ImportCsvConfig
						.getImportCsvMappings(tableView.getTarget());
				AppLogger.logger.fine("importCsvMappings " + maps.size());
				Map<String, Integer> map = records.getHeaderMap();
				// Each mapping must find its header at the column equal to its own position; for
				// example, mappings [A, B] need header A at column 0 and B at column 1. Extra
				// columns after the mapped ones are accepted.
				int index = 0;
				for (ImportCsvMapping mapping : maps) {
					if (map.get(mapping.getHeaderName()) == null
							|| index != map.get(mapping.getHeaderName())) {
						DialogUtil.showErrorMessage("Incorrect CSV file");
						return;
					}
					index++;
				}
				// Counts data rows from 1, not counting the header; the number goes into
				// validation error messages.
				int rowCount = 1;
				List<IncomeDetail> list = new LinkedList<IncomeDetail>();
				AppLogger.logger.fine("Before Loop ");
				for (CSVRecord record : records) {
					IncomeDetail dtl = getNewBean();
					for (ImportCsvMapping mapping : maps) {
						String fieldValue = record.get(mapping.getColNum());
						
						AppLogger.logger.fine("fieldValue {}"+fieldValue);
						String target = mapping.getTarget();
				        AppLogger.logger.fine("target {}"+target);
				        List<ValidationEntry> validationList = ValidationRegistry.getValidationImplementor(target);
				        // perform validations
				        if (validationList != null) {
				            for (ValidationEntry validationEntry : validationList) {
				                ValidatorInteface validation = validationEntry.getValidator();
				                		               
				                // On the first failing validator, the row number and header name
				                // are added to the exception and it is rethrown. This aborts the
				                // whole import before any row is added, because rows are
				                // distributed only after every row has parsed.
				                try {
                                    validation.onCsvImportValidateCtrl(fieldValue, target);
                                } catch (CsvImportValidationException ve) {
                                    ve.printStackTrace();
                                    ve.setDialogErrorMessage(rowCount, mapping.getHeaderName());
                                    throw ve;
                                }
				            }
				        }
						
						
						// Converts the raw text to the mapping's type and passes the row and
						// header so conversion errors can name them.
						Object obj = CommonUtil.getTypedValue(
								record.get(mapping.getColNum()),
								mapping.getType(), rowCount, mapping.getHeaderName());
						
						DataTransporter.transferDataToBean(dtl, mapping.getFieldName(), obj, false);
					}					
					list.add(dtl);
					rowCount++;
				}
				AppLogger.logger.fine("After Loop ");
				int count = 0;
				// Parsed rows are attached only after the whole file is read. Each row goes to
				// every Part1 whose unique id equals its own, and count counts those additions.
				List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(RefHolders.form, getRootTarget());
				if(!rootList.isEmpty()){
					
					for (Part1 part1 : rootList) {
						List<IncomeDetail> incomeDetailslist = (List<IncomeDetail>) DataTransporter
								.getObjectFromPath(part1, tableView
										.getTarget());
						for (IncomeDetail dtl : list) {
							
							if(part1.getBasicdtls().getUniqueIdNumber().equals(dtl.getUniqueIdNumber())){
								
								incomeDetailslist.add(dtl);
								tableView.getItems().add(dtl);
								count++;
							}
						}
					}
					AppLogger.logger.fine("list " + list);
					AppLogger.logger.fine("rootList " + rootList);
					
				    AppLogger.logger.fine("After importCsv ");

				    // count equals list.size only when each row matched exactly one Part1; for
				    // example, 5 parsed rows of which 3 matched gives a report of 3 imported plus
				    // the note about unmatched ids.
				    if (list.size() != count) {
						DialogUtil.showInfoWithTitle(
								"Success",
								" Total Number of rows imported "+count+".\n Unique ids which were not matching with the unique ids in basic details are not imported.");
						return;
				    }
					
					DialogUtil.showInfoWithTitle("Success", " Total Number of rows imported "
							+ list.size());					
				}
				else{
					// With no Part1 rows nothing is added, even though every row was already
					// parsed and validated.
					DialogUtil.showErrorMessage("Please import the Basic details before importing Income details");
				}
				}
			}
		} catch(CsvImportValidationException ve){			
			// Validation failures show the row-specific message; any other throwable is logged and
			// reported only as "Invalid File".
			DialogUtil.showErrorMessage(ve.getDialogErrorMessage());
		} catch (Throwable ex) {
		    AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		    DialogUtil.showErrorMessage("Invalid File");
		}
	}
	
	@Override
    public Object getParentObject() {
        // Returns the first Part1 whose unique id equals that of the bean being edited, or null
        // when none matches. This depends on type having been stamped with the id, as
        // addIncomeDetails does.
        List<Part1> rootList = (List<Part1>) DataTransporter.getObjectFromPath(RefHolders.form, getRootTarget());
        
		for (Part1 part1 : rootList) {
		    if(part1.getBasicdtls().getUniqueIdNumber().equals(type.getUniqueIdNumber())){
		    	AppLogger.logger.info("part1 : "+part1);
		    	return part1;
		    }

		}
		return null;
        
    }
	
	@FXML
    public void downloadCSV(Event event) {
        try {
            // The template is copied from the resource named by the configuration key to the
            // chosen path; nothing happens if the dialog is cancelled.
            File selectedPath = JfxCommonUtil.saveFileDialog(".xlsx", "Excel");
            if (selectedPath != null) {
                CommonUtil.downloadTemplate(AppConfig.getConfigProperty("csv.template.incomeDetails"), selectedPath);
                DialogUtil.showInfoWithTitle("Success", "Template file saved successfully");
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            DialogUtil.showErrorMessage("Error occured while downloading the template file");
        }
    }
	
	@FXML
    public void showInstructions(Event event) {
    	// Opens the document named by the configured instructions key through the application's
    	// host services.
    	RefHolders.hostServices.showDocument(AppConfig.getConfigProperty("instructions.IncomeDetails"));
    }
}

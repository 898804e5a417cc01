package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.app.context.AppState;
import com.dalridex.efiling.offline.common.config.AppConfig;
import com.dalridex.efiling.offline.common.csv.mapping.model.CsvImportMapping;
import com.dalridex.efiling.offline.common.csv.mapping.model.CsvImportMappings;
import com.dalridex.efiling.offline.common.csv.parser.CsvMode;
import com.dalridex.efiling.offline.common.csv.parser.CsvReaderBuilder;
import com.dalridex.efiling.offline.common.csv.parser.CsvRecord;
import com.dalridex.efiling.offline.common.csv.parser.CsvRecords;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.exception.ValidationException;
import com.dalridex.efiling.offline.common.logging.core.impl.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.FileChooserUtil;
import com.dalridex.efiling.offline.common.util.FormRegistry;
import com.dalridex.efiling.offline.common.util.FormUtils;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.rules.model.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15g.model.IncomeDetail;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.RowEditable;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableControl;

import java.io.File;
import java.io.FileReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.Node;

public class IncomeDtlsTab extends ValTableControl<IncomeDetail> implements RowEditable<Part1Tab>{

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
	    AppLogger.info("Inside editRow ");
	    int row_OPERATION = 1;
	    rowEditorPane.setOperation(row_OPERATION);
	    this.part1 = part1;
	    status = getNewBean();
	    status.setUniqueIdNumber(part1.getBasicdtls().getUniqueIdNumber());
	    if (rowEditorPane.getRowFor() == null){
		AppLogger.info("getRowFor setRowFor : "+rowEditorPane);
		rowEditorPane.setRowFor(this.tableView);
	    }
	    AppLogger.info("tableView  " + tableView);
	    AppLogger.info("after select");
	    FileChooserUtil.prepareNode((Node) rowEditorPane);
	    rowEditorPane.setVisible(true);
	}
	
	public void deleteIncomeDetails(Part1 part1){
	    AppLogger.info("Inside deleteFromBasicDtls ");
	    this.part1 = part1;
	    List<IncomeDetail> list = (List<IncomeDetail>) FormRegistry.getObjectFromPath(getRootObject(),tableView.getTarget());
		if (part1.getIncomeDtls() != null) {
		    tableView.getItems().removeAll(part1.getIncomeDtls().getIncomeDtl());
		    list.removeAll(part1.getIncomeDtls().getIncomeDtl());
		}
	}

	@Override
	public String getRootTarget() {
		return "form15g.form15GDtls.part1Dtls.part1";
	}
	
	@Override
	public void loadEntity(Form formTemplate){
	    if(rowEditorPane == null) {
		setRowFor();
	    }
	    List<Part1> rootList = (List<Part1>) FormRegistry.getObjectFromPath(formTemplate, getRootTarget());
	    
	    AppLogger.info("rootList : "+rootList);
	    
	    for (Part1 part1 : rootList) {
	    	if (part1.getIncomeDtls() != null) {
	    		AppLogger.info("part1.getIncomeDtls().getIncomeDtl() : "+part1.getIncomeDtls().getIncomeDtl());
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
	    	setRootObject();
		super.editRow(event);
	}
	
	public void setRootObject(){
	    IncomeDetail item = (IncomeDetail) tableView.getSelectionModel().getSelectedItem();
	    if(item != null){
		List<Part1> rootList = (List<Part1>) FormRegistry.getObjectFromPath(AppState.SessionData, getRootTarget());
		    
		    AppLogger.info("rootList : "+rootList);
		    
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
		AppLogger.fine("Inside importCsv ");
		try {
			File csvFile = FileChooserUtil.openFile(".csv", "Open");
			if (csvFile != null) {
				FileReader reader = new FileReader(csvFile);
				CsvRecords records = CsvReaderBuilder.DEFAULT.withHeader(new String[0]).withMode(CsvMode.ALL)
						.parse(reader);
				List<CsvImportMapping> maps = CsvImportMappings
						.getImportCsvMappings(tableView.getTarget());
				AppLogger.fine("importCsvMappings " + maps.size());
				Map<String, Integer> map = records.getHeaderMap();
				int index = 0;
				for (CsvImportMapping mapping : maps) {
					if (map.get(mapping.getHeaderName()) == null
							|| index != map.get(mapping.getHeaderName())) {
						DialogUtil.showError("Incorrect CSV file");
						return;
					}
					index++;
				}
				int rowCount = 1;
				List<IncomeDetail> list = new LinkedList<IncomeDetail>();
				AppLogger.fine("Before Loop ");
				for (CsvRecord record : records) {
					IncomeDetail dtl = getNewBean();
					for (CsvImportMapping mapping : maps) {
						String fieldValue = record.get(mapping.getColNum());
						
						AppLogger.fine("fieldValue {}"+fieldValue);
						String target = mapping.getTarget();
				        AppLogger.fine("target {}"+target);
				        List<ValidationEntry> validationList = ValidationRegistry.getValidationImplementor(target);
				        // perform validations
				        if (validationList != null) {
				            for (ValidationEntry validationEntry : validationList) {
				                ValidatorInteface validation = validationEntry.getValidator();
				                		               
				                try {
                                    validation.onCsvImportValidateCtrl(fieldValue, target);
                                } catch (ValidationException ve) {
                                    ve.printStackTrace();
                                    ve.setDialogErrorMessage(rowCount, mapping.getHeaderName());
                                    throw ve;
                                }
				            }
				        }
						
						
						Object obj = FormUtils.getTypedValue(
								record.get(mapping.getColNum()),
								mapping.getType(), rowCount, mapping.getHeaderName());
						
						FormRegistry.setPropertyValue(dtl, mapping.getFieldName(), obj, false);
					}					
					list.add(dtl);
					rowCount++;
				}
				AppLogger.fine("After Loop ");
				int count = 0;
				List<Part1> rootList = (List<Part1>) FormRegistry.getObjectFromPath(AppState.SessionData, getRootTarget());
				if(!rootList.isEmpty()){
					
					for (Part1 part1 : rootList) {
						List<IncomeDetail> incomeDetailslist = (List<IncomeDetail>) FormRegistry
								.getObjectFromPath(part1, tableView
										.getTarget());
						for (IncomeDetail dtl : list) {
							
							if(part1.getBasicdtls().getUniqueIdNumber().equals(dtl.getUniqueIdNumber())){
								
								part1.getIncomeDtls().getIncomeDtl().add(dtl);
								tableView.getItems().add(dtl);
								count++;
							}
						}
					}
					AppLogger.fine("list " + list);
					AppLogger.fine("rootList " + rootList);
					
				    AppLogger.fine("After importCsv ");

				    if (list.size() != count) {
						DialogUtil.showInformation(
								"Success",
								" Total Number of rows imported "+count+".\n Unique ids which were not matching with the unique ids in basic details are not imported.");
						return;
				    }
					
					DialogUtil.showInformation("Success", " Total Number of rows imported "
							+ list.size());					
				}
				else{
					DialogUtil.showError("Please import the Basic details before importing Income details");
				}
			}
		} catch(ValidationException ve){			
			DialogUtil.showError(ve.getDialogErrorMessage());
		} catch (Throwable ex) {
		    DialogUtil.showError("Invalid File");
		}
	}
	
	@Override
    public Object getParentObject() {
        List<Part1> rootList = (List<Part1>) FormRegistry.getObjectFromPath(AppState.SessionData, getRootTarget());
        
		for (Part1 part1 : rootList) {
		    if(part1.getBasicdtls().getUniqueIdNumber().equals(status.getUniqueIdNumber())){
		    	AppLogger.info("part1 : "+part1);
		    	return part1;
		    }

		}
		return null;
        
    }
	
	@FXML
    public void downloadCSV(Event event) {
        try {
            File selectedPath = FileChooserUtil.saveFile(".xlsx", "Excel");
            if (selectedPath != null) {
                FormUtils.copyTemplate(AppConfig.getConfigProperty("csv.template.incomeDetails"), selectedPath);
                DialogUtil.showInformation("Success", "Template file saved successfully");
            }
        } catch (Exception ex) {
            AppLogger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            DialogUtil.showError("Error occured while downloading the template file");
        }
    }
	
	@FXML
    public void showInstructions(Event event) {
    	AppState.BrowserUtil.showDocument(AppConfig.getConfigProperty("instructions.IncomeDetails"));
    }
}

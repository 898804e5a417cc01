package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.app.context.AppState;
import com.dalridex.efiling.offline.common.config.AppConfig;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.dialog.ErrorDialog;
import com.dalridex.efiling.offline.common.logging.core.impl.AppLogger;
import com.dalridex.efiling.offline.common.util.FileChooserUtil;
import com.dalridex.efiling.offline.common.util.FormUtils;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableControl;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;

public class Part1Tab extends ValTableControl<Part1> {

    @Override
    public Part1 getNewBean() {
        return new Part1();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dalridex.efiling.offline.javafx.ui.components.ValTableControl#
     * addRow(javafx.event.Event)
     */
    @Override
    @FXML
    public void addRow(Event event) {
        super.addRow(event);
        ValFieldControl filingType = ValidationUtil.ALL_FIELDS_MAP.get("form15g.form15GDtls.filingType");
		ValFieldControl ft = ValidationUtil.ALL_FIELDS_MAP.get("part1TabController.type.basicdtls.recordType");
		if ("O".equals(filingType.getData())) {
			ft.setData("-1");
			ft.setDisable(true);
		}
		else{
		    ft.setData(null);
            ft.setDisable(false);
		}
    }

    @FXML
    public void addIncDtls(Event event) {
    	Part1 selectedItem = (Part1) tableView.getSelectionModel().getSelectedItem();
    	AppLogger.info("Before  : " + selectedItem);
    	if (selectedItem != null) {
    	    AppLogger.info("Before : " + selectedItem);
    	    ((Form15GView) AppState.SessionData).incomeDtlsTabController
    		    .addIncomeDetails(selectedItem);
    	} else {
    	    ErrorDialog dialog = ErrorDialog.create();
    	    dialog.setMessage("Please select a row.");
    	    dialog.show(tableView.getScene().getWindow());
    	}
    }
    
    @Override
    public void saveDtl(Event event) {
    	super.saveDtl(event);
    	ValFieldControl filingType = ValidationUtil.ALL_FIELDS_MAP.get("form15g.form15GDtls.filingType");
    	ValFieldControl ft = ValidationUtil.ALL_FIELDS_MAP.get("part1TabController.type.basicdtls.recordType");
        if ("O".equals(filingType.getData())) {
    	    ft.setData("-1");
    	    ft.setDisable(true);
        }
        else{
            ft.setDisable(false);
        }
    }
    
    @Override
    public void editRow(Event event){
	super.editRow(event);
	ValFieldControl filingType = ValidationUtil.ALL_FIELDS_MAP.get("form15g.form15GDtls.filingType");
	ValFieldControl ft = ValidationUtil.ALL_FIELDS_MAP.get("part1TabController.type.basicdtls.recordType");
	if ("O".equals(filingType.getData())) {
		ft.setData("-1");
		ft.setDisable(true);
	}
	else{
	    ft.setDisable(false);
	}
    }

    /**
     * Locks the given control to "-1" while basic details rows exist.
     */
    public void applyRecordTypeRule(ValFieldControl control) {
        ValTableControl<Part1> vtc = ValidationUtil.ALL_TVC
		.get("class com.dalridex.efiling.offline.form15g.ctrl.Part1Tab");

	List<Part1> p1 = (List<Part1>) vtc.getTableView().getItems();
	if (p1.isEmpty()) {
	    control.setDisable(false);
	} else {
	    control.setData("-1");
	    control.setDisable(true);
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dalridex.efiling.offline.javafx.ui.components.ValTableControl#
     * deleteRow(javafx.event.Event)
     */

    @Override
    @FXML
    public void deleteRow(Event event) {
	Part1 selectedItem = (Part1) tableView.getSelectionModel().getSelectedItem();
	if(selectedItem != null){
	    ((Form15GView) AppState.SessionData).incomeDtlsTabController
		    .deleteIncomeDetails(selectedItem);
	    super.deleteRow(event);
	    }
	    else{
		ErrorDialog dialog = ErrorDialog.create();
		dialog.setMessage("Please select a row.");
		dialog.show(tableView.getScene().getWindow());
	    }
    }
    
    @FXML
    public void downloadCSV(Event event) {
	try {
	    File targetPath = FileChooserUtil.saveFile(".xlsx", "Excel");
	    if (targetPath != null) {
		FormUtils.copyTemplate(AppConfig.getConfigProperty("csv.template.basicDetails"), targetPath);
		DialogUtil.showInformation("Success", "Template file saved successfully");
	    }
	} catch (Exception ex) {
	    AppLogger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
	    DialogUtil.showError("Error occured while downloading the template file");
	}
    }
    
    @FXML
    public void showInstructions(Event event) {
	AppState.BrowserUtil.showDocument(AppConfig.getConfigProperty("instructions.BasicDetails"));
    }
}

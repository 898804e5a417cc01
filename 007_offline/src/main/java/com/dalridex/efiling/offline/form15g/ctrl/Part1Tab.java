/*
 * Controls the basic-details (Part1) table and delegates adding, editing, saving and deleting to
 * the base table controller. After add, edit or save it applies one rule to the record type field,
 * which is looked up by target path in ValidationUtil.ALL_FIELDS_MAP. When the filing type is "O",
 * record type is forced to "-1" and disabled; otherwise it is enabled. Actions on a row's income
 * details go through the Form15GView held in RefHolders.form, and deleting a row removes its
 * income details first.
 */
package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;

public class Part1Tab extends TableViewController<Part1> {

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
        // Both controls are read after super.addRow, so this rule overrides whatever the base
        // editor put into the record type field.
        ValidationAware filingType = ValidationUtil.ALL_FIELDS_MAP.get("form15g.form15GDtls.filingType");
		ValidationAware ft = ValidationUtil.ALL_FIELDS_MAP.get("part1TabController.type.basicdtls.recordType");
		if ("O".equals(filingType.getData())) {
			ft.setData("-1");
			ft.setDisable(true);
		}
		else{
		    // Only adding clears record type for non-original filings; save and edit just
		    // re-enable the field and keep its value.
		    ft.setData(null);
            ft.setDisable(false);
		}
    }

    @FXML
    public void addIncDtls(Event event) {
    	// Income details can be added only for a selected basic-details row, whose unique id is
    	// copied into the new income bean.
    	Part1 selectedItem = (Part1) tableView.getSelectionModel().getSelectedItem();
    	AppLogger.logger.info("Before  : " + selectedItem);
    	if (selectedItem != null) {
    	    AppLogger.logger.info("Before : " + selectedItem);
    	    ((Form15GView) RefHolders.form).incomeDtlsTabController
    		    .addIncomeDetails(selectedItem);
    	} else {
    	    MessageDialogBuilder dialog = MessageDialogBuilder.info();
    	    dialog.withMessage("Please select a row.");
    	    dialog.show(tableView.getScene().getWindow());
    	}
    }
    
    @Override
    public void saveDtl(Event event) {
    	super.saveDtl(event);
    	ValidationAware filingType = ValidationUtil.ALL_FIELDS_MAP.get("form15g.form15GDtls.filingType");
    	ValidationAware ft = ValidationUtil.ALL_FIELDS_MAP.get("part1TabController.type.basicdtls.recordType");
        // The rule is applied again after saving, because the base save can change the editor's
        // field state.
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
	ValidationAware filingType = ValidationUtil.ALL_FIELDS_MAP.get("form15g.form15GDtls.filingType");
	ValidationAware ft = ValidationUtil.ALL_FIELDS_MAP.get("part1TabController.type.basicdtls.recordType");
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
    public void applyRecordTypeRule(ValidationAware control) {
        // Finds the Part1 table controller in the registry under its class's toString form ("class
        // " plus the full name). If any basic-details row exists, the control is set to "-1" and
        // locked; if the table is empty it is enabled and its value left alone.
        TableViewController<Part1> vtc = (TableViewController<Part1>) ValidationUtil.ALL_TVC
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
	// The row's income details are removed while the selected row still identifies its owner; only
	// then does the base class remove the row itself.
	Part1 selectedItem = (Part1) tableView.getSelectionModel().getSelectedItem();
	if(selectedItem != null){
	    ((Form15GView) RefHolders.form).incomeDtlsTabController
		    .deleteIncomeDetails(selectedItem);
	    super.deleteRow(event);
	    }
	    else{
		MessageDialogBuilder dialog = MessageDialogBuilder.info();
		dialog.withMessage("Please select a row.");
		dialog.show(tableView.getScene().getWindow());
	    }
    }
    
    @FXML
    public void downloadCSV(Event event) {
	try {
	    File targetPath = JfxCommonUtil.saveFileDialog(".xlsx", "Excel");
	    if (targetPath != null) {
		// Same flow as the income template download, but reading the basic-details template key.
		CommonUtil.downloadTemplate(AppConfig.getConfigProperty("csv.template.basicDetails"), targetPath);
		DialogUtil.showInfoWithTitle("Success", "Template file saved successfully");
	    }
	} catch (Exception ex) {
	    AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
	    DialogUtil.showErrorMessage("Error occured while downloading the template file");
	}
    }
    
    @FXML
    public void showInstructions(Event event) {
	// Opens the configured basic-details instructions document through the host services.
	RefHolders.hostServices.showDocument(AppConfig.getConfigProperty("instructions.BasicDetails"));
    }
}

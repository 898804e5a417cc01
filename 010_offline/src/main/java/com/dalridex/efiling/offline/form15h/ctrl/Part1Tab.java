/*
 * Controls the table of Part1 records in Form15H. Adding, editing and saving a row all apply the
 * same rule to the record-type field, found with the filing-type field in
 * ValidationUtil.ALL_FIELDS_MAP: with filing type "O", the record type is set to "-1" and
 * disabled; otherwise it is enabled. Deleting a Part1 first removes its income rows through the
 * income tab reached via RefHolders.form, and addIncDtls hands the selected Part1 to that tab to
 * start a new income row.
 */
package com.dalridex.efiling.offline.form15h.ctrl;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15h.model.Basicdtls;
import com.dalridex.efiling.offline.form15h.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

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

	@FXML
	@Override
	public void addRow(Event e) {
		super.addRow(e);

		// Both binding paths must be registered; otherwise get returns null and the getData call
		// below throws.
		final ValidationAware filingType = ValidationUtil.ALL_FIELDS_MAP
				.get("form15h.form15HDtls.filingType");
		final ValidationAware filingMode = ValidationUtil.ALL_FIELDS_MAP
				.get("part1TabController.type.basicdtls.recordType");

		if ("O".equals(filingType.getData())) {
			filingMode.setData("-1");
			filingMode.setDisable(true);
		} else {
			// Only adding clears the record type; saving and editing keep its current value.
			filingMode.setData(null);
			filingMode.setDisable(false);
		}

	}

	@FXML
	public void addIncDtls(Event e) {

		final Part1 item = tableView.getSelectionModel().getSelectedItem();

		AppLogger.logger.info("Before  : " + item);

		if (item != null) {
			AppLogger.logger.info("Before : " + item);
			((Form15HView) RefHolders.form).incomeDtlsTabController.editRowFromBasicDtls(item);

		} else {
			MessageDialogBuilder mb = MessageDialogBuilder.info();
			mb.withMessage("Please select a row.");
			mb.show(tableView.getScene().getWindow());
		}

	}

	@Override
	public void saveDtl(Event e) {
		super.saveDtl(e);
		final ValidationAware filingType = ValidationUtil.ALL_FIELDS_MAP
				.get("form15h.form15HDtls.filingType");
		final ValidationAware filingMode = ValidationUtil.ALL_FIELDS_MAP
				.get("part1TabController.type.basicdtls.recordType");

		if ("O".equals(filingType.getData())) {
			filingMode.setData("-1");
			filingMode.setDisable(true);
		} else {
			// Re-enables the field but keeps whatever value it holds.
			filingMode.setDisable(false);
		}

	}

	@Override
	public void editRow(Event e) {
		super.editRow(e);
		final ValidationAware filingType = ValidationUtil.ALL_FIELDS_MAP
				.get("form15h.form15HDtls.filingType");
		final ValidationAware filingMode = ValidationUtil.ALL_FIELDS_MAP
				.get("part1TabController.type.basicdtls.recordType");

		if ("O".equals(filingType.getData())) {
			filingMode.setData("-1");
			filingMode.setDisable(true);
		} else {
			filingMode.setDisable(false);
		}

	}

	public void popUp(ValidationAware filing) {
		// Disables the given field while the Part1 table registered under this class's toString
		// key has any rows, and enables it when the table is empty.
		final List<Basicdtls> list = ValidationUtil.ALL_TVC.get(Part1Tab.class.toString())
				.getTableView().getItems();
		if (!list.isEmpty()) {
			filing.setDisable(true);
		} else {
			filing.setDisable(false);
		}

	}

	@FXML
	@Override
	public void deleteRow(Event e) {
		final Part1 item = tableView.getSelectionModel().getSelectedItem();
		
		// Income rows are removed first, while the item is still the selection, and then the Part1
		// row is deleted.
		if (item != null) {
			((Form15HView) RefHolders.form).incomeDtlsTabController.deleteFromBasicDtls(item);
			super.deleteRow(e);
		}
		else {
			MessageDialogBuilder mb = MessageDialogBuilder.info();
			mb.withMessage("Please select a row.");
			mb.show(tableView.getScene().getWindow());
		}
		
		
	}
	@FXML
	public void downloadCSV(Event e){
		try {
			File file = JfxCommonUtil.saveFileDialog(".xlsx","Excel");
			if(file != null) {	
				// Same as the income tab's download, but with the basic-details template key.
				CommonUtil.downloadTemplate(AppConfig.getConfigProperty("csv.template.basicDetails"),file);
				DialogUtil.showInfoWithTitle("Success", "Template file saved successfully");
			}
		}catch(Exception ex){
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
			DialogUtil.showErrorMessage("Error occured while downloading the template file");
		}
	}
	@FXML
	public void showInstructions(Event e) {
		RefHolders.hostServices.showDocument(AppConfig.getConfigProperty("instructions.BasicDetails"));
	}

}

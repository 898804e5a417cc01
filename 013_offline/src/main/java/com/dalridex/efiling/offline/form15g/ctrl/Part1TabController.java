package com.dalridex.efiling.offline.form15g.ctrl;

import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.Dialogs;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.form.MiscUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.TableRowController;

import java.io.File;
import java.util.logging.Level;

import javafx.event.Event;
import javafx.fxml.FXML;

/**
 * Controller class for managing the "Part 1" tab of the form. This class 
 * handles the UI interactions for adding income details, deleting rows and 
 * downloading the template related to Part 1 entities in the form.
 * 
 */
public class Part1TabController extends TableRowController<Part1> {

	/**
	 * Returns a new instance of the `Part1` entity.
	 *
	 * @return A new `Part1` instance.
	 */
	@Override
	public Part1 getNewBean() {
		return new Part1();
	}

	/**
	 * Adds income details to the selected `Part1` entity.
	 *
	 * If a row is selected in the table, the income details editor is opened
	 * for it. If no row is selected, a dialog alerts the user.
	 * 
	 * @param event The event triggered by the button click.
	 */
	@FXML
	public void addIncDtls(Event event) {
		Part1 part1 = tableView.getSelectionModel().getSelectedItem();
		AppLogger.logger.info("Before  : " + part1);
		if (part1 != null) {
			AppLogger.logger.info("Before : " +part1);
			((Form15GView) AppState.form).incomeDtlsTabController.addIncomeDetails(part1);
		
		} else {
			MessageDialogBuilder dialog = MessageDialogBuilder.info();
			dialog.withMessage("Please select a row.");
			dialog.show(tableView.getScene().getWindow());
		}
	}

	/**
	 * Deletes the selected row from the table.
	 *
	 * If a row is selected, it deletes the corresponding `IncomeDtl` entries 
	 * and removes the row from the table. If no row is selected, a dialog alerts the user.
	 *
	 * @param aevent The event triggered by the button click.
	 */
	@Override
	@FXML
	public void deleteRow(Event aevent) {
		Part1 part1 = tableView.getSelectionModel().getSelectedItem();
		if(part1!= null) {
			((Form15GView) AppState.form).incomeDtlsTabController.deleteIncomeDetails(part1);
			super.deleteRow(aevent);
		} else {
			MessageDialogBuilder dialog = MessageDialogBuilder.info();
			dialog.withMessage("Please select a row.");
			dialog.show(tableView.getScene().getWindow());
		}
	}

	/**
	 * Opens a file save dialog to download the basic details template.
	 *
	 * This method allows the user to save the Excel template file. 
	 * After selecting a save location, the template is copied to that location.
	 * A success message is shown if the file is saved successfully.
	 */
	@FXML
	public void downloadCSV(Event event) {

		try {

			File file = JfxCommonUtil.saveFileDialog(".xlsx", "Excel");
			if (file != null) {
				MiscUtil.copyResource(AppConfig.getConfigProperty("csv.template.basicDetails"), file);
				Dialogs.showInfo("Success", "Template file saved successfully");
			}

		} catch (Exception ee) {
			AppLogger.logger.log(Level.SEVERE, ee.getLocalizedMessage(), ee);
			Dialogs.showError("Error occured while downloading the template file");
		}

	}

	/**
	 * Opens the instruction document for basic details.
	 * 
	 * @param event The event triggered by the button click.
	 */
	@FXML
	public void showInstructions(Event event) {
		AppState.hostServices.showDocument(AppConfig.getConfigProperty("instructions.BasicDetails"));
	}
}

/*
 * Backs an editable table of NatureAmtType rows. It creates a blank bean for each new row,
 * registers itself with the current Form29BView when initialized, and lets that view turn all four
 * row buttons off or on together. After each row edit it runs the row editor's on-change save
 * hook.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.form29b.model.NatureAmtType;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.ButtonBase;

public class EfilingForm29BAdjusDtlController extends TableViewController<NatureAmtType> implements Initializable{

	@FXML
	ButtonBase addNat;
	
	@FXML
	ButtonBase copyNat;
	
	@FXML
	ButtonBase editNat;
	
	@FXML
	ButtonBase deleteNat;

	@Override
	public NatureAmtType getNewBean() {
		return new NatureAmtType();
	}

	@Override
	@FXML
	public void saveDtl(Event e) {
		super.saveDtl(e);
	}

	@Override
	public void initialize(URL url, ResourceBundle resourceBundle) {
		// The cast requires the current form to be a Form29BView; any other form type throws
		// ClassCastException here.
		Form29BView fv = (Form29BView) Form.getForm();
		fv.setPartcNatAmtIncomeController(this);
	}
	
	/**
	 * Add, copy, edit and delete are switched together, and addNatEnable reverses exactly the same
	 * four buttons.
	 */
	public void addNatDisable(){
		addNat.setDisable(true);
		copyNat.setDisable(true);
		editNat.setDisable(true);
		deleteNat.setDisable(true);
	}
	
	public void addNatEnable() {
		addNat.setDisable(false);
		copyNat.setDisable(false);
		editNat.setDisable(false);
		deleteNat.setDisable(false);
	}

	@Override
	@FXML
	public void editRow(Event e) {
		super.editRow(e);
		// Runs only after the inherited edit has returned.
		super.rowEditorPane.callOnChangeUtilOnSave();
	}
}

/*
 * Backs an editable table of ClauseAmtType2 rows. It supplies a fresh bean for each new row and
 * registers itself as the view's second clause-amount controller when initialized. After each
 * inherited row edit it runs the row editor's on-change save hook.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.form29b.model.ClauseAmtType2;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;

public class EfilingForm29BClausDtl2Controller extends TableViewController<ClauseAmtType2> implements Initializable {

	@Override
	public ClauseAmtType2 getNewBean() {
		return new ClauseAmtType2();
	}

	@Override
	@FXML
	public void saveDtl(Event e) { super.saveDtl(e); }

	@Override
	public void initialize(URL url, ResourceBundle resourceBundle) {
		// Throws ClassCastException unless the current form is a Form29BView.
		Form29BView fv = (Form29BView) Form.getForm();
		fv.setPartaClauseAmt2Controller(this);
	}

	@Override
	@FXML
	public void editRow(Event e) {
		super.editRow(e);
		super.rowEditorPane.callOnChangeUtilOnSave();
	}
}

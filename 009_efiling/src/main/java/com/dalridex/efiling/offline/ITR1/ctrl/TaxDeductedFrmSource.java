/*
 * Backs a table of TDS3Details rows: it supplies a fresh bean when the inherited
 * TableViewController asks for one and registers itself with the current ITRView on load.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.TDS3Details;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class TaxDeductedFrmSource extends TableViewController<TDS3Details> implements Initializable {
	@Override
	public TDS3Details getNewBean() {
		return new TDS3Details();
	}

	@Override
	public void initialize(final URL location, final ResourceBundle resources) {
		// The cast requires Form.getForm() to return an ITRView at load time, or a
		// ClassCastException is thrown.
		final ITRView form = (ITRView) Form.getForm();
		form.setTaxDeductedFrmSourceController(this);
	}
}

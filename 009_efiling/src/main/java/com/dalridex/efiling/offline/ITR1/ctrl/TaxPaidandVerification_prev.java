/*
 * Builds a read-only preview of taxes paid, bank accounts, verification and tax return preparer
 * details when the view loads. Bank accounts come from the items of the table controller stored in
 * ValidationUtil.ALL_TVC under the Income_Details_Table class key, and each account is laid out on
 * its own GridPane row. The other values are looked up by target path through OnChangeUtil and
 * copied into @FXML labels. The bank table controller must already be registered before this view
 * loads, because the map lookup result is used without a null check.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.BankDetailType;
import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;

public class TaxPaidandVerification_prev implements Initializable {
	@FXML
	Label TotalAdvance;
	@FXML
	Label SelfAssemntTax;
	@FXML
	Label TDSclaimed;
	@FXML
	Label TCSclaimed;
	@FXML
	Label TotalTax;
	@FXML
	Label AmountPayable;
	@FXML
	Label Refund;
	@FXML
	Label Agri_Income;
	@FXML
	Label bank;
	@FXML
	Label IFSCCode;
	@FXML
	Label NameBank;
	@FXML
	Label AcntNum;
	@FXML
	Label CashDep;
	/**
	 * Receives one row per bank account; rows start at index 1, so row 0 is left to the layout.
	 */
	@FXML
	GridPane grid;
	@FXML
	Label IBAN;
	@FXML
	Label Non_Bank;
	@FXML
	Label Country;
	@FXML
	Label non_accnt;
	@FXML
	Label total;
	@FXML
	Label Verdate;
	@FXML
	Label Place;
	@FXML
	Label Name;
	@FXML
	Label father;
	@FXML
	Label VerPAN;
	@FXML
	Label capacity;
	@FXML
	Label identificationNoOfTRP;
	@FXML
	Label nameOfTRP;
	@FXML
	Label reImbFrmGov;

	@Override
	public void initialize(final URL location, final ResourceBundle resources) {
		final ITRView form = (ITRView) Form.getForm();
		// Logs the form's tax details tab controller; the value is not used further here.
		AppLogger.logger.info("value in controller" + form.getTaxDetailsTabController());
		// The key is the Class.toString() form of Income_Details_Table. The double cast through
		// List<?> is unchecked, so items that are not BankDetailType fail with a
		// ClassCastException at list.get below.
		List<BankDetailType> list = (List<BankDetailType>) (List<?>) ValidationUtil.ALL_TVC.get("class com.dalridex.efiling.offline.ITR1.ctrl.Income_Details_Table").getTableView().getItems();
		for (int i = 0; i < list.size(); i++) {
			BankDetailType td = list.get(i);
			// Row i + 1 holds account i, and column 0 is a 1-based serial, so the third account (i
			// = 2) goes to row 3 with serial "3".
			grid.add(new Label(String.valueOf(i + 1)), 0, i + 1);
			// String.valueOf turns a null IFSC code into the text "null" instead of throwing.
			grid.add(new Label(String.valueOf(td.getIfscCode())), 1, i + 1);
			grid.add(new Label(td.getBankName()), 2, i + 1);
			grid.add(new Label(td.getBankAccountNo().toString()), 3, i + 1);
	        grid.add(new Label(td.getCheckBoxValue().toString()), 4, i + 1);
	        // A missing cash deposit still gets an empty label, so column 5 is filled on every
	        // row.
	        if(td.getCashDeposited()!=null) {
	        	grid.add(new Label(td.getCashDeposited().toString()), 5, i + 1);
	        }else {
	        	grid.add(new Label(), 5, i + 1);
	        }
			
			
		}

//TAX PAID SECTION
		TotalAdvance.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.advanceTax"));
		// Like the advance tax above, these tax amounts and the refund skip the "empty" check, so
		// the lookup's string is shown as is.
		SelfAssemntTax.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.selfAssessmentTax"));
		TDSclaimed.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.tds"));
		TCSclaimed.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.tcs"));
		TotalTax.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.totalTaxesPaid"));
		AmountPayable.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPaid.balTaxPayable"));
		Refund.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.refund.refundDue"));
		// From here each verification and preparer field maps the "empty" marker to a blank label.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.assesseeVerName").equals("empty")) {
			Name.setText("");
		} else {
			Name.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.assesseeVerName"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.fatherName").equals("empty")) {
			father.setText("");
		} else {
			father.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.fatherName"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.place").equals("empty")) {
			Place.setText("");
		} else {
			Place.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.place"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.verDate").equals("empty")) {
			Verdate.setText("");
		} else {
			// The stored date goes through DateUtil.toStringDate_preview before display rather
			// than being shown raw.
			Verdate.setText(DateUtil.toStringDate_preview(OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.verDate")));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.assesseeVerPAN").equals("empty")) {
			VerPAN.setText("");
		} else {
			VerPAN.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.assesseeVerPAN"));
		}
		// Capacity codes: "S" shows Self and "R" shows Representative; any other code leaves the
		// label's existing text unchanged.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.capacity").equals("empty")) {
			capacity.setText("");
		} else if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.capacity").equals("S")) {
			capacity.setText("Self");
		} else if (OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.capacity").equals("R")) {
			capacity.setText("Representative");
		}

		// TAX RETURN PREPARER
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.taxReturnPreparer.identificationNoOfTRP").equals("empty")) {
			identificationNoOfTRP.setText("");
		} else {
			identificationNoOfTRP.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxReturnPreparer.identificationNoOfTRP"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.taxReturnPreparer.nameOfTRP").equals("empty")) {
			nameOfTRP.setText("");
		} else {
			nameOfTRP.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxReturnPreparer.nameOfTRP"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.taxReturnPreparer.reImbFrmGov").equals("empty")) {
			reImbFrmGov.setText("");
		} else {
			reImbFrmGov.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.taxReturnPreparer.reImbFrmGov"));
		}

	}
}

/*
 * Fills a read-only preview of Part A of Form 29B when JavaFX loads the FXML that injects these
 * labels and grids. Each single value is read from the shared form data through
 * OnChangeUtil.getElementValueByTargetName29B by dotted path, and the marker string "empty" is
 * shown as a blank label. Coded values such as state, country and flags are turned into display
 * text through ComboBoxOptionsCacher lookups. The two clause tables are copied row by row from
 * table views held in ValidationUtil.ALL_TVC, so those controllers must be registered before this
 * preview loads. All text is set once, so later edits appear only after a fresh load.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form29b.model.ClauseAmtType;
import com.dalridex.efiling.offline.form29b.model.ClauseAmtType2;
import com.dalridex.efiling.offline.form29b.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;

public class PartA_Prev implements Initializable 
{
	

	/**
	 * Each label needs a matching fx:id in the FXML so injection sets it before initialize runs; a
	 * label the FXML lacks stays null and its setText call throws NullPointerException.
	 */
	@FXML Label assessName;
	@FXML Label flatPreview1,buildPreview1,areaPreview1,cityPreview1;
	@FXML Label streetPreview1,statePreview1,countryPreview1,zipcodePreview1;
	@FXML Label pan1;
	@FXML Label assessYear;
	@FXML Label finYear1,finYear2, orderNum, totalIncome, taxOnIncome, scheduleIiiFlag;
	@FXML Label natureOfVariationFlag9, sameRelYearAmt, natureOfVariationFlag10, diffRelYearAmt;
	@FXML Label natureOfVariationReason9, natureOfVariationReason10;
	@FXML Label profitLossAmount;

	@FXML Label totAmountClause, totAmountClause2;
	@FXML Label  deducUs10Aa, deducUs35Ad, adjustedTotalInc, minAltrnteTax, totalAmtVtoviiidummy, amttoCarrieddummy, aggAmountSubclauseBtoe;
	@FXML Label aggAmountSubclauseF, amountOfBookprofit, amountOfBookprofit18Perc, amtHigherValuePnt;
	/**
	 * grid receives the first clause table and grid1 the second; rows are added from row 1 onward,
	 * leaving row 0 to whatever the FXML puts there.
	 */
	@FXML GridPane grid, grid1;
	
	
	/**
	 * Runs once per FXML load and reads every value at that moment, so the labels show the data as
	 * it stood when the preview was opened.
	 */
	@Override
	public void initialize(URL location, ResourceBundle resources) 
	{
		AppLogger.logger.info("inside Form29bTab1_Prev - Part A");
		
		// Each field is fetched twice, once to test for the "empty" marker and once to display it;
		// the test calls equals on the returned value, so the getter must not return null for any
		// of these paths.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.concernName1").equals("empty"))
			assessName.setText("");
		else 
			assessName.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.concernName1"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.flatDoorBuilding1").equals("empty"))
			flatPreview1.setText("");
		else 
			flatPreview1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.flatDoorBuilding1"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.premisesBuildingVillage1").equals("empty"))
			buildPreview1.setText("");
		else 
			buildPreview1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.premisesBuildingVillage1"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.roadStreet1").equals("empty"))
			streetPreview1.setText("");
		else 
			streetPreview1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.roadStreet1"));
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.areaLocality1").equals("empty"))
			areaPreview1.setText("");
		else 
			areaPreview1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.areaLocality1"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.townCityDistrict1").equals("empty"))
			cityPreview1.setText("");
		else 
			cityPreview1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.townCityDistrict1"));

		// State and country codes go straight to the "stateCode" and "countryCode" option lists
		// with no "empty" test, so what shows for an unset code depends on what the cacher returns
		// for it.
		String stateCode1 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.state");
		String countryCode1 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.country");
		statePreview1.setText(ComboBoxOptionsCacher.getValueForKey("stateCode", stateCode1));
		countryPreview1.setText(ComboBoxOptionsCacher.getValueForKey("countryCode", countryCode1));		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.zipCode").equals("empty"))
			zipcodePreview1.setText("");
		else 
			zipcodePreview1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.zipCode"));			
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.assesseePanNo1").equals("empty"))
			pan1.setText("");
		else 
			pan1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.assesseePanNo1"));	

		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.profitBookingYear2").equals("empty"))
			assessYear.setText("");
		else 
			assessYear.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.profitBookingYear2"));
		
		
		// Both financial-year bounds go through DateUtil.toStringDate_preview only when set, so
		// the "empty" marker never reaches the date formatter.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.financialYear").equals("empty"))
			finYear1.setText("");
		else 
			finYear1.setText(DateUtil.toStringDate_preview(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.financialYear")));

		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.financialYearTo").equals("empty"))
			finYear2.setText("");
		else 
			finYear2.setText(DateUtil.toStringDate_preview(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.financialYearTo")));

		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.orderNumber").equals("empty"))
			orderNum.setText("");
		else 
			orderNum.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.orderNumber"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totalIncome").equals("empty"))
			totalIncome.setText("");
		else 
			totalIncome.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totalIncome"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.taxOnIncome").equals("empty"))
			taxOnIncome.setText("");
		else 
			taxOnIncome.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.taxOnIncome"));
		
		// The schedule flag and both nature-of-variation flags are stored as option keys and
		// mapped to display text without the "empty" test; flags 9 and 10 share the
		// "natureOfVariationFlag9Flag10" option list.
		String schFlag = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.scheduleIiiFlag");
		scheduleIiiFlag.setText(ComboBoxOptionsCacher.getValueForKey("sec115JB2A2C", schFlag));
		
		String flag9 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag9");
		natureOfVariationFlag9.setText(ComboBoxOptionsCacher.getValueForKey("natureOfVariationFlag9Flag10", flag9));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9").equals("empty"))
			natureOfVariationReason9.setText("");
		else 
			natureOfVariationReason9.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt").equals("empty"))
			sameRelYearAmt.setText("");
		else 
			sameRelYearAmt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt"));
		
		String flag10 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag10");
		natureOfVariationFlag10.setText(ComboBoxOptionsCacher.getValueForKey("natureOfVariationFlag9Flag10", flag10));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10").equals("empty"))
			natureOfVariationReason10.setText("");
		else 
			natureOfVariationReason10.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt").equals("empty"))
			diffRelYearAmt.setText("");
		else 
			diffRelYearAmt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.profitLossAmount").equals("empty"))
			profitLossAmount.setText("");
		else 
			profitLossAmount.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.profitLossAmount"));
		
		// The registry key is the text Class.toString() gives for the clause-detail controller
		// ("class " plus the full name), so it must match the stored key exactly; if no entry
		// exists, get returns null and the getTableView call throws. The items are read from the
		// live table, not from the form paths.
		List<ClauseAmtType> list = ValidationUtil.ALL_TVC.get("class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BClausDtlController").getTableView().getItems();
		
		for(int i=0;i<list.size();i++)
		{
			ClauseAmtType td29b = list.get(i);
			
			// Row index is i+1, so the first clause lands in row 1: with two clauses, serials "1"
			// and "2" go to rows 1 and 2 in column 0, the clause text in column 1 and the amount
			// in column 2.
			grid.add(new Label(String.valueOf(i+1)), 0, (i+1));
			// The clause code is shown through the "clauseAmt" option list; each row's amount must
			// be non-null because toString is called on it directly.
			grid.add(new Label(ComboBoxOptionsCacher.getValueForKey("clauseAmt", td29b.getClause())), 1, (i+1));
			grid.add(new Label(td29b.getAmount().toString()), 2, (i+1));			
		}
		
		// Same layout for the second clause table, keyed by its own controller's class text and
		// using the "clauseAmt13" option list; the loops count separately, so each grid numbers
		// its rows from 1.
		List<ClauseAmtType2> list1 = ValidationUtil.ALL_TVC.get("class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BClausDtl2Controller").getTableView().getItems();

		for(int i=0;i<list1.size();i++)
		{
			ClauseAmtType2 td29bII = list1.get(i);
			
			grid1.add(new Label(String.valueOf(i+1)), 0, (i+1));
			grid1.add(new Label(ComboBoxOptionsCacher.getValueForKey("clauseAmt13", td29bII.getClause2())), 1, (i+1));
			grid1.add(new Label(td29bII.getAmount().toString()), 2, (i+1));			
		}
		
		
		// Totals and book-profit figures are shown exactly as stored; nothing is summed here, so
		// they agree with the clause rows above only if the entry screens kept them in step.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause").equals("empty"))
			totAmountClause.setText("");
		else 
			totAmountClause.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause2").equals("empty"))
			totAmountClause2.setText("");
		else 
			totAmountClause2.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause2"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totalAmtVtoviiidummy").equals("empty"))
			totalAmtVtoviiidummy.setText("");
		else 
			totalAmtVtoviiidummy.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.totalAmtVtoviiidummy"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amttoCarrieddummy").equals("empty"))
			amttoCarrieddummy.setText("");
		else 
			amttoCarrieddummy.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amttoCarrieddummy"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseBtoe").equals("empty"))
			aggAmountSubclauseBtoe.setText("");
		else 
			aggAmountSubclauseBtoe.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseBtoe"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseF").equals("empty"))
			aggAmountSubclauseF.setText("");
		else 
			aggAmountSubclauseF.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseF"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit").equals("empty"))
			amountOfBookprofit.setText("");
		else 
			amountOfBookprofit.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit18Perc").equals("empty"))
			amountOfBookprofit18Perc.setText("");
		else 
			amountOfBookprofit18Perc.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit18Perc"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amtHigherValuePnt").equals("empty"))
			amtHigherValuePnt.setText("");
		else 
			amtHigherValuePnt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartaDtl.amtHigherValuePnt"));
		
	}
	
}

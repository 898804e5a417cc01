/*
 * Fills a read-only preview of Part B of Form 29B from the shared form data in the same way as the
 * Part A preview: each value is read from OnChangeUtil by path, and the marker "empty" becomes a
 * blank label. Only the date of convergence is reformatted, through DateUtil; every amount is
 * shown as stored.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.form29b.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class PartB_Prev implements Initializable 
{
	/**
	 * Each label needs a matching fx:id in the FXML so injection sets it before initialize runs; a
	 * label the FXML lacks stays null and its setText call throws NullPointerException.
	 */
	@FXML Label yearOfConvergence, dateOfConvergence, amtCredit, amtDebit, incamtCreditComprehensive, decamtDebitComprehensive;
	@FXML Label incamtDebitAppendixa, decamtCreditAppendixa, subtotalAmt, amtRevsurplus, incdecAmtGainloss, incdecAmtSubsec2A, totalAmtVtoviii;
	
	
	/**
	 * Runs once per FXML load and reads every value then, so the preview reflects the form data at
	 * the moment it was opened.
	 */
	@Override
	public void initialize(URL location, ResourceBundle resources) 
	{
		AppLogger.logger.info("inside Form29bTab1_Prev - Part B");
		
		// The year of convergence is shown as plain text, unlike the date of convergence below,
		// which goes through the preview date formatter.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.yearOfConvergence").equals("empty"))
			yearOfConvergence.setText("");
		else 
			yearOfConvergence.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.yearOfConvergence"));
		
		// The formatter is reached only when a value exists, so the "empty" marker is never handed
		// to it as a date.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.dateOfConvergence").equals("empty"))
			dateOfConvergence.setText("");
		else 
			dateOfConvergence.setText(DateUtil.toStringDate_preview( OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.dateOfConvergence")));
		
		// The getter is called twice per field, and equals is called on its first result, so it
		// must return a non-null string for every Part B path.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.amtCredit").equals("empty"))
			amtCredit.setText("");
		else 
			amtCredit.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.amtCredit"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.amtDebit").equals("empty"))
			amtDebit.setText("");
		else 
			amtDebit.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.amtDebit"));
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incamtCreditComprehensive").equals("empty"))
			incamtCreditComprehensive.setText("");
		else 
			incamtCreditComprehensive.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incamtCreditComprehensive"));
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.decamtDebitComprehensive").equals("empty"))
			decamtDebitComprehensive.setText("");
		else 
			decamtDebitComprehensive.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.decamtDebitComprehensive"));
	
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incamtDebitAppendixa").equals("empty"))
			incamtDebitAppendixa.setText("");
		else 
			incamtDebitAppendixa.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incamtDebitAppendixa"));
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.decamtCreditAppendixa").equals("empty"))
			decamtCreditAppendixa.setText("");
		else 
			decamtCreditAppendixa.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.decamtCreditAppendixa"));
		
		
		// The subtotal is displayed as stored; no arithmetic over the credit, debit, comprehensive
		// and appendix amounts happens here.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt").equals("empty"))
			subtotalAmt.setText("");
		else 
			subtotalAmt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt"));
		
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.amtRevsurplus").equals("empty"))
			amtRevsurplus.setText("");
		else 
			amtRevsurplus.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.amtRevsurplus"));
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtGainloss").equals("empty"))
			incdecAmtGainloss.setText("");
		else 
			incdecAmtGainloss.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtGainloss"));
		

		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtSubsec2A").equals("empty"))
			incdecAmtSubsec2A.setText("");
		else 
			incdecAmtSubsec2A.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtSubsec2A"));
		
		
		// The final total is likewise shown as stored rather than derived from the lines above it.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.totalAmtVtoviii").equals("empty"))
			totalAmtVtoviii.setText("");
		else 
			totalAmtVtoviii.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartbDtl.totalAmtVtoviii"));	
	}

}

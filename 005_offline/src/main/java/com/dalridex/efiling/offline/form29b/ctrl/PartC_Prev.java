/*
 * Fills the read-only Part C preview screen of Form 29B when its FXML view loads. initialize reads
 * each Part C value from the form data through OnChangeUtil by its dotted target path, and shows a
 * blank wherever the lookup returns the sentinel "empty". The adjustment entries are not read from
 * that form data. They come from the live items of the table registered in ValidationUtil.ALL_TVC
 * under the EfilingForm29BAdjusDtlController key, so that table must be registered before this
 * preview is built. Each entry becomes one numbered row of labels in grid2.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form29b.model.NatureAmtType;
import com.dalridex.efiling.offline.form29b.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;

public class PartC_Prev implements Initializable {
	
	/**
	 * The FXMLLoader injects each label from the view's element with the same fx:id before
	 * initialize runs; each label shows one Part C value as text.
	 */
	@FXML
	Label yearOfConvergence;
	@FXML
	Label aateOfConvergence;
	@FXML
	Label aggAmt;
	@FXML
	Label aggamtCapitalreserve;
	@FXML
	Label aggamtSecpremium;
	@FXML
	Label aggamtComprehensiveinc;
	@FXML
	Label aggamtRevalsurplus;
	@FXML
	Label amtGainloss;
	@FXML
	Label amtRelatetoEquip;
	@FXML
	Label amtRelatetoSubsidi;
	@FXML
	Label amtRelatetoSubsidiD13;
	/**
	 * Receives three labels per adjustment entry, placed from row index 1 downward.
	 */
	@FXML
	GridPane grid2;
	
	@FXML
	Label totalAmt;
	@FXML
	Label amttoCarried;
	@FXML
	Label transitionAmt;
	@FXML
	Label amtOfPrecedingyear;
	@FXML
	Label amtOfThisyear;
	@FXML
	Label amtOfSubsequentyear;
	
	
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		
		AppLogger.logger.info("inside Form29bTab1_Prev - Part B");
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.yearOfConvergence").equals("empty") )
		{	
			yearOfConvergence.setText(""); 
		}
		else 
		{	
			yearOfConvergence.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.yearOfConvergence"));
		}

		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aateOfConvergence").equals("empty") )
		{	
			aateOfConvergence.setText(""); 
		}
		else 
		{	
			// The convergence date is the only value passed through DateUtil.toStringDate_preview
			// before display; all other values appear exactly as stored.
			aateOfConvergence.setText(DateUtil.toStringDate_preview(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aateOfConvergence")));
		}
		

		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggAmt").equals("empty") )
		{	
			aggAmt.setText(""); 
		}
		else 
		{	
			aggAmt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggAmt"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtCapitalreserve").equals("empty") )
		{	
			aggamtCapitalreserve.setText(""); 
		}
		else 
		{	
			aggamtCapitalreserve.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtCapitalreserve"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtSecpremium").equals("empty") )
		{	
			aggamtSecpremium.setText(""); 
		}
		else 
		{	
			aggamtSecpremium.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtSecpremium"));
		}
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtComprehensiveinc").equals("empty") )
		{	
			aggamtComprehensiveinc.setText(""); 
		}
		else 
		{	
			aggamtComprehensiveinc.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtComprehensiveinc"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtRevalsurplus").equals("empty") )
		{	
			aggamtRevalsurplus.setText(""); 
		}
		else 
		{	
			aggamtRevalsurplus.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtRevalsurplus"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtGainloss").equals("empty") )
		{	
			amtGainloss.setText(""); 
		}
		else 
		{	
			amtGainloss.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtGainloss"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoEquip").equals("empty") )
		{	
			amtRelatetoEquip.setText(""); 
		}
		else 
		{	
			amtRelatetoEquip.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoEquip"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidi").equals("empty") )
		{	
			amtRelatetoSubsidi.setText(""); 
		}
		else 
		{	
			amtRelatetoSubsidi.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidi"));
		}
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidiD13").equals("empty") )
		{	
			amtRelatetoSubsidiD13.setText(""); 
		}
		else 
		{	
			amtRelatetoSubsidiD13.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidiD13"));
		}
		
		
		// The key is the text that Class.toString gives for the adjustment controller, so the
		// entry must have been stored under that exact string for the lookup to find the table.
		// Reading the table items shows the rows as currently entered on screen, including edits
		// that may not be in the form data yet.
		List<NatureAmtType> list = ValidationUtil.ALL_TVC
				.get("class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController").getTableView().getItems();
		
				
		// Rows are numbered from one, so three entries fill grid rows 1, 2 and 3 with serial
		// labels "1", "2" and "3". An empty list adds nothing.
		for (int i = 0; i < list.size(); i++) {
			NatureAmtType td = list.get(i);
			grid2.add(new Label(String.valueOf(i + 1)), 0, i + 1);
			// getNature() and getAmount() are dereferenced directly, so every row must carry both
			// a nature and an amount when the preview opens.
			grid2.add(new Label(td.getNature().toString()), 1, i + 1);
			grid2.add(new Label(td.getAmount().toString()), 2, i + 1);
		}
		
		
		
		// These five values come after the adjustment rows in the screen flow, but they are still
		// read from the form data, not summed from the table above.
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.totalAmt").equals("empty") )
		{	
			totalAmt.setText("");
		}
		else 
		{	
			totalAmt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.totalAmt"));
		}		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amttoCarried").equals("empty") )
		{	
			amttoCarried.setText("");
		}
		else 
		{	
			amttoCarried.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amttoCarried"));
		}	
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.transitionAmt").equals("empty") )
		{	
			transitionAmt.setText("");
		}
		else 
		{	
			transitionAmt.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.transitionAmt"));
		}	
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfPrecedingyear").equals("empty") )
		{	
			amtOfPrecedingyear.setText("");
		}
		else 
		{	
			amtOfPrecedingyear.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfPrecedingyear"));
		}
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfThisyear").equals("empty") )
		{	
			amtOfThisyear.setText("");
		}
		else 
		{	
			amtOfThisyear.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfThisyear"));
		}
		
		
		if(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfSubsequentyear").equals("empty") )
		{	
			amtOfSubsequentyear.setText("");
		}
		else 
		{	
			amtOfSubsequentyear.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfSubsequentyear"));
		}
		
	}

}

/*
 * Fills a read-only preview of the deduction schedule by copying stored form values into JavaFX
 * labels when the view loads. Each deduction row has two labels. The one with a _usr or _Usr
 * suffix shows the value under the invstDpstPymntDtlUsr path, and the bare one shows the value
 * under the invstDpstPymntDtlSysCalc path. A total label closes each column. FXMLLoader must
 * inject every @FXML label before initialize runs, since that method writes to all of them, and
 * values are read only once, so the labels are a snapshot that does not follow later edits.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class ScheduleDI_prev implements Initializable{
	
	/**
	 * Field names must match the fx:id values in the FXML layout exactly, including the mixed _usr
	 * and _Usr suffixes; a renamed field stays null and initialize then throws a
	 * NullPointerException at its setText call.
	 */
	@FXML
	Label		section80C_usr;
	@FXML
	Label		section80C;
	@FXML
	Label		section80CCC_usr;
	@FXML
	Label		section80CCC;
	@FXML
	Label		section80CCD_usr;
	@FXML
	Label		section80CCD;
	/**
	 * Despite the extra C in its name, this pair shows the section80CCD1B values from both paths.
	 */
	@FXML
	Label		section80CCCD11B_usr;
	@FXML
	Label		section80CCCD11B;
	/**
	 * This pair shows the section80CCDEmployer values; no path ends in CCD2.
	 */
	@FXML
	Label		section80CCD2_usr;
	@FXML
	Label		section80CCD2;
	@FXML
	Label		section80D_usr;
	@FXML
	Label		section80D;
	@FXML
	Label		section80DD_Usr;
	@FXML
	Label		section80DD;
	@FXML
	Label		section80DDB_Usr;
	@FXML
	Label		section80DDB;
	@FXML
	Label		section80E_Usr;
	@FXML
	Label		section80E;
	@FXML
	Label		section80EE_Usr;
	@FXML
	Label		section80EE;
	@FXML
	Label		section80EEA_Usr;
	@FXML
	Label		section80EEA;
	@FXML
	Label		section80EEB_Usr;
	@FXML
	Label		section80EEB;
	@FXML
	Label		section80G_usr;
	@FXML
	Label		section80G;
	@FXML
	Label		section80GG_usr;
	@FXML
	Label		section80GG;
	@FXML
	Label		section80GGA_usr;
	@FXML
	Label		section80GGA;
	@FXML
	Label		section80GGC_usr;
	@FXML
	Label		section80GGC;
	
	
	/**
	 * Column totals: eligibleAmountDedTotal is filled from the SysCalc path and
	 * dednAttrInvstExpndTotal from the Usr path, so the two sit under different columns even
	 * though they are declared together.
	 */
	@FXML 
	Label 		eligibleAmountDedTotal;
	@FXML
	Label 		dednAttrInvstExpndTotal;

	/**
	 * Every block below uses one rule: look up the target path, and if the lookup returns the
	 * marker string "empty" show a blank label, otherwise show the returned text unchanged. The
	 * lookup runs twice per label, once for the test and once for the value. The user column is
	 * filled first, then the system-calculated column; the order does not change the result
	 * because each block touches only its own label.
	 */
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		// Example: if section80C under the Usr path holds "150000", section80C_usr shows 150000;
		// if it holds "empty", the label is cleared rather than showing the word.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80C").equals("empty")) {
			section80C_usr.setText("");
		} else {
			section80C_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80C"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCC").equals("empty")) {
			section80CCC_usr.setText("");
		} else {
			section80CCC_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCC"));
		}
		
		// The section80CCD labels read the section80CCDEmployeeOrSE element; the label name drops
		// that suffix.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCDEmployeeOrSE").equals("empty")) {
			section80CCD_usr.setText("");
		} else {
			section80CCD_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCDEmployeeOrSE"));
		}
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCD1B").equals("empty")) {
			section80CCCD11B_usr.setText("");
		} else {
			section80CCCD11B_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCD1B"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCDEmployer").equals("empty")) {
			section80CCD2_usr.setText("");
		} else {
			section80CCD2_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80CCDEmployer"));
		}
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80D").equals("empty")) {
			section80D_usr.setText("");
		} else {
			section80D_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80D"));
		}
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80DD").equals("empty")) {
			section80DD_Usr.setText("");
		} else {
			section80DD_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80DD"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80DDB").equals("empty")) {
			section80DDB_Usr.setText("");
		} else {
			section80DDB_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80DDB"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80E").equals("empty")) {
			section80E_Usr.setText("");
		} else {
			section80E_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80E"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80EE").equals("empty")) {
			section80EE_Usr.setText("");
		} else {
			section80EE_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80EE"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80EEA").equals("empty")) {
			section80EEA_Usr.setText("");
		} else {
			section80EEA_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80EEA"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80EEB").equals("empty")) {
			section80EEB_Usr.setText("");
		} else {
			section80EEB_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80EEB"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80G").equals("empty")) {
			section80G_usr.setText("");
		} else {
			section80G_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80G"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80GG").equals("empty")) {
			section80GG_usr.setText("");
		} else {
			section80GG_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80GG"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80GGA").equals("empty")) {
			section80GGA_usr.setText("");
		} else {
			section80GGA_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80GGA"));
		}
		
		
		
		// section80GGC is the last row in each half; a new deduction row needs an @FXML field pair
		// plus one block here and one in the SysCalc half.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80GGC").equals("empty")) {
			section80GGC_usr.setText("");
		} else {
			section80GGC_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.section80GGC"));
		}
		
		
		// The Usr-side total is shown as stored; it is not summed from the labels above, so it
		// matches them only if the stored total does.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.dednAttrInvstExpndTotal").equals("empty")) {
			dednAttrInvstExpndTotal.setText("");
		} else {
			dednAttrInvstExpndTotal.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.dednAttrInvstExpndTotal"));
		}
		
		
		// From here the bare labels are filled from the invstDpstPymntDtlSysCalc path, with the
		// same leaf names and the same empty-to-blank rule as the Usr half.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80C").equals("empty")) {
			section80C.setText("");
		} else {
			section80C.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80C"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCC").equals("empty")) {
			section80CCC.setText("");
		} else {
			section80CCC.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCC"));
		}
		
		// Same leaf mapping as the Usr half: section80CCD reads section80CCDEmployeeOrSE,
		// section80CCCD11B reads section80CCD1B and section80CCD2 reads section80CCDEmployer.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCDEmployeeOrSE").equals("empty")) {
			section80CCD.setText("");
		} else {
			section80CCD.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCDEmployeeOrSE"));
		}
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCD1B").equals("empty")) {
			section80CCCD11B.setText("");
		} else {
			section80CCCD11B.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCD1B"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCDEmployer").equals("empty")) {
			section80CCD2.setText("");
		} else {
			section80CCD2.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80CCDEmployer"));
		}
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80D").equals("empty")) {
			section80D.setText("");
		} else {
			section80D.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80D"));
		}
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80DD").equals("empty")) {
			section80DD.setText("");
		} else {
			section80DD.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80DD"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80DDB").equals("empty")) {
			section80DDB.setText("");
		} else {
			section80DDB.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80DDB"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80E").equals("empty")) {
			section80E.setText("");
		} else {
			section80E.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80E"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80EE").equals("empty")) {
			section80EE.setText("");
		} else {
			section80EE.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80EE"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80EEA").equals("empty")) {
			section80EEA.setText("");
		} else {
			section80EEA.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80EEA"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80EEB").equals("empty")) {
			section80EEB.setText("");
		} else {
			section80EEB.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80EEB"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80G").equals("empty")) {
			section80G.setText("");
		} else {
			section80G.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80G"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80GG").equals("empty")) {
			section80GG.setText("");
		} else {
			section80GG.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80GG"));
		}

		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80GGA").equals("empty")) {
			section80GGA.setText("");
		} else {
			section80GGA.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80GGA"));
		}
		
		
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80GGC").equals("empty")) {
			section80GGC.setText("");
		} else {
			section80GGC.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.section80GGC"));
		}
		
		
		// Like the Usr total, eligibleAmountDedTotal is copied as stored rather than added up from
		// the SysCalc labels.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.eligibleAmountDedTotal").equals("empty")) {
			eligibleAmountDedTotal.setText("");
		} else {
			eligibleAmountDedTotal.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlSysCalc.eligibleAmountDedTotal"));
		}
		
	}

	

}

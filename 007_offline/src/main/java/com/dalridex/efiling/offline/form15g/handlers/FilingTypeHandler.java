/*
 * Holds static change handlers for fields of the Form 15G screen. onFilingTypeChange handles a
 * switch to "O" while formEditable is false: after confirmation it clears the stored Part1 list
 * and both tables. Selecting "C" sets formEditable to false and shows the correction statement
 * steps. Both tables are found in ValidationUtil.ALL_TVC, keyed by the controller class's toString
 * form.
 */
package com.dalridex.efiling.offline.form15g.handlers;

import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.onchange.FieldValueAccessor;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15g.ctrl.Form15GView;
import com.dalridex.efiling.offline.form15g.model.Form15G;
import com.dalridex.efiling.offline.form15g.model.IncomeDetail;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;

import java.util.List;

/**
 * This is the handler class for the onChange of Filing Type.
 * 
 * Cleans up the tables if the selection is changed to 'O'.
 */

public class FilingTypeHandler {



	/**
	 * The private constructor blocks instantiation, since the handlers are used only as static
	 * methods.
	 */
	private FilingTypeHandler() {

    }

    public static void logQuarterChange(ValFieldControl val){
	// Logs the current quarter value, read by its target name; the passed control is not used.
	AppLogger.logger.info("Alex   test on change... "+FieldValueAccessor.getElementValueByTargetName("form15g.form15GDtls.quarter"));
    }

  /**
   * logic for onChange of Filing Type.
   * 1. Cleanup the tables if the selection is changed to 'O' and confirmed
   * 2. Show the correction statement steps if the selection is 'C'
   * 
   */
     
    public static void onFilingTypeChange(ValFieldControl val) {
	// The clean-up runs only when editing is locked, as after choosing "C" or loading a correction
	// filing, and the new value is "O"; val.getData() must be non-null.
	if(!Form15GView.formEditable && "O".equals(val.getData().toString())){
	    DialogResult result = DialogUtil.getConfirmationDialog("Confirmation", "Do you wish to change it to Original ?"); 
	    // NO leaves everything unchanged; any other dialog result goes on to the clean-up.
	    if(result.equals(DialogResult.NO)){
		return;
	    }
	    List<Part1> p1 = (List<Part1>) ValidationUtil.ALL_TVC.get("class com.dalridex.efiling.offline.form15g.ctrl.Part1Tab").getTableView().getItems();
	    List<IncomeDetail> id = (List<IncomeDetail>) ValidationUtil.ALL_TVC.get("class com.dalridex.efiling.offline.form15g.ctrl.IncomeDtlsTab").getTableView().getItems();
	    // The model's Part1 list is cleared only when the table had rows, while both table item
	    // lists below are cleared in every case.
	    if(p1 != null && !p1.isEmpty()){
		Form15G form = (Form15G)Form.getForm().getEntity();
		form.getForm15GDtls().getPart1Dtls().getPart1().clear();
	    }
	    p1.clear();
	    id.clear();
	}
	// Checked separately from the "O" branch; a value is only one of the two, so at most one
	// branch does anything.
	if("C".equals(val.getData().toString())){
	    Form15GView.formEditable = false;
	    DialogUtil.showInfoWithTitle("Success", "Steps to be followed for filing "
		    + "correction statement of Form 15G/15H: " + "\n "
		    + "1. When filing Correction Statement, enter only "
		    + "those records which are to be Added/Deleted/Updated. "
		    + "\n2. For Adding/Deleting/Updating a record, the "
		    + "Record Type field in Basic Details tab should be "
		    + "selected as below \n" + "A - For Addition \n "
		    + "D - For Deletion \n " + "U - For Updation "
		    + "\n3. If Updation is selected, then the income details "
		    + "linked to particular UIN filed in the original statement"
		    + " \n shall be substituted with the details filed for "
		    + "that UIN in the correction statement  "
		    + "\n4. If a particular record is Deleted in Basic details, "
		    + "then such record cannot be added/updated further.");
	}
    }

}

/*
 * Handles changes to the Form 15H statement-mode field, where "O" is original and "C" is
 * correction. Switching to "O" after the form's first opening asks for confirmation. Declining
 * puts the field back to "C"; accepting empties the Part 1 rows in the form entity and the item
 * lists of the Part 1 and income-detail tables. Choosing "C" clears the first-open flag and shows
 * the correction filing steps. The test method only logs the current quarter value.
 */
package com.dalridex.efiling.offline.form15h.onchange.util;

import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15h.ctrl.Form15HView;
import com.dalridex.efiling.offline.form15h.model.Basicdtls;
import com.dalridex.efiling.offline.form15h.model.Form15H;
import com.dalridex.efiling.offline.form15h.model.IncomeDtl;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.util.List;

/**
 * The Class OnChangeUtil.
 */
public class OnChangeUtil {

	/**
	 * Instantiates a new on change util.
	 */
	private OnChangeUtil() {

	}

	/**
	 * OnChange Mode.
	 *
	 * @param field
	 *            the field
	 */
	public static void onChangeMode(ValidationAware field) {
		
		// The isOpenedFirst check skips the prompt and the clearing while the form is opening, so
		// loading a saved "O" value does not wipe its rows.
		if(!Form15HView.isOpenedFirst && "O".equals(field.getData().toString())){//original
			DialogResult opt = DialogUtil.getConfirmationDialog("Confirmation", "Do you wish to change it to Original ?");
			if(opt.equals(DialogResult.NO)){
				// Returning here leaves all entered rows as they are.
				OnChangeCommonUtil.setElementValueByTargetName(field.getTarget(), "C");
				return;
			}
			
			// These keys use the text Class.toString() gives for the tab controller classes,
			// "class " plus the full name, so moving or renaming those classes breaks the lookup.
			String part1dtlsno="class com.dalridex.efiling.offline.form15h.ctrl.Part1Tab";
			String incomeDtlno="class com.dalridex.efiling.offline.form15h.ctrl.IncomeDtlsTab";

			
			List<Basicdtls> list=((ValTableView)ValidationUtil.ALL_TVC.get(part1dtlsno).getTableView()).getItems();
			List<IncomeDtl> incomelist=((ValTableView)ValidationUtil.ALL_TVC.get(incomeDtlno).getTableView()).getItems();
			
			
			// The entity's Part 1 list is emptied only when the table has rows.
			if(list!=null && !list.isEmpty())
				((Form15H)Form.getForm().getEntity()).getForm15HDtls().getPart1Dtls().getPart1().clear();
			
			list.clear();
			incomelist.clear();
		}
		
		if("C".equals(field.getData().toString())){//correction
			// From now on a later switch to "O" always prompts, because the first-open exemption
			// is gone.
			Form15HView.isOpenedFirst=false;
			DialogUtil.showInfoWithTitle("Success", "Steps to be followed for filing correction statement of Form 15G/15H: \n"+
	                " 1. When filing Correction Statement, enter only those records which are to be Added/Deleted/Updated. \n" +
	                "2. For Adding/Deleting/Updating a record, the Record Type field in Basic Details tab should be selected as below \n" +
	                "A - For Addition \n D - For Deletion \n U - For Updation \n" +
	                "3. If Updation is selected, then the income details linked to particular UIN filed in the original statement \n" +
	                " shall be substituted with the details filed for that UIN in the correction statement  \n" +
	                "4. If a particular record is Deleted in Basic details, then such record cannot be added/updated further.");
		}
	}

	/**
	 * Test.
	 *
	 * @param field
	 *            the field
	 */
	public static void test(ValidationAware field) {
		// The quarter is read by its target path from the form data.
		AppLogger.logger.info("Arlo test on change... " + OnChangeCommonUtil.getElementValueByTargetName("form15h.form15HDtls.quarter"));
	}

}

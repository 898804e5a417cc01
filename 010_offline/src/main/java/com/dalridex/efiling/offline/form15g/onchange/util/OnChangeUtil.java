/*
 * Reacts to value changes on Form 15G/15H screen fields. onChangeMode switches the statement mode
 * using the static Form15GView.formEditable flag. Choosing "C" clears that flag and shows the
 * correction-filing steps. A later choice of "O" while the flag is false asks for confirmation,
 * then either reverts the field to "C" or empties the entered records. test only logs the current
 * quarter value.
 */
package com.dalridex.efiling.offline.form15g.onchange.util;

import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form15g.ctrl.Form15GView;
import com.dalridex.efiling.offline.form15g.model.BasicDetails;
import com.dalridex.efiling.offline.form15g.model.Form15G;
import com.dalridex.efiling.offline.form15g.model.IncomeDetail;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.util.List;

public class OnChangeUtil {

	private OnChangeUtil() {
	}

	public static void test(ValidationAware field) {
		AppLogger.logger.info("Tester   test on change... "
				+ OnChangeCommonUtil.getElementValueByTargetName("form15g.form15GDtls.quarter"));
	}

	public static void onChangeMode(ValidationAware field) {
		// Switching back to Original asks for confirmation and clears the entered records
		if (!Form15GView.formEditable && "O".equals(field.getData().toString())) {
			DialogResult opt = DialogUtil.getConfirmationDialog("Confirmation",
					"Do you wish to change it to Original ?");
			// Declining writes "C" back into the field and returns at once, so nothing is cleared.
			if (opt.equals(DialogResult.NO)) {
				OnChangeCommonUtil.setElementValueByTargetName(field.getTarget(), "C");
				return;
			} else {
				// The tables are looked up by the string form of their tab class, so these keys
				// must match the registered class names exactly.
				List<BasicDetails> list = ValidationUtil.ALL_TVC
						.get("class com.dalridex.efiling.offline.form15g.ctrl.Part1Tab").getTableView().getItems();
				List<IncomeDetail> incomelist = ValidationUtil.ALL_TVC
						.get("class com.dalridex.efiling.offline.form15g.ctrl.IncomeDtlsTab").getTableView().getItems();
				if (list != null && !list.isEmpty()) {
					((Form15G) Form.getForm().getEntity()).getForm15GDtls().getPart1Dtls().getPart1().clear();
				}
				// Clearing the table item lists empties the visible rows, in addition to the
				// part-one records cleared on the form entity.
				list.clear();
				incomelist.clear();
			}

		}

		if ("C".equals(field.getData().toString())) {
			// With the flag cleared, any later switch to "O" goes through the confirmation branch
			// above.
			Form15GView.formEditable = false;
			DialogUtil.showInfoWithTitle("Success",
					"Steps to be followed for filing correction statement of Form 15G/15H: \n 1. When filing Correction Statement, enter only those records which are to be Added/Deleted/Updated. \n2. For Adding/Deleting/Updating a record, the Record Type field in Basic Details tab should be selected as below \nA - For Addition \n D - For Deletion \n U - For Updation \n3. If Updation is selected, then the income details linked to particular UIN filed in the original statement \n shall be substituted with the details filed for that UIN in the correction statement  \n4. If a particular record is Deleted in Basic details, then such record cannot be added/updated further.");
		}
	}

}

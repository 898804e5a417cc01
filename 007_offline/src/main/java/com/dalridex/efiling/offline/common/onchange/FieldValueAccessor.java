/*
 * Connects on-screen field controls to the form bean by target path. On-change hooks are looked up
 * in OnChangeRegistry and run by reflection. Control values come from the shared
 * ValidationUtil.ALL_FIELDS_MAP. Bean values are read and written through FormRegistry on the form
 * returned by Form.getForm().
 */
package com.dalridex.efiling.offline.common.onchange;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.lang.reflect.Method;
import java.util.logging.Level;

public class FieldValueAccessor {

	private FieldValueAccessor() {
	}

	public static void executeOnChange(ValFieldControl fieldControl) {
		Method onChangeMethod = OnChangeRegistry.getOnChange(fieldControl.getTarget());
		// Targets with no registered hook return without running anything, and so does every
		// target while AppState.onChangeDisabled is set.
		if (onChangeMethod == null || AppState.onChangeDisabled)
			return;
		try {
			// Hooks are static methods, so the receiver is null; any error a hook throws is logged
			// and not passed back to the caller.
			onChangeMethod.invoke(null, fieldControl);
		} catch (Throwable e) {
			AppLogger.logger.info("Error While executeOnChangeMethod for field ... " + fieldControl);
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static Object getElementValueByTargetName(String target) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target))
			return ValidationUtil.ALL_FIELDS_MAP.get(target).getData();
		return null;
	}

	/**
	 * Only targets present in the field map are written; the control is updated first and the bean
	 * second, and the bean write also marks the form changed.
	 */
	public static void setElementValueByTargetName(String target, Object value) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
			ValidationUtil.ALL_FIELDS_MAP.get(target).setData(value);
			setTargetValueByTargetName(target, value);
		}
	}

	/**
	 * Unlike getElementValueByTargetName, this reads the bean, not the control; missing objects
	 * along the path are created and stored during the walk, and any failure gives null.
	 */
	public static Object getTargetValueByTargetName(String target) {
		return DataTransporter.getObjectFromPath(Form.getForm(), target);
	}

	public static void setTargetValueByTargetName(String target, Object value) {
		DataTransporter.transferDataToBean(Form.getForm(), target, value);
	}

	public static ValidationAware getFieldByTargetName(String target) {
		return ValidationUtil.ALL_FIELDS_MAP.get(target);
	}
}

/*
 * Runs a field's on-change handler and reads or writes values by target name, both in
 * ValidationUtil.ALL_FIELDS_MAP and in the form bean reached through DataTransporter.
 */
package com.dalridex.efiling.offline.common.onchange.util;

import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.lang.reflect.Method;
import java.util.logging.Level;

public class OnChangeCommonUtil {

	private OnChangeCommonUtil() {
	}

	public static void executeOnChangeMethod(ValidationAware field) {
		String target = field.getTarget();
		Method onChangeMethod = OnChangeFunctions.getOnChange(target);
		// A target with no mapped method does nothing, and no handler runs while
		// RefHolders.loading is true.
		if (onChangeMethod != null && !RefHolders.loading ) {
			try {
				// The handler is a static method, so the receiver is null; any failure, including
				// one thrown inside the handler, is logged and swallowed.
				onChangeMethod.invoke(null, field);
			} catch (Throwable ex) {
				LoggerManager.LOG.info(
						"Error While executeOnChangeMethod for field ... " + field);
				LoggerManager.LOG.log(Level.SEVERE, ex.getLocalizedMessage(),
						ex);
			}
		}
	}

	public static Object getElementValueByTargetName(String target) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
			return ValidationUtil.ALL_FIELDS_MAP.get(target).getData();
		} else {
			return null;
		}
	}
	public static void setElementValueByTargetName(String target, Object data) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
			ValidationUtil.ALL_FIELDS_MAP.get(target).setData(data);
			// The bean is written only when the target is in the map, so an unknown target changes
			// neither.
			setTargetValueByTargetName( target, data);
		}
	}

	public static Object getTargetValueByTargetName(String target) {
		return DataTransporter.getObjectFromPath(Form.getForm(), target);
	}

	public static void setTargetValueByTargetName(String target, Object data) {
		  DataTransporter.transferDataToBean(Form.getForm(), target, data);
	}
}

/*
 * Keeps the links between on-screen form fields and their change handlers, and reads and writes
 * field values either in the UI or in the bound data of the current form. Handlers come from
 * OnChangeFunctions by target name and are called reflectively as static methods with the field as
 * the single argument. Every handler call is skipped while RefHolders.loading is set, and handler
 * failures are logged rather than thrown. Field lookups go through the shared
 * ValidationUtil.ALL_FIELDS_MAP, and bean access goes through DataTransporter on Form.getForm().
 * The public String flags are shared mutable state that holds "true" or "false".
 */
package com.dalridex.efiling.offline.common.onchange.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class OnChangeCommonUtil {

	private OnChangeCommonUtil() {
	}

	public static String flagtable = "false";
	public static String flagtable6= "false";
	public static String flagtable1 = "false";
	public static String flagtable2 = "false";
	public static String flagtable3 = "false";
	public static String flagtable4 = "false";
	public static String flagtable5 = "false";

	/**
	 * The target must be a key of ALL_FIELDS_MAP when a handler exists, since the field is used
	 * without a null check. The data is written to the field even while loading, because the
	 * loading check only runs in the delegated overload.
	 */
	public static void executeOnChangeMethod(String target, Object data) {
		Method onChangeMethod = OnChangeFunctions.getOnChange(target);
		if (onChangeMethod == null) {
			return;
		}
		ValidationAware field = ValidationUtil.ALL_FIELDS_MAP.get(target);
		field.setData(data);
		executeOnChangeMethod(field);
	}

	/**
	 * The handler is looked up again from the field's own target. A failure inside the handler
	 * arrives wrapped in the caught Throwable, so it is logged here and never reaches the caller.
	 */
	public static void executeOnChangeMethod(ValidationAware field) {
		String target = field.getTarget();
		Method onChangeMethod = OnChangeFunctions.getOnChange(target);
		if (onChangeMethod == null || RefHolders.loading) {
			return;
		}
		try {
			onChangeMethod.invoke(null, field);
		} catch (Throwable ex) {
			AppLogger.logger.info("Error While executeOnChangeMethod for field ... " + field);
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<String, List<String>> executeOnChangeMethodSpec(ValidationAware field, String tag) {
		Method onChangeMethod = OnChangeFunctions.getOnChange(tag);
		Map<String, List<String>> arr = null;
		if (onChangeMethod == null || RefHolders.loading) {
			return arr;
		}
		try {
			arr = (Map<String, List<String>>) onChangeMethod.invoke(null, field);
		} catch (Throwable ex) {
			AppLogger.logger.info("Error While executeOnChangeMethod for field ... " + field);
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
		return arr;
	}

	/**
	 * A null result means either that the target is unknown or that the field holds null.
	 */
	public static Object getElementValueByTargetName(String target) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
			return ValidationUtil.ALL_FIELDS_MAP.get(target).getData();
		}
		return null;
	}

	/**
	 * Nothing happens for an unknown target. For a known one, the UI field is updated first and
	 * then the same value is copied into the bound entity, so screen and bean agree.
	 */
	public static void setElementValueByTargetName(String target, Object data) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
			flagtable2 = "true";
			ValidationUtil.ALL_FIELDS_MAP.get(target).setData(data);
			// setting value in bean..
			setTargetValueByTargetName(target, data);
		}

	}

	/**
	 * Paths resolve against whichever form instance was constructed last.
	 */
	public static Object getTargetValueByTargetName(String target) {
		return DataTransporter.getObjectFromPath(Form.getForm(), target);
	}

	public static void setTargetValueByTargetName(String target, Object data) {
		DataTransporter.transferDataToBean(Form.getForm(), target, data);
	}

	public static ValidationAware getFieldByTargetName(String target) {
		return ValidationUtil.ALL_FIELDS_MAP.get(target);
	}

	/**
	 * The "recalculate" handler gets the field that triggered it. The lookup is logged before the
	 * loading check, so it is logged even when the call is skipped.
	 */
	public static void executeOnChangeMethodForRecalculate(ValidationAware field) {
		Method onChangeMethod = OnChangeFunctions.getOnChange("recalculate");
		AppLogger.logger.info("onChangeMethod  in executeOnChangeMethodForRecalculate   ... " + onChangeMethod);
		if (onChangeMethod == null || RefHolders.loading) {
			return;
		}
		try {
			onChangeMethod.invoke(null, field);

		} catch (Throwable ex) {
			AppLogger.logger.info("Error While executeOnChangeMethod for field ... " + field);
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * The same flow is used with the fixed "xml_gen" handler key.
	 */
	public static void executeOnChangeMethodForxmlGen(ValidationAware field) {
		Method onChangeMethod = OnChangeFunctions.getOnChange("xml_gen");
		AppLogger.logger.info("onChangeMethod  in executeOnChangeMethodForXmlGEn   ... " + onChangeMethod);
		if (onChangeMethod == null || RefHolders.loading) {
			return;
		}
		try {
			onChangeMethod.invoke(null, field);

		} catch (Throwable ex) {
			AppLogger.logger.info("Error While executeOnChangeMethod for field ... " + field);
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}
}

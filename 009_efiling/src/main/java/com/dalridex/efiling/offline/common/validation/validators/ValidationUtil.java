/*
 * Keeps static maps of table controllers, table-add controllers and validation-aware fields keyed
 * by target path, and runs registered validators over them. Fields enter through
 * addFieldForValidation. The form, table, list and before-save passes look up ValidationEntry
 * lists in ValidationRegistry by target and call each validator in order. They stop at the first
 * validator reporting errors and reset its error flag. Null and empty helpers such as
 * isObjectEmpty, nvl and isDateValid serve the validators.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.javafx.ui.components.LoadingDialogController;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewAddController;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValRowEditorPane;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;
import com.dalridex.efiling.offline.mt.ctrl.ValidateTableOnSaveMtCtrl;

import java.awt.TextField;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.layout.HBox;

/**
 * This is the static utility class that stores the table and components
 * reference on loading the particular application set up
 *
 */
public class ValidationUtil {

	/**
	 * Insertion-ordered maps, so every pass visits entries in registration order.
	 */
	public static final Map<String, TableViewController> ALL_TVC = new LinkedHashMap<>();

	/**
	 * TableInsdValidator looks tables up here by name to check whether they hold rows.
	 */
	public static final Map<String, TableViewAddController> ALL_TVAC = new LinkedHashMap<>();

	/**
	 * ALL_FIELDS_MAP and ALL_FIELDS_NODE_MAP share keys, so one key yields both the field's data
	 * and its Node.
	 */
	public static final Map<String, ValidationAware> ALL_FIELDS_MAP = new LinkedHashMap<>();

	public static final Map<String, Node> ALL_FIELDS_NODE_MAP = new LinkedHashMap<>();

	@FXML
	private TextField text;
	@FXML
	protected HBox fieldsHbox;

	/**
	 * value must itself be a Node, or the cast throws ClassCastException; a repeated key replaces
	 * the earlier entry in both maps.
	 */
	public static void addFieldForValidation(String key, ValidationAware value) {
		ValidationUtil.ALL_FIELDS_MAP.put(key, value);
		ValidationUtil.ALL_FIELDS_NODE_MAP.put(key, (Node) value);
	}

	/**
	 * Within one field, the first validator with errors ends that field's checks and the loop
	 * moves on to the next field; the table pass runs after all fields.
	 */
	public static void formValidate() {

		Set<String> set = ALL_FIELDS_MAP.keySet();

		Iterator<String> i = set.iterator();

		while (i.hasNext()) {

			String target = i.next();

			Object data = ALL_FIELDS_MAP.get(target).getData();

			Node node = ALL_FIELDS_NODE_MAP.get(target);

			List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);

			// Targets with no registered validators yield null and are skipped.
			if (fieldValidators != null) {

				for (ValidationEntry fvr : fieldValidators) {

					ValidatorInteface validator = fvr.getValidator();
					validator.onSubmitValidateCtrl(data, target, node);
					if (validator.hasErrors()) {
						validator.setHasErrors(false);
						break;
					}
				}
			}

		}
		// need to validate mme table data

		validateTableOnSaveMme();

	}

	/**
	 * Starts ValidateTableOnSaveMtCtrl on a new thread and binds the loading dialog's message to
	 * its messageProperty. It then runs validateTableOnSave on the calling thread without waiting
	 * for that thread.
	 */
	public static void validateTableOnSaveMme() {

		ValidateTableOnSaveMtCtrl validateTableOnSaveMtCtrl = new ValidateTableOnSaveMtCtrl();
		LoadingDialogController.getLoadingCtrl().getMessage().textProperty()
				.bind(validateTableOnSaveMtCtrl.messageProperty());
		AppLogger.logger.info("Before Thread Start");
		// Start Thread
		Thread thread = new Thread(validateTableOnSaveMtCtrl);
		thread.start();
		AppLogger.logger.info("Before Check");
		validateTableOnSave();
	}

	/**
	 * Runs the validators of each ValidationAware row-editor field against every row of each
	 * registered table; the first error ends the whole pass.
	 */
	public static void validateTableOnSave() {

		Set<String> ketSet = ALL_TVC.keySet();
		Iterator<String> itr = ketSet.iterator();
		while (itr.hasNext()) {

			String key = itr.next();

			TableViewController<?> tvc = ALL_TVC.get(key);

			ValRowEditorPane<?> vrep = tvc.getRowEditorPane();

			AppLogger.logger.info("Form.getForm() : " + Form.getForm() + " :: " + key);
			List<?> targetList = tvc.getTableView().getItems();
			if (targetList != null) {
				int index = 0;
				for (Object object : targetList) {

					// index is incremented before use, so the first row is passed as 1.
					index++;
					for (Node node : vrep.getFields()) {

						if (node instanceof ValidationAware) {

							String fieldTarget = ((ValidationAware) node).getTarget();
							DataTransporter.transferDataToBean(Form.getForm(), vrep.getTarget(), object);

							// Turns the field's target into a path relative to the editor's target
							// so it can be read from the row object itself.
							String relativeTarget = CommonUtil.getRelativeTarget(vrep.getTarget(), fieldTarget);

							Object data = DataTransporter.getObjectFromPath(object, relativeTarget, false);

							AppLogger.logger.fine("relativeTarget : " + relativeTarget + " data " + data);
							List<ValidationEntry> fieldValidators = ValidationRegistry
									.getValidationImplementor(fieldTarget);

							if (fieldValidators != null) {

								for (ValidationEntry fvr : fieldValidators) {

									ValidatorInteface validator = fvr.getValidator();
									AppLogger.logger.fine("validator :  " + validator);
									// ListUniqueValidator is not run per row, but its error flag
									// is still checked and reset below.
									if (!(validator instanceof ListUniqueValidator)) {
										validator.onSubmitTableValidateCtrl(data, fieldTarget, node, tvc, index);
									}
									if (validator.hasErrors()) {
										validator.setHasErrors(false);
										return;
									}

								}

							}
						}

					}

				}

			}

		}

	}

	/*
	 * Validate fields before saving
	 */
	public static boolean validateBeforeSave(List<Node> nodes) {

		// Nodes that are not ValidationAware, or have no validators, are skipped. The first
		// validator with errors has its flag cleared and false is returned; an empty list returns
		// true.
		for (Node node : nodes) {

			if (node instanceof ValidationAware) {
				ValidationAware field = (ValidationAware) node;

				List<ValidationEntry> fieldValidators = ValidationRegistry
						.getValidationImplementor(field.getTarget());

				if (fieldValidators != null) {

					for (ValidationEntry fvr : fieldValidators) {

						ValidatorInteface validator = fvr.getValidator();
						AppLogger.logger.fine("validator :  " + validator);
						validator.onSaveValidateCtrl(field.getData(), field.getTarget(), node);
						if (validator.hasErrors()) {
							validator.setHasErrors(false);
							return false;
						}

					}

				}
			}

		}

		return true;
	}

	/**
	 * Runs each ValidationAware node's on-change logic in list order; nothing is validated or
	 * returned.
	 */
	public static void callOnChangeUtilOnSave(List<Node> nodes) {

		for (Node node : nodes) {

			if (node instanceof ValidationAware) {
				ValidationAware field = (ValidationAware) node;
				// run the field's on-change logic on save

				OnChangeCommonUtil.executeOnChangeMethod(field);
			}
		}
	}

	/**
	 * Uses plain startsWith, so prefix "a.b" also matches target "a.bc"; the first failing list
	 * returns false.
	 */
	public static boolean validateListOnVrepCtrl(String parentPrefix) {

		Set<String> keySet = ALL_FIELDS_MAP.keySet();

		for (String key : keySet) {

			ValidationAware node = ALL_FIELDS_MAP.get(key);

			if (node instanceof ValTableView) {

				if (node.getTarget().startsWith(parentPrefix)) {

					if (!validateListOnVrep(key)) {
						return false;
					}
				}

			}
		}

		return true;
	}

	/**
	 * Passes the whole list read from the form at target to each validator, together with the node
	 * registered under the same key.
	 */
	public static boolean validateListOnVrep(String target) {

		List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
		List<?> targetList = (List<?>) DataTransporter.getObjectFromPath(Form.getForm(), target);
		AppLogger.logger.info("target : " + target + "   ::  " + targetList + " :: " + ALL_FIELDS_NODE_MAP.get(target));
		if (fieldValidators != null) {

			for (ValidationEntry fvr : fieldValidators) {

				ValidatorInteface validator = fvr.getValidator();
				AppLogger.logger.info("validator :  " + validator);
				validator.onSaveValidateCtrl(targetList, target, ALL_FIELDS_NODE_MAP.get(target));
				if (validator.hasErrors()) {
					validator.setHasErrors(false);
					return false;
				}

			}

		}

		return true;
	}

	/**
	 * Returns defalutValue when input is null or its text is empty, e.g. nvl("", "0") gives "0".
	 */
	public static Object nvl(Object input, String defalutValue) {

		if (isObjectEmpty(input)) {
			return defalutValue;

		} else {
			return input;
		}
	}

	public static String nvlToStr(Object input) {

		if (isObjectEmpty(input)) {
			return "";

		} else {
			return (input.toString());
		}
	}

	/**
	 * Empty means null or a toString of length zero; whitespace such as " " counts as non-empty.
	 */
	public static boolean isObjectEmpty(Object inputString) {

		if (inputString != null) {
			return inputString.toString().isEmpty();
		}

		else if (inputString == null) {
			getNvlLongValue(inputString);
		}

		return true;

	}

	/**
	 * Counts characters after trimming, so "  ab " gives 2; null or "" gives 0.
	 */
	public static int getLengthOfString(String inputString) {

		if (isStringEmpty(inputString))

			return 0;

		else

			return (inputString.trim().length());

	}

	/**
	 * Checks by round trip: the text is parsed with the pattern in Locale.US and formatted back,
	 * and only a match ignoring outer spaces is valid. With dd/MM/yyyy, "31/02/2020" rolls over to
	 * 02/03/2020, so the result is false. Empty input is valid.
	 */
	public static boolean isDateValid(String inputDate, String dateFormat) {

		boolean isDateValid = false;

		try {
			if (isStringEmpty(inputDate)) {
				isDateValid = true;
			}

			else {

				Calendar calendar = Calendar.getInstance();

				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);

				calendar.setTime(simpleDateFormat.parse(inputDate));

				String actualDate = simpleDateFormat.format(calendar.getTime());

				if (inputDate.trim().equals(actualDate.trim())) {
					isDateValid = true;
				}
			}
		}

		catch (ParseException parseException) {
			isDateValid = false;
		}

		return isDateValid;

	}

	public static boolean isStringEmpty(String inputString) {

		return isObjectEmpty(inputString);
	}

	/**
	 * null yields 0; any other value must be a Number, or the cast throws ClassCastException.
	 */
	public static long getNvlLongValue(Object number) {

		if (number == null)

			return 0;

		return ((Number) number).longValue();

	}
	
	
	/*
	 * Validate fields before saving table
	 */
	public static boolean validateBeforeSaveInsdTable(List<Node> nodes) {

		// Same walk as validateBeforeSave, but the failing validator's flag is set to true instead
		// of cleared before returning false.
		for (Node node : nodes) {

			if (node instanceof ValidationAware) {
				ValidationAware field = (ValidationAware) node;

				List<ValidationEntry> fieldValidators = ValidationRegistry
						.getValidationImplementor(field.getTarget());

				if (fieldValidators != null) {

					for (ValidationEntry fvr : fieldValidators) {

						ValidatorInteface validator = fvr.getValidator();
						AppLogger.logger.fine("validator :  " + validator);
						validator.onSaveValidateCtrl(field.getData(), field.getTarget(), node);
						if (validator.hasErrors()) {
							validator.setHasErrors(true);
							return false;
						}

					}

				}
			}

		}

		return true;
	}
}

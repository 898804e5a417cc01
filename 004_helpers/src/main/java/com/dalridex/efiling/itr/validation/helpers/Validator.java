package com.dalridex.efiling.itr.validation.helpers;

import com.dalridex.efiling.itr.validators.TableValidator;
import com.dalridex.efiling.itr.validators.ValidatorInteface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.concurrent.Task;

import netscape.javascript.JSObject;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;

/**
 * Validates the web form fields with their validation types, both on change of a single field and for the complete
 * form.
 */
public class Validator extends Task<Void> {

	/** Whether the complete form is being validated from the collected field values. */
	private boolean isValidateCalled = false;
	/** Whether an error has occurred during an individual field validation. */
	private boolean isError;
	/** List of all errors which will be displayed in the dialog box. */
	public static final Map<String, String> FIELD_ERRORS = new LinkedHashMap<String, String>();
	/** Map of all fields on the form : name-value */
	public static final Map<String, String> HTML_ELEMENTS = new LinkedHashMap<String, String>();

	/** Total size of the Map containing all the fields on the form -> HTML_ELEMENTS. */
	double totalElementSize = 0;
	/** Maintaining count for validation completed. */
	int count = 0;

	/** Size of batch for displaying progress indicating percentage of validation completed. */
	final int batchSize = 30;

	/**
	 * Whether the complete form is being validated.
	 * 
	 * @return isValidateCalled
	 */
	public boolean isValidateCalled() {
		return isValidateCalled;
	}

	/**
	 * Sets whether the complete form is being validated.
	 * 
	 * @param isValidateCalled
	 */
	public void setValidateCalled(boolean isValidateCalled) {
		this.isValidateCalled = isValidateCalled;
	}

	/**
	 * Records the error message for the given key against the field.
	 * 
	 * @param name
	 * @param errorInKey
	 */
	public static void addFieldError(String name, String errorInKey) {
		FIELD_ERRORS.put(name, com.dalridex.efiling.itr.common.cachers.c.getError(errorInKey));
	}

	/**
	 * Duplicate of {@link #addFieldError(String, String)}.
	 * 
	 * @param name
	 * @param errorInKey
	 */
	@Deprecated
	public static void addFieldError2(String name, String errorInKey) {
		FIELD_ERRORS.put(name, com.dalridex.efiling.itr.common.cachers.c.getError(errorInKey));
	}

	/**
	 * Call the JS method to remove errors from web page.
	 * 
	 * @param fieldName
	 */
	public void removeErrors(String fieldName) {
		if (!isValidateCalled) {
			com.dalridex.efiling.itr.common.b.a.a.n.executeScript("removeErrors('" + fieldName + "');");
			com.dalridex.efiling.itr.common.b.a.a.l.executeScript("hideError();");

		}
	}

	/**
	 * Gets the form value for the given field name. The row index of fieldName is applied to the name. During the
	 * complete form validation the value is taken from the collected field values, otherwise from the web page.
	 * 
	 * @param name
	 * @param fieldName
	 * 
	 * @return
	 */
	public String getFormValue(String name, String fieldName) {

		if (name == null || (name != null && name.trim().length() == 0)) {
			return null;
		}

		if (fieldName.indexOf("[") != -1) {
			name = name.replace("[0]", fieldName.substring(fieldName.indexOf("["), fieldName.indexOf("]") + 1));

		}

		if (isValidateCalled) {

			return (String) HTML_ELEMENTS.get(name);
		} else {
			String methodExecution = "document.getElementsByName('" + name + "')[0].value;";
			return (String) com.dalridex.efiling.itr.common.b.a.a.l.executeScript(methodExecution);
		}

	}

	/**
	 * Gets the form value for the given table field name. During the complete form validation the value is taken from
	 * the collected field values, otherwise from the web page.
	 * 
	 * @param name
	 * @return
	 */
	public String getFormValueTable(String name) {
		if (name == null || (name != null && name.trim().length() == 0)) {
			return null;
		}
		if (isValidateCalled) {

			return (String) HTML_ELEMENTS.get(name);
		} else {
			String methodExecution = "document.getElementsByName('" + name + "')[0].value;";
			return (String) com.dalridex.efiling.itr.common.b.a.a.l.executeScript(methodExecution);
		}
	}

	/**
	 * Enables the calculate action.
	 */
	public void enableCalculate() {
		com.dalridex.efiling.itr.common.b.a.a.p.c();
	}

	/**
	 * Disables the submit action.
	 * 
	 * @param error
	 *            The error
	 */
	public void disbaleSubmit(String error) {
		com.dalridex.efiling.itr.common.b.a.a.p.a(error);
	}

	/**
	 * Calls the JS method to set the warnings for field.
	 * 
	 * @param name
	 *            The name of the field
	 * @param warn
	 *            The warning message
	 */
	public void setWarnings(String name, String warn) {
		try {
			warn = warn.replace("\"", "\\\"");
			com.dalridex.efiling.itr.common.b.a.a.n.executeScript("addWarnings('" + name + "',\"" + warn + "\");");

		} catch (Exception e) {
			com.dalridex.efiling.itr.d.a.a.b.info("Error in setWarnings() for name:" + name + "warn :" + warn);
		}
	}

	/**
	 * Gets the number of errors occurred on the form during validation.
	 * 
	 * @return fieldErrorSize
	 */
	public int getFieldErrorSize() {

		return FIELD_ERRORS.size();
	}

	/**
	 * Calls the JS method to set the Error for field.
	 * 
	 * @param name
	 *            The name of the field
	 * @param error
	 *            The error message
	 */
	public void setFieldError(String name, String error) {
		try {
			error = error.replace("\"", "\\\"");
			com.dalridex.efiling.itr.common.b.a.a.n.executeScript("addErrors('" + name + "',\"" + error + "\");");
			FIELD_ERRORS.put(name, error);
		} catch (Exception e) {
			com.dalridex.efiling.itr.d.a.a.b.info("Error in setFieldError() for name:" + name + "error :" + error);
		}
	}

	/**
	 * Collects the names and values of all given HTML elements and starts the complete form validation in a new
	 * thread.
	 * 
	 * @param obj
	 *            JSObject holding the HTML elements
	 */
	public void validateAll(Object obj) {
		HTML_ELEMENTS.clear();

		long startTime = System.currentTimeMillis();

		Validator validator = new Validator();
		validator.isValidateCalled = true;
		HTMLElement element;
		Node node;
		JSObject jsObject = (JSObject) obj;
		int length = (Integer) jsObject.getMember("length");
		for (int i = 0; i < length; i++) {

			element = (HTMLElement) jsObject.getSlot(i);
			node = element.getAttributes().getNamedItem("name");
			if (node != null) {
				HTML_ELEMENTS.put(node.getNodeValue(), ValidatorInteface.getFieldValue(element));
			}
		}
		com.dalridex.efiling.itr.common.b.a.a.t.clearValidationError();
		new Thread(validator).start();

		long endTime = System.currentTimeMillis();
		com.dalridex.efiling.itr.d.a.a.b
		.info("Time taken in validateAll(): "
				+ ((endTime - startTime) / 1000));

	}

	/**
	 * Validates on the onChange event of the HTML controls.
	 * 
	 * @param obj
	 *            JSObject
	 * @param name
	 *            Name of the HTMLElement
	 * @param value
	 *            Value of the HTMLElement
	 */
	public void blur(Object obj, String name, String value) {
		// This is the method executed when onBlur event occurs.
		try {
			value = (value == null) ? "" : value.trim();
			// validations are registered against the first row of a table
			String lookupName = name.replaceAll("\\[[0-9]*\\]", "[0]");

			List<com.dalridex.efiling.itr.validation.b.a.b> vis = com.dalridex.efiling.itr.validation.a.a
					.getValidationImplementor(lookupName);

			if ((vis == null || (vis != null && vis.isEmpty()))) {

				com.dalridex.efiling.itr.d.a.a.b.fine("No validation for field: " + name);
				return;
			}
			removeErrors(name);
			for (com.dalridex.efiling.itr.validation.b.a.b vi : vis) {

				ValidatorInteface validator = vi.getValidator();

				validator.resetHasErrors();

				validator.validate(value, name, this);

				isError = validator.hasErrors();
				if (isError && validator.isShortCircuit()) {
					com.dalridex.efiling.itr.d.a.a.b.fine("isError " + isError + " validator " + validator
							+ " : name : " + name + " : val : " + value
							+ " obj : " + obj);
					break;
				}

			}

			if (!isError && (name.indexOf("[") != -1)) {
				validateTable(name, value);
			}
		} catch (Exception e) {
			com.dalridex.efiling.itr.d.a.a.b.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Checks an empty mandatory field of a table row. If the table is mandatory, or any other field of the row has a
	 * value, an error is raised for the field.
	 * 
	 * @param name
	 *            Name of the field
	 * @param value
	 *            Value of the field
	 */
	public void validateTable(String name, String value) {

		if (value != null && value.length() == 0) {

			String tableName = name.substring(0, name.lastIndexOf("["));
			tableName = tableName.replaceAll("\\[[0-9]*\\]", "[0]");
			List<com.dalridex.efiling.itr.validation.b.a.b> tvs = com.dalridex.efiling.itr.validation.a.a
					.getValidationImplementor(tableName);
			if (tvs == null) {
				return;
			}
			TableValidator validator;

			for (com.dalridex.efiling.itr.validation.b.a.b vi : tvs) {
				validator = (TableValidator) vi.getValidator();

				String mandatoryFieldNames = validator.getMandatoryFieldNames();
				String tableMandatory = validator.getTableMandatory();
				String conAttributeName = validator.getConAttributeName();
				String conAttributeVal = validator.getConAttributeValue();
				String notMandTableFileds = validator.getNotMadateFields();
				String conAttributeNameTwo = validator.getConAttributeName2();
				String conAttributeValTwo = validator.getConAttributeValue2();

				if (mandatoryFieldNames == null
						|| (mandatoryFieldNames != null && mandatoryFieldNames
								.trim().length() == 0))
					return;

				String[] splitArrayNames = mandatoryFieldNames.split(",");

				String[] splitNotManTblFlds = (notMandTableFileds == null) ? null
						: notMandTableFileds.split(",");

				String currentFeild = name
						.substring(name.lastIndexOf("]") + 2);
				boolean exist = false;
				for (String str : splitArrayNames) {
					if (currentFeild.equals(str)) {
						exist = true;
						break;
					}
				}
				if (exist == false) {
					return;
				}

				// the table is made mandatory if the given condition(s) are satisfied.
				if (!(a.a(conAttributeName))
						&& getFormValue(conAttributeName, name)
								.matches(conAttributeVal.trim())) {

					tableMandatory = "Y";
					if (!(a.a(conAttributeNameTwo))) {
						if (getFormValue(conAttributeNameTwo, name).matches(
								conAttributeValTwo.trim())) {
							tableMandatory = "Y";
						} else {
							tableMandatory = "N";
						}
					}
				}

				String rowName;
				String val;
				boolean isError = false;
				// Check whether any other field of the row has a value.
				if (!tableMandatory.equals("Y")) {
					rowName = name.substring(0, name.lastIndexOf("]") + 1);
					for (String str : splitArrayNames) {

						val = getFormValueTable(rowName + "." + str);

						if (val != null && val.trim().length() != 0) {
							isError = true;
							break;
						}

					}
					if (notMandTableFileds != null) {
						for (String str : splitNotManTblFlds) {

							val = getFormValueTable(rowName + "." + str);

							if (val != null && val.trim().length() != 0) {
								isError = true;
								break;
							}

						}
					}

				} else {
					isError = true;
				}

				if (isError) {
					String remName = name.substring(name.lastIndexOf("]") + 1);
					if (isValidateCalled) {
						this.isError = true;
						addFieldError2(
								name,
								(tableName + remName + ".required"));
					} else {
						this.isError = true;
						ValidatorInteface.addFieldError((name),
								com.dalridex.efiling.itr.common.cachers.c.getError(tableName + remName + ".required"));
					}
				}
			}

		}

	}

	/**
	 * Validates all collected fields of the form in the background and updates the progress after every batch. The
	 * result is handled on the FX thread by {@link ValidationCompletion}.
	 */
	@Override
	protected Void call() {
		try {
			com.dalridex.efiling.itr.d.a.a.b
			.info("Call() starts : ");
			FIELD_ERRORS.clear();
			long startTime = System.currentTimeMillis();
			totalElementSize = HTML_ELEMENTS.size();
			for (String name : HTML_ELEMENTS.keySet()) {

				blur(null, name, HTML_ELEMENTS.get(name));
				count++;

				// update the percentage complete for the form.
				if (count > batchSize && count % batchSize == 0) {
					Platform.runLater(new b(this));
				}
			}

			Platform.runLater(new ValidationCompletion(this));

			long endTime = System.currentTimeMillis();
			com.dalridex.efiling.itr.d.a.a.b
			.info("Call() ends time taken: "
					+ ((endTime - startTime))
					+ "  error count :" + FIELD_ERRORS.size());
		} catch (Exception e) {
			com.dalridex.efiling.itr.d.a.a.b.log(Level.SEVERE, "error ", e);

		}
		return null;
	}
}

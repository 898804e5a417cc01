/*
 * Builds, once at class load, a map from each configured field name to its list of validator
 * configurations, read from the validation XML through JAXB. Each configuration is bound to a
 * validator from ValidatorRegistry while loading, and bindValidator calls back into setFieldValue
 * to push param values into that validator. Callers then only look the lists up by field name.
 */
package com.dalridex.efiling.itr.validation.fields;

import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validation.config.FieldConfig;
import com.dalridex.efiling.itr.validation.config.FieldValidatorConfig;
import com.dalridex.efiling.itr.validation.config.ValidatorsConfig;
import com.dalridex.efiling.itr.validators.ValidatorInteface;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/*
 Loads the validators configured for each field from the validation file.
 */
public class FieldValidators {

	private FieldValidators() {
	}

	// key is name of field.
	private static final Map<String, List<FieldValidatorConfig>> validatorsByField = new LinkedHashMap<>();

	static {
		loadValidationFiles();
	}

	// load validation file
	private static void loadValidationFiles() {
		// A failure binding one field's validators is logged and only that field is left out;
		// a failure reading the file is only logged.
		try {
			JAXBContext context = JAXBContext.newInstance(ValidatorsConfig.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ValidatorsConfig config = (ValidatorsConfig) unmarshaller
					.unmarshal(ItrPaths.getValidationFile());
			List<FieldConfig> fieldRoots = config.getFieldRoots();
			for (FieldConfig fieldRoot : fieldRoots) {
				String key = fieldRoot.getName();
				try {

				List<FieldValidatorConfig> fieldValidatorRoots = fieldRoot
						.getFieldValidatorRoot();
				for (FieldValidatorConfig fieldValidatorChild : fieldValidatorRoots) {
					// Binding happens before the list is stored, so every list in the map already
					// carries configured validators.
					fieldValidatorChild.bindValidator();
				}

				validatorsByField.put(key, fieldRoot.getFieldValidatorRoot());
				} catch (Exception ex) {
					AppLogger.logger.log(Level.SEVERE, "Field " + key + ": " + ex.getLocalizedMessage(), ex);
				}
			}

			AppLogger.logger.info("FIELD_VALIDATORS_MAP " + validatorsByField.size());

		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}

	// returns mapped validator.
	public static List<FieldValidatorConfig> getValidationImplementor(final String name) {
		// Returns null for a field name that has no entry in the file.
		return validatorsByField.get(name);
	}

	// sets field value through reflection.
	public static void setFieldValue(ValidatorInteface instance, String fieldName,
			String value) {
		Class<?> clazz = null;
		try {
			clazz = instance.getClass();
			Field field = clazz.getDeclaredField(fieldName);

			String fieldtype = field.getType().getName();
			field.setAccessible(true);
			AppLogger.logger.fine("field : " + field + " : " + fieldtype);
			// Matches substrings of the type's name, so order matters: java.math.BigInteger also
			// contains Integer and must be tested first. For an int field the name is int, so "5"
			// goes through Integer.parseInt and Field.set unboxes it.
			if (fieldtype.contains("BigDecimal")) {
				field.set(instance, new BigDecimal(value));
			} else if (fieldtype.contains("BigInteger")) {
				field.set(instance, new BigInteger(value));
			} else if (fieldtype.contains("Boolean") || fieldtype.contains("boolean")) {
				field.set(instance, Boolean.valueOf(value));
			} else if (fieldtype.contains("Integer") || fieldtype.contains("int")) {
				field.set(instance, Integer.parseInt(value));
			} else if (fieldtype.contains("Long") || fieldtype.contains("long")) {
				field.set(instance, Long.parseLong(value));
			} else if (fieldtype.contains("Double") || fieldtype.contains("double")) {
				field.set(instance, Double.parseDouble(value));
			} else if (fieldtype.contains("Float") || fieldtype.contains("float")) {
				field.set(instance, Float.parseFloat(value));
			} else {
				field.set(instance, value);
			}
		} catch (Exception ex) {
			// A missing field, an unparsable number or a null value for a numeric type is logged
			// and leaves the field unchanged.
			AppLogger.logger
					.log(Level.SEVERE, "Error in invokeMethod() " + clazz, ex);

		}
	}

}

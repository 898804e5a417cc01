package com.dalridex.efiling.offline.common.validation.rules;

import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.config.model.FieldRoot;
import com.dalridex.efiling.offline.common.validation.config.FieldValidator;
import com.dalridex.efiling.offline.common.validation.config.model.ValidationConfig;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import com.dalridex.efiling.offline.common.config.AppConfig;

/*
* This class configures the field validators from the XML config files.
* It cannot be instantiated; all members are static. 
* It loads the config documents listed in the validation.file property.
*/
public class FieldValidatorRegistry {
	
	
	/*
	 * It is a Map, which is structured as LinkedHashMap. It maps a field name
	 * to its list of FieldValidator objects.
	 */

	private static final Map<String, List<FieldValidator>> fieldValidators = new LinkedHashMap<>();
	
	static {
		loadFieldValidators();
	}

	private FieldValidatorRegistry() {
	}

	@SuppressWarnings("unchecked")
	/*
	 * Use JAXBContext instance to
	 * get the semicolon separated filenames for xml configs, 
	 * acquire InputStream instance to each config xml, 
	 * create unmarsheller to unmarshal the xml into model class, 
	 * ValidationConfig.
	 */
	private static void loadFieldValidators() {
		try {
			JAXBContext jc = JAXBContext.newInstance(ValidationConfig.class);
			Unmarshaller u = jc.createUnmarshaller();
			for (String config : AppConfig.getConfigProperty("validation.file").split(";")) {
				try (InputStream is = FieldValidatorRegistry.class
						.getResourceAsStream(config)) {
				ValidationConfig vc = (ValidationConfig) u.unmarshal(is);
				for (FieldRoot root : vc.getFieldRoots()) {
					String type = root.getName();
					for (FieldValidator fv : root.getFieldValidatorRoot()) {
						fv.configure();
					}
					fieldValidators.put(type, root.getFieldValidatorRoot());
				}
				} catch (Exception ex) {
					AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
				}
			}
			AppLogger.logger.info("FIELD_VALIDATORS_MAP " + fieldValidators.size());
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}

	
	/*
	 * MethodName : getValidationImplementor 
	 * param : String fieldName , 
	 * Return type List<FieldValidator> 
	 * This method acquires list of FieldValidator objects from the Map instance fieldValidators.
	 */
	public static List<FieldValidator> getValidationImplementor(String fieldName) {
		return fieldValidators.get(fieldName);
	}


	
	
	/*
	 * MethodName : setFieldValue 
	 * param : ( validator -> Object of ValidatorInteface type, 
	 * 	fieldName -> field to be populated, 
	 * 	value -> value to be set against the field fieldName )
	 * Return type void
	 * Purpose : Purpose of this method is setting a declared field of the validator
	 * 
	 * It acquires Class object for validator object. It acquires field object using Field fieldD object.
	 * Again it acquires Field type, using getType( ) method. It returns Class object itself.
	 * Acquire field type in String ( fieldTypeName ) and set the fieldD object to be accessible. 
	 */
	public static void setFieldValue(ValidatorInteface validator, String fieldName, String value) {
		Class<?> clazz = null;
		try {
			clazz = validator.getClass();
			Field fieldD = clazz.getDeclaredField(fieldName);
			Class<?> fieldT = fieldD.getType();
			String fieldTypeName = fieldT.getName();
			fieldD.setAccessible(true);
			AppLogger.logger.fine("field : " + fieldD + " : " + fieldTypeName);
		/*
		 * Check for field type. Perform necessary conversion ( if any ) of value String
		 * into appropriate type. Invoke set( ) method to assign value to the appropriate
		 * field (field which we referenced at the beginning) of the validator ( which we received in the arguments).
		 */
			
			if (fieldTypeName.contains("BigDecimal")) {
				fieldD.set(validator, new BigDecimal(value));
			} else if (fieldTypeName.contains("BigInteger")) {
				fieldD.set(validator, new BigInteger(value));
			} else if (fieldTypeName.contains("Boolean") || fieldTypeName.equals("boolean")) {
				fieldD.set(validator, Boolean.valueOf(value));
			} else if (fieldTypeName.contains("Integer") || fieldTypeName.contains("int")) {
				fieldD.set(validator, Integer.parseInt(value));
			} else if (fieldTypeName.contains("Long") || fieldTypeName.contains("long")) {
				fieldD.set(validator, Long.parseLong(value));
			} else if (fieldTypeName.contains("Double") || fieldTypeName.contains("double")) {
				fieldD.set(validator, Double.parseDouble(value));
			} else if (fieldTypeName.contains("Float") || fieldTypeName.contains("float")) {
				fieldD.set(validator, Float.parseFloat(value));
			} else {
				fieldD.set(validator, value);
			}
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, "Error in invokeMethod() " + clazz, ex);
		}
	}

}

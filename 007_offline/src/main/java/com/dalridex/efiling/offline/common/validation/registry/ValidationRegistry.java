/*
 * Builds, once at class load, a map from field name to its list of validation entries. It
 * unmarshals each XML resource named in the semicolon-separated validation.file setting and calls
 * apply on every entry, so each entry holds a configured validator. getValidationImplementor
 * serves lookups from that map, and setFieldValue is the reflective helper that entries use to
 * write string parameters into validator fields. Because apply asks ValidatorRegistry for
 * validators, that class is initialised during this class's static block.
 */
package com.dalridex.efiling.offline.common.validation.registry;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.validation.config.FieldConfig;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.config.ValidatorsConfig;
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

public class ValidationRegistry {
	
	
	/**
	 * Keyed by field name, in the order of the files and their field elements. A field name that
	 * appears again in a later file or element replaces the earlier list; the two lists are not
	 * merged.
	 */
	private static final Map<String, List<ValidationEntry>>  fieldValidators = new LinkedHashMap<String, List<ValidationEntry>>();

	
	static{
		// Runs once, when the class is first used. Any failure is only logged, which leaves the
		// map partly or wholly empty instead of stopping class initialisation.
		loadFieldValidators();
	}
	
	
	private ValidationRegistry(){}
	

	private static void loadFieldValidators(){
		try
		{
			// One unmarshaller is reused for every file, and the files are read one after another
			// on the loading thread.
			Unmarshaller unmarshaller = JAXBContext.newInstance(ValidatorsConfig.class).createUnmarshaller();
			
			// Example: a setting of "a.xml;b.xml" yields two resource paths, loaded in that order.
			// Each path is resolved by Class.getResourceAsStream, so a path without a leading
			// slash is relative to this class's package.
			String[] files  = AppConfig.getConfigProperty("validation.file").split(";");

			for (String file: files) {
				
				// An exception anywhere in this loop ends loading, so later files are not read.
				try (InputStream is = ValidationRegistry.class.getResourceAsStream(file)) {
				ValidatorsConfig validatorsRoot = (ValidatorsConfig)unmarshaller.unmarshal(is);
				for(FieldConfig froot : validatorsRoot.getFieldRoots())
				{
					String name = froot.getName();
					// apply runs before the list is stored, so every entry in the map already
					// carries its validator and parameters.
					for(ValidationEntry entry: froot.getFieldValidatorRoot()){
						entry.apply();
					}
					fieldValidators.put(name, froot.getFieldValidatorRoot());
				}
				}
			}
			AppLogger.logger.info("FIELD_VALIDATORS_MAP "+ fieldValidators.size());
		}catch(Exception e){
			AppLogger.logger.log(Level.SEVERE,  e.getLocalizedMessage(), e);
		}
	
	}

	
	/**
	 * Returns the list stored at load time, or null when the field has no configuration. The
	 * stored list itself is returned, so callers share the same entries.
	 */
	public static List<ValidationEntry> getValidationImplementor(String fieldName){
		return fieldValidators.get(fieldName);
	}


	/**
	 * Sets the field attrName, declared on the validator's own class, to value converted according
	 * to the field's type name. Example: a java.math.BigDecimal field given "10.5" receives new
	 * BigDecimal("10.5"), and an int field receives Integer.parseInt(value). A missing field or an
	 * unparsable number is logged, and the field keeps its previous value.
	 */
	public static void setFieldValue(ValidatorInteface validatorInterface, String attrName, final String value) {
		Class validatorClass = null;
		try { 
			validatorClass = validatorInterface.getClass();
			// getDeclaredField looks only at the runtime class itself, so fields inherited from a
			// superclass are not found.
			Field field = validatorClass.getDeclaredField(attrName);

			
			String fieldType = field.getType().getName();
			field.setAccessible(true);
			AppLogger.logger.fine("field : "+field +" : "+fieldType);
			// The checks are substring tests taken in order, so BigDecimal and BigInteger are
			// tested before Integer. A type name that matches none of them, such as
			// java.lang.String, receives the raw string.
			if(fieldType.contains("BigDecimal")){
				field.set(validatorInterface , new BigDecimal(value));
			}
			else if(fieldType.contains("BigInteger")){
				field.set(validatorInterface , new BigInteger(value));
			}else if(fieldType.contains("Boolean") || fieldType.equals("boolean")){
				// Boolean.valueOf yields true only for a case-insensitive "true", gives false for
				// anything else and never throws.
				field.set(validatorInterface , Boolean.valueOf(value));
			}else if(fieldType.contains("Integer") || fieldType.contains("int") ){
				field.set(validatorInterface , Integer.parseInt(value));
			}else if(fieldType.contains("Long") || fieldType.contains("long") ){
				field.set(validatorInterface , Long.parseLong(value));
			}else if(fieldType.contains("Double") || fieldType.contains("double") ){
				field.set(validatorInterface , Double.parseDouble(value));
			}else if(fieldType.contains("Float") || fieldType.contains("float") ){
				field.set(validatorInterface , Float.parseFloat(value));
			}else{
				field.set(validatorInterface , value);
			}
			
		}catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, "Error in invokeMethod() "+validatorClass, e);
		}
	}
	
	
}

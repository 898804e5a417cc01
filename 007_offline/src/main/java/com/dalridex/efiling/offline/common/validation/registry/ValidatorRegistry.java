/*
 * Holds one prototype instance per validator type, created once at class load from a properties
 * resource whose path is the validator.properties setting. Each key is a type name, and each value
 * is a class name that is instantiated through its no-argument constructor.
 * getValidationImplementor returns a fresh instance from the prototype's getImplementor, so
 * configuring parameters on it does not alter the shared prototype.
 */
package com.dalridex.efiling.offline.common.validation.registry;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class ValidatorRegistry {
	
	
	/**
	 * Entries are added in the iteration order of the Properties key set, which is a hash order,
	 * not the order of the file.
	 */
	private static final Map<String, ValidatorInteface>  validators = new LinkedHashMap<String, ValidatorInteface>();
	// validator.properties
	
	static{
		loadValidators();
	}
	
	
	private ValidatorRegistry(){}
	

	private static void loadValidators(){
		try
		{
			Properties properties = new Properties();
			InputStream is = ValidatorRegistry.class.getResourceAsStream(AppConfig.getConfigProperty("validator.properties"));
			try {
				properties.load(is);
			} finally {
				is.close();
			}

			for (Iterator<Object> i = properties.keySet().iterator(); i.hasNext();) {
				String keyValue = (String) i.next();
				// Every listed class needs an accessible no-argument constructor and must extend
				// ValidatorInteface. One failing entry ends loading, and the remaining keys are
				// not read.
				ValidatorInteface impliment = (ValidatorInteface)Class.forName(properties.getProperty(keyValue)).newInstance();
				validators.put(keyValue, impliment);
			}
			
			AppLogger.logger.info("VALIDATORS_TYPE_MAP "+ validators.size());
		}catch(Exception e){
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(),e);
		}	
	}

	
	/**
	 * type must be a key loaded from the properties. For any other type, get returns null and the
	 * call on it throws.
	 */
	public static ValidatorInteface getValidationImplementor(String type){
		return validators.get(type).getImplementor();
	}
	
	
	public static Set<String> getValidationTypes(){
		// Returns the map's own key set, not a copy.
		return validators.keySet();
	}


	
	
}

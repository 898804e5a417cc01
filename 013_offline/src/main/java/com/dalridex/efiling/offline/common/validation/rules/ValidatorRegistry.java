package com.dalridex.efiling.offline.common.validation.rules;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

/*
* This class configures all validators by type.
* It cannot be instantiated; all members are static. 
* It loads the properties document named by the validator.properties config property.
* On the basis of contents of config document, it instantiates validation implementation classes.
* 
*/
public class ValidatorRegistry {
	

	/*
	 * It is a Map, which is structured as LinkedHashMap. LinkedHashMap follows
	 * sequence of insertion. It maps each validation type to an instance of its
	 * Validator class.
	 */
	private static final Map<String, ValidatorInteface> validators = new LinkedHashMap<>();
	
	static {
		loadValidators();
	}

	private ValidatorRegistry() {
	}

		
	
	/*
	 * Private method loadValidators configures Map iterating key value pairs of Properties instance.
	 * In each iteration it
	 * a.	creates an instance of the class whose name is the property value, 
	 * b.	puts the property key as key, instantiated instance as value in validators Map.
	 * Finally it closes input stream pi.
	 */
	private static void loadValidators() {
		try {

			Properties props = new Properties();
			try (InputStream pi = ValidatorRegistry.class
					.getResourceAsStream(AppConfig.getConfigProperty("validator.properties"))) {
				props.load(pi);
			}

			for (@SuppressWarnings("rawtypes")
			Iterator i = props.keySet().iterator(); i.hasNext();) {
				String type = (String) i.next();
				ValidatorInteface validator = (ValidatorInteface) Class.forName(props.getProperty(type))
						.newInstance();
				validators.put(type, validator);
			}
			AppLogger.logger.info("VALIDATORS_TYPE_MAP " + validators.size());
		} catch (Exception ex) {
			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}
	}

	
	/*
	 * 
	 *  MethodName : getValidationImplementor 
	 *   param : type 
	 *   Return type ValidatorInteface 
	 *   
	 *   getValidationImplementor returns the implementor of the validator registered for the type.
	 */
	public static ValidatorInteface getValidationImplementor(String type) {
		return validators.get(type).getImplementor();
	}

	/*
	 * 
	 *  MethodName : getValidationTypes 
	 *   param : void 
	 *   Return type Set<String> 
	 *   
	 *   getValidationTypes simply returns the keySet of the validators map.
	 *   
	 */
	public static Set<String> getValidationTypes() {
		return validators.keySet();
	}
}

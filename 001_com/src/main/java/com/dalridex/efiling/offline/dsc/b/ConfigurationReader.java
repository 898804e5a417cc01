/*
 * Loads resources/config/Configuration.properties once, when the class initializes, using the
 * thread's context class loader. The entries go into a static map that is never changed
 * afterwards. A missing string key returns the key itself and a missing int key returns 0.
 * XMLReader uses it to turn keys such as PAN.<form> into element names.
 */
package com.dalridex.efiling.offline.dsc.b;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ConfigurationReader {
	private static final Map config = new LinkedHashMap();
	private ConfigurationReader(){
		
	}
	static{
		// A load failure becomes IllegalStateException, which surfaces to the first caller as
		// ExceptionInInitializerError.
		ConfigurationReader();
	}
	private static void ConfigurationReader() {
		try {
			Properties props = new Properties();				
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

			try (InputStream in = classLoader.getResourceAsStream("resources/config/Configuration.properties")) {
				props.load(in);
			}
			Set propKeys = props.stringPropertyNames();
			for (Iterator iterator = propKeys.iterator(); iterator.hasNext();) {
				String propKey = (String) iterator.next();
				String propValue = props.getProperty(propKey);
				config.put(propKey, propValue);
			}
		} catch (Exception _e) {
			throw new IllegalStateException("Unable to load resources/config/Configuration.properties", _e);
		}
	}

	public static String getConfigProperty(String key){
		if(config.containsKey(key)){
			return (String) config.get(key);
		}else{
			return key;
		}
	}
	
	public static int getIntConfigProperty(String key){
		if(config.containsKey(key)){
			// Throws NumberFormatException when the stored text is not a decimal int.
			return Integer.parseInt((String) config.get(key));
		}else{
			return 0;
		}
	}
}

/*
 * Loads Configuration.properties from the classpath once, during class initialisation, into a
 * static map that all lookups share. ComboBoxOptions and ImportCsvConfig read the resource paths
 * of their own files through it. A missing or unreadable resource is only logged, leaving the map
 * empty.
 */
package com.dalridex.efiling.offline.common.settings;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

/**
 * Keeps the contents of the application configuration file in memory as
 * key-value pairs, so the file system is read only once.
 */
public class AppConfig {
	private static final Map<String, String> configValues = new LinkedHashMap<String, String>();
	static {
		loadProperties();
	}

	/**
	 * Default constructor.
	 */
	private AppConfig() {
		// Prevent instantiation
	}

	/**
	 * Loads the contents of the configuration file.
	 */
	private static void loadProperties() {
		try {
			Properties props = new Properties();
			try (InputStream in = AppConfig.class.getResourceAsStream("/resources/config/Configuration.properties")) {
				props.load(in);
			}
			Set<String> keys = props.stringPropertyNames();
			for (String key : keys) {
				String value = props.getProperty(key);
				configValues.put(key, value);
			}
		} catch (Exception txe) {
			AppLogger.logger.log(Level.SEVERE,txe.getLocalizedMessage(),txe);
		}
	}
	
	/**
	 * Returns the value for the given key, or the key itself if there is none.
	 * 
	 * @param key
	 */
	public static String getConfigProperty(String key) {
		if (configValues.containsKey(key)) {
			return configValues.get(key);
		}
		// With no entry, the key is returned as is, so a caller passing a path-like key gets that
		// path back.
		return key;
	}
	
	public static int getIntConfigProperty(String key) {
		if (configValues.containsKey(key)) {
			// A non-numeric value makes Integer.parseInt throw NumberFormatException; a missing
			// key gives 0.
			return Integer.parseInt(configValues.get(key));
		}
		return 0;
	}

}

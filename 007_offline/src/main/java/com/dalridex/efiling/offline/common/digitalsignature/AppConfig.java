package com.dalridex.efiling.offline.common.digitalsignature;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import com.dalridex.efiling.offline.common.logging.AppLogger;

public class AppConfig {

	private static final Map<String, String> configMap = new LinkedHashMap<>();

	static {
		loadConfigProperties();
	}

	private AppConfig() {

	}

	/**
	 * 
	 * this method is used to load DSC_Config.properties
	 */
	private static void loadConfigProperties() {
		try {
			Properties properties = new Properties();

			try (InputStream in = AppConfig.class.getResourceAsStream("/resources/config/DSC_Config.properties")) {
				properties.load(in);
			}

			for (String key : properties.stringPropertyNames()) {
				String value = properties.getProperty(key);

				configMap.put(key, value);
			}
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * this method is used to get the property based on propertyName as key
	 * 
	 * @param propertyToGet
	 * @return the property value, or the key itself if it is not configured
	 */
	public static String getConfigProperty(String propertyToGet) {

		if (configMap.containsKey(propertyToGet)) {
			return configMap.get(propertyToGet);
		} else {
			return propertyToGet;
		}
	}

	/**
	 * 
	 * this method is used to get the property based on propertyName as key and
	 * convert it into integer.
	 * 
	 * @param propertyToGet
	 * @return the property value as integer, or 0 if it is not configured
	 */
	public static int getIntConfigProperty(String propertyToGet) {
		if (configMap.containsKey(propertyToGet)) {
			return Integer.parseInt(configMap.get(propertyToGet));
		} else {
			return 0;
		}
	}
}

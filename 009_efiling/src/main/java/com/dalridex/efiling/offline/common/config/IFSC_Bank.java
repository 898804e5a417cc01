/*
 * Loads the key/value pairs of a properties file on the classpath into a static map once, when the
 * class is first initialised, and then answers lookups by key. An unknown key gives an empty
 * string. If the file can't be read, the error is logged and the map stays empty, so every lookup
 * returns an empty string.
 */
package com.dalridex.efiling.offline.common.config;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class IFSC_Bank {
	private static final Map<String, String> IFSC_Bank = new LinkedHashMap<String, String>();

	static {
		setErrorMessages();
	}

	private static void setErrorMessages() {
		try (InputStream in = IFSC_Bank.class
		        .getResourceAsStream("/resources/config/IFSC_Bank.properties")) {
			Properties properties = new Properties();
			// A missing resource makes the stream null, so load throws here and the catch below
			// logs it. The map order follows the Properties key set, not the line order in the
			// file.
			properties.load(in);
			Set<Object> keys = properties.keySet();
			for (Object obj : keys) {
				String key = (String) obj;
				String errorMessage = properties.getProperty(key);
				IFSC_Bank.put(key, errorMessage);
			}
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static String getError(String key) {
		if (IFSC_Bank.containsKey(key)) {
			return IFSC_Bank.get(key);
		}
		return "";
	}
	/**
	 * Performs the same lookup as getError, with the same empty-string fallback.
	 */
	public static String getStringValue(String key) {
		 return getError(key);		
	}
}

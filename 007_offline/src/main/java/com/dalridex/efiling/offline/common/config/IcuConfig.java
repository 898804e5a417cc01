/*
 * Reads a classpath properties file through the stream returned by
 * EncryptDecryptFileUtil.getCipherInputStream, once, when the class is first initialised, and
 * keeps every entry in a static map that all lookups share. String lookups fall back to the key
 * itself, which the URI and stream helpers then use as a path. If loading fails, the error is only
 * logged and every lookup takes its fallback.
 */
package com.dalridex.efiling.offline.common.config;

import com.dalridex.efiling.offline.common.codec.EncryptDecryptFileUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class IcuConfig {
	private static final Map<String, String> configValues = new LinkedHashMap<String, String>();
	static {
		loadProperties();
	}
	
	
	private IcuConfig() {
	}
	
	/**
	 * Loads the encrypted configuration file and stores its entries in memory.
	 */
	private static void loadProperties() {
		try {
			Properties props = new Properties();
			props.load(EncryptDecryptFileUtil.getCipherInputStream(IcuConfig.class.getResourceAsStream("/resources/config/a.b.c.icu.prop")));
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
		// With no entry, the key is returned unchanged, so getConfigPropertyUri and
		// getConfigPropertyAsStream treat the key itself as the path.
		return key;
	}
	public static String getConfigPropertyUri(String key) {
		File file = new File(getConfigProperty(key));
		// File.toURI resolves a relative path against the working directory, so the result is
		// always an absolute file: URI.
		return file.toURI().toString();
	}
	public static InputStream getConfigPropertyAsStream(String key) {
		return IcuConfig.class.getResourceAsStream(getConfigProperty(key));
	}
	public static int getIntConfigProperty(String key) {
		// A value that is not a whole number makes Integer.parseInt throw NumberFormatException; a
		// missing key gives 0.
		if (configValues.containsKey(key)) {
			return Integer.parseInt(configValues.get(key));
		}
		return 0;
	}
}

/*
 * Reads ErrorMessages.properties from the classpath into a static map when the class is first
 * used, and answers lookups from that map. A failed load is only logged, after which every lookup
 * returns its own key.
 */
package com.dalridex.efiling.offline.common.settings;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Maintains a list of all the error messages to be used in the application.
 * Error messages are grouped together by keys. Each key can be associated with
 * only one message.
 * 
 */
public class ErrorMessages {
	private static final Map<String, String> messages = new LinkedHashMap<String, String>();
	static {
		setErrorMessages();
	}

	/**
	 * Loads the contents of the error messages file.
	 */
	private static void setErrorMessages() {
		try {
			Properties props = new Properties();
			try (InputStream in = ErrorMessages.class.getResourceAsStream("/resources/config/ErrorMessages.properties")) {
				props.load(in);
			}
			// Properties.load only produces String keys and values, so the cast holds for every
			// entry read from the file.
			for (Iterator<Object> iterator = props.keySet().iterator(); iterator.hasNext();) {
				String key = (String) iterator.next();
				String value = props.getProperty(key);
				messages.put(key, value);
			}
		} catch (Exception txe) {
			AppLogger.logger.log(Level.SEVERE,txe.getLocalizedMessage(),txe);
		}
	}

	/**
	 * Returns the error message identified by the {@code key} specified.
	 * 
	 * @param key
	 * @return
	 */
	public static String getError(String key) {
		if (messages.containsKey(key)) {
			return messages.get(key);
		}
		// Returning the key lets a caller show something readable even when no message is defined,
		// so a message key that is absent from the file appears verbatim in the UI.
		return key;
	}

	/**
	 * Alias for {@link ErrorMessages#getError(String)}.
	 * 
	 * @param key
	 *            The key whose value is required
	 * @return The value for the key provided or the key itself if the value is
	 *         not found
	 */
	public static String getStringValue(String key) {
		return getError(key);
	}
}

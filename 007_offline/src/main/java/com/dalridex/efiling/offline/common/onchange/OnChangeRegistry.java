/*
 * Builds a map once, when the class loads, from field target names to the static on-change methods
 * listed in a properties file; FieldValueAccessor asks getOnChange for the method to run.
 */
package com.dalridex.efiling.offline.common.onchange;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

public class OnChangeRegistry {

	private static final Map<String, Method> onChangeMethods = new LinkedHashMap<String, Method>();

	static {
		setErrorMessages();
	}

	private static void setErrorMessages() {
		try {
			Properties props = new Properties();
			try (InputStream in = OnChangeRegistry.class.getResourceAsStream("/resources/config/OnChangeFunctions.properties")) {
				props.load(in);
			}

			Iterator itr = props.keySet().iterator();

			while (itr.hasNext()) {
				String key = (String) itr.next();

				// This key names the class that holds the hook methods, not a field target, so it
				// is not registered.
				if ("onchange.implementor.class".equals(key))
					continue;

				String onChangeMethodName = props.getProperty(key);

				try {
					Class c = Class.forName(props.getProperty("onchange.implementor.class"));
					// Each listed method must be public on that class and take exactly one
					// ValFieldControl; a name that fails to resolve is logged, and only that entry
					// is skipped.
					Method method = c.getMethod(onChangeMethodName, ValFieldControl.class);
					onChangeMethods.put(key, method);
				} catch (Throwable e) {
					AppLogger.logger.info("Error While executeOnChangeMethod for onChangeMethodName ... " + onChangeMethodName);
					AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
				}
			}
		} catch (Exception e) {
			// A missing or unreadable file is logged and leaves the map empty, so no hooks run.
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static Method getOnChange(String s) {
		if (onChangeMethods.containsKey(s))
			return onChangeMethods.get(s);
		return null;
	}
}

/*
 * At class initialisation, builds a map from target names to on-change handler methods, read from
 * the OnChangeFunctions.properties resource. Every key except onchange.implementor.class names a
 * public method on that class taking one ValidationAware; OnChangeCommonUtil fetches them through
 * getOnChange.
 */
package com.dalridex.efiling.offline.common.onchange.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class OnChangeFunctions {
	private static final Map<String, Method> ON_CHANGE_FUNCTOINS = new LinkedHashMap<>();

	static {
		try {
			Properties properties = new Properties();
			try (InputStream in = OnChangeFunctions.class.getResourceAsStream(
					"/" + "resources/config/OnChangeFunctions.properties")) {
				properties.load(in);
			}
			Set<Object> keys = properties.keySet();
			for (Object obj : keys) {
				String key = (String) obj;
				if( "onchange.implementor.class".equals(key)){
					continue;
				}
				String onChangeMethodName = properties.getProperty(key);
				try {
					// Resolved for each key, so a missing class or method is logged and only that
					// key is left out.
					Class<?> onChangeClass = Class.forName(properties.getProperty("onchange.implementor.class"));
					Method method = onChangeClass.getMethod(onChangeMethodName, ValidationAware.class);
					ON_CHANGE_FUNCTOINS.put(key, method);
				} catch (Throwable ex) {
					AppLogger.logger.info(
							"Error While executeOnChangeMethod for onChangeMethodName ... " + onChangeMethodName);
					AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
				}
			}

		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static Method getOnChange(String key) {
		if (ON_CHANGE_FUNCTOINS.containsKey(key)) {
			return ON_CHANGE_FUNCTOINS.get(key);
		} else {
			return null;
		}
	}
}

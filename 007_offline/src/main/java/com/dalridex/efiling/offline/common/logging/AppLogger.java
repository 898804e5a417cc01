/*
 * Holds one shared logger and, when the class loads, reads logging settings from a classpath file;
 * any failure there is ignored and the default settings stay in place.
 */
package com.dalridex.efiling.offline.common.logging;

import java.io.InputStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class AppLogger {
	public static final Logger logger = Logger.getLogger(AppLogger.class.getName()); 
	static {
		try (InputStream in = AppLogger.class.getResourceAsStream("/resources/config/logging.properties")) {
			LogManager.getLogManager().readConfiguration(in);
		}
		catch (Exception e) {
		}
	}
}

/*
 * Creates one shared Logger and, when the class loads, tries to apply logging.properties from this
 * package; any failure is swallowed, so logging keeps its defaults.
 */
package com.dalridex.efiling.offline.common.logging.core;

import java.io.InputStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Static access to the app wide {@code Logger} instance.
 */
public class AppLogger {
    public static final Logger logger = Logger.getLogger(AppLogger.class.getName());

    static{
        LogManager logManager = LogManager.getLogManager();
        try (InputStream in = AppLogger.class.getResourceAsStream("logging.properties")) {
            logManager.readConfiguration(in);
        } catch (Exception e) {
        }
    }
}

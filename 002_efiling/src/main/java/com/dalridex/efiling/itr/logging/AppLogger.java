/*
 * Configures java.util.logging once from the classpath file /resources/config/logging.properties
 * when the class loads, and keeps the default configuration if that read fails. The public static
 * logger and the instance methods on the shared instance write to the same named logger.
 */
package com.dalridex.efiling.itr.logging;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

@SuppressWarnings("all")
public class AppLogger {

    public static final AppLogger instance = new AppLogger();
    public static final Logger logger = Logger.getLogger(AppLogger.class.getName());

    /**
     * Logger.getLogger returns the same object for the same name, so this is the same logger as
     * the public field above.
     */
    private static final Logger internalLogger = Logger.getLogger(AppLogger.class.getName());

    static {
        try (InputStream in = AppLogger.class.getResourceAsStream("/resources/config/logging.properties")) {
            LogManager.getLogManager()
                      .readConfiguration(in);
        } catch (Exception e) {
            // the default logging configuration stays in use
        }
    }

    /**
     * debug writes at FINE and trace at FINEST, so whether their messages appear depends on the
     * levels set in the loaded configuration.
     */
    public void debug(final String message) {
        internalLogger.fine(message);
    }

    public void info(final String message) {
        internalLogger.info(message);
    }

    public void log(Level level, String message, Exception keyword) {
        internalLogger.log(level, message, keyword);
    }

    public void trace(final String message) {
        internalLogger.finest(message);
    }

    public void error(final String message) {
        internalLogger.severe(message);
    }

    public void logError(String message, Exception keyword) {
        internalLogger.log(Level.SEVERE, message, keyword);
    }
}

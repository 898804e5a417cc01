/*
 * Exposes one shared Logger and, when the class loads, configures logging from the classpath
 * resource logging.properties; if reading fails, the exception is ignored.
 */
package com.dalridex.efiling.offline.common.util.logging;

import java.io.InputStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class AppLogger {

  public final static Logger logger = Logger.getLogger(AppLogger.class.getName());

  static {
    try (InputStream in = AppLogger.class.getResourceAsStream("/resources/config/logging.properties")) {
      LogManager.getLogManager().readConfiguration(in);
    }catch(Exception SE) {

    }
  }
}

package com.dalridex.efiling.offline.common.util.logging;

import java.util.logging.LogManager;
import java.util.logging.Logger;

public class AppLogger {

  public final static Logger logger = Logger.getLogger(AppLogger.class.getName());

  static {
    try {
      LogManager.getLogManager().readConfiguration(AppLogger.class.getResourceAsStream("/resources/config/logging.properties"));
    }catch(Exception SE) {

    }
  }
}

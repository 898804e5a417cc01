/*
 * Static helpers for the form layer: a shared running number, conversion of entered text to the
 * type a field declares, small string helpers for numbers and paths, stack logging, and copying a
 * classpath resource to a file.
 */
package com.dalridex.efiling.offline.common.form;

import static com.dalridex.efiling.offline.common.util.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.exception.TypedValueException;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public class MiscUtil {

  /**
   * Starts at 100; getAndIncrement hands out 100, 101, 102 and so on, and concurrent callers
   * receive distinct numbers.
   */
  private final static AtomicInteger stlCounter = new AtomicInteger(100);

  public static int getAtomicStlNo() {
    return stlCounter.getAndIncrement();
  }

  /**
   * A null type returns the text unchanged and an unrecognised type returns null; empty text
   * becomes null for both big number types. A parse failure is logged and rethrown as
   * TypedValueException carrying pageNo and target, e.g. "12x" with "BigDecimal" gives "Value :
   * 12x is Invalid".
   */
  public static Object getTypedValue(String data, String type, int pageNo, String target) {
    try {
      if (type == null) {
        return data;
      } else if ("Date".equals(type)) {
        return DateUtil.toDate(data);
      }
      else if ("BigDecimal".equals(type)) {
        return ValidationUtil.isObjectEmpty(data) ? null : new BigDecimal(data);
      }
      else if ("BigInteger".equals(type)) {
        return ValidationUtil.isObjectEmpty(data) ? null : new BigInteger(data);
      }
      else if ("AUTOCAPS".equals(type)) {
        if (ValidationUtil.isObjectEmpty(data)) {
          return data;
        } else {
          return data.toUpperCase();
        }
      }
      return null;
    } catch (Exception e) {
      logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
      String message = "Value : " + data + " is Invalid";
      throw new TypedValueException(message, pageNo, target);
    }
  }

  /**
   * "-1" is treated like null and yields null; "41" yields "42", and non-numeric text throws
   * NumberFormatException.
   */
  public static String incrementNumber(String s) {
    if (s == null || "-1".equals(s)) {
      return null;
    }
    int i = Integer.parseInt(s);
    return String.valueOf(i + 1);
  }

  /**
   * Drops the root plus one separator character: root "a.b" with target "a.b.c" gives "c".
   */
  public static String getRelativeTarget(String rootPath, String target) {
    return target.substring(rootPath.length() + 1);
  }


  /**
   * Logs the given object followed by the current thread's stack trace.
   */
  public static void logStackTrace(Object o) {
    StackTraceElement[] ste = Thread.currentThread().getStackTrace();
    logger.info("object : " + o);
    for(StackTraceElement x : ste ){
      logger.info(" : " + x);
    }
  }

  /**
   * Copies in 1024-byte chunks; try-with-resources closes both streams even when a read or write
   * fails.
   */
  public static void copyResource(String from, File to)
      throws IOException {

    logger.info("Inside copyFile for {} " + to);
    try (InputStream in = new BufferedInputStream(MiscUtil.class.getResourceAsStream(from));
        OutputStream out = new BufferedOutputStream(new FileOutputStream(to))) {

      byte[] buf = new byte[1024];
      int len = in.read(buf);
      while (len != -1) {
        out.write(buf, 0, len);
        len = in.read(buf);
      }
    }

  }

}

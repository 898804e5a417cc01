/*
 * Holds only an immutable pattern string and builds a new SimpleDateFormat on every format, parse
 * or toPattern call. Because of this, no formatter instance is shared between calls or threads.
 */
package com.dalridex.efiling.offline.common.calendar;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ThreadSafeDateFormat implements Serializable {

  private static final long serialVersionUID = 4566281951546070115L;
  private final String dateFormat;

  public ThreadSafeDateFormat(final String dateFormat) {
    this.dateFormat = dateFormat;
  }

  public String format(final Date date) {
    final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
    return (formatter.format(date));
  }

  /**
   * SimpleDateFormat formats only a Date or a Number here. Any other type throws
   * IllegalArgumentException.
   */
  public String format(final Object date) {
    final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
    return (formatter.format(date));
  }

  /**
   * Throws ParseException when the start of the input does not match the pattern.
   */
  public Date parse(final String inputString) throws ParseException {
    final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
    return (formatter.parse(inputString));
  }

  public String toPattern() {
    final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
    return (formatter.toPattern());
  }

  public String getDateFormat() {
    return dateFormat;
  }
}

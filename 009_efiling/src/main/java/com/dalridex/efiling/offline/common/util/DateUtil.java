/*
 * Converts between date text and java.util.Date in two layouts: dd/MM/yyyy for input checks and
 * display, and yyyy-MM-dd for XML values. isDateValid gates toDate, and toXmlDate chains
 * dateToXmlString into xmlStrToDate. Each method builds its own SimpleDateFormat, so no formatter
 * is shared between threads. Most methods return null rather than throw on null or unparseable
 * input.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Empty input counts as valid. Any other text must be exactly 10 characters long and must
     * survive a round trip. The parser here is lenient, so day 31 of month 02 is rolled into
     * March. Formatting that date back gives different text, so the equality test fails and the
     * result is false.
     */
    public static boolean isDateValid(String in_dateStr, String in_dtFormat) {

        boolean isDateValid = false;
        try {

            if (ValidationUtil.isStringEmpty(in_dateStr)) {

                isDateValid = true;

            } else {

                // dd/MM/yyyy
                if (in_dateStr.length() != 10) {

                    isDateValid = false;

                } else {

                    Calendar l_cal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat(in_dtFormat, Locale.US);
                    l_cal.setTime(sdf.parse(in_dateStr));

                    String l_dateString = sdf.format(l_cal.getTime());

                    if (in_dateStr.trim().equals(l_dateString.trim())) {
                        isDateValid = true;
                    }
                }
            }

        } catch (ParseException eParseException) {

            isDateValid = false;
        }

        return isDateValid;
    }

    public static Date toDate(Object value) {
        // Empty text passes isDateValid, but the strict parse below then throws ParseException, so
        // the method returns null.
        if (value != null && isDateValid(value.toString(), "dd/MM/yyyy")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                sdf.setLenient(false);
                return sdf.parse(value.toString());
            } catch (ParseException ex) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static String toString(Object value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        // DateFormat.format accepts a Date or a Number of epoch milliseconds, and any other type
        // throws IllegalArgumentException.
        return sdf.format(value);
    }

    public static java.sql.Timestamp getCurrentTimestamp() {
        return new java.sql.Timestamp(System.currentTimeMillis());
    }

    public static Date toXmlDate(Date value) {
        // The trip through yyyy-MM-dd drops the time of day, leaving midnight of the same day in
        // the default time zone, and null stays null.
        return xmlStrToDate(dateToXmlString(value));
    }

    public static Date xmlStrToDate(Object value) {
        if (value == null) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setLenient(false);
            return sdf.parse(value.toString());
        } catch (ParseException ex) {
            return null;
        }

    }

    public static String dateToXmlString(Date date ) {
        if (date == null) {
            return null;
         }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);
        return sdf.format(date);
    }
    public static String toStringDate_preview(String value) {
        String formatedDate=null;
        if (value == null) {
            return null;
         }
        try{
            // The US locale lets English day and month names parse under any default locale. The
            // parsed date is reformatted as dd/MM/yyyy, and text that doesn't match the pattern
            // gives null.
            SimpleDateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US);
            Date date = formatter.parse(value);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            formatedDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
        }catch(ParseException e){
            return null;
        }
        return formatedDate;
    }
}

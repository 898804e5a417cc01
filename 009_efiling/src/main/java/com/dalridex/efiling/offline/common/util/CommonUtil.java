/*
 * Small static helpers used around CSV import and file handling: turning cell text into typed
 * values, handing out serial numbers from a shared counter, adding one to a year string, trimming
 * a target path prefix, logging the current stack and copying a classpath resource to disk. The
 * typed-value conversion first runs every input through getPrintableChar, which checks each
 * character with isPrintableChar.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public class CommonUtil {

    /**
     * Starts at 100; getAndIncrement is atomic, so concurrent callers get distinct numbers 100,
     * 101, 102 and so on.
     */
    private final static AtomicInteger ATOMIC_INTEGER = new AtomicInteger(100);

    public static int getAtomicStlNo() {
        return ATOMIC_INTEGER.getAndIncrement();
    }

    /**
     * Dispatches on the type name after cleaning the text; a null type returns the cleaned string
     * and an unrecognised type falls through to null. Numeric types map empty input to null, while
     * AUTOCAPS returns it unchanged. Any parse failure is wrapped with the row and header, e.g.
     * BigDecimal "12a" gives "Value : 12a is Invalid".
     */
    public static Object getTypedValue(String value, String type, long rowNo, String hederName) {
        try {

            value = getPrintableChar(value);

            if (type == null) {
                return value;
            }
            if ("Date".equals(type)) {
                return DateUtil.toDate(value);
            }
            if ("BigDecimal".equals(type)) {
                if (!ValidationUtil.isObjectEmpty(value)) {
                    return new BigDecimal(value);
                } else {
                    return null;
                }
            }
            if ("BigInteger".equals(type)) {
                if (!ValidationUtil.isObjectEmpty(value)) {
                    return new BigInteger(value);
                } else {
                    return null;
                }
            }
            if ("AUTOCAPS".equals(type)) {
                if (ValidationUtil.isObjectEmpty(value)) {
                    return value;
                } else {
                    return value.toUpperCase();
                }
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            // The message shows the value after cleaning, since value was reassigned before the
            // failure.
            String errorMessage = "Value : " + value + " is Invalid";

            throw new CsvImportValidationException(errorMessage, rowNo, hederName);
        }
        return null;

    }

    public static String fyToAy(String financialYr) {
        // "-1" is treated as no year; any other text must parse as an int, e.g. "41" gives "42",
        // or NumberFormatException escapes.
        if ((financialYr == null) || financialYr.equals("-1")) {
            return null;
        }
        int ay = Integer.parseInt(financialYr) + 1;
        return String.valueOf(ay);
    }

    public static String getRelativeTarget(String valRowEditorPaneTarget, String fieldTarget) {
        // Drops the prefix and the one separator after it, e.g. prefix "a.b" and target "a.b.c.d"
        // give "c.d"; the target must be longer than the prefix.
        return fieldTarget.substring(valRowEditorPaneTarget.length() + 1);
    }

    public static void printStackTrace(Object object) {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        AppLogger.logger.info("object : " + object);
        for (StackTraceElement stackTraceElement : ste) {
            AppLogger.logger.info(" : " + stackTraceElement);
        }
    }
    
    public static void downloadTemplate(String sourceFile, File destinationFile) throws IOException {
           AppLogger.logger.info("Inside copyFile for {} "+destinationFile);
          // getResourceAsStream resolves a name without a leading slash against this class's
          // package; the destination is truncated, and both streams close even on failure.
          try (BufferedInputStream bis = new BufferedInputStream(CommonUtil.class.getResourceAsStream(sourceFile));
               BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destinationFile))) {
            byte[] readBytes = new byte[1024];
            int lengthRead = bis.read(readBytes);
            while (lengthRead != -1) {
              bos.write(readBytes, 0, lengthRead);
              lengthRead = bis.read(readBytes);
            }
          }
    }
    
    public static String getPrintableChar(String field) {

        if (ValidationUtil.isObjectEmpty(field)) {
            return field;
        }

        String finalField = field;

        char[] saras = field.toCharArray();

        for (int i = 0; i < saras.length; i++) {
            if(!isPrintableChar(saras[i])){
                AppLogger.logger.info("invalid Char for value " + finalField);
                // replace swaps every occurrence of that character at once, so a repeated bad
                // character is already gone by its later positions; e.g. "A\tB" becomes "A B".
                finalField =finalField.replace(saras[i], ' ');
                AppLogger.logger.info("valid Char for value " + finalField);
            }
        }

        return finalField;
    }

    public static boolean isPrintableChar(char field) {
    
        int saras = field;
        // Only ASCII 32 to 126 count as printable, so tabs, newlines and any non-ASCII letter are
        // rejected.
        if (saras < 32 || saras > 126) {
            AppLogger.logger.info("saras : " + saras);
            return false;
        }
        return true;
    }    
}

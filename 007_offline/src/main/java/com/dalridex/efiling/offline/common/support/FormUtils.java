/*
 * Static helpers for form handling. They turn entered text into typed values after stripping
 * unprintable characters, hand out sequence numbers, trim paths, copy a classpath resource to a
 * file and log the current stack.
 */
package com.dalridex.efiling.offline.common.support;

import com.dalridex.efiling.offline.common.validation.ValidationException;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DateUtil;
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

public class FormUtils {

	/**
	 * Numbers handed out start at 100 and rise by one per call, with no repeats across threads.
	 */
	private static final AtomicInteger stlCounter = new AtomicInteger(100);

	public static int getAtomicStlNo() {
		return stlCounter.getAndIncrement();
	}

	/**
	 * Non-printable characters are replaced first; a null type returns the text, and a type name
	 * other than those checked below returns null. Any parse failure, for example "12x" as
	 * BigDecimal, is logged and rethrown as a ValidationException carrying tabIndex and
	 * companyName.
	 */
	public static Object getTypedValue(String value, String type, int tabIndex, String companyName) {
		try {
			value = getPrintableChar(value);

			if (type == null)
				return value;

			if ("Date".equals(type))
				return DateUtil.toDate(value);
			if ("BigDecimal".equals(type)) {
				if (!ValidationUtil.isObjectEmpty(value))
					return new BigDecimal(value);
				return null;
			}

			if ("BigInteger".equals(type)) {
				if (!ValidationUtil.isObjectEmpty(value))
					return new BigInteger(value);
				return null;
			}

			if ("AUTOCAPS".equals(type)) {
				if (ValidationUtil.isObjectEmpty(value))
					return value;
				else
					return value.toUpperCase();
			}
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			String msg = "Value : " + value + " is Invalid";
			throw new ValidationException(msg, tabIndex, companyName);
		}

		return null;
	}

	public static String incrementValue(String value) {
		// A null or "-1" value yields null; otherwise "5" becomes "6", and non-numeric text throws
		// NumberFormatException.
		if (value == null || value.equals("-1"))
			return null;

		return String.valueOf(Integer.parseInt(value) + 1);
	}

	// strips the source prefix and its separator from the target
	public static String getRelativeTarget(String source, String target) {
		// For source "a.b" and target "a.b.c" this gives "c"; the target must be longer than the
		// source.
		return target.substring(source.length() + 1);
	}

	public static void logStackTrace(Object object) {
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		AppLogger.logger.info("object : " + object);
		for (StackTraceElement ste : stackTraceElements)
			AppLogger.logger.info(" : " + ste);
	}

	public static void copyResource(String resPath, File target) throws IOException {
		AppLogger.logger.info("Inside copyFile for {} " + target);
		// The resource is read from the classpath and written over the target file in 1024-byte
		// chunks.
		try (BufferedInputStream in = new BufferedInputStream(FormUtils.class.getResourceAsStream(resPath));
				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
			// create buffer
			byte[] buf = new byte[1024];
			int len = in.read(buf);
			while (len != -1) {
				out.write(buf, 0, len);
				len = in.read(buf);
			}
		}
	}


	public static String getPrintableChar(String value) {
		if (ValidationUtil.isObjectEmpty(value))
			return value;
		
		String newStr = value;
		char[] chars = value.toCharArray();

		// Each bad character found has all its occurrences replaced with a space, so "a\tb"
		// becomes "a b".
		for (int i = 0; i < chars.length; i++) {
			if (!isPrintableChar(chars[i])) {
				AppLogger.logger.info("invalid Char for value " + newStr);
				newStr = newStr.replace((char) chars[i], ' ');
				AppLogger.logger.info("valid Char for value " + newStr);
			}
		}

		return newStr;
	}

	public static boolean isPrintableChar(char c) {
		char ch = c;
		// Only character codes 32 through 126 count as printable; everything else, including tabs,
		// newlines and non-ASCII letters, is rejected and logged.
		if (ch >= 32 && ch <= 126)
			return true;
		AppLogger.logger.info("jdoe : " +(int)ch);
		return false;
	}
}

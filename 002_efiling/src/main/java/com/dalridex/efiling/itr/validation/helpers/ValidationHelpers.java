/*
 * Static checks on raw string input: blankness, trimmed length, and whether a date string is
 * exactly in a given pattern.
 */
package com.dalridex.efiling.itr.validation.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/***
Helper class for validations.
 ***/
public class ValidationHelpers {

	public static boolean isBlank(String string) {
		// true when the value is null, empty or only whitespace.
		boolean flag = true;
		if (string != null) {

			char[] temp = string.toCharArray();

			int limit = temp.length;

			for (int i = 0; limit > i && limit > 0; i++) {
				if (!Character.isWhitespace(temp[i])) {
					return false;
				}
			}

			return flag;
		}
		return flag;
	}

	public static int getLengthOfString(String string) {

		if (isBlank(string)) {
			return 0;
		}
		// Blank input returns 0 before trim is reached, so null is never trimmed; "  ab " gives 2.
		return string.trim().length();

	}

	public static boolean matchesDateFormat(String dateStr, String datePattern) {
		boolean result = false;
		try {
			// A blank date counts as matching.
			if (isBlank(dateStr)) {
				result = true;
			} else {
				// The parse-then-format round trip rejects text that the lenient parser accepts.
				// With dd/MM/yyyy, "31/02/2020" rolls over to 02/03/2020 and "1/2/2020" formats as
				// 01/02/2020, so neither equals its input.
				Calendar now = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(datePattern, Locale.US);
				now.setTime(sdf.parse(dateStr));
				String cal1 = sdf.format(now.getTime());
				if (dateStr.trim().equals(cal1.trim())) {
					result = true;
				}
			}

		} catch (ParseException e) {
			result = false;
		}
		return result;
	}
}

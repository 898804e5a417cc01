/*
 * Static helpers that format assessment years, derive a year from the current clock, and turn
 * possibly-null numbers or objects into double, long or BigInteger values with a default. The
 * methods keep no state; the String overloads parse their input and pass it on to the int or
 * Number forms.
 */
package com.dalridex.efiling.offline.common.calendar;

import com.dalridex.efiling.offline.common.util.DateUtil;

import java.math.BigInteger;
import java.sql.Timestamp;

public class ConvertorUtil {
	
	/**
	 * Joins the previous year with the last two digits of the input. For example, "2024" gives
	 * 2023 and "24", so the result is "202324". Non-numeric input throws NumberFormatException.
	 */
	public static String getTdsFinYear(String asstYear) {
		int year =  Integer.parseInt(asstYear) - 1;
		return Integer.toString(year) + asstYear.substring(2);
	}
	
	/**
	 * For example, 2023 gives "2023-24", because the second part is the last two digits of 2024.
	 */
	public static String getDisplayAsstYear(int asstYear) {
		int asYear =  asstYear + 1;
		return asstYear + "-" + Integer.toString(asYear).substring(2);
	}
	
	public static String getDisplayAsstYear(String asstYear) {
		return getDisplayAsstYear(Integer.parseInt(asstYear));
	}
	
	public static int getCurrentAsstYear() {
		ThreadSafeDateFormat monthFormat = new ThreadSafeDateFormat("MM");
		ThreadSafeDateFormat yearFormat = new ThreadSafeDateFormat("yyyy");
		Timestamp timestamp = DateUtil.getCurrentTimestamp();
		int month = Integer.parseInt(monthFormat.format(timestamp));
		int year = Integer.parseInt(yearFormat.format(timestamp));
		int asstYear = year;
		// January to March map to the previous calendar year. For example, a clock reading of
		// February 2025 gives 2024, and April 2025 gives 2025.
		if(month <= 3)
			asstYear = year - 1;
		
		return asstYear;
	}
	
	public static double nvl(Number input) {
		return nvl(input, 0);
	}

	public static double nvl(Number input, Number defaultValue) {
		if (input == null)
			return defaultValue.doubleValue();
		return input.doubleValue();
	}
	
	public static double nvl(Object input, Number defaultValue) {
		if (input == null)
			return defaultValue.doubleValue();
		// Parses the object's toString, so any non-numeric text throws NumberFormatException.
		return Double.parseDouble(input.toString());
	}
	
	public static long getLongValue(Number input, Number defaultValue) {
		if (input == null)
			return defaultValue.longValue();
		return input.longValue();
	}
	
	public static long getLongValue(Number input) {
		return getLongValue(input, 0);
	}
	
	public static BigInteger getBigIntegerValue(Object input) {
		if (input == null)
			return new BigInteger("0");
		// A decimal or non-numeric string throws NumberFormatException.
		return new BigInteger(input.toString());
	}	
}

/*
 * Builds method handles, bound to a given object, for its bean-style accessors, named from a field
 * name. The getter's return type is read by reflection, and the setter is looked up as void with
 * that type as its parameter, so getSetter needs the handle from getGetter. A missing or
 * inaccessible method is logged and gives null.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Locale;
import java.util.logging.Level;

public class MethodFinder {
	/**
	 * The first character is upper-cased under the US locale, so names do not depend on the
	 * default locale: "amount" becomes "getAmount". An empty field throws from substring.
	 */
	private static String constructAssessorName(String prefix, String field) {
		return prefix + field.substring(0, 1).toUpperCase(Locale.US) + field.substring(1);
	}

	public static MethodHandle getGetter(Object object, String field) {
		String methodName = constructAssessorName("get", field);

		MethodHandle getter = null;

		try {
			// getMethod finds only public methods, inherited ones included, and its return type
			// fixes the handle's type.
			getter = MethodHandles.lookup().findVirtual(object.getClass(), methodName,
					MethodType.methodType(object.getClass().getMethod(methodName).getReturnType())).bindTo(object);
		} catch (NoSuchMethodException | IllegalAccessException ex) {
			AppLogger.logger.severe("No such getter: " + ex.getLocalizedMessage());

			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}

		return getter;
	}

	/**
	 * The getter must be non-null, since getter.type() on null throws a NullPointerException,
	 * which is not caught here.
	 */
	public static MethodHandle getSetter(Object object, String field, MethodHandle getter) {
		String methodName = constructAssessorName("set", field);

		MethodHandle setter = null;

		try {
			setter = MethodHandles.lookup().findVirtual(object.getClass(), methodName,
					MethodType.methodType(void.class, getter.type().returnType())).bindTo(object);
		} catch (NoSuchMethodException | IllegalAccessException ex) {
			AppLogger.logger.severe("No such setter: " + ex.getLocalizedMessage());

			AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
		}

		return setter;
	}
}

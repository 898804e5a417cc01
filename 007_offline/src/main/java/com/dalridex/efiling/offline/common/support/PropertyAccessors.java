/*
 * Looks up bean-style getter and setter method handles by property name and binds them to one
 * object, so callers can read and write the property through the handles. The setter lookup takes
 * its parameter type from the getter handle's return type, so the getter must be fetched first. A
 * failed lookup is logged and yields null.
 */
package com.dalridex.efiling.offline.common.support;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Locale;
import java.util.logging.Level;

import com.dalridex.efiling.offline.common.logging.AppLogger;

public class PropertyAccessors {
	
	/**
	 * Capitalizes the first letter with a fixed locale so the result does not vary with the
	 * default locale; ("get", "name") gives "getName". An empty property throws.
	 */
	private static String accessorName(String op, String property) {
	    return op + property.substring(0, 1).toUpperCase(Locale.US) + property.substring(1);
	}

	public static MethodHandle getGetter(Object obj, String property) {
	    String getterName = accessorName("get", property);

	    MethodHandle getter = null;

	    try {
	        // The return type comes from a public no-argument method of that name. bindTo fixes
	        // obj as the receiver, so the handle takes no arguments.
	        getter = MethodHandles.lookup().findVirtual(obj.getClass(),
	                                                     getterName,
	                                                     MethodType.methodType(obj.getClass().getMethod(getterName).getReturnType()))
	                                         .bindTo(obj);
	    } catch (NoSuchMethodException | IllegalAccessException e) {
	    	AppLogger.logger.severe("No such getter: " + e.getLocalizedMessage());
	    	AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
	    }

	    return getter;
	}

	public static MethodHandle getSetter(Object obj, String property, MethodHandle getterHandle) {
	    String setterName = accessorName("set", property);

	    MethodHandle setter = null;

	    try {
	        // Matches only a void method whose single parameter is exactly the getter's return
	        // type.
	        setter = MethodHandles.lookup().findVirtual(obj.getClass(),
	                                                     setterName,
	                                                     MethodType.methodType(Void.TYPE, getterHandle.type().returnType()))
	                                         .bindTo(obj);
	    } catch (NoSuchMethodException | IllegalAccessException e) {
	    	AppLogger.logger.severe("No such setter: " + e.getLocalizedMessage());
	    	AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
	    }

	    return setter;
	}
}

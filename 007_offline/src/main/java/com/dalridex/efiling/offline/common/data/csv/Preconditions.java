/*
 * Guards static methods against null arguments by throwing IllegalArgumentException.
 */
package com.dalridex.efiling.offline.common.data.csv;

/**
 * Simple helper class for input parameter validation.
 */

final class Preconditions {
	private Preconditions() {
		// The class must not be instantiated since the only contained methods
		// are static.
	}

	/**
	 * Checks if the given object is not {@code null} and throws an
	 * {@link IllegalArgumentException} otherwise.
	 * 
	 * @param obj
	 *            The object to check
	 * @param name
	 *            The name of the parameter for which the given object is provided
	 *            
	 * @throws IllegalArgumentException
	 *             Thrown if the given object is {@code null}
	 */
	public static void checkNotNull(Object obj, String name) {
		if (obj == null) {
			// For example, checkNotNull(null, "reader") throws with the message "Parameter
			// 'reader' must not be null!".
			throw new IllegalArgumentException("Parameter '" + name + "' must not be null!");
		}
	}
}

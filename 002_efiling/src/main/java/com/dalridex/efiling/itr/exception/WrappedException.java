/*
 * Checked exception that either has no cause or wraps another exception, taking its message from
 * that cause.
 */
package com.dalridex.efiling.itr.exception;

public class WrappedException extends Exception {

	private static final long serialVersionUID = -2295927314811106294L;

	public WrappedException() {
		super();
	}

	public WrappedException(Exception exception) {
		super(exception);
	}
}

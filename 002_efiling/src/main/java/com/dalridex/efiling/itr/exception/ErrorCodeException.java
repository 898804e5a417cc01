/*
 * Checked exception carrying an optional error code next to its message; with the one-argument
 * constructor the code stays null until setErrorCode is called.
 */
package com.dalridex.efiling.itr.exception;

public class ErrorCodeException extends Exception{

	private static final long serialVersionUID = 3078678468978217411L;
	private String errorCode;
	
	public ErrorCodeException(String message) {
		super(message);
	}
	
	public ErrorCodeException(String message,String code) {
		super(message);
		this.errorCode = code;
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
}

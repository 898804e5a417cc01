/*
 * A checked exception with no state of its own, created either empty or wrapping another exception
 * as its cause.
 */
package com.dalridex.efiling.offline.common.exception;

public class ValidationException extends Exception{

	
	private static final long serialVersionUID = -2295927314811106294L;

	public ValidationException(){
		
	}
	
	public ValidationException(Exception e){
		super(e);
	}
}

/*
 * Unchecked exception that carries the invalid field name and its error text; the error text is
 * also the exception message. It can also hold a dialog-ready text that adds the row and field in
 * front of that error. The three-argument constructor and setDialogErrorMessage(int, String) build
 * the dialog text; with the two-argument constructor it stays null until a setter is called.
 */
package com.dalridex.efiling.offline.common.exception;

public class TypedValueException extends RuntimeException {

	private static final long serialVersionUID = 2670692412252864294L;
	
	private String field;
	private String errorMessage;
	private String dialogErrorMessage;
	
	public TypedValueException(String field, String errorMessage) {
        super(errorMessage);
        this.field = field;
		this.errorMessage = errorMessage;		
	}
	
	public TypedValueException(String errorMessage,int row, String field) {
        super(errorMessage);
        this.field = field;
        this.errorMessage = errorMessage;		
		// For row 4, field "amount" and error "must be numeric", this yields "At Line Number : 4
		// field : amount is invalid." followed by a blank line and "must be numeric".
		dialogErrorMessage = "At Line Number : " + row + " field : " + field +  " is invalid. " + "\n\n" + getErrorMessage();
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Changes neither the exception message nor an already built dialog text; call
	 * setDialogErrorMessage(int, String) afterwards to rebuild the dialog text.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getDialogErrorMessage() {
		return dialogErrorMessage;
	}

	public void setDialogErrorMessage(int row, String field) {
		// Uses the field argument only for the text; the stored field is left unchanged.
		this.dialogErrorMessage = "At Line Number : " + row + " field : " + field +  " is invalid. " + "\n\n" + getErrorMessage();
	}
	
	public void setDialogErrorMessage(String dialogErrorMessage) {
		this.dialogErrorMessage = dialogErrorMessage;
	}

	@Override
	public String toString() {
		return "CsvImportValidationException [field=" + field + ", errorMessage=" + errorMessage + "]";
	}

}

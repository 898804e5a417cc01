/*
 * An unchecked exception for a CSV field that fails validation. It carries the field name and
 * message, plus an optional dialog text built from the line index and header name. That dialog
 * text is built by the index constructor or by setDialogErrorMessage(long, String). The other
 * constructor leaves it null until one of the setters is used.
 */
package com.dalridex.efiling.offline.common.exception;

public class CsvImportValidationException extends RuntimeException {

	private static final long serialVersionUID = 2670692412252864294L;
	private String field;
	private String errorMessage;
	private String dialogErrorMessage;

	public CsvImportValidationException(String field, String errorMessage) {
		super(errorMessage);
		this.field = field;
		this.errorMessage = errorMessage;

	}

	
	/**
	 * For index 5, header PAN and message "bad", the dialog text is "At Line Number : 5 field :
	 * PAN is invalid." followed by a blank line and then "bad".
	 */
	public CsvImportValidationException(String errorMessage, long index, String headerName) {
		super(errorMessage);
		this.field = headerName;
		this.errorMessage = errorMessage;
		this.dialogErrorMessage = "At Line Number : "+index+" field : "+headerName+" is invalid. \n\n"+getErrorMessage();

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

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	

	public String getDialogErrorMessage() {
		return dialogErrorMessage;
	}


	/**
	 * Reads errorMessage at the time of the call, so call setErrorMessage first if the message
	 * should change.
	 */
	public void setDialogErrorMessage(long index, String headerName) {
		this.dialogErrorMessage = "At Line Number : "+index+" field : "+headerName+" is invalid. \n\n"+getErrorMessage();
	}


	public void setDialogErrorMessage(String dialogErrorMessage) {
		this.dialogErrorMessage = dialogErrorMessage;
	}


	@Override
	public String toString() {
		return "CsvImportValidationException [field=" + field + ", errorMessage=" + errorMessage + "]";
	}

}

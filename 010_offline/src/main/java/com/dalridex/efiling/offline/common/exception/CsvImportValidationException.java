/*
 * Unchecked exception for a failed CSV import check, holding the field name, the message, and an
 * optional dialog text that prefixes the message with the line number and header.
 */
package com.dalridex.efiling.offline.common.exception;

public class CsvImportValidationException extends RuntimeException {
	private static final long serialVersionUID = 2670692412252864294L;
	private String field;
	private String errorMessage;
	private String dialogErrorMessage;

	/**
	 * Leaves dialogErrorMessage null until a setter fills it.
	 */
	public CsvImportValidationException(String field,
			String errorMessage) {
		super(errorMessage);
		this.field = field;
		this.errorMessage = errorMessage;
	}
	/**
	 * Leaves field null, so getField and toString show null.
	 */
	public CsvImportValidationException(String errorMessage,
			int index, String headerName) {
		super(errorMessage);
		this.errorMessage = errorMessage;
		// Runs after errorMessage is assigned because getErrorMessage supplies the tail; index 3
		// and header Amount give "At Line Number : 3 field : Amount is invalid." followed by two
		// newlines and the message.
		this.dialogErrorMessage = "At Line Number : " + index + " field : " +headerName + " is invalid. \n\n" + getErrorMessage();
	}
	/**
	 * @return the field
	 */
	public String getField() {
		return field;
	}
	/**
	 * @param field the field to set
	 */
	public void setField(String field) {
		this.field = field;
	}
	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getDialogErrorMessage() {
		return dialogErrorMessage;
	}
	/**
	 * Reads the current errorMessage, so call setErrorMessage first if the message should change.
	 */
	public void setDialogErrorMessage(int index, String headerName) {
		this.dialogErrorMessage = "At Line Number : " + index + " field : " +headerName + " is invalid. \n\n" + getErrorMessage();
	}
	/**
	 * @param dialogErrorMessage the dialogErrorMessage to set
	 */
	public void setDialogErrorMessage(String dialogErrorMessage) {
		this.dialogErrorMessage = dialogErrorMessage;
	}
	@Override
	public String toString() {
		return "CsvImportValidationException [field=" + field
				+ ", errorMessage=" + errorMessage + "]";
	}
}

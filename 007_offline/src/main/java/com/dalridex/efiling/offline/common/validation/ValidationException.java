/*
 * Unchecked exception carrying a validation error message, optionally with a field name or a
 * dialog text that includes a line number. The two-argument constructor records the field; the
 * three-argument one leaves field null and builds the dialog message instead.
 */
package com.dalridex.efiling.offline.common.validation;

public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 2670692412252864294L;

    private String field;

    private String errorMessage;

    private String dialogErrorMessage;
    
    public ValidationException(String field, String errorMessage) {
        super(errorMessage);
        this.field = field;
        this.errorMessage = errorMessage;
    }
    
    public ValidationException(String excMessageError,int lineno,String field) {
        super(excMessageError);
        this.errorMessage = excMessageError;
        // errorMessage is assigned first, so getErrorMessage is not null here; for example lineno
        // 5, field PAN and message "bad" give "At Line Number : 5 field : PAN is invalid."
        // followed by a blank line and "bad".
        this.dialogErrorMessage = "At Line Number : "+ lineno +" field : "+field +" is invalid. \n\n"+ this.getErrorMessage();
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

    /**
     * @return the dialogErrorMessage
     */
    public String getDialogErrorMessage() {
        return dialogErrorMessage;
    }

    /**
     * This method is to set the message to show
     * @param lineno line number 
     * @param field schedule field name.
     */
    public void setDialogErrorMessage(int lineno , String field) {
        // Uses the current errorMessage, so call setErrorMessage first if the message changes; the
        // field argument only goes into the text and is not stored in field.
        this.dialogErrorMessage = "At Line Number : "+ lineno +" field : "+field +" is invalid. \n\n"+ this.getErrorMessage();
    }

    /**
     * @param dialogErrorMessage the dialogErrorMessage to set
     */
    public void setDialogErrorMessage(String dialogErrorMessage) {
        this.dialogErrorMessage = dialogErrorMessage;
    }

    @Override
    public String toString() {
        return "CsvImportValidationException [field=" + field + ", errorMessage=" + errorMessage + "]";
    }
}

/*
 * Base class for field validators. A subclass implements validate and calls addFieldError when a
 * check fails. Each entry method first sets the instance flags validateOnCsvImport,
 * validateTableOnSubmit, errorTabError and enablePopupError, then calls validate. addFieldError
 * reads those flags to choose between throwing CsvImportValidationException, showing an error
 * dialog and adding a ValErrorLink to RefHolders.msgContainer. The static ERRORS_MAP is shared by
 * every validator and drives isValidationSuccess and focusFirstError. errorCode must be set before
 * any add method runs, because each one looks up its message with
 * ErrorMessages.getError(errorCode).
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValErrorLink;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javafx.scene.Node;
import javafx.scene.control.TextInputControl;

public abstract class ValidatorInteface {

	public static final String REGEX_INVALID_CHAR = "|(\\s*([\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+&"
			+"lt;&gt;&amp;&quot;][\\s\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+&lt;&gt;&amp;&quot;]*)\\s*)";

	/**
	 * Field name to its error link, shared by all validators; insertion order is kept so
	 * focusFirstError fires the error that was added earliest.
	 */
	public static final Map<String, ValErrorLink> ERRORS_MAP = new LinkedHashMap<>();

	private String errorCode=null;

	private boolean hasErrors=false;
	/**
	 * Static, so one validator can set it and another can reset it; it is cleared by
	 * onSubmitTableValidateCtrl, onSubmitValidateCtrl and onSaveValidateCtrl.
	 */
	private static boolean hasImportErrors=false;
	/**
	 * When true, addFieldError also adds a link to the error list; when false, only the field
	 * styling and any popup happen.
	 */
	private boolean errorTabError=true;
	private boolean enablePopupError=true;

	private boolean validateOnCsvImport=false;
	protected boolean validateTableOnSubmit=false;

	public abstract void validate(Object val, String name, Node node);

	public abstract ValidatorInteface getImplementor();

	/**
	 * The old link is removed before validate runs, so a corrected field loses its entry; fields
	 * in the row editor pane get a popup but no error-list link.
	 */
	public void onBlurValidateCtrl(Object val, String name, Node node){		
		hasErrors=false;
		node.setStyle("");
		errorTabError=true;
		enablePopupError=true;
		if(JfxCommonUtil.isFieldInRowEditorPane(node)){
			errorTabError=false;
		}
		clearFieldErrorToValidation(name);
		validate(val, name, node);
	}

	//on csv import
	public void onCsvImportValidateCtrl(Object val, String name) throws CsvImportValidationException{
		// The finally block resets CSV mode even when validate throws, so later UI validations do
		// not throw instead of marking the field; node is null here, and addErrorForCsv throws
		// before addFieldError would touch it.
		validateOnCsvImport=true;
		try {
			validate(val, name, null);
		} finally {
			validateOnCsvImport=false;
		}
	}
	//on Save Editor pane Table & on Submit Table
	public void onSubmitTableValidateCtrl(Object val, String name, Node node, TableViewController<?> tvc, int i)
			throws CsvImportValidationException {
		hasErrors=false;
		hasImportErrors=false;
		validateTableOnSubmit=true;
		// addTableErrorValidateOnSubmit throws and is caught below; the exception is not passed
		// on, and only hasErrors and the popup report the failure.
		try {
			validate(val, name, node);
		} catch (CsvImportValidationException e ) {
			hasErrors=true;

			Node tab = JfxCommonUtil.getTab(tvc.getTableView());
			ValErrorLink h = new ValErrorLink(tab, node, "Mira");
			h.wrapTextProperty().setValue(true);
			h.fire();
			// i is a 1-based row number: for i=3, row index 2 is selected and the message starts
			// "At Row Number : 3 : ".
			tvc.getTableView().getSelectionModel().select(i-1);
			String errorMsg = "At Row Number : "+i+ " : " +e.getErrorMessage();
			popupError(name,errorMsg,node);
		} finally {
			validateTableOnSubmit=false;
		}
	}

	//on Submit Validate Editor values
	public void onSubmitValidateCtrl(Object val, String name, Node node){
		hasErrors=false;
		hasImportErrors=false;
		node.setStyle("");
		errorTabError=true;
		// On submit, failures are collected as error-list links without dialogs; row editor fields
		// are skipped because onSubmitTableValidateCtrl checks them.
		enablePopupError=false;
		clearFieldErrorToValidation(name);
		
		//ignore for Editor Table fields , Will be handled by onSubmitTableValidateCtrl()
		if(!JfxCommonUtil.isFieldInRowEditorPane(node)){
			validate(val, name, node);
		}
	}

	//on Save Validate Table values on save
	public void onSaveValidateCtrl(Object val, String name, Node node){
		hasErrors=false;
		hasImportErrors=false;
		node.setStyle("");
		// On save, the user gets a dialog but no error-list link.
		errorTabError=false;
		enablePopupError=true;
		clearFieldErrorToValidation(name);		
		validate(val, name, node);
	}

	//on Save of Table column Editor
	public void addTableError(String name, Node node){
		// Ignores the mode flags: it always shows a dialog and adds a link.
		hasErrors=true;
		String errorMsg = ErrorMessages.getError(errorCode);
		AppLogger.logger.info("errorMsg  : "+errorMsg);
		popupError(name,errorMsg,node);
		addFieldErrorToValidation(name, errorMsg, node);
	}

	public void addErrorForCsv(String name){
		String errorMsg = ErrorMessages.getError(errorCode);
		throw new CsvImportValidationException(name,errorMsg);
	}

	private void addTableErrorValidateOnSubmit(String name){
		String errorMsg = ErrorMessages.getError(errorCode);
		hasImportErrors=true;
		throw new CsvImportValidationException(name,errorMsg);
	}

	/**
	 * CSV mode is checked before table-submit mode; both helpers throw, so the returns only end
	 * the method formally.
	 */
	public void addFieldError(String name, Node node){	
		if(validateOnCsvImport){
			addErrorForCsv(name);
			return;
		}
		
		if(validateTableOnSubmit){
			addTableErrorValidateOnSubmit(name);
			return;
		}
		hasErrors=true;
		node.setStyle("-fx-background-color:#ffcccc;-fx-border-color:gray;-fx-border-radius: 2 2 2 2;");

		if(node instanceof TextInputControl){									
			AppLogger.logger.info("node value is :: "+name);
			// Text inputs are emptied on error, except the field with this exact name, which keeps
			// its value.
			if(!name.equals("itr.itr1.itr1IncomeDeductions.totalIncome")){
				((TextInputControl)node).clear();	
			}
			
		}		
		String errorMsg = ErrorMessages.getError(errorCode);
		AppLogger.logger.info("errorMsg  : "+errorMsg);

		if(enablePopupError){
			popupError(name,errorMsg,node);
		}

		if(errorTabError){
			addFieldErrorToValidation(name, errorMsg, node);
		}
		// For row editor pane fields, the node is scrolled into view after the error is recorded.
		if(JfxCommonUtil.isFieldInRowEditorPane(node)){
			AppLogger.logger.info("ensureVisible "+node);
			JfxCommonUtil.ensureVisible(node);
		}

	}

	private void popupError(String name, String errorMsg, Node node) {
		MessageDialogBuilder mb = MessageDialogBuilder.error();
		mb.withMessage(errorMsg);
		// node must already be in a scene with a window; otherwise getScene() or getWindow()
		// yields null.
		mb.show(node.getScene().getWindow());
	}

	private void addFieldErrorToValidation(String name , String errorMsg, Node node){
		// Only the first error for a name is listed; later errors for the same name add nothing
		// until clearFieldErrorToValidation removes it.
		if(!ERRORS_MAP.containsKey(name)){
			Node tab = JfxCommonUtil.getTab(node);
			ValErrorLink h = new ValErrorLink(tab, node, errorMsg);
			h.setFocusTraversable(true);
			h.wrapTextProperty().setValue(true);
			RefHolders.msgContainer.getChildren().add(h);
			ERRORS_MAP.put(name,h);
		}
	}


	/**
	 * Does nothing when the name has no recorded error.
	 */
	public static void clearFieldErrorToValidation(String name ){
		if(ERRORS_MAP.containsKey(name)){
			ValErrorLink h = ERRORS_MAP.get(name);
			h.wrapTextProperty().setValue(true);
			RefHolders.msgContainer.getChildren().remove(h);
			ERRORS_MAP.remove(name);
		}
	}


	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public boolean hasErrors() {
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}



	public static void focusFirstError(){
		Iterator<String> iterator = ERRORS_MAP.keySet().iterator();
		// Fires only the first link in insertion order; does nothing when the map is empty.
		if(iterator.hasNext()){
			String string = iterator.next();
			ValErrorLink errorLink = ERRORS_MAP.get(string);
			errorLink.wrapTextProperty().setValue(true);
			errorLink.fire();
			return;
		}
	}

	public static boolean isValidationSuccess(){
		return ERRORS_MAP.isEmpty();
	}

	public static boolean hasImportErrors() {
		return hasImportErrors;
	}

	public static void setHasImportErrors(boolean hasImportErrors) {
		ValidatorInteface.hasImportErrors = hasImportErrors ;
	}

}

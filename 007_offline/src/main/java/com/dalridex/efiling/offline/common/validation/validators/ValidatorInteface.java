/*
 * Abstract base for field validators. Subclasses implement validate and call addFieldError or
 * addTableError when data fails. Each onXxxValidateCtrl entry point resets the per-instance flags
 * and sets mode flags before calling validate. Those flags decide how addFieldError reports: a
 * popup, a link in the shared ERRORS_MAP error panel, or a thrown ValidationException for CSV
 * import and table submit. Callers read hasErrors after a call and reset it themselves. ERRORS_MAP
 * is static and keyed by target, so all validators share one error list.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.dialog.ErrorDialog;
import com.dalridex.efiling.offline.common.exception.ValidationException;
import com.dalridex.efiling.offline.common.layout.main.MainLayout;
import com.dalridex.efiling.offline.common.logging.core.AppLoggers;
import com.dalridex.efiling.offline.common.messages.ErrorMessages;
import com.dalridex.efiling.offline.common.util.NodeUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValErrorLink;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableViewControl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javafx.scene.Node;
import javafx.scene.control.TextInputControl;

public abstract class ValidatorInteface {
	public static final String REGEX_INVALID_CHAR="|(\\s*([\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+&lt;&gt;&amp;&quot;][\\s\\w\\d_=!@#$%\\^*\\(\\){}\\[\\]\\|\\\\:;',\\.\\?/~`\\-\\+&lt;&gt;&amp;&quot;]*)\\s*)";
	/** The Map Contains all Error Entries **/
	public static final Map<String, ValErrorLink> ERRORS_MAP=new LinkedHashMap<>();
	/**
	 * Key passed to ErrorMessages.getError to build every error message.
	 */
	private String errorCode=null;
	private boolean hasErrors=false;
	/**
	 * Static, so one validator's table-submit failure sets it for all of them until the next
	 * submit call clears it.
	 */
	private static boolean hasImportErrors=false;
	/**
	 * When false, addFieldError shows no link in the error panel.
	 */
	private boolean errorTabError=true;
	private boolean enablePopupError=true;
	private boolean validateOnCsvImport=false;
	protected boolean validateTableOnSubmit=false;
	/**
	 * Method to be implemented by the Validators according to the individual logic
	 * @param target - points to the target location in <code>Form.getForm()</code>
	 * @param data  -  The data to be validated
	 * @param ui  -  The UI Component that can contain error
	 * 
	 * **/
	public abstract void validate(Object data, String target, Node ui);
	/** 
	 * This Method is responsible to return the appropriate validator<br>
	 * Each implementor shall return the appropriate validator<br>
	 * @return The appropriate Validator  **/
	public abstract ValidatorInteface getImplementor();
	
	/**
	 * Popups stay on here, but fields inside a row editor add no panel link.
	 */
	public void onBlurValidateCtrl(Object data, String target, Node ui) {
		hasErrors=false;
		ui.setStyle("");
		errorTabError=true;
		enablePopupError=true;
		if(NodeUtil.isInRowEditor(ui)){
			errorTabError=false;
		}
		/** Clear Earlier Errors**/
		ValidatorInteface.clearFieldErrorToValidation(target);
		
		validate(data, target, ui);
	}
	/**
	 * ui is null, so validate must report through addFieldError, which throws before touching ui.
	 * The finally clears CSV mode even when that exception propagates to the caller.
	 */
	public void onCsvImportValidateCtrl(Object data, String target) {
		validateOnCsvImport=true;
		try{
			validate(data, target,null);
		}finally{
			validateOnCsvImport=false;
		}
	}
	/**
	 * In table-submit mode, addFieldError throws instead of styling. The catch turns the exception
	 * into hasErrors, fires a link to the table's tab, selects the row (rowCount 3 selects index
	 * 2) and shows a popup prefixed with the row number.
	 */
	public void onSubmitTableValidateCtrl(Object data, String target, Node ui,ValTableViewControl<?> tableControl,int rowCount) {
		hasErrors=false;
		hasImportErrors=false;
		validateTableOnSubmit=true;
		try{
			validate(data, target, ui);
		}catch(ValidationException re){
			hasErrors=true;
			
			Node tabCtnr= NodeUtil.getTab(tableControl.getTableView());
			ValErrorLink link=new ValErrorLink(tabCtnr, ui, "Jane");
			link.wrapTextProperty().setValue(true);
			link.fire();
			tableControl.getTableView().getSelectionModel().select(rowCount-1);
			
			popupError(target, "At Row Number : "+rowCount+" : "+re.getErrorMessage(), ui);
		}
		validateTableOnSubmit =false;
	}
	/**
	 * Collects panel links without popups. Fields inside a row editor are skipped here, since
	 * validateTableOnSave checks them row by row.
	 */
	public void onSubmitValidateCtrl(Object data, String target, Node ui) {
		hasErrors=false;
		hasImportErrors=false;
		ui.setStyle("");
		errorTabError=true;
		enablePopupError=false;
		/** Clear Earlier Errors**/
		ValidatorInteface.clearFieldErrorToValidation(target);
		if(!NodeUtil.isInRowEditor(ui)){
			validate(data, target, ui);
		}
	}
	
	/**
	 * Save mode shows a popup but adds no panel link, so these errors do not make
	 * isValidationSuccess false.
	 */
	public void onSaveValidateCtrl(Object data, String target, Node ui) {
		hasErrors=false;
		hasImportErrors=false;
		ui.setStyle("");
		errorTabError=false;
		enablePopupError=true;
		/** Clear Earlier Errors**/
		ValidatorInteface.clearFieldErrorToValidation(target);
		
		validate(data, target, ui);
	}
	
	/**
	 * Always shows both the popup and the panel link, whatever the mode flags.
	 */
	public void addTableError(String target, Node ui) {
		hasErrors=true;
		String errorMsg = ErrorMessages.getError(errorCode);
		AppLoggers.ctrl_rc_logger.info("errorMsg  : "+errorMsg);
		popupError(target, errorMsg, ui);
		addFieldErrorToValidation(target, errorMsg, ui);
	}
	public void addErrorForCsv(String target){
		String errorMsg = ErrorMessages.getError(errorCode);
		throw new ValidationException(target, errorMsg);
	}
	/**
	 * Marks the static import flag before throwing, so the error outlives the caught exception.
	 */
	private void addTableErrorValidateOnSubmit(String target) {
		String errorMsg = ErrorMessages.getError(errorCode);
		hasImportErrors=true;
		throw new ValidationException(target, errorMsg);
	}
	
	/**
	 * CSV mode takes precedence over table-submit mode. Both throw, so nothing below runs and a
	 * null ui is not touched.
	 */
	public void addFieldError(String target, Node ui) {
		if(validateOnCsvImport){
			addErrorForCsv(target);
			return;
		}else if (validateTableOnSubmit) {
			addTableErrorValidateOnSubmit(target);
			return;
		}
		hasErrors=true;
		ui.setStyle("-fx-background-color:#ffcccc;-fx-border-color:gray;-fx-border-radius: 2 2 2 2;");
		// Text inputs lose their invalid value when they are marked.
		if(ui instanceof TextInputControl){
			((TextInputControl)ui).clear();
		}
		String errorMsg = ErrorMessages.getError(errorCode);
		AppLoggers.ctrl_rc_logger.info("errorMsg  : "+errorMsg);
		if(enablePopupError)
		popupError(target, errorMsg, ui);
		if(errorTabError){
			addFieldErrorToValidation(target, errorMsg, ui);
		}
		if(NodeUtil.isInRowEditor(ui)){
			AppLoggers.ctrl_rc_logger.info("ensureVisible "+ui);
			NodeUtil.ensureVisible(ui);
		}
	}

	/**
	 * ui must already be in a scene with a window, or getScene() gives null and this throws.
	 */
	private void popupError(String target, String errorMsg, Node ui) {
		ErrorDialog dialog = ErrorDialog.getInstance();
		dialog.setMessage(errorMsg);
		dialog.show(ui.getScene().getWindow());
		
	}
	private void addFieldErrorToValidation(String target, String errorMsg,
			Node ui) {
		// An existing link for the target is kept, so a later message for it is not shown until
		// the target is cleared.
		if(!ERRORS_MAP.containsKey(target)){
			Node tabCtnr= NodeUtil.getTab(ui);
			ValErrorLink link=new ValErrorLink(tabCtnr, ui, errorMsg);
			link.wrapTextProperty().setValue(true);
			MainLayout.mdtcPane.getChildren().add(link);
			ERRORS_MAP.put(target, link);
		}
	}

	/**
	 * Removes the target's link from the panel and the map. It does nothing when the target has no
	 * entry.
	 */
	public static void clearFieldErrorToValidation(String target) {
		
		if(ERRORS_MAP.containsKey(target)){
			ValErrorLink link=ERRORS_MAP.get(target);
			link.wrapTextProperty().setValue(true);
			
			MainLayout.mdtcPane.getChildren().remove(link);
			ERRORS_MAP.remove(target);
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
	/**
	 * Fires the link of the earliest recorded error. It does nothing when the map is empty.
	 */
	public static void focusFirstError(){
		Iterator<String> keyIterator = ValidatorInteface.ERRORS_MAP.keySet().iterator();
		if(keyIterator.hasNext()){
			String target = keyIterator.next();
			ValErrorLink link = ValidatorInteface.ERRORS_MAP.get(target);
			link.wrapTextProperty().setValue(true);
			link.fire();
		}
		
	}
	/**
	 * Counts only panel-link errors, not errors reported by popup alone.
	 */
	public static boolean isValidationSuccess(){
		return ValidatorInteface.ERRORS_MAP.isEmpty();
	}
	public static boolean hasImportErrors() {
		return hasImportErrors;
	}
	public static void setHasImportErrors(boolean hasImportErrors) {
		ValidatorInteface.hasImportErrors = hasImportErrors;
	}
	
	
}

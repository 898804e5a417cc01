/*
 * Base class for field validators: subclasses implement validate and call addFieldError when a
 * check fails. Each on...ValidateCtrl entry point first sets per-instance mode flags and then
 * calls validate. addFieldError reads those flags to decide how to report the failure: it throws
 * TypedValueException during CSV import or table submit, and otherwise highlights the node,
 * optionally shows a popup and optionally adds an error link. The error links live in one static
 * map shared by all validators and are shown in AppState.container. isValidationSuccess and
 * focusFirstError both read that map.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.i18n.MessageBundle;
import com.dalridex.efiling.offline.common.exception.TypedValueException;
import com.dalridex.efiling.offline.common.dialog.PopupDialog;
import com.dalridex.efiling.offline.common.form.FormSupport;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.app.state.AppState;
import com.dalridex.efiling.offline.javafx.ui.components.TableRowController;
import com.dalridex.efiling.offline.javafx.ui.components.ValErrorLink;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javafx.scene.Node;
import javafx.scene.control.TextInputControl;

abstract public class ValidatorInteface {

    /**
     * Holds one link per target, in the order they were added, so focusFirstError opens the
     * earliest error still recorded.
     */
    private static final Map< String, ValErrorLink > ERRORS_MAP = new LinkedHashMap<>();
    private String errorCode = null;
    private boolean hasErrors = false;
    /**
     * This flag is static and shared by every validator. addTableErrorValidateOnSubmit sets it,
     * and the submit and save entry points clear it.
     */
    private static boolean hasImportErrors = false;
    private boolean errorTabError = true;
    private boolean enablePopupError = true;
    private boolean validateOnCsvImport = false;
    protected boolean validateTableOnSubmit = false;

    abstract public void validate( Object returnValue, String target, Node node );

    abstract public ValidatorInteface getImplementor();

    /**
     * On blur, the popup is enabled, and the error link is added only for nodes outside an editor.
     * The old link is cleared first, so a corrected field loses its entry.
     */
    public void onBlurValidateCtrl( Object returnValue, String target, Node node ) {
        hasErrors = false;
        node.setStyle( "" );
        errorTabError = true;
        enablePopupError = true;

        if ( FormSupport.isInsideEditor( node ) ) {
            errorTabError = false;
        }

        clearFieldErrorToValidation( target );
        validate( returnValue, target, node );
    }

    /**
     * No node is passed, so validate must not touch the node in this mode. addFieldError throws
     * instead, and the finally block resets the flag even though the exception goes on to the
     * caller.
     */
    public void onCsvImportValidateCtrl( Object returnValue, String target ) {
        validateOnCsvImport = true;
        try {
            validate( returnValue, target, null );
        } finally {
            validateOnCsvImport = false;
        }
    }

    /**
     * While validateTableOnSubmit is set, addFieldError throws. The catch block turns that into an
     * error on this row: it sets hasErrors, fires a link to switch to the table's tab, selects the
     * row and shows a popup naming the row number.
     */
    public void onSubmitTableValidateCtrl( Object returnValue, String target, Node node , TableRowController<?> rowController, int rowNumber) {
        hasErrors = false;
        hasImportErrors = false;
        validateTableOnSubmit = true;
        try{ 
            validate( returnValue, target, node );
        }catch(TypedValueException e){
            hasErrors = true;
            Node tab = FormSupport.getTab(rowController.getTableView());
            // The link is only fired to navigate. It is not added to the container or to
            // ERRORS_MAP.
            ValErrorLink valErrorLink = new ValErrorLink(tab, node, "Tessa");
            valErrorLink.wrapTextProperty().setValue(true);
            valErrorLink.fire();
            // row numbers are 1-based, the selection model is 0-based
            rowController.getTableView().getSelectionModel().select(rowNumber-1);
            popupError(target, "At Row Number : "+rowNumber +" : "+  e.getErrorMessage(), node );
        }
        validateTableOnSubmit = false;
        
    }

    /**
     * Submit mode turns popups off and error links on. Fields inside an editor have their old link
     * cleared but are not validated.
     */
    public void onSubmitValidateCtrl( Object returnValue, String target, Node node ) {
        hasErrors = false;
        hasImportErrors = false;
        node.setStyle( "" );
        errorTabError = true;
        enablePopupError = false;

        clearFieldErrorToValidation( target );

        if ( !FormSupport.isInsideEditor( node ) ) {
            validate( returnValue, target, node );
        }
    }

    /**
     * Save mode shows a popup and adds no link, so these errors do not affect isValidationSuccess.
     */
    public void onSaveValidateCtrl( Object returnValue, String target, Node node ) {
        hasErrors = false;
        hasImportErrors = false;
        node.setStyle( "" );
        errorTabError = false;
        enablePopupError = true;

        clearFieldErrorToValidation( target );

        validate( returnValue, target, node );
    }

    /**
     * Always shows both the popup and the link, whatever the mode flags say.
     */
    public void addTableError( String target, Node node ) {
        hasErrors = true;

        String errorMsg = MessageBundle.getError( errorCode );
        AppLogger.logger.info( "errorMsg  : " + errorMsg );

        popupError( target, errorMsg, node );
        addFieldErrorToValidation( target, errorMsg, node );

    }
    
    public void addErrorForCsv(String target){
        String errorMsg = MessageBundle.getError( errorCode );
        throw new TypedValueException(target, errorMsg);
    }

    private void addTableErrorValidateOnSubmit(String target){
        String errorMsg = MessageBundle.getError( errorCode );
        hasImportErrors = true;
        throw new TypedValueException(target, errorMsg);
    }
    
    /**
     * CSV mode is checked before table mode. In both cases nothing is set here, because the
     * exception carries the error.
     */
    public void addFieldError( String target, Node node ) {
        
        if(validateOnCsvImport){
            addErrorForCsv(target);
            return;
        }
        
        if(validateTableOnSubmit){
            addTableErrorValidateOnSubmit(target);
            return;
        }
        
        hasErrors = true;

        node.setStyle( "-fx-background-color:#ffcccc;-fx-border-color:gray;-fx-border-radius: 2 2 2 2;" );

        // Text input is erased when it fails a check.
        if ( node instanceof TextInputControl ) {
            ( (TextInputControl) node ).clear();
        }

        String errorMsg = MessageBundle.getError( errorCode );
        AppLogger.logger.info( "errorMsg  : " + errorMsg );

        if ( enablePopupError ) {
            popupError( target, errorMsg, node );
        }

        if ( errorTabError ) {
            addFieldErrorToValidation( target, errorMsg, node );
        }

        if ( FormSupport.isInsideEditor( node ) ) {
            AppLogger.logger.info( "ensureVisible " + node );
            FormSupport.scrollToNode( node );
        }

    }

    /**
     * Needs a node attached to a scene with a window. The target argument is not used.
     */
    private void popupError( String target, String errorMsg, Node node ) {
        PopupDialog popupDialog = PopupDialog.create();
        popupDialog.setMessage( errorMsg );
        popupDialog.show( node.getScene().getWindow() );
    }

    /**
     * The first error for a target is kept, and later messages for the same target do not replace
     * it.
     */
    private void addFieldErrorToValidation( String target, String errorMsg, Node node ) {

        if ( !ERRORS_MAP.containsKey( target ) ) {

            Node tab = FormSupport.getTab( node );
            ValErrorLink valErrorLink = new ValErrorLink( tab, node, errorMsg );
            valErrorLink.wrapTextProperty().setValue(true);
            AppState.container.getChildren().add( valErrorLink );

            ERRORS_MAP.put( target, valErrorLink );

        }
    }

    public static void clearFieldErrorToValidation( String target ) {

        if ( ERRORS_MAP.containsKey( target ) ) {

            ValErrorLink valErrorLink = ERRORS_MAP.get(target);
            valErrorLink.wrapTextProperty().setValue(true);
            AppState.container.getChildren().remove( valErrorLink );
            ERRORS_MAP.remove( target );
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode( String errorCode ) {
        this.errorCode = errorCode;
    }

    public boolean hasErrors() {
        return hasErrors;
    }

    public void setHasErrors( boolean hasErrors ) {
        this.hasErrors = hasErrors;
    }

    /**
     * Does nothing when no error link is recorded.
     */
    public static void focusFirstError() {

        Iterator< String > iterator = ERRORS_MAP.keySet().iterator();

        if ( iterator.hasNext() ) {

            String target = iterator.next();
            ValErrorLink node = ERRORS_MAP.get( target );
            node.wrapTextProperty().setValue(true);
            node.fire();
        }
    }

    /**
     * True only when no error links are recorded; errors that were only shown as popups do not
     * count.
     */
    public static boolean isValidationSuccess() {
        return ERRORS_MAP.isEmpty();
    }

    public static boolean hasImportErrors() {
        return hasImportErrors;
    }

    public static void setHasImportErrors(boolean hasImportErrors) {
        ValidatorInteface.hasImportErrors = hasImportErrors;
    }

    
}

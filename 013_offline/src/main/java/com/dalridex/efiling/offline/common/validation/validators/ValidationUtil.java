/*
 * Keeps static registries of input controls and table row controllers keyed by target path, and
 * runs the validators registered for those targets at submit and save time, plus a few null and
 * empty helpers. addFieldForValidation fills the two field maps together. formValidate checks
 * every registered field in submit mode and then calls validateTableOnSave, which checks each
 * table row cell by cell. validateBeforeSave and validateListOnVrep/validateListOnVrepCtrl run
 * save-mode checks and return false at the first failure. Each validator reports failure through
 * its hasErrors flag, and the loops clear that flag as soon as they read it.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.form.MiscUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.config.FieldValidator;
import com.dalridex.efiling.offline.common.validation.rules.FieldValidatorRegistry;
import com.dalridex.efiling.offline.javafx.ui.components.DetailTableController;
import com.dalridex.efiling.offline.javafx.ui.components.TableRowController;
import com.dalridex.efiling.offline.javafx.ui.components.ValInputControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValRowEditorPane;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.scene.Node;

public class ValidationUtil {

    /**
     * Insertion order is kept, so validateTableOnSave visits tables in the order they were added.
     */
    public static final Map< String, TableRowController< ? > > ALL_TVC = new LinkedHashMap<>();
    public static final Map< String, DetailTableController< ?, ? > > ALL_TVAC = new LinkedHashMap<>();
    /**
     * ALL_FIELDS_MAP and ALL_FIELDS_NODE_MAP share their keys and hold the same object, once typed
     * as ValInputControl and once as Node, so the validators get a Node without casting again.
     */
    public static final Map< String, ValInputControl > ALL_FIELDS_MAP = new LinkedHashMap<>();
    public static final Map< String, Node > ALL_FIELDS_NODE_MAP = new LinkedHashMap<>();

    /**
     * The cast throws ClassCastException if the control is not a Node. A repeated target replaces
     * the earlier control in both maps.
     */
    public static void addFieldForValidation( String fieldTarget, ValInputControl node ) {
        ALL_FIELDS_MAP.put( fieldTarget, node );
        ALL_FIELDS_NODE_MAP.put( fieldTarget, (Node) node );
    }

    /**
     * Errors are not returned. They are recorded by the submit-mode path of ValidatorInteface, so
     * callers read the outcome through ValidatorInteface.isValidationSuccess.
     */
    public static void formValidate() {

        Set< String > keySet = ALL_FIELDS_MAP.keySet();

        AppLogger.logger.info("1 " + keySet.size());

        for ( String target : keySet ) {

            // The key comes from the map's own key set, so get never returns null here.
            Object data = ALL_FIELDS_MAP.get( target ).getData();

            Node node = ALL_FIELDS_NODE_MAP.get( target );

            List< FieldValidator > fieldValidatorList
                    = FieldValidatorRegistry.getValidationImplementor( target );

            // A null list means no validator is registered for the target, and the field is
            // skipped.
            if ( fieldValidatorList != null ) {

                for ( FieldValidator fieldValidator1 : fieldValidatorList ) {

                    ValidatorInteface validatorInteface = fieldValidator1.getValidator();
                    validatorInteface.onSubmitValidateCtrl( data, target, node );

                    // The flag is cleared right after it is read, so the shared validator instance
                    // does not carry this error into a later check. The break skips the remaining
                    // validators of this field only, so each field reports at most one error.
                    if ( validatorInteface.hasErrors() ) {
                        validatorInteface.setHasErrors( false );
                        break;
                    }
                }
            }
        }

        AppLogger.logger.info("2");

        validateTableOnSave();
        
        AppLogger.logger.info("3");
    }

    /**
     * For each table and each row item, it checks every ValInputControl in the row editor in
     * table-submit mode. The first error anywhere ends the whole method, so at most one cell is
     * reported across all tables.
     */
    public static void validateTableOnSave() {

        for ( String key : ALL_TVC.keySet() ) {

            TableRowController< ? > rowController = ALL_TVC.get( key );
            ValRowEditorPane rowEditor = rowController.getRowEditorPane();

            AppLogger.logger.info("Form.getForm() : " + Form.getForm() + " :: " + key);

            List detailList = rowController.getTableView().getItems();

            if ( detailList != null ) {

                int rowCount = 0;
                for ( Object detailList1 : detailList ) {

                    // The counter is incremented before use, so the first row is 1.
                    // onSubmitTableValidateCtrl subtracts 1 when it selects the row.
                    ++rowCount;
                    Object child = detailList1;

                    for ( Iterator< ? > iterator = rowEditor.getFields().iterator(); iterator.hasNext(); ) {

                        Node node = (Node) iterator.next();

                        if ( node instanceof ValInputControl ) {

                            ValInputControl valInputControl = (ValInputControl) node;
                            String fieldTarget = valInputControl.getTarget();

                            // The row item is written into the form at the editor's target path,
                            // so any code that reads that path from the form sees the row being
                            // checked. After the loops, the path holds the last row checked.
                            BeanUtil.setObjectFromPath( Form.getForm(), rowEditor.getTarget(), child );

                            // The field's target is made relative to the editor's target, so the
                            // value is read from the row item itself and not from the form.
                            String target = MiscUtil.getRelativeTarget( rowEditor.getTarget(), fieldTarget );
                            Object data = BeanUtil.getObjectFromPath(child, target, false);

                            AppLogger.logger.fine("relativeTarget : " + target + " data " + data);

                            List<FieldValidator> fieldValidatorList = FieldValidatorRegistry.getValidationImplementor(fieldTarget);

                            if ( fieldValidatorList != null ) {

                                for ( FieldValidator fieldValidator1 : fieldValidatorList ) {

                                    ValidatorInteface validatorInteface = fieldValidator1.getValidator();

                                    AppLogger.logger.fine("validator :  " + validatorInteface);

                                    // ListUniqueValidator instances are not run per cell, but
                                    // their hasErrors flag is still read below.
                                    if ( !( validatorInteface instanceof ListUniqueValidator ) ) {
                                        validatorInteface.onSubmitTableValidateCtrl( data, fieldTarget, node, rowController, rowCount);
                                    }

                                    if ( validatorInteface.hasErrors() ) {
                                        validatorInteface.setHasErrors( false );
                                        return;
                                    }

                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Runs each validator in save mode, which shows a popup but adds no error link. Nodes that are
     * not ValInputControl are ignored, and an empty list returns true.
     */
    public static boolean validateBeforeSave( List< Node > nodeList ) {

        for ( Node node : nodeList ) {

            if ( node instanceof ValInputControl ) {

                ValInputControl valInputControl = (ValInputControl) node;

                List< FieldValidator > fieldValidatorList
                        = FieldValidatorRegistry.getValidationImplementor( valInputControl.getTarget() );

                if ( fieldValidatorList != null ) {

                    for ( FieldValidator fieldValidator1 : fieldValidatorList ) {

                        ValidatorInteface validatorInteface = fieldValidator1.getValidator();

                        AppLogger.logger.fine("validator :  " + validatorInteface);

                        validatorInteface.onSaveValidateCtrl( valInputControl.getData(), valInputControl.getTarget(), node );

                        if ( validatorInteface.hasErrors() ) {
                            validatorInteface.setHasErrors( false );
                            return false;
                        }

                    }
                }

            }

        }
        return true;
    }

    /**
     * Matches on the control's own target but validates by map key. An empty prefix matches every
     * registered ValTableView.
     */
    public static boolean validateListOnVrepCtrl( String prefixTarget ) {

        for ( String target : ALL_FIELDS_MAP.keySet() ) {

            ValInputControl valInputControl = ALL_FIELDS_MAP.get(target);

            if ( valInputControl instanceof ValTableView && valInputControl.getTarget().startsWith(prefixTarget)) {

                // The first table that fails stops the scan, and later tables are not checked.
                boolean ret = validateListOnVrep(target);
                
                if(!ret){
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * The list is read from the form at the target path, not from the control. The cast fails if
     * that path holds something other than a List. The node passed on is the one registered under
     * the same target.
     */
    public static boolean validateListOnVrep( String target ) {
                
            List< FieldValidator > fieldValidatorList
                    = FieldValidatorRegistry.getValidationImplementor( target );

            List data = (List) BeanUtil.getObjectFromPath(Form.getForm(), target );
            AppLogger.logger.info("target : " + target + "   ::  " + data + " :: " + ALL_FIELDS_NODE_MAP.get(target));

            if ( fieldValidatorList != null ) {

                for ( FieldValidator fieldValidator1 : fieldValidatorList ) {

                    ValidatorInteface validatorInteface = fieldValidator1.getValidator();

                    AppLogger.logger.info("validator :  " + validatorInteface);
                    
                    validatorInteface.onSaveValidateCtrl( data, target, ALL_FIELDS_NODE_MAP.get(target) );

                    if ( validatorInteface.hasErrors() ) {
                        validatorInteface.setHasErrors( false );
                        return false;
                    }

                }
            }
            
        return true;
    }

    /**
     * Returns value2 when value1 is null or prints as empty. For example, nvl("", "0") gives "0",
     * and nvl(5, "0") gives the Integer 5 unchanged.
     */
    public static Object nvl( Object value1, String value2 ) {
        if ( isObjectEmpty( value1 ) ) {
            return value2;
        }
        return value1;
    }

    public static String nvlToStr( Object data ) {

        if ( isObjectEmpty( data ) ) {
            return "";
        }

        return data.toString();
    }

    /**
     * Only null or a toString of length zero counts as empty, so " " is not empty.
     */
    public static boolean isObjectEmpty( Object data ) {

        if ( data != null ) {
            return data.toString().isEmpty();
        }

        return true;
    }

    /**
     * The length is taken after trimming. For example, "  ab " gives 2, and "   " passes
     * isStringEmpty but trims to 0.
     */
    public static int getLengthOfString( String data ) {

        if ( isStringEmpty( data ) ) {
            return 0;
        }

        return data.trim().length();
    }

    /**
     * Does no trimming, unlike getLengthOfString.
     */
    public static boolean isStringEmpty( String data ) {
        return isObjectEmpty( data );
    }
}

/*
 * Keeps static registries of the page's validatable field controls and table controls, keyed by
 * target path, and runs the registered validators over them at submit, save and list-check time.
 * addFieldForValidation fills the two field maps in step, so every target in ALL_FIELDS_MAP also
 * has a node in ALL_FIELDS_NODE_MAP. For each target, the validators come from ValidationRegistry.
 * The first one that reports an error has its hasErrors flag reset, so the validator can be
 * reused, and then stops that target or the whole run. The rest of the file is null and empty
 * helpers built on isObjectEmpty.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.core.AppLoggers;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.ObjectPathUtil;
import com.dalridex.efiling.offline.common.util.TargetUtil;
import com.dalridex.efiling.offline.common.validation.config.model.ValidationImplementEntry;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValRowEditorPane;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableViewAreaControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableViewControl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.scene.Node;

public class ValidationUtil {
	/**
	 * Table controls by target, iterated in insertion order by validateTableOnSave.
	 */
	public static final Map<String,ValTableViewControl<?>> ALL_TVC=new LinkedHashMap<>();
	public static final Map<String, ValTableViewAreaControl<?,?> > ALL_TVAC=new LinkedHashMap<>();
	public static final Map<String,ValFieldControl> ALL_FIELDS_MAP=new LinkedHashMap<>();
	public static final Map<String,Node> ALL_FIELDS_NODE_MAP=new LinkedHashMap<>();
	/** Add all the fields in the Page for Validation 
	 * @param strTrg - Target of the Field
	 * @param fieldCtrl -  Control implementing the field interface**/
	public static void addFieldForValidation(String strTrg, ValFieldControl fieldCtrl){
		ALL_FIELDS_MAP.put(strTrg, fieldCtrl);
		ALL_FIELDS_NODE_MAP.put(strTrg, (Node) fieldCtrl);
	}
	
	
	/**
	 * Runs submit-time validation for every registered field and then for every table row. Field
	 * errors do not stop the run: break only ends the current field's validator list and moves on
	 * to the next target.
	 */
	public static void formValidate() {
		for(String target: ALL_FIELDS_MAP.keySet()){
			Object data=ALL_FIELDS_MAP.get(target).getData();
			Node node=ALL_FIELDS_NODE_MAP.get(target);
			
			List<ValidationImplementEntry> implementorList=ValidationRegistry.getValidationImplementor(target);
			if(implementorList!=null){
				for(ValidationImplementEntry validationImplementEntry:implementorList){
					ValidatorInteface validator=validationImplementEntry.getValidator();
					
					validator.onSubmitValidateCtrl(data, target, node);
					
					if(validator.hasErrors()){
						validator.setHasErrors(false);
						break;
					}
				}
			}
		}
		validateTableOnSave();
	}
	/**
	 * Checks each row of each registered table through the fields of its row editor pane. The
	 * first error found anywhere returns from the whole method, so at most one table error is
	 * reported per call.
	 */
	public static void validateTableOnSave() {
		for(String target: ALL_TVC.keySet()){
			ValTableViewControl tableControl=ALL_TVC.get(target);
			
			ValRowEditorPane rowEditorPane=tableControl.getRowEditorPane();
			
			AppLoggers.ctrl_rc_logger.info("Form.getForm() : "+Form.getForm()+" :: "+target);
			List rowList=tableControl.getTableView().getItems();
			if(rowList!=null){
				int rowCount=0;
				for(Object rowObject : rowList){
					// The row number is 1-based: the first row passes 1, and
					// onSubmitTableValidateCtrl selects index rowCount-1.
					rowCount++;
					for(Node node:rowEditorPane.getFields()){
						if(node instanceof ValFieldControl){
							String fieldTarget=((ValFieldControl)node).getTarget();
							
							// The current row is written into the form at the editor's target
							// before its validators run, so the form holds the row being checked.
							ObjectPathUtil.setObjectAtPath(Form.getForm(), rowEditorPane.getTarget(), rowObject);
							String relativeTarget=TargetUtil.getRelativeTarget(rowEditorPane.getTarget(), fieldTarget);
							Object data = ObjectPathUtil.getObjectFromPath(rowObject, relativeTarget,false);
							AppLoggers.ctrl_rc_logger.fine("relativeTarget : "+relativeTarget+" data "+data);
							List<ValidationImplementEntry> implementorList=ValidationRegistry.getValidationImplementor(fieldTarget);
							
							if(implementorList!=null){
								for(ValidationImplementEntry validationImplementEntry:implementorList){
									ValidatorInteface validator=validationImplementEntry.getValidator();
									AppLoggers.ctrl_rc_logger.fine("validator :  "+validator);
									// ListUniqueValidator is skipped for the per-row call, though
									// its hasErrors flag is still checked below.
									if(!(validator instanceof ListUniqueValidator)){
										validator.onSubmitTableValidateCtrl(data, fieldTarget, node,tableControl,rowCount);
									}
									if(validator.hasErrors()){
										validator.setHasErrors(false);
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
	/** Validate before save to validate if there is any thing left for Validation */
	public static boolean validateBeforeSave(List<Node> fields) {
		for(Node fieldCtrl : fields){
			if(fieldCtrl instanceof ValFieldControl){
				ValFieldControl field= (ValFieldControl) fieldCtrl;
				List<ValidationImplementEntry> implementorList=ValidationRegistry.getValidationImplementor( field.getTarget());
					if(implementorList!=null){
						for(ValidationImplementEntry validationImplementEntry:implementorList){
							ValidatorInteface validator=validationImplementEntry.getValidator();
							AppLoggers.ctrl_rc_logger.fine("validator :  "+validator);
							validator.onSaveValidateCtrl(field.getData(), field.getTarget(), fieldCtrl);
							if(validator.hasErrors()){
								validator.setHasErrors(false);
								return false;
							}
						}
					
				}
				
			}
		}
		
		return true;
	}
	/** Call OnChange Util method **/
	public static void callOnChangeUtilOnSave(List<Node> fields) {
		for(Node fieldCtrl : fields){
			if(fieldCtrl instanceof ValFieldControl){
				OnChangeUtil.callOnChange((ValFieldControl) fieldCtrl);
			}
		}
	}
	
	/**
	 * Prefix match on the control's own target, so trg "a.b" also selects "a.bc". The map key is
	 * what gets validated, and it returns false at the first failing list.
	 */
	public static boolean validateListOnVrepCtrl(String trg) {
		for(String target: ALL_FIELDS_MAP.keySet()){
			ValFieldControl ctrlField=ALL_FIELDS_MAP.get(target);
			if(ctrlField instanceof ValTableView && 
					ctrlField.getTarget().startsWith(trg)){
				if(!validateListOnVrep(target)){
					return false;
				}
			}
		}
		return true;
	}
	
	
	/**
	 * The value at trg in the form is cast to List, so a non-list value throws ClassCastException.
	 * Validators run in save mode against the node registered for trg.
	 */
	public static boolean validateListOnVrep(String trg) {

		List<ValidationImplementEntry> implementorList=ValidationRegistry.getValidationImplementor(trg);
		List data=(List) ObjectPathUtil.getObjectFromPath(Form.getForm(), trg);
		AppLoggers.ctrl_rc_logger.info("target : "+trg+ "   ::  "+data+ " :: "+ALL_FIELDS_NODE_MAP.get(trg));
		if(implementorList!=null){
			for(ValidationImplementEntry validationImplementEntry:implementorList){
				ValidatorInteface validator=validationImplementEntry.getValidator();
				AppLoggers.ctrl_rc_logger.info("validator :  "+validator);
				validator.onSaveValidateCtrl(data, trg, ALL_FIELDS_NODE_MAP.get(trg));
				if(validator.hasErrors()){
					validator.setHasErrors(false);
					return false;
				}
			}
		
		}
	return true;
	}

	
	/** Return the object if not empty or return other string */
	public static Object nvl(Object obj,String other){
		if(isObjectEmpty(obj)){
			return other;
		}
		return obj;
	}
	/** Return the object as string if not empty or return empty string */
	public static String nvlToStr(Object obj){
		if(isObjectEmpty(obj)){
			return "";
		}
		return obj.toString();
	}
	/**
	 * Empty means null or a toString() of length zero.
	 */
	public static boolean isObjectEmpty(Object obj){
		if(obj !=null){
			return obj.toString().isEmpty();
		}
		return true;
	}
	/**
	 * Length after trimming: "  ab " gives 2, "   " gives 0, and null gives 0.
	 */
	public static int getLengthOfString(String str) {
		if(isStringEmpty(str)){
			return 0;
		}else{
			return str.trim().length();
		}
	}
	public static boolean isStringEmpty(String str) {
		return isObjectEmpty(str);
	}
	
	/**
	 * A non-Number value throws ClassCastException. A Double 3.9 gives 3 through longValue.
	 */
	public static long getNvlLongValue(Object value) {
		if(value==null){
			return 0;
		}
		return ((Number) value).longValue();
	}

}

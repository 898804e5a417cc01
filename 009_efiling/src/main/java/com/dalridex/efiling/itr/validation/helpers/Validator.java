/*
 * Validates form fields either one at a time, when blur is called for a field, or all at once in a
 * background task. validateAll copies the value of every named element into the static
 * HTML_ELEMENTS map, then starts a fresh Validator with isValidateCalled set. In that mode, values
 * are read from the copy and removeErrors runs no script. Each field runs its registered
 * validators, and indexed table fields also get table-level required checks. Messages collect in
 * the static FIELD_ERRORS map, which all instances share.
 */
package com.dalridex.efiling.itr.validation.helpers;

import com.dalridex.efiling.itr.validators.TableValidator;
import com.dalridex.efiling.itr.validators.ValidatorInteface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.concurrent.Task;

import netscape.javascript.JSObject;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;

public class Validator extends Task<Void> {

    /**
     * Mode flag: true on the task built by validateAll; it switches value reads to HTML_ELEMENTS
     * and stops removeErrors from running script.
     */
    private boolean isValidateCalled = false;
    /**
     * Holds the result of the latest validator run in blur, or true once validateTable records a
     * required error.
     */
    private boolean isError = false;
    public static final Map<String, String> FIELD_ERRORS = new LinkedHashMap<String, String>();
    public static final Map<String, String> HTML_ELEMENTS = new LinkedHashMap<String, String>();
    
    double totalElementSize = 0;
    int count = 0;
    final int BATCH_SIZE = 30;
    
    public boolean isValidateCalled() {
        return isValidateCalled;
    }

    public void setValidateCalled(boolean isValidateCalled) {
        this.isValidateCalled = isValidateCalled;
    }
    
    public static void addFieldError(String fieldName, String errorKey) {
        // put replaces any earlier message, so each field keeps only its latest error.
        FIELD_ERRORS.put(fieldName, com.dalridex.efiling.offline.common.settings.ErrorMessages.getError(errorKey));
    }
    
    @Deprecated
    public static void addFieldError2(String fieldName, String errorKey) {
        FIELD_ERRORS.put(fieldName, com.dalridex.efiling.offline.common.settings.ErrorMessages.getError(errorKey));
    }

    public void removeErrors(String name) {
        if (!isValidateCalled) {
            // Runs only in interactive mode; the batch path clears errors up front instead.
            com.dalridex.efiling.itr.common.state.AppContext.tabWebEngine.executeScript("removeErrors('" + name + "');");
            com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript("hideError();");
        }
    }

    public String getFormValue(String tableFldName, String name) {
        // Goes on only when tableFldName is non-null and not blank; otherwise null is returned.
        if (tableFldName != null && (tableFldName == null || tableFldName.trim().length() != 0)) {
            
            if (name.indexOf("[") != -1) {
                // Copies the row index of name onto the referenced field: name tbl[2].amt with
                // tableFldName tbl[0].flag gives tbl[2].flag, because every [0] is replaced by the
                // first bracket pair in name.
                String strChild = name.substring(name.indexOf("["), name.indexOf("]") + 1);
                tableFldName = tableFldName.replace("[0]", strChild);
            }
            
            if (isValidateCalled) {
                return HTML_ELEMENTS.get(tableFldName);
            } else {
                String scriptCommand = "document.getElementsByName('" + tableFldName + "')[0].value;";
                return (String) com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript(scriptCommand);
            }
        }
        return null;
    }

    /**
     * Like getFormValue, but takes a name that already carries its row index, so nothing is
     * rewritten.
     */
    public String getFormValueTable(String tableFldName) {
        if (tableFldName != null && (tableFldName == null || tableFldName.trim().length() != 0)) {
            if (isValidateCalled) {
                return HTML_ELEMENTS.get(tableFldName);
            } else {
                String scriptCommand = "document.getElementsByName('" + tableFldName + "')[0].value;";
                return (String) com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript(scriptCommand);
            }
        }
        return null;
    }

    public void enableCalculate() {
        com.dalridex.efiling.itr.common.state.AppContext.toolbar.enableCalculate();
    }

    public void disbaleSubmit(String error) {
        com.dalridex.efiling.itr.common.state.AppContext.toolbar.disableSubmit(error);
    }

    public void setWarnings(String name, String warn) {
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // just added in front of each quote would be doubled too.
        try {
            // escape for the double-quoted JavaScript string literal
            warn = warn.replace("\\", "\\\\").replace("\"", "\\\"");
            com.dalridex.efiling.itr.common.state.AppContext.tabWebEngine.executeScript("addWarnings('" + name + "',\"" + warn + "\");");
            
        } catch (Exception thr) {
            com.dalridex.efiling.itr.logging.AppLogger.logger.info("Error in setWarnings() for name:"+name+"warn :"+warn);
        }
    }

    public int getFieldErrorSize() {
        return FIELD_ERRORS.size();
    }

    public void setFieldError(String name, String error) {
        try {
            // escape for the double-quoted JavaScript string literal
            error = error.replace("\\", "\\\\").replace("\"", "\\\"");
            com.dalridex.efiling.itr.common.state.AppContext.tabWebEngine.executeScript("addErrors('" + name + "',\"" + error + "\");");
            // The message reaches FIELD_ERRORS only if the script call succeeded, because a throw
            // skips this put.
            FIELD_ERRORS.put(name, error);
            
        } catch (Exception thr) {
            com.dalridex.efiling.itr.logging.AppLogger.logger.info("Error in setFieldError() for name:"+name+"error :"+error);
        }
    }

    public void validateAll(Object object) {
        // The copy is static, so it is cleared and refilled here before the task that reads it
        // starts.
        synchronized (HTML_ELEMENTS) {
        HTML_ELEMENTS.clear();
        long start = System.currentTimeMillis();
        Validator validatorTask = new Validator();
        validatorTask.isValidateCalled = true;
        JSObject window = (JSObject) object;
        // object is read as an array-like script object whose slots are HTML elements; elements
        // without a name attribute are left out.
        int length = (int) window.getMember("length");
        for (int i = 0; i < length; i++) {
            HTMLElement htmlElement = (HTMLElement) window.getSlot(i);
            Node attributeNode = htmlElement.getAttributes().getNamedItem("name");
            if (attributeNode != null) {
                HTML_ELEMENTS.put(attributeNode.getNodeValue(), ValidatorInteface.getFieldValue(htmlElement));
            }
        }
        com.dalridex.efiling.itr.common.state.AppContext.navigator.clearValidationError();
        // The task runs on a new plain thread, and this method returns without waiting for it.
        new Thread(validatorTask).start();
        long end = System.currentTimeMillis();
        // Integer division turns the milliseconds into whole seconds, so a run under one second
        // logs 0.
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken in validateAll(): " + (end - start)/1000);
        }
    }

    public void blur(Object obj, String name, String val) {
        try {
            // Null becomes an empty string so validators never receive null, and surrounding
            // spaces are removed.
            val = (val == null ? "" : val.trim());
            final List<com.dalridex.efiling.itr.validation.config.FieldValidatorConfig> instances = com.dalridex.efiling.itr.validation.fields.FieldValidators
                    .getValidationImplementor(name.replaceAll("\\[[0-9]*\\]", "[0]"));
            if (instances == null || (instances != null && instances.isEmpty())) {
                com.dalridex.efiling.itr.logging.AppLogger.logger.fine("No validation for field: " + name);
                return;
            } else {
                this.removeErrors(name);
                loop:
                for (final com.dalridex.efiling.itr.validation.config.FieldValidatorConfig instance : instances) {
                    ValidatorInteface validator = instance.getValidator();
                    validator.resetHasErrors();
                    validator.validate(val, name, this);
                    // isError keeps only the last validator's result, unless a failing
                    // short-circuit validator has ended the loop.
                    isError = validator.hasErrors();
                    if (isError && validator.isShortCircuit()) {
                        com.dalridex.efiling.itr.logging.AppLogger.logger.fine("isError " + isError + " validator " + validator
                                + " : name : " + name + " : val : " + val + " obj : " + obj);
                        break loop;
                    }
                }
                // Table checks run only for indexed names, and only when no field-level error
                // remains.
                if (!isError && name.indexOf("[") != -1) {
                    validateTable(name, val);
                }
            }
        } catch (Exception ex) {
            com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    public void validateTable(String name, String val) {
        // Goes on only for an empty string: null and any non-empty value return at once, so
        // required checks apply only to fields left blank.
        if (val == null || (val != null && val.length() != 0)) {
            return;
        }
        // Cuts off the field part after the last [ and sets the other indices to [0]:
        // a[2].tbl[5].amt gives a[0].tbl.
        String tableStr = name.substring(0, name.lastIndexOf("["));
        tableStr = tableStr.replaceAll("\\[[0-9]*\\]", "[0]");
        List<com.dalridex.efiling.itr.validation.config.FieldValidatorConfig> tables = com.dalridex.efiling.itr.validation.fields.FieldValidators.getValidationImplementor(tableStr);
        if (tables == null) {
            return;
        }
        for (com.dalridex.efiling.itr.validation.config.FieldValidatorConfig table : tables) {
            TableValidator tabValidator = (TableValidator) table.getValidator();
            String mandatoryFields = tabValidator.getMandatoryFieldNames();
            String tabMandatory = tabValidator.getTableMandatory();
            String conAttributeName = tabValidator.getConAttributeName();
            String conAttributeValue = tabValidator.getConAttributeValue();
            String notMandatedFields = tabValidator.getNotMadateFields();
            String conAttributeName2 = tabValidator.getConAttributeName2();
            String conAttributeValue2 = tabValidator.getConAttributeValue2();
            if (mandatoryFields == null || (mandatoryFields != null && mandatoryFields.trim().length() == 0)) {
                // An empty mandatory list returns from the whole method, so later table validators
                // in the list are not run.
                return;
            }
            String mandatedField[] = mandatoryFields.split(",");
            String notMandatedFieldsArray[] = notMandatedFields == null ? null : notMandatedFields.split(",");
            boolean fieldFound = false;
            // Skips the closing bracket and the dot: tbl[5].amt gives amt.
            String fieldName = name.substring(name.lastIndexOf("]") + 2);
            for (String mandateField : mandatedField) {
                if (fieldName.equals(mandateField)) {
                    fieldFound = true;
                    break;
                }
            }
            if (!fieldFound) {
                return;
            }
            // When ValidationHelpers.isBlank(conAttributeName) is false, this row's value of that field is matched as a
            // regular expression against conAttributeValue. A match makes the table mandatory, but
            // if a second condition is present and its field fails to match, the table becomes
            // optional again.
            if (!ValidationHelpers.isBlank(conAttributeName)) {
                String tableFldName = getFormValue(conAttributeName, name);
                if (tableFldName.matches(conAttributeValue.trim())) {
                    tabMandatory = "Y";
                    if (!ValidationHelpers.isBlank(conAttributeName2)) {
                        String tableFldName2 = getFormValue(conAttributeName2, name);
                        if (tableFldName2.matches(conAttributeValue2.trim())) {
                            tabMandatory = "Y";
                        } else {
                            tabMandatory = "N";
                        }
                    }
                }
            }
            boolean atleastone = false;
            // For an optional table, an error is raised only if some mandatory or not-mandated
            // field in the same row already has a value, which means the row is partly filled.
            if (!tabMandatory.equals("Y")) { 
                String baseTable = name.substring(0, name.lastIndexOf("]") + 1);
                for (String mandatedField1 : mandatedField) {
                    String fname = baseTable + "." + mandatedField1;
                    String tableFld = getFormValueTable(fname);
                    if (tableFld != null && tableFld.trim().length() != 0) {
                        atleastone = true;
                        break;
                    }
                }
                if (notMandatedFieldsArray != null) {
                    for (String notMandateField : notMandatedFieldsArray) {
                        String fname = baseTable + "." + notMandateField;
                        String tableFld = getFormValueTable(fname);
                        if (tableFld != null && tableFld.trim().length() != 0) {
                            atleastone = true;
                            break;
                        }
                    }
                }
            } else {
                atleastone = true;
            }
            if (atleastone) {
                // currentTableFld keeps the leading dot, so the message key for tbl[5].amt is
                // tbl.amt.required.
                String currentTableFld = name.substring(name.lastIndexOf("]") + 1);
                if (isValidateCalled) {
                    isError = true;
                    // Batch mode records the error through addFieldError2, and interactive mode
                    // through ValidatorInteface.addFieldError.
                    addFieldError2(name, tableStr + currentTableFld + ".required");
                } else {
                    isError = true;
                    ValidatorInteface.addFieldError(name, com.dalridex.efiling.offline.common.settings.ErrorMessages.getError(tableStr + currentTableFld + ".required"));
                }
            }
        }
    }

    @Override
    protected Void call() {
        try {
            com.dalridex.efiling.itr.logging.AppLogger.logger.info("Call() starts : ");
            long batchStartTime;
            synchronized (HTML_ELEMENTS) {
            Validator.FIELD_ERRORS.clear();
            
            batchStartTime = System.currentTimeMillis();
            totalElementSize = HTML_ELEMENTS.size();
            for (String key : HTML_ELEMENTS.keySet()) {
                String val = HTML_ELEMENTS.get(key);
                this.blur(null, key, val);
                count = count + 1;
                // Posts ProgressUpdater every 30 fields after the first 30, so 100 fields post at counts 60 and
                // 90.
                if (count > BATCH_SIZE && count % BATCH_SIZE == 0) {
                    Platform.runLater(new ProgressUpdater(this));
                }
            }
            }
            // ValidationCompletion is posted once after all fields; runLater keeps posting order, so it runs after
            // every earlier ProgressUpdater.
            Platform.runLater(new ValidationCompletion(this));
            long batchEndTime = System.currentTimeMillis();
            long tmpTimeTaken = (batchEndTime - batchStartTime);
            
            com.dalridex.efiling.itr.logging.AppLogger.logger.info("Call() ends time taken: " + tmpTimeTaken + "  error count :" + Validator.FIELD_ERRORS.size());
        } catch (Exception ex) {
            com.dalridex.efiling.itr.logging.AppLogger.logger.log(Level.SEVERE, "error ", ex);
        }
        return null;
    }
}

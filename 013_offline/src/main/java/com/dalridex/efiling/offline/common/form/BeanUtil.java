/*
 * Moves values between the current form bean and its UI controls using dotted property paths such
 * as "address.city", resolved one segment at a time through PropertyAccessor getter and setter
 * method handles. loadFormData pushes bean values into every control in
 * ValidationUtil.ALL_FIELDS_MAP and then binds the table controllers held in ALL_TVC and ALL_TVAC.
 * setObjectFromPath goes the other way and marks the shared form as changed. The copy and clone
 * helpers reuse the same getter and setter lookup, matching properties by the source class's
 * declared field names.
 */
package com.dalridex.efiling.offline.common.form;

import static com.dalridex.efiling.offline.common.util.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.DetailTableController;
import com.dalridex.efiling.offline.javafx.ui.components.HierarchicalTarget;
import com.dalridex.efiling.offline.javafx.ui.components.TableRowController;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValInputControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.logging.Level;

import javafx.scene.Node;

public class BeanUtil {

    public static void loadFormData(Form form) {
        for (String target: ValidationUtil.ALL_FIELDS_MAP.keySet()) {
            ValInputControl field = ValidationUtil.ALL_FIELDS_MAP.get(target);
            // Table views and targets containing ".type." are skipped; tables are filled by the
            // two init calls after this loop.
            if(!(field instanceof ValTableView)  && field.getTarget().indexOf(".type.") == -1) {
                // With withInstances false a load never creates missing intermediate beans; a null
                // link on the path gives the control null.
                Object dataToSet = getObjectFromPath(form, field.getTarget(), false );
                if(field instanceof ValComboBox) {
                    // Combo boxes get the value passed through ValidationUtil.nvl with "-1" as the
                    // fallback, so an unset value reaches them as "-1".
                    dataToSet = ValidationUtil.nvl(dataToSet, "-1");
                }
                logger.fine("dataToSet : " + dataToSet + " : " + field.getTarget() );
                field.setData(dataToSet);
            }
        }
        initTableComponents(form);
        initTableActionComponents(form);
    }

    /**
     * HierarchicalTarget controllers are bound with bindForm, and other TableRowControllers load
     * their rows from the form; an exception from one entry is logged and the loop continues with
     * the rest.
     */
    public static void initTableComponents(Form form) {
        for (String target: ValidationUtil.ALL_TVC.keySet()) {
            try {
                TableRowController tvc = ValidationUtil.ALL_TVC.get(target);
                if(tvc instanceof HierarchicalTarget){
                    HierarchicalTarget tit = (HierarchicalTarget)tvc;
                    logger.info("Before tit init : " + tit + " key " + target);
                    tit.bindForm(form);
                }else{
                    logger.info("Before tvc init : " + tvc + " key " + target);
                    tvc.loadRows(form);
                }
            }catch(Throwable t) {
                logger.log(Level.SEVERE, "Error while initialising table component " + target, t);
            }
        }
    }

    public static void initTableActionComponents(Form form) {
        for (String target: ValidationUtil.ALL_TVAC.keySet()) {
            try {
                DetailTableController tvac =  ValidationUtil.ALL_TVAC.get(target);
                logger.info("Before tvac init : " + tvac + " key " + target);
                tvac.bindForm(form);
            }catch(Throwable t) {
                logger.log(Level.SEVERE, "Error while initialising table action component " + target, t);
            }
        }
    }
    /**
     * Finds table controllers held in the form's own declared fields instead of in the registry
     * maps, and binds or loads them as initTableComponents does; fields without a getter, or that
     * fail, are passed over without logging.
     */
    public static void initFormComponents(Form form) {
        for (Field f: form.getClass().getDeclaredFields()) {
            try {
                Object obj = PropertyAccessor.getGetter(form, f.getName()).invoke();
                if(obj == null)
                    continue;
                if(obj instanceof TableRowController) {
                    if(obj instanceof  HierarchicalTarget) {
                        HierarchicalTarget tit = (HierarchicalTarget) obj;
                        logger.info("Before tit init : " + tit);
                        tit.bindForm(form);
                    }
                    else{
                        TableRowController tvc = (TableRowController) obj;
                        logger.info("Before tvc init : " + tvc);
                        tvc.loadRows(form);
                    }
                }
            }catch(Throwable t) {

            }
        }
    }

    public static Object getObjectFromPath(Object o, String target) {
        return getObjectFromPath(o, target, true);
    }

    // When withInstances is set, missing intermediate beans are created and set on the parent.
    public static Object getObjectFromPath(Object o, String target, boolean withInstances) {
        // Resolves one segment per call: for "a.b.c" it reads a, then recurses with "b.c" on the
        // result. Any exception ends the walk with null, so null can mean a missing property as
        // well as an unset value.
        try {
            String[] path = target.split("[.]");
            MethodHandle getter = PropertyAccessor.getGetter(o, path[0]);
            Object returnObj = getter.invoke();
            if(returnObj == null) {
                if(!withInstances){
                    return returnObj;
                }
                // The missing intermediate is created from the getter's declared return type with
                // its no-argument constructor and stored on the parent, so it exists for later
                // reads and writes.
                returnObj = getter.type().returnType().newInstance();
                PropertyAccessor.getSetter(o, path[0], getter).invoke(returnObj);
            }
            if(path.length > 1) {
                return getObjectFromPath(returnObj, target.substring(target.indexOf(".") + 1), withInstances);
            }
            return returnObj;
        }
        catch(Throwable t) {
            return null;
        }
    }

    public static void setObjectFromPath(Object o, String target, Object dataToSet) {
        setObjectFromPath(o, target, dataToSet, true);
    }

    /**
     * Always creates missing intermediate beans, since the leaf needs a parent to be written into;
     * only the last segment calls the setter with dataToSet. Errors are logged, not rethrown.
     */
    public static void setObjectFromPath(Object o, String target, Object dataToSet, boolean changed) {
        String[] path = target.split("[.]");
        try {
            MethodHandle getter = PropertyAccessor.getGetter(o, path[0]);
            MethodHandle setter = PropertyAccessor.getSetter(o, path[0], getter);
            if(path.length > 1) {
                Object returnObj = getter.invoke();
                if(returnObj == null) {
                    returnObj = getter.type().returnType().newInstance();
                    setter.invoke(returnObj);
                }
                setObjectFromPath(returnObj, target.substring(target.indexOf(".") + 1), dataToSet, changed);
            }
            else{
                setter.invoke(dataToSet);
                // The flag is set on Form.getForm(), not on o, so a nested write marks the whole
                // current form as changed.
                if(changed){
                    Form.getForm().setChanged(true);
                }
            }
        }catch(Throwable t) {
            logger.info("Error While transferDataToBean for path ... " + target);
            logger.log(Level.SEVERE,t.getLocalizedMessage(), t);
        }
    }

    /**
     * Fills one control from the bean without creating beans: nodes that are not ValInputControl
     * are ignored, and for "address.city" with a null address the control is given null and the
     * walk stops.
     */
    public static void loadNodeFromPath(Object o, String target, Node n) {
        if(!(n instanceof ValInputControl)) {
            return;
        }
        String[] path = target.split("[.]");
        try {
            Object returnObj = PropertyAccessor.getGetter(o, path[0]).invoke();
            if(returnObj == null) {
                ((ValInputControl) n).setData(returnObj);
                return;
            }
            if(path.length > 1) {
                loadNodeFromPath(returnObj, target.substring(target.indexOf(".") + 1), n);
            }
            else{
                ((ValInputControl) n).setData(returnObj);
            }
        }catch(Throwable t) {
            logger.info("Error While transferDataToUI for path ... " + target);
            logger.log(Level.SEVERE,t.getLocalizedMessage(), t);
        }
    }

    /**
     * Shallow copy over the fields declared on src's own class, not inherited ones: each getter
     * value goes as the same reference to dest's setter of that name. A per-field failure is
     * printed to standard error and the other fields are still copied.
     */
    public static void copyFields(Object src, Object dest) {
        if(src == null || dest == null){
            return;
        }

        for (Field f: src.getClass().getDeclaredFields()) {
            try {
                MethodHandle getter = PropertyAccessor.getGetter(src, f.getName());
                Object data = getter.invoke();
                MethodHandle setter = PropertyAccessor.getSetter(dest, f.getName(), getter);
                setter.invoke(data);
            }
            catch(Throwable t) {
                System.err.println(t.getMessage());
            }
        }
    }

    // Deep copy: values whose class belongs to the application are copied into new instances.
    public static void deepCopyFields(Object src, Object dest) {
        if(src == null || dest == null){
            return;
        }

        for (Field f: src.getClass().getDeclaredFields()) {

            try {
                MethodHandle getter = PropertyAccessor.getGetter(src, f.getName());
                Object data = getter.invoke();
                Object obj = data;
                // Values whose class name contains the application's package prefix are rebuilt
                // with a no-argument constructor and copied recursively; library types such as
                // strings, dates and collections are passed on as the same reference.
                if(data != null && data.getClass().toString().indexOf("com.dalridex.") != -1) {
                    obj = data.getClass().newInstance();
                    deepCopyFields(data, obj);
                }

                MethodHandle setter = PropertyAccessor.getSetter(dest, f.getName(), getter);
                setter.invoke(obj);
            }
            catch(Throwable t) {
                t.printStackTrace();
                System.err.println(t.getMessage());
            }
        }
    }
    /**
     * Works like deepCopyFields but skips every Collection value at each nesting level, leaving
     * dest's property as it was and only logging the field name.
     */
    public static void copyFieldsSkippingCollections(Object src, Object dest) {
        if(src == null || dest == null){
            return;
        }

        for (Field f: src.getClass().getDeclaredFields()) {

            try {
                MethodHandle getter = PropertyAccessor.getGetter(src, f.getName());
                Object data =getter.invoke();
                if(data instanceof Collection){
                    logger.info("f.getName() : " + f.getName() + " :: "+" is a list");

                }else {
                    Object obj = data;
                    if(data != null && data.getClass().toString().indexOf("com.dalridex.") != -1) {
                        obj = data.getClass().newInstance();
                        copyFieldsSkippingCollections(data, obj);
                    }
                    MethodHandle setter = PropertyAccessor.getSetter(dest, f.getName(), getter);
                    setter.invoke(obj);

                }
            }
            catch(Throwable t) {
                t.printStackTrace();
                System.err.println(t.getMessage());
            }
        }
    }
    /**
     * Creates a new instance of o's class through its no-argument constructor and fills it with
     * deepCopyFields; a null o throws NullPointerException.
     */
    public static Object cloneObject(Object o) throws IllegalAccessException, InstantiationException {
        Object returnValue = o.getClass().newInstance();

        deepCopyFields(o, returnValue);
        return returnValue;
    }

    /**
     * The target class may differ from o's: properties are matched by o's declared field names,
     * and names with no setter on clas are reported on standard error and skipped.
     */
    public static <T> T cloneAs(Object o, Class<T> clas) throws IllegalAccessException, InstantiationException {
        Object returnValue = clas.newInstance();

        deepCopyFields(o, returnValue);
        return (T) returnValue;
    }

}

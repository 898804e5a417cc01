/*
 * Moves data between a tree of form beans and the JavaFX controls using dotted property paths. A
 * path such as "a.b.c" is walked one segment at a time with getter and setter method handles from
 * MethodFinder, and missing intermediate beans can be created through their no-arg constructors.
 * updateJfxUiOnLoad pushes a loaded form into every registered field and then into the table
 * controllers held in ValidationUtil's maps; transferDataToBean writes the other way and marks the
 * form changed. Further helpers copy beans field by field, deep-copying nested objects whose class
 * name contains a package prefix, and read or write fields directly by reflection.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.TableInsideTable;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewAddController;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Set;
import java.util.logging.Level;

import javafx.scene.Node;

public class DataTransporter {

    public static void updateJfxUiOnLoad(Form src) {

        // Fields are filled in the key set's iteration order, and each fill triggers that key's
        // onchange logic before the next key is handled.
        Set<String> keySet = ValidationUtil.ALL_FIELDS_MAP.keySet();

        for (String key : keySet) {
            ValidationAware field = ValidationUtil.ALL_FIELDS_MAP.get(key);
            // Table views and targets containing ".type." are skipped here; tables are loaded
            // afterwards by the two table passes.
            if (field instanceof ValTableView) {
                continue;
            }
            if (field.getTarget().indexOf(".type.") != -1) {
                continue;
            }
            // Reading with createIfNull false keeps the load from planting empty beans in the
            // form.
            Object dataToSet = getObjectFromPath(src, field.getTarget(), false);
            if (field instanceof ValComboBox) {
                // Combo boxes get "-1" as the fallback for a missing value.
                dataToSet = ValidationUtil.nvl(dataToSet, "-1");
            }
            field.setData(dataToSet);
            
             // Runs the onchange logic registered for this key with the value just set.
             OnChangeCommonUtil.executeOnChangeMethod(key, dataToSet);
        }
        updateTableView(src);
        updateTableViewAddCtrl(src);
        
    }

    /**
     * Each controller loads inside its own try, so one failing table is logged and the rest still
     * load; nested tables load recursively. The outer catch drops any other error silently.
     */
    public static void updateTableView(Form src) {
        try {

            Set<String> keySet = ValidationUtil.ALL_TVC.keySet();
            for (String key : keySet) {
                try {

                TableViewController<?> tvc = ValidationUtil.ALL_TVC.get(key);

                if (tvc instanceof TableInsideTable) {
                    TableInsideTable<?> tit = (TableInsideTable) tvc;
                    tit.initOnLoadRecrusively(src);
                } else {
                    tvc.initOnLoad(src);
                }
                } catch (Throwable th) {
                    AppLogger.logger.log(Level.SEVERE, th.getLocalizedMessage(), th);
                }
            }
        } catch (Throwable th) {
        }
    }
    
    /**
     * Re-renders every registered table view without reloading data; src is not used.
     */
    public static void updat(Form src) {
            Set<String> keySet = ValidationUtil.ALL_TVC.keySet();
            for (String key : keySet) {
                TableViewController<?> tvc = ValidationUtil.ALL_TVC.get(key);
                        tvc.getTableView().refresh();
            }
    }

    /**
     * Uses the same isolation as updateTableView: a failing add-controller is logged and the loop
     * continues.
     */
    public static void updateTableViewAddCtrl(Form src) {
        try {
            

            Set<String> keySet = ValidationUtil.ALL_TVAC.keySet();
            for (String key : keySet) {

                try {
                TableViewAddController<?, ?> tvac = ValidationUtil.ALL_TVAC.get(key);
                AppLogger.logger.info("Before tvac init : " + tvac + " key " + key);
                tvac.initOnLoadRecrusively(src);
                } catch (Throwable th) {
                    AppLogger.logger.log(Level.SEVERE, th.getLocalizedMessage(), th);
                }
            }
        } catch (Throwable th) {
        }

    }

    /**
     * Finds controllers by calling the getter of each field declared on the form's own class, not
     * its superclasses, instead of using the registry; all errors are swallowed without logging.
     */
    public static void updateTableView_(Form src) {
        Field[] destFields = src.getClass().getDeclaredFields();
        for (Field field : destFields) {
            try {
                MethodHandle mh = MethodFinder.getGetter(src, field.getName());

                Object control = mh.invoke();

                if (control != null && (control instanceof TableViewController)) {
                    if (control instanceof TableInsideTable) {
                        TableInsideTable<?> tit = (TableInsideTable) control;
                        AppLogger.logger.info("Before tit init : " + tit);
                        tit.initOnLoadRecrusively(src);
                    } else {
                        TableViewController<?> tvc = (TableViewController) control;
                        AppLogger.logger.info("Before tvc init : " + tvc);
                        tvc.initOnLoad(src);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    public static Object getObjectFromPath(Object root, String path) {
        // Defaults to creating missing beans along the path.
        return getObjectFromPath(root, path, true);
    }

    /**
     * For path "a.b", getA is called on root; if it returns null and creation is allowed, a new
     * instance of the getter's return type is stored with the setter, then "b" is resolved on it.
     * Any failure, such as a return type without a no-arg constructor, yields null, which looks
     * the same as a null value.
     */
    public static Object getObjectFromPath(Object root, String path, boolean createIfNull) {
        try {
            String[] objs = path.split("[.]");
            MethodHandle nxtGetter = MethodFinder.getGetter(root, objs[0]);
            Object nxtRoot = nxtGetter.invoke();

            if (nxtRoot == null) {
                if (!createIfNull) {
                    return nxtRoot;
                }

                nxtRoot = nxtGetter.type().returnType().newInstance();
                MethodHandle nxtSetter = MethodFinder.getSetter(root, objs[0], nxtGetter);
                nxtSetter.invoke(nxtRoot);
            }

            if (objs.length <= 1) {
                return nxtRoot;
            } else {
                // Only the text after the first dot is passed on, so each call consumes one
                // segment.
                return getObjectFromPath(nxtRoot, path.substring(path.indexOf(".") + 1), createIfNull);
            }
        } catch (Throwable th) {
            return null;
        }
    }

    public static void transferDataToBean(Object root, String path, Object data) {
        // Defaults to marking the form changed.
        transferDataToBean(root, path, data, true);
    }

    /**
     * Walks the path like getObjectFromPath but always creates missing intermediate beans, and
     * only the last segment's setter receives data. Errors are logged, not thrown, so a caller
     * cannot tell that a write failed. E.g. "x.y" with x null creates an X, stores it, then calls
     * setY(data).
     */
    public static void transferDataToBean(Object root, String path, Object data, boolean formFlag) {
        String[] objPath = path.split("[.]");

        try {
            MethodHandle destGetter = MethodFinder.getGetter(root, objPath[0]);
            MethodHandle destSetter = MethodFinder.getSetter(root, objPath[0], destGetter);

            if (objPath.length > 1) {
                Object dest = destGetter.invoke();
                if (dest == null) {
                    dest = destGetter.type().returnType().newInstance();
                    destSetter.invoke(dest);
                }
                transferDataToBean(dest, path.substring(path.indexOf(".") + 1), data, formFlag);
            } else {
                destSetter.invoke(data);
                // With formFlag false, the write leaves the global changed flag as it was.
                if (formFlag) {
                    Form.getForm().setChanged(true);
                }

            }
        } catch (Throwable ex) {
            AppLogger.logger.info("Error While transferDataToBean for path ... " + path);
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Only reads the beans: nodes that are not ValidationAware are ignored, and a null at any
     * level is shown as null in the control and ends the walk without creating beans.
     */
    public static void transferDataToUI(Object root, String path, Node control) {
        if (!(control instanceof ValidationAware)) {
            return;
        }

        String[] objPath = path.split("[.]");

        try {
            MethodHandle srcGetter = MethodFinder.getGetter(root, objPath[0]);

            Object src = srcGetter.invoke();
            if (src == null) {
                ((ValidationAware) control).setData(src);
                return;
            }

            if (objPath.length > 1) {
                transferDataToUI(src, path.substring(path.indexOf(".") + 1), control);
            } else {
                ((ValidationAware) control).setData(src);
            }

        } catch (Throwable th) {

            AppLogger.logger.info("Error While transferDataToUI for path ... " + path);
            AppLogger.logger.log(Level.SEVERE, th.getLocalizedMessage(), th);
        }

    }

    /**
     * Copies each field declared on src's class through its getter into dest's setter of the same
     * name. Values are shared by reference, inherited fields are not copied, and a field that
     * fails is printed to stderr and skipped.
     */
    public static void shallowCopyBean_(Object src, Object dest) {
        if (src == null || dest == null) {
            return;
        }
        Field[] fields = src.getClass().getDeclaredFields();
        for (Field f : fields) {
            try {

                MethodHandle gmh = MethodFinder.getGetter(src, f.getName());
                Object data = gmh.invoke();

                MethodHandle smh = MethodFinder.getSetter(dest, f.getName(), gmh);
                smh.invoke(data);

            } catch (Throwable ex) {

                System.err.println(ex.getMessage());
            }
        }
    }

    /**
     * Works like the shallow copy, except that values whose runtime class name contains
     * "com.dalridex." are copied recursively into a fresh instance. Everything else is shared,
     * including standard collections, since their classes lie outside that package.
     */
    public static void completeCopyBean(Object src, Object dest) {
        if (src == null || dest == null) {
            return;
        }
        Field[] fields = src.getClass().getDeclaredFields();
        for (Field f : fields) {
            try {

                MethodHandle gmh = MethodFinder.getGetter(src, f.getName());
                Object dd = gmh.invoke();
                Object data = dd;

                // getClass().toString() yields "class " plus the full name, so indexOf finds the
                // package text anywhere in it.
                if (dd != null && dd.getClass().toString().indexOf("com.dalridex.") != -1) {
                    try {
                        data = dd.getClass().newInstance();
                        completeCopyBean(dd, data);
                    } catch (InstantiationException | IllegalAccessException e) {
                        // A bean without an accessible no-arg constructor falls back to being
                        // shared.
                        data = dd;
                    }
                }

                MethodHandle smh = MethodFinder.getSetter(dest, f.getName(), gmh);
                smh.invoke(data);

            } catch (Throwable ex) {
                ex.printStackTrace();
                System.err.println(ex.getMessage());
            }
        }
    }

    /**
     * Deep-copies like completeCopyBean but never sets Collection values, so dest keeps its own
     * lists.
     */
    public static void completeCopyBeanExcludeList(Object src, Object dest) {
        if (src == null || dest == null) {
            return;
        }
        Field[] fields = src.getClass().getDeclaredFields();
        for (Field f : fields) {
            try {

                MethodHandle gmh = MethodFinder.getGetter(src, f.getName());
                Object dd = gmh.invoke();

                //collections are not copied
                if (dd instanceof Collection) {
                    AppLogger.logger.info("f.getName() : " + f.getName() + " :: " + " is a list");
                } else {
                    Object data = dd;

                    if (dd != null && dd.getClass().toString().indexOf("com.dalridex.") != -1) {
                        try {
                            data = dd.getClass().newInstance();
                            // Nested beans recurse through this same method, so their collections
                            // are left alone too.
                            completeCopyBeanExcludeList(dd, data);
                        } catch (InstantiationException | IllegalAccessException e) {
                            data = dd;
                        }
                    }

                    MethodHandle smh = MethodFinder.getSetter(dest, f.getName(), gmh);
                    smh.invoke(data);
                }

            } catch (Throwable ex) {
                ex.printStackTrace();
                System.err.println(ex.getMessage());
            }
        }
    }

    /**
     * Needs a no-arg constructor on src's class; the copy is deep in the way completeCopyBean
     * makes it.
     */
    public static Object clone(Object src) throws InstantiationException, IllegalAccessException {
        Object cln = src.getClass().newInstance();
        completeCopyBean(src, cln);
        return cln;
    }

    /**
     * Fields are matched by the names declared on src's class, so any that cloneClass cannot take
     * are skipped one by one, with the error printed.
     */
    public static <S> S clone(Object src, Class<S> cloneClass) throws InstantiationException, IllegalAccessException {
        S cln = cloneClass.newInstance();
        completeCopyBean(src, cln);
        return cln;
    }
    
    public static void setDynamicValue(Object object, String fieldName, Object value) throws SecurityException, 
                                                                                   NoSuchFieldException 
        , IllegalArgumentException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Splits at the last dot, so "person.address.city" gives parent path "person.address" and
        // field "city"; a null parent makes getClass throw NullPointerException.
        if(fieldName.indexOf(".") != -1) {
            // nested path such as "person.address.city"
            String getFieldName = fieldName.substring(0, fieldName.lastIndexOf("."));
            String setFieldname = fieldName.substring(fieldName.lastIndexOf(".") + 1);
            // resolve the parent object
            Object getFieldObject = getDynamicValue(object, getFieldName);
            // set the last field on the parent
            Field field = getField(getFieldObject.getClass(), setFieldname);
            if (field == null) {
                throw new NoSuchFieldException(setFieldname);
            }
            // Writes the field directly and bypasses any setter, so the form's changed flag is not
            // touched.
            field.setAccessible(true);
            field.set(getFieldObject, value);
        } else {
            // direct field
            Field field = getField(object.getClass(), fieldName);
            if (field == null) {
                throw new NoSuchFieldException(fieldName);
            }
            field.setAccessible(true);
            field.set(object, value);
        }
    }
 
    /**
     * Follows fields rather than getters, one segment at a time, and returns null as soon as any
     * value on the path is null. The cast to the caller's type is unchecked, so a wrong type
     * surfaces as a ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public static <DynamicObject> DynamicObject getDynamicValue(Object o,String path)
        throws SecurityException, NoSuchFieldException
        , IllegalArgumentException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
                  {
        Object object = o;
        for(String element : path.split("\\.")) {
            Field field = getField(object.getClass(), element);
            if (field == null) {
                throw new NoSuchFieldException(element);
            }
            field.setAccessible(true);
            Object fieldVal = field.get(object);
            if (fieldVal == null) {
                return null;
            }
            field.setAccessible(true);
            object = fieldVal;
        }
        return (DynamicObject) object;
    }
 
    /**
     * Searches the class and then each superclass. Past Object the class is null, and the
     * resulting NullPointerException is caught, so null means the field was not found.
     */
    private static Field getField(Class<?> classVar, String element) {
        try {
            return classVar.getDeclaredField(element);
        } catch (NoSuchFieldException e) {
            return getField(classVar.getSuperclass(), element);
        } catch (NullPointerException e) {
            return null;
        }
    }
    
}

/*
 * Moves data between form beans and JavaFX field controls by dotted property paths, using getter
 * and setter handles from PropertyAccessors. loadFormData fills every registered control from the
 * form, then initialises table controls, then column accessors. Path reads and writes walk one
 * segment at a time recursively, creating missing intermediate objects from the getter's return
 * type. The copy and clone methods walk a class's declared fields and copy through the same
 * handles.
 */
package com.dalridex.efiling.offline.common.support;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValColumnControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValTitComponent;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.logging.Level;

import javafx.scene.Node;

public class FormRegistry {
	public static void loadFormData(Form form) {
		for (String nodeName : ValidationUtil.ALL_FIELDS_MAP.keySet()) {
			ValFieldControl fieldControl = ValidationUtil.ALL_FIELDS_MAP.get(nodeName);
			// Table views are filled by initTableViews instead, and targets containing ".type."
			// are left untouched.
			if (fieldControl instanceof ValTableView || fieldControl.getTarget().indexOf(".type.") != -1)
				continue;

			// Reads without creating objects, so loading leaves the bean unchanged; a missing
			// value arrives as null.
			Object dataToSet = getObjectFromPath(form, fieldControl.getTarget(), false);
			if (fieldControl instanceof ValComboBox)
				dataToSet = ValidationUtil.nvl(dataToSet, "-1");
			AppLogger.logger.fine("dataToSet : " + dataToSet + " : " + fieldControl.getTarget());
			fieldControl.setData(dataToSet);
		}
		initTableViews(form);
		initAccessorTables(form);
	}

	public static void initTableViews(Form form) {
		// The first error ends the loop for the remaining tables and is logged.
		try {

			for (String key : ValidationUtil.ALL_TVC.keySet()) {
				ValTableControl tc = ValidationUtil.ALL_TVC.get(key);
				if (tc instanceof ValTitComponent) {
					ValTitComponent tc1 = ((ValTitComponent) tc);
					AppLogger.logger.info("Before tit init : " + tc1 + " key " + key);
					tc1.initTit(form);
				} else {
					AppLogger.logger.info("Before tvc init : " + tc + " key " + key);
					tc.initTvc(form);
				}
			}

		} catch (Throwable e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static void initAccessorTables(Form form) {
		try {

			for (String key : ValidationUtil.ALL_TVAC.keySet()) {
				ValColumnControl tac = ValidationUtil.ALL_TVAC.get(key);
				AppLogger.logger.info("Before tvac init : " + tac + " key " + key);
				tac.initTvac(form);
			}

		} catch (Throwable e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static void initFormComponents(Form form) {
		// Only fields declared on the form's own class are checked, each through its getter.
		// Controls implementing ValTitComponent are initialised with initTit and other table
		// controls with initTvc; a field that fails is skipped.
		Field[] flds = form.getClass().getDeclaredFields();

		for (Field f : flds) {
			try {
				Object obj = PropertyAccessors.getGetter(form, f.getName()).invoke();
				if (obj != null && obj instanceof ValTableControl) {
					if (obj instanceof ValTitComponent) {
						ValTitComponent tc = ((ValTitComponent) obj);
						AppLogger.logger.info("Before tit init : " + tc);						
						tc.initTit(form);
					} else {
						ValTableControl tc = ((ValTableControl) obj);
						AppLogger.logger.info("Before tvc init : " + tc);						
						tc.initTvc(form);
					}
				}
			} catch (Throwable e) {
			}
		}
	}

	public static Object getObjectFromPath(Object src, String path) {
		return getObjectFromPath(src, path, true);
	}

	/**
	 * Example: path "a.b" reads a from src, then recurses with "b" on that object. When
	 * collectionNullCheck is true, a null segment is replaced by a new instance of the getter's
	 * return type, stored back, and the walk goes on; when false, the null is returned. Any error,
	 * including a return type without a usable no-arg constructor, gives null.
	 */
	public static Object getObjectFromPath(Object src, String path, boolean collectionNullCheck) {
		try {
			String[] args = path.split("[.]");

			MethodHandle mh = PropertyAccessors.getGetter(src, args[0]);
			Object obj = mh.invoke();

			if (obj == null) {
				if (!collectionNullCheck)
					return obj;
				obj = mh.type().returnType().newInstance();
				PropertyAccessors.getSetter(src, args[0], mh).invoke(obj);
			}

			if (args.length > 1)
				return getObjectFromPath(obj, path.substring(path.indexOf(".") + 1), collectionNullCheck);
			else
				return obj;
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Every write through this entry point marks the form changed.
	 */
	public static void setObjectFromPath(Object src, String path, Object objectToSet) {
		setObjectAtPath(src, path, objectToSet, true);
	}

	public static void setObjectAtPath(Object src, String path, Object objectToSet, boolean explicitChange) {
		String[] args = path.split("[.]");
		try {
			MethodHandle getterHandle = PropertyAccessors.getGetter(src, args[0]);
			MethodHandle setterHandle = PropertyAccessors.getSetter(src, args[0], getterHandle);

			// Null intermediate segments are created and stored before descending; deeper levels
			// pass explicitChange on, so a nested final write marks the form changed only if asked.
			if (args.length > 1) {
				Object obj = getterHandle.invoke();
				if (obj == null) {
					obj = getterHandle.type().returnType().newInstance();
					setterHandle.invoke(obj);
				}
				setObjectAtPath(obj, path.substring(path.indexOf(".") + 1), objectToSet, explicitChange);
			} else {
				setterHandle.invoke(objectToSet);
				if (explicitChange)
					Form.getForm().setChanged(true);
			}
		} catch (Throwable e) {
			// Errors are logged and not rethrown, so the caller cannot tell a failed write from a
			// successful one.
			AppLogger.logger.info("Error While transferDataToBean for path ... " + path);
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Pushes the value at targetPath into the node if it is a field control; a null at any segment
	 * sets null on the control and stops the walk.
	 */
	public static void populateNodeFromPath(Object src, String targetPath, Node targetFCN) {
		if (!(targetFCN instanceof ValFieldControl))
			return;

		String[] args = targetPath.split("[.]");
		try {
			Object obj = PropertyAccessors.getGetter(src, args[0]).invoke();
			if (obj == null) {
				((ValFieldControl) targetFCN).setData(obj);
				return;
			}

			if (args.length > 1)
				populateNodeFromPath(obj, targetPath.substring(targetPath.indexOf(".") + 1), targetFCN);
			else
				((ValFieldControl) targetFCN).setData(obj);

		} catch (Throwable e) {
			AppLogger.logger.info("Error While transferDataToUI for path ... " + targetPath);
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	public static void copyFields(Object source, Object target) {
		if (source == null || target == null)
			return;

		// Copies every field declared on the source class by reference through getter and setter
		// handles; the target needs matching accessors, and a field that fails is printed and
		// skipped.
		for (Field f : source.getClass().getDeclaredFields()) {
			try {
				MethodHandle getterHandle = PropertyAccessors.getGetter(source, f.getName());
				Object val = getterHandle.invoke();

				MethodHandle setterHandle = PropertyAccessors.getSetter(target, f.getName(), getterHandle);
				setterHandle.invoke(val);
			} catch (Throwable e) {
				System.err.println(e.getMessage());
			}
		}
	}

	public static void deepCopyFields(Object source, Object dest) {
		if (source == null || dest == null)
			return;

		for (Field f : source.getClass().getDeclaredFields()) {
			try {
				MethodHandle getterHandle = PropertyAccessors.getGetter(source, f.getName());
				Object val = getterHandle.invoke();

				Object newVal = val;
				// Values whose class name contains "com.dalridex.", other than enum constants, are
				// rebuilt with a no-arg constructor and copied recursively; all other values,
				// collections included, are shared with the source.
				if (val != null && !(val instanceof Enum) && (val.getClass().toString().indexOf("com.dalridex.") != -1)) {
					Class valClazz = val.getClass();
					newVal = valClazz.newInstance();
					deepCopyFields(val, newVal);
				}

				MethodHandle setterHandle = PropertyAccessors.getSetter(dest, f.getName(), getterHandle);
				setterHandle.invoke(newVal);
			} catch (Throwable e) {
				e.printStackTrace();
				System.err.println(e.getMessage());
			}
		}
	}

	public static void deepCopyNonCollectionFields(Object source, Object dest) {
		if (source == null || dest == null)
			return;

		for (Field f : source.getClass().getDeclaredFields()) {
			try {
				MethodHandle getterHandle = PropertyAccessors.getGetter(source, f.getName());
				Object val = getterHandle.invoke();

				// Collection fields are logged and not copied, so dest keeps its own value for
				// them.
				if (val instanceof Collection)
					AppLogger.logger.info("f.getName() : " + f.getName() + " :: " + " is a list");
				else {
					Object newVal = val;
					if (val != null && (val.getClass().toString().indexOf("com.dalridex.") != -1)) {
						Class valClazz = val.getClass();
						newVal = valClazz.newInstance();
						deepCopyNonCollectionFields(val, newVal);
					}

					MethodHandle setterHandle = PropertyAccessors.getSetter(dest, f.getName(), getterHandle);
					setterHandle.invoke(newVal);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				System.err.println(e.getMessage());
			}
		}
	}

	/**
	 * Creates an instance of the same class with a no-arg constructor and deep-copies into it; a
	 * null bean throws NullPointerException.
	 */
	public static Object cloneBean(Object bean) throws IllegalAccessException, InstantiationException {
		Object newObj = bean.getClass().newInstance();
		deepCopyFields(bean, newObj);
		return newObj;
	}

	public static <S> S cloneBeanAs(Object bean, Class<S> typeClass) throws IllegalAccessException, InstantiationException {
		// The cast is unchecked, and the copy matches the source's declared field names against
		// typeClass's accessors.
		Object newObj = typeClass.newInstance();
		deepCopyFields(bean, newObj);
		return (S) newObj;
	}
}

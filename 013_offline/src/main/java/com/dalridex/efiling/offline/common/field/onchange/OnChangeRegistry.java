/*
 * Builds, once at class load, a map from field target to the handler method that FormFieldBridge
 * invokes on change. Entries come from the OnChangeFunctions.properties resource: the key
 * "onchange.implementor.class" names the handler class, and every other key maps a target to the
 * name of a public method on that class taking a ValInputControl. The map is filled only in the
 * static initialiser, and getOnChange returns null for any target without an entry.
 */
package com.dalridex.efiling.offline.common.field.onchange;

import static com.dalridex.efiling.offline.common.util.logging.AppLogger.logger;

import com.dalridex.efiling.offline.javafx.ui.components.ValInputControl;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

public class OnChangeRegistry {

    private final static Map<String, Method> handlers = new LinkedHashMap<>();

    static {
        setErrorMessages();
    }

    private static void setErrorMessages() {
        try {
            Properties props = new Properties();

            try (InputStream in = OnChangeRegistry.class.getResourceAsStream("/resources/config/OnChangeFunctions.properties")) {
                props.load(in);
            }

            for (Iterator it = props.keySet().iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                if ("onchange.implementor.class".equals(key)) {
                    continue;
                }
                String onChangeMethodName = props.getProperty(key);
                // A bad entry, such as an unknown method name or a missing implementor class
                // property, is logged and skipped, so the remaining entries still register.
                try {
                    Class<?> className = Class.forName(props.getProperty("onchange.implementor.class"));
                    Method method = className.getMethod(onChangeMethodName, ValInputControl.class);
                    handlers.put(key, method);
                } catch (Throwable t) {
                    logger.info("Error While executeOnChangeMethod for onChangeMethodName ... " + onChangeMethodName);
                    logger.log(Level.SEVERE,t.getLocalizedMessage(), t);
                }
            }

        } catch (Exception e) {
            logger.log(Level.SEVERE,e.getLocalizedMessage(), e);

        }
    }

    public static Method getOnChange(String key) {
        if (handlers.containsKey(key)) {
            return handlers.get(key);
        }
        return null;
    }

}

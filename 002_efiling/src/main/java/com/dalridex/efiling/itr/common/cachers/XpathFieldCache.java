/*
 * Maps between the XML paths of a return and the names of the HTML form's fields, from the form's
 * XPath_To_Field.properties (local-name path such as ITR/ITR1/PersonalInfo/PAN = field name) and
 * XPath.properties (field name = XPath with ItrNamespaceContext prefixes, used to add table rows).
 * Both files are read once, for the form and assessment year of the running utility.
 */
package com.dalridex.efiling.itr.common.cachers;

import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;

public class XpathFieldCache {

    private static Properties fieldNames;
    private static Properties xpaths;

    private XpathFieldCache() {
    }

    /**
     * Returns the HTML field name for a path of local element names, with or without its leading
     * slash, or null when the path has no field.
     */
    public static synchronized String getFieldName(String path) {
        if (fieldNames == null) {
            fieldNames = load(ItrPaths.getXPathToFieldProperties());
        }
        return fieldNames.getProperty(path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Returns the XPath of a field name whose indexes are all [0], or null.
     */
    public static synchronized String getXpath(String fieldName) {
        if (xpaths == null) {
            xpaths = load(ItrPaths.getXpathFile());
        }
        return xpaths.getProperty(fieldName);
    }

    private static Properties load(InputStream in) {
        Properties properties = new Properties();
        try (InputStream is = in) {
            properties.load(is);
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        return properties;
    }
}

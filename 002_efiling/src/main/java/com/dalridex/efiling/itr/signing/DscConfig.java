package com.dalridex.efiling.itr.signing;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import com.dalridex.efiling.itr.logging.AppLogger;

public class DscConfig {

    /**
     * Stores the config properties
     */
    private static final Map<String, String> configValues = new LinkedHashMap<>();

    static {
        loadProperties();
    }

    private DscConfig() {

    }

    /**
     * Loads config information from the property file "DSC_Config.properties"
     */
    private static void loadProperties() {
        try {
            Properties properties = new Properties();

            try (InputStream in = DscConfig.class.getResourceAsStream("/resources/config/DSC_Config.properties")) {
                properties.load(in);
            }

            String key;
            String value;
            Set<String> keys = properties.stringPropertyNames();
            for (String keyName : keys) {
                key = keyName;
                value = properties.getProperty(keyName);
                configValues.put(key, value);
            }
        } catch (Exception ex) {
            AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Returns string values stored in the Map with the property name passed as
     * key.
     *
     * @param key For which the value is required
     * @return String value stored as config property
     */
    public static String getConfigProperty(String key) {
        if (configValues.containsKey(key)) {
            return configValues.get(key);
        } else {
            return key;
        }
    }

    /**
     * Returns int values stored in the Map with the property name passed as
     * key.
     *
     * @param key For which the value is required
     * @return int value stored as config property
     */
    public static int getIntConfigProperty(String key) {
        if (configValues.containsKey(key)) {
            return Integer.parseInt(configValues.get(key));
        } else {
            return 0;
        }
    }

}

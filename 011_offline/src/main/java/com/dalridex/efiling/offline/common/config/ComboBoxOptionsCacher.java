/*
 * Loads combo box options once, in a static initializer, from a properties resource whose path is
 * read from AppConfig. It fills three static maps: ordered code/label lists, code-to-label maps,
 * and aliases that point one key at another group. Every lookup except getValueForKey resolves an
 * alias first and then reads the group. If loading fails, the exception is logged and the maps
 * keep whatever was added before the failure.
 */
package com.dalridex.efiling.offline.common.config;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.javafx.ui.components.KeyValuePair;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;

public class ComboBoxOptionsCacher {

  /**
   * Maps each group name to its code/label pairs, in sorted-key order.
   */
  private static Map<String, List<KeyValuePair<String, String>>> COMBO_BOX_OPTIONS = new LinkedHashMap<>();
  /**
   * Holds the same entries as COMBO_BOX_OPTIONS, keyed by code for direct lookup and validation.
   */
  private static Map<String, Map<String, String>> COMBO_BOX_OPTIONS_MAP = new LinkedHashMap<>();
  /**
   * Maps a full property key to the name of another group whose options it reuses.
   */
  private static Map<String, String> COMBO_BOX_REUSE_MAP = new LinkedHashMap<>();

  static {
    setComboBoxOptions();
  }

  private static void setComboBoxOptions() {
    try {
      final Properties prop = new Properties();
      try (InputStream in = ComboBoxOptionsCacher.class.getResourceAsStream(
          AppConfig.getConfigProperty("comboboxvalues.properties"))) {
        prop.load(in);
      }
      final Set<String> propKeys = prop.stringPropertyNames();
      // The TreeMap sorts keys as strings, and that order decides the order of the options. For
      // example, "g.10" comes before "g.2".
      final Map<String, String> propMap = new TreeMap<>();
      for (final String key : propKeys) {
        propMap.put(key, prop.getProperty(key));
      }
      for (final String key : propMap.keySet()) {
        String finalKey = key;
        // The group name is the key without its last dot suffix. For example, "g.1" and "g.2" both
        // go to "g". A key with no dot is its own group.
        if (key.indexOf(".") != -1) {
          finalKey = key.substring(0, key.lastIndexOf("."));
        }
        // Values are split on '^' into code and label. A value with no '^' becomes an alias under
        // the full key, not the group name. Any parts after the second are ignored.
        final String[] keyValue = propMap.get(key).split("\\^");
        if (keyValue.length == 1) {
          COMBO_BOX_REUSE_MAP.put(key, keyValue[0]);
        } else {
          if (!COMBO_BOX_OPTIONS.containsKey(finalKey)) {
            COMBO_BOX_OPTIONS.put(finalKey, new LinkedList<KeyValuePair<String, String>>());
          }
          if (!COMBO_BOX_OPTIONS_MAP.containsKey(finalKey)) {
            COMBO_BOX_OPTIONS_MAP.put(finalKey, new LinkedHashMap<String, String>());
          }
          COMBO_BOX_OPTIONS.get(finalKey).add(new KeyValuePair<>(keyValue[0], keyValue[1]));
          // A repeated code in one group appears twice in the list, but the map keeps only the
          // last label.
          COMBO_BOX_OPTIONS_MAP.get(finalKey).put(keyValue[0], keyValue[1]);
        }
      }
    } catch (Exception e) {
      AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
    }
  }

  public static List<KeyValuePair<String, String>> getComboOptions(final String key) {
    if (COMBO_BOX_REUSE_MAP.containsKey(key)) {
      // The alias target is trimmed, then looked up again, so an alias can point to another alias.
      return getComboOptions(COMBO_BOX_REUSE_MAP.get(key).trim());
    }
    if (COMBO_BOX_OPTIONS.containsKey(key)) {
      return COMBO_BOX_OPTIONS.get(key);
    } else {
      // An unknown key gets a new single "-1"/"Select" list. That list is not cached.
      AppLogger.logger.severe("Combo Options Not Avaiable For key " + key);
      final List<KeyValuePair<String, String>> temp = new LinkedList<>();
      temp.add(new KeyValuePair<>("-1", "Select"));
      return temp;
    }
  }

  public static Map<String, String> getComboOptionsMap(final String key) {
    if (COMBO_BOX_REUSE_MAP.containsKey(key)) {
      return getComboOptionsMap(COMBO_BOX_REUSE_MAP.get(key).trim());
    }
    // Returns null when neither the alias map nor the groups contain the key.
    return COMBO_BOX_OPTIONS_MAP.get(key);
  }

  public static boolean containsKey(final String target) {
    if (COMBO_BOX_REUSE_MAP.containsKey(target)) {
      return true;
    }
    return COMBO_BOX_OPTIONS.containsKey(target);
  }

  public static String getValue(final String target, final String key) {
    // Returns an empty string when the group is unknown or the code is not in it.
    if (isDropDownValueValid(target, key)) {
      return getComboOptionsMap(target).get(key);
    }
    return "";
  }

  public static boolean isDropDownValueValid(final String key, final String value) {
    final Map<String, String> options = getComboOptionsMap(key);
    return options != null && options.containsKey(value);
  }

  /**
   * Reads the group directly without resolving aliases, so firstKey must name a loaded group.
   */
  public static String getValueForKey(final String firstKey, final String secondKey) {
    return COMBO_BOX_OPTIONS_MAP.get(firstKey).get(secondKey);
  }
}

/*
 * Loads a properties file, named by AppConfig, into three static lookup tables when the class is
 * first used, and the public lookups answer from those tables. Keys are read in sorted order and
 * split by their last dot, so entries like "gender.1" and "gender.2" gather under the group
 * "gender". A value with a "^" becomes one key/label option of that group. A value without one is
 * stored as an alias naming another group, and the getters follow it.
 */
package com.dalridex.efiling.offline.common.settings;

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

/**
 * This class is needed as an easy way to populate the ComboBox options for
 * fields that have a pre-defined set of option values.
 */
public class ComboBoxOptions {
	/**
	 * Ordered option pairs per group key, returned directly to callers as the combo box items.
	 */
	private static Map<String, List<KeyValuePair<String, String>>> optionLists = new LinkedHashMap<String, List<KeyValuePair<String, String>>>();
	/**
	 * The same pairs as optionLists, keyed by option key, for looking up a label from a stored
	 * key.
	 */
	private static Map<String, Map<String, String>> optionMaps = new LinkedHashMap<String, Map<String, String>>();
	/**
	 * Alias entries, keyed by the full property key rather than the group, whose value names
	 * another group.
	 */
	private static Map<String, String> singleValues = new LinkedHashMap<String, String>();
	static {
		setComboBoxOptions();
	}

	/**
	 * Loads the contents of the configuration file specified through AppConfig.
	 */
	private static void setComboBoxOptions() {
		try {
			Properties props = new Properties();
			try (InputStream in = ComboBoxOptions.class.getResourceAsStream(AppConfig.getConfigProperty("comboboxvalues.properties"))) {
				props.load(in);
			}
			Set<String> keys = props.stringPropertyNames();
			// The TreeMap sorts the keys, so options within a group are added in key order rather
			// than the hash order of Properties.
			Map<String, String> map = new TreeMap<String, String>();
			for(String key : keys) {
				map.put(key, props.getProperty(key));
			}
			for(String key : map.keySet()) {
				String newKey = key;
				// "gender.1" yields group "gender"; "a.b.c" yields "a.b"; a key without a dot is
				// its own group.
				if(key.indexOf(".") != -1) {
					newKey = key.substring(0, key.lastIndexOf("."));
				}
				// "M^Male" gives option key "M" and label "Male"; parts after the second are
				// ignored. Java drops trailing empty strings, so "A^" yields one part and is
				// treated as an alias.
				String[] vals = map.get(key).split("\\^");
				if(vals.length == 1) {
					singleValues.put(key, vals[0]);
				}else {
					if(!optionLists.containsKey(newKey)) {
						optionLists.put(newKey, new LinkedList<KeyValuePair<String, String>>());
					}
					if(!optionMaps.containsKey(newKey)) {
						optionMaps.put(newKey, new LinkedHashMap<String, String>());
					}
					optionLists.get(newKey).add(new KeyValuePair(vals[0], vals[1]));
					optionMaps.get(newKey).put(vals[0], vals[1]);
				}
			}
		} catch (Exception txe) {
			AppLogger.logger.log(Level.SEVERE, txe.getLocalizedMessage(), txe);
		}
	}

	/**
	 * Returns the options for the name column of {@code ComboBox} supplied.
	 * 
	 * @param key
	 * @return
	 */
	public static List<KeyValuePair<String, String>> getComboOptions(String key) {
		if(singleValues.containsKey(key)) {
			// The alias value is trimmed and resolved again, so aliases may chain to the group
			// that holds the options.
			return getComboOptions(singleValues.get(key).trim());
		}
		if (optionLists.containsKey(key)) {
			return optionLists.get(key);
		} else {
			// An unknown group gets a fresh one-item list with "-1"/"Select", so callers never
			// receive null here.
			AppLogger.logger.severe("Combo Options Not Avaiable For key " + key);
			List<KeyValuePair<String, String>> list = new LinkedList<KeyValuePair<String, String>>();
			list.add(new KeyValuePair<String, String>("-1", "Select"));
			return list;
		}
	}
	/**
	 * Returns the options for the name column of {@code ComboBox} supplied.
	 * 
	 * @param key
	 * @return
	 */
	public static Map<String, String> getComboOptionsMap(String key) {
		if(singleValues.containsKey(key)) {
			return getComboOptionsMap(singleValues.get(key).trim());
		}
		// Returns null when the group is unknown.
		return optionMaps.get(key);
	}
	/**
	 * Checks if there are any values for the key provided
	 * @param key
	 * @return
	 */
	public static boolean hasOptions(String key) {
		// An alias key counts as having options whether or not its target group exists.
		if(singleValues.containsKey(key)) {
			return true;
		}
		if (optionLists.containsKey(key)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Returns the value of the name column of {@code ComboBox} supplied.
	 * 
	 * @param key
	 * @param name
	 * @return
	 */
	public static String getValue(String key, String name) {
		if(hasValue(key, name)) {
		return getComboOptionsMap(key).get(name);
		}
		// An unknown group or option key yields an empty string rather than null.
		return "";
	}
	/**
	 * Checks if there is any value for the name column of {@code ComboBox} supplied.
	 * @param key
	 * @param name
	 * @return
	 */
	public static boolean hasValue(String key, String name) {
		Map<String, String> options = getComboOptionsMap(key);
		// The null check covers unknown groups, for which getComboOptionsMap returns null.
		return options != null && options.containsKey(name);
	}
}

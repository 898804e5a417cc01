/*
 * Loads, once when the class is first used, a set of IFSC codes from a gzipped classpath resource
 * and a code-to-bank-name map from a properties stream. Both loaders log any exception instead of
 * throwing, so a failed load leaves lookups answering false or null. The collections are filled
 * only during static initialisation and are only read afterwards.
 */
package com.dalridex.efiling.offline.common.cachers;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.ITRConfigUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;

public class IfscCodeCacher {

	private static final Set<String> IFSC_CODES;
	private static final Map<String, String> BANK_NAMES;

	static {
		IFSC_CODES = new HashSet<String>();
		BANK_NAMES = new HashMap<String, String>();
		load();
		loadBankNames();
	}

	private IfscCodeCacher() {
		// do nothing
	}

	private static void load() {
		try {
			GZIPInputStream gzis = new GZIPInputStream(IfscCodeCacher.class.getResourceAsStream("/resources/config/IFSC.gz"));
			BufferedReader br = new BufferedReader(new InputStreamReader(gzis));
			String code = null;
			// Each line is stored exactly as read, untrimmed, so a later lookup must match its
			// exact, case-sensitive text.
			while ((code = br.readLine()) != null) {
				IFSC_CODES.add(code);
			}
			br.close();
			gzis.close();
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	private static void loadBankNames() {
		try (InputStream in = ITRConfigUtil.getBankNames()) {
			Properties properties = new Properties();
			properties.load(in);
			Set<Object> keys = properties.keySet();
			for(Object obj : keys) {
				String key = (String) obj;
				String bankName = properties.getProperty(key);
				BANK_NAMES.put(key, bankName);
			}
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Returns false for any code not in the set, which is every code if the resource failed to
	 * load.
	 */
	public static boolean isIfscCodeValid(String key) {
		return IFSC_CODES.contains(key);
	}

	public static String getBankName(String key) {
		// A null key returns null, as does a key absent from the loaded properties.
		if (key != null) {
			return BANK_NAMES.get(key);
		} else {
			return null;
		}
	}
}

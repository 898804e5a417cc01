/*
 * Unmarshals, with JAXB, the XML file named by AppConfig's "import.csv.config.file" into
 * ImportCsvDtlsRoot once at class initialisation. It indexes each ImportCsvDtl by its name
 * attribute so importers can fetch the column mappings and unique identifier for a named import. A
 * load failure is only logged and leaves the index empty.
 */
package com.dalridex.efiling.offline.common.data.imports.csvimport;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class ImportCsvConfig {

	/**
	 * If two ImportCsvDtl elements share a name, the later one replaces the earlier.
	 */
	private static final Map<String, ImportCsvDtl> mappingsByName = new LinkedHashMap<String, ImportCsvDtl>();
	static {
		loadConfig();
	}
	private ImportCsvConfig() {
		// Prevent instantiation
	}
	
	/**
	 * Loads the CSV import mappings from the XML configuration file.
	 */
	private static void loadConfig() {
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ImportCsvDtlsRoot.class);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			// If the property is missing, AppConfig returns the key string itself, which is then
			// tried as the resource path.
			try (InputStream is = ImportCsvConfig.class.getResourceAsStream(AppConfig.getConfigProperty("import.csv.config.file"))) {
				ImportCsvDtlsRoot importCsvDtlsRoot = (ImportCsvDtlsRoot) unmarshaller.unmarshal(is);
				for(ImportCsvDtl importCsvDtl: importCsvDtlsRoot.getImportCsvDtls()) {
					String key = importCsvDtl.getName();
					mappingsByName.put(key, importCsvDtl);
				}
			}
			AppLogger.logger.info("IMPORT_CSV_DTL_MAPPINGS "+mappingsByName.size());
		} catch (Exception txe) {
			AppLogger.logger.log(Level.SEVERE,txe.getLocalizedMessage(),txe);
		}
	}

	/**
	 * @return the importCsvMappings
	 */
	public static List<ImportCsvMapping> getImportCsvMappings(String name) {
		// An unknown name, or an empty index after a failed load, makes get return null, and this
		// call throws NullPointerException.
		return mappingsByName.get(name).getImportCsvMappings();
	}
	
	public static String getUniqueIdentifier(String name) {
		return mappingsByName.get(name).getUniqueIdentifier();
	}
}

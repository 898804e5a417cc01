/*
 * Reads the XML file named by the import.csv.config.file property once, when the class is first
 * initialised, and indexes each detail entry by its name in a static map. The two lookup methods
 * only read from that map, and nothing reloads it afterwards. A load failure is logged, not
 * rethrown, so the map keeps whatever was added before the failure.
 */
package com.dalridex.efiling.offline.common.importcsv.config;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvDtl;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvDtlsRoot;
import com.dalridex.efiling.offline.common.data.imports.csvimport.ImportCsvMapping;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;

/**
 * Holds the import CSV details, keyed by name, loaded once from the XML
 * configuration file named by "import.csv.config.file".
 */
public class ImportCsvMappingRegistry {

	/**
	 * Keeps the order of the XML file; a repeated name replaces the earlier entry.
	 */
	private static final Map<String, ImportCsvDtl> mappingsByName = new LinkedHashMap<>();
	    
    static {
    	loadMappings();
    }

    private ImportCsvMappingRegistry() {
	}

	private static void loadMappings() {
       try {
           JAXBContext jaxbContext = JAXBContext.newInstance(ImportCsvDtlsRoot.class);
           Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

           // The path is resolved relative to this class. A missing resource gives a null stream,
           // which makes unmarshal throw and lands in the catch below.
           try (InputStream is = ImportCsvMappingRegistry.class.getResourceAsStream(AppConfig.getConfigProperty("import.csv.config.file"))) {

           ImportCsvDtlsRoot config = (ImportCsvDtlsRoot) unmarshaller.unmarshal(is);

           for (ImportCsvDtl dtl : config.getImportCsvDtls()) {
        	   String name = dtl.getName();
        	   mappingsByName.put(name, dtl);
           }
           }
           // Logs the number of distinct names loaded.
           AppLogger.logger.info("IMPORT_CSV_DTL_MAPPINGS " + mappingsByName.size());
       } catch (Exception ex) {
           AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
       }
   }

    /**
     * An unknown name makes get return null, so this method and getUniqueIdentifier throw
     * NullPointerException.
     */
    public static List<ImportCsvMapping> getImportCsvMappings(String name) {
        return mappingsByName.get(name).getImportCsvMappings();
    }
    
    public static String getUniqueIdentifier(String name) {
        return mappingsByName.get(name).getUniqueIdentifier();
    }
}

/*
 * Root element of the CSV import mapping XML, into which ImportCsvConfig unmarshals the whole file
 * before indexing each child by name.
 */
package com.dalridex.efiling.offline.common.data.imports.csvimport;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ImportCsvDtlsRoot")
@XmlAccessorType(XmlAccessType.FIELD)
public class ImportCsvDtlsRoot {
	/**
	 * Each repeated ImportCsvDtl child element is bound into this list in document order.
	 */
	@XmlElement(name="ImportCsvDtl")
	List<ImportCsvDtl> importCsvDtls;

	/**
	 * @return the importCsvDtls
	 */
	public List<ImportCsvDtl> getImportCsvDtls() {
		return importCsvDtls;
	}

	/**
	 * @param importCsvDtls the importCsvDtls to set
	 */
	public void setImportCsvDtls(List<ImportCsvDtl> importCsvDtls) {
		this.importCsvDtls = importCsvDtls;
	}
	
}

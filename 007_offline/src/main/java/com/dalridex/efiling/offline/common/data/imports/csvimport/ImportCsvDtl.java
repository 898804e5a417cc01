/*
 * JAXB-bound description of one named CSV import, read from ImportCsvDtlsRoot. ImportCsvConfig
 * indexes it by name and hands out its mapping list and unique identifier.
 */
package com.dalridex.efiling.offline.common.data.imports.csvimport;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ImportCsvDtl")
@XmlAccessorType(XmlAccessType.FIELD)
public class ImportCsvDtl {
	/**
	 * Holds the repeated ImportCsvMapping child elements in document order; fields are bound
	 * directly because of FIELD access.
	 */
	@XmlElement(name="ImportCsvMapping")
	List<ImportCsvMapping> importCsvMappings;
	/**
	 * The lookup key under which ImportCsvConfig stores this import.
	 */
	@XmlAttribute(name="name")
	String name;
	/**
	 * Returned unchanged by ImportCsvConfig.getUniqueIdentifier for this import's name.
	 */
	@XmlAttribute(name="uniqueIdentifier")
	String uniqueIdentifier;
	
	/**
	 * @return the importCsvMappings
	 */
	public List<ImportCsvMapping> getImportCsvMappings() {
		return importCsvMappings;
	}
	/**
	 * @param importCsvMappings the importCsvMappings to set
	 */
	public void setImportCsvMappings(List<ImportCsvMapping> importCsvMappings) {
		this.importCsvMappings = importCsvMappings;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the uniqueIdentifier
	 */
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}
	/**
	 * @param uniqueIdentifier the uniqueIdentifier to set
	 */
	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

}

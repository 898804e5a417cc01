/*
 * JAXB-bound description of how one CSV column maps onto a field. Every setting is read from an
 * XML attribute on an ImportCsvMapping element inside an ImportCsvDtl, and the getters expose it
 * to the import code.
 */
package com.dalridex.efiling.offline.common.data.imports.csvimport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ImportCsvMapping")
@XmlAccessorType(XmlAccessType.FIELD)
public class ImportCsvMapping {
	@XmlAttribute(name="target")
	String target;
	/**
	 * Bound as an int, so an element without this attribute leaves the Java default of 0.
	 */
	@XmlAttribute(name="colNum")
	int colNum;
	@XmlAttribute(name="headerName")
	String headerName;
	@XmlAttribute(name="fieldName")
	String fieldName;
	/**
	 * Kept as raw attribute text; any interpretation happens in the code that reads mappings.
	 */
	@XmlAttribute(name="type")
	String type;
	/**
	 * Kept as the raw attribute text; null when the element has no such attribute.
	 */
	@XmlAttribute(name="listPath")
	String listPath;
	/**
	 * Kept as the raw attribute text; null when the element has no such attribute.
	 */
	@XmlAttribute(name="listType")
	String listType;
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public int getColNum() {
		return colNum;
	}
	public void setColNum(int colNum) {
		this.colNum = colNum;
	}
	public String getHeaderName() {
		return headerName;
	}
	public void setHeaderName(String headerName) {
		this.headerName = headerName;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the listPath
	 */
	public String getListPath() {
		return listPath;
	}
	/**
	 * @param listPath the listPath to set
	 */
	public void setListPath(String listPath) {
		this.listPath = listPath;
	}
	/**
	 * @return the listType
	 */
	public String getListType() {
		return listType;
	}
	/**
	 * @param listType the listType to set
	 */
	public void setListType(String listType) {
		this.listType = listType;
	}
	
	@Override
	public String toString() {
		// Leaves out listPath and listType, so log output built from it does not show those two
		// settings.
		return "ImportCsvMapping [target=" + target + ", colNum=" + colNum + ", headerName="
				+ headerName + ", fieldName=" + fieldName + ", type=" + type + "]";
	}
	
}

/*
 * Holds one column mapping read from XML. Field access is set, so JAXB fills each field straight
 * from the matching attribute of an ImportCsvMapping element, and the getters and setters serve
 * only Java callers. toString puts all five values on one line.
 */
package com.dalridex.efiling.offline.common.importcsv.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ImportCsvMapping")
@XmlAccessorType(XmlAccessType.FIELD)
public class ImportCsvMapping {
	
	@XmlAttribute(name = "target")
	String target;
	
	/**
	 * A primitive int, so when the colNum attribute is absent the field stays 0 rather than null.
	 */
	@XmlAttribute(name = "colNum")
	int colNum;

	@XmlAttribute(name = "headerName")
	String headerName;

	@XmlAttribute(name = "fieldName")
	String fieldName;

	@XmlAttribute(name = "type")
	String type;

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

	@Override
	public String toString() {
		return "ImportCsvMapping [target=" + target + ", colNum=" + colNum + ", headerName=" + headerName
				+ ", fieldName=" + fieldName + ", type=" + type + "]";
	}
}

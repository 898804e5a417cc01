/*
 * Holds the software and XML creation metadata that is written as the CreationInfo element in the
 * common namespace. Every field gets its default when the object is constructed: three come from
 * configuration properties and the creation date comes from the current time. The setters let a
 * caller override any of them before marshalling. JAXB reads and writes the fields directly, so
 * element names and order come from the annotations, not from the getter names.
 */
package com.dalridex.efiling.offline.form15g.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "swVersionNo", "swCreatedBy", "xmlCreatedBy", "xmlCreationDate" })
@XmlRootElement(namespace = "http://incometaxindiaefiling.gov.in/common", name = "CreationInfo")
public class CreationInfo {

	@XmlElement(name = "SWVersionNo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String	swVersionNo		= AppConfig.getConfigProperty("xml.soft.version.no");
	
	@XmlElement(name = "SWCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String	swCreatedBy		= AppConfig.getConfigProperty("xml.soft.created.by");
	
	@XmlElement(name = "XMLCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String	xmlCreatedBy	= AppConfig.getConfigProperty("xml.created.by");
	
	// The timestamp is taken once, at construction, and passed through DateUtil.toXmlDate. An
	// instance built long before it is marshalled carries its construction time, not the time the
	// XML is written.
	@XmlElement(name = "XMLCreationDate", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date	xmlCreationDate	= DateUtil.toXmlDate(new Date());

	public String getSWVersionNo() {
		return swVersionNo;
	}
	
	public void setSWVersionNo(String swVersionNo) {
		this.swVersionNo = swVersionNo;
	}

	public String getSWCreatedBy() {
		return swCreatedBy;
	}
	
	public void setSWCreatedBy(String swCreatedBy) {
		this.swCreatedBy = swCreatedBy;
	}

	public String getXMLCreatedBy() {
		return xmlCreatedBy;
	}
	
	public void setXMLCreatedBy(String xmlCreatedBy) {
		this.xmlCreatedBy = xmlCreatedBy;
	}

	public Date getXMLCreationDate() {
		return xmlCreationDate;
	}
	
	public void setXMLCreationDate(Date xmlCreationDate) {
		this.xmlCreationDate = xmlCreationDate;
	}
}

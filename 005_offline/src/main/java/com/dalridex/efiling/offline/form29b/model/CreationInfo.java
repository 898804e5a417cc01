package com.dalridex.efiling.offline.form29b.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import com.dalridex.efiling.offline.common.util.DateUtil;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "swVersionNo", "swCreatedBy", "xmlCreatedBy", "xmlCreationDate" })
@XmlRootElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common")
public class CreationInfo
{
	@XmlElement(name = "SWVersionNo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String swVersionNo;
	@XmlElement(name = "SWCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String swCreatedBy;
	@XmlElement(name = "XMLCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String xmlCreatedBy;

	@XmlElement(name = "XMLCreationDate", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date xmlCreationDate;

	public CreationInfo() {
		this.swVersionNo = AppConfig.getConfigProperty("xml.soft.version.no");
		this.swCreatedBy = AppConfig.getConfigProperty("xml.soft.created.by");
		this.xmlCreatedBy = AppConfig.getConfigProperty("xml.created.by");
		this.xmlCreationDate = DateUtil.toXmlDate(new Date());
	}

	/**
	 * Gets the value of the swVersionNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSWVersionNo() {
		return swVersionNo;
	}

	/**
	 * Sets the value of the swVersionNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSWVersionNo(String value) {
		this.swVersionNo = value;
	}

	/**
	 * Sets the value of the swCreatedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSWCreatedBy(String value) {
		this.swCreatedBy = value;
	}

	/**
	 * Gets the value of the xmlCreatedBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getXMLCreatedBy() {
		return xmlCreatedBy;
	}

	/**
	 * Sets the value of the xmlCreatedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setXMLCreatedBy(String value) {
		this.xmlCreatedBy = value;
	}

	public Date getXmlCreationDate() {
		return xmlCreationDate;
	}

	public void setXmlCreationDate(Date xmlCreationDate) {
		this.xmlCreationDate = xmlCreationDate;
	}

}

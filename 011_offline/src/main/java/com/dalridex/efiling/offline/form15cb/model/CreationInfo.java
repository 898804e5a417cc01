package com.dalridex.efiling.offline.form15cb.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}SWVersionNo"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}SWCreatedBy"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}XMLCreatedBy"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}XMLCreationDate"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}IntermediaryCity"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common")
public class CreationInfo {

	private static final SimpleDateFormat DD_MM_YY_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

	@XmlElement(name = "SWVersionNo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String swVersionNo = AppConfig.getConfigProperty("xml.soft.version.no");
	@XmlElement(name = "SWCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String swCreatedBy = AppConfig.getConfigProperty("xml.soft.created.by");
	@XmlElement(name = "XMLCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String xmlCreatedBy = AppConfig.getConfigProperty("xml.created.by");
	@XmlElement(name = "XMLCreationDate", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date xmlCreationDate = toDate(toString(new Date()));
	@XmlElement(name = "IntermediaryCity", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String intermediaryCity =AppConfig.getConfigProperty("xml.intermediary.city");
	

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
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setSWVersionNo(String value) {
		this.swVersionNo = value;
	}

	/**
	 * Gets the value of the swCreatedBy property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSWCreatedBy() {
		return swCreatedBy;
	}

	/**
	 * Sets the value of the swCreatedBy property.
	 *
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setXMLCreatedBy(String value) {
		this.xmlCreatedBy = value;
	}

	/**
	 * Gets the value of the xmlCreationDate property.
	 *
	 * @return possible object is {@link Date }
	 *
	 */
	public Date getXMLCreationDate() {
		return xmlCreationDate;
	}

	/**
	 * Sets the value of the xmlCreationDate property.
	 *
	 * @param value allowed object is {@link Date }
	 *
	 */
	public void setXMLCreationDate(Date value) {
		this.xmlCreationDate = value;
	}

	/**
	 * Gets the value of the intermediaryCity property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIntermediaryCity() {
		return intermediaryCity;
	}

	/**
	 * Sets the value of the intermediaryCity property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setIntermediaryCity(String value) {
		this.intermediaryCity = value;
	}

	public static String toString(final Date inputDate) {
		if (inputDate != null) {
			return DD_MM_YY_DATE_FORMAT.format(inputDate);
		} else {
			return null;
		}
	}

	public static Date toDate(final String inputString) {
		if (inputString != null) {
			try {
				return DD_MM_YY_DATE_FORMAT.parse(inputString);
			} catch (final ParseException e) {
				AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			}
		}
		return null;
	}

}

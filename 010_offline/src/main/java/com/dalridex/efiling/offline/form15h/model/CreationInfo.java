package com.dalridex.efiling.offline.form15h.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import com.dalridex.efiling.offline.common.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}SWVersionNo"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}SWCreatedBy"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}XMLCreatedBy"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}XMLCreationDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "swVersionNo", "swCreatedBy", "xmlCreatedBy",
  "xmlCreationDate" })
@XmlRootElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common")
public class CreationInfo {

  private static final SimpleDateFormat DD_MM_YY_DATE_FORMAT = new SimpleDateFormat(
    "dd-MM-yyyy");

  @XmlElement(name = "SWVersionNo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private String swVersionNo;

  @XmlElement(name = "SWCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private String swCreatedBy;

  @XmlElement(name = "XMLCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private String xmlCreatedBy;

  @XmlElement(name = "XMLCreationDate", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date xmlCreationDate;

  public CreationInfo() {
    swVersionNo = AppConfig.getConfigProperty("xml.soft.version.no");
    swCreatedBy = AppConfig.getConfigProperty("xml.soft.created.by");
    xmlCreatedBy = AppConfig.getConfigProperty("xml.created.by");
    xmlCreationDate = DateUtil.toXmlDate(new Date());
  }

  /**
   * Gets the value of the sWVersionNo property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSWVersionNo() {
    return swVersionNo;
  }

  /**
   * Sets the value of the sWVersionNo property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSWVersionNo(String value) {
    this.swVersionNo = value;
  }

  /**
   * Gets the value of the sWCreatedBy property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSWCreatedBy() {
    return swCreatedBy;
  }

  /**
   * Sets the value of the sWCreatedBy property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSWCreatedBy(String value) {
    this.swCreatedBy = value;
  }

  /**
   * Gets the value of the xMLCreatedBy property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getXMLCreatedBy() {
    return xmlCreatedBy;
  }

  /**
   * Sets the value of the xMLCreatedBy property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setXMLCreatedBy(String value) {
    this.xmlCreatedBy = value;
  }

  /**
   * Gets the value of the xMLCreationDate property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  public Date getXMLCreationDate() {
    return xmlCreationDate;
  }

  /**
   * Sets the value of the xMLCreationDate property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  public void setXMLCreationDate(Date value) {
    this.xmlCreationDate = value;
  }

}

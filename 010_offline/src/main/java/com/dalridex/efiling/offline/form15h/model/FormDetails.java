package com.dalridex.efiling.offline.form15h.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}FormName"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}AssessmentYear" minOccurs="0"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}SchemaVer"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}FormVer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "formName", "assessmentYear", "schemaVer",
  "formVer" })
@XmlRootElement(name = "Form_Details", namespace = "http://incometaxindiaefiling.gov.in/common")
public class FormDetails {

  @XmlElement(name = "FormName", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private String formName;

  @XmlElement(name = "AssessmentYear", namespace = "http://incometaxindiaefiling.gov.in/common")
  private String assessmentYear = AppConfig.getConfigProperty("xml.form.assYear");

  @XmlElement(name = "SchemaVer", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private String schemaVer;

  @XmlElement(name = "FormVer", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private String formVer;

  public FormDetails() {
    formName = AppConfig.getConfigProperty("xml.form.name");
    schemaVer = AppConfig.getConfigProperty("xml.schema.ver");
    formVer = AppConfig.getConfigProperty("xml.form.version");
  }

  /**
   * Gets the value of the formName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFormName() {
    return formName;
  }

  /**
   * Sets the value of the formName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFormName(String value) {
    this.formName = value;
  }

  /**
   * Gets the value of the assessmentYear property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAssessmentYear() {
    return assessmentYear;
  }

  /**
   * Sets the value of the assessmentYear property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAssessmentYear(String value) {
    this.assessmentYear = value;
  }

  /**
   * Gets the value of the schemaVer property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSchemaVer() {
    return schemaVer;
  }

  /**
   * Sets the value of the schemaVer property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSchemaVer(String value) {
    this.schemaVer = value;
  }

  /**
   * Gets the value of the formVer property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFormVer() {
    return formVer;
  }

  /**
   * Sets the value of the formVer property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFormVer(String value) {
    this.formVer = value;
  }

}

package com.dalridex.efiling.offline.form15h.model;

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
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}FormCreationInfo"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}Form15HDtls"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "formCreationInfo", "form15HDtls" })
@XmlRootElement(name = "FORM15H")
public class Form15H {

  @XmlElement(name = "FormCreationInfo", required = true)
  private FormCreationInfo formCreationInfo;

  @XmlElement(name = "Form15HDtls", required = true)
  private Form15HDtls form15HDtls;

  /**
   * Gets the value of the formCreationInfo property.
   * 
   * @return possible object is {@link FormCreationInfo }
   * 
   */
  public FormCreationInfo getFormCreationInfo() {
    return formCreationInfo;
  }

  /**
   * Sets the value of the formCreationInfo property.
   * 
   * @param value
   *          allowed object is {@link FormCreationInfo }
   * 
   */
  public void setFormCreationInfo(FormCreationInfo value) {
    this.formCreationInfo = value;
  }

  /**
   * Gets the value of the form15HDtls property.
   * 
   * @return possible object is {@link Form15HDtls }
   * 
   */
  public Form15HDtls getForm15HDtls() {
    return form15HDtls;
  }

  /**
   * Sets the value of the form15HDtls property.
   * 
   * @param value
   *          allowed object is {@link Form15HDtls }
   * 
   */
  public void setForm15HDtls(Form15HDtls value) {
    this.form15HDtls = value;
  }

}

package com.dalridex.efiling.offline.form15h.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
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
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}TAN"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}Quarter"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}FinancialYr"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}FilingType"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}AcknowledgeNumber" minOccurs="0"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}Part1Dtls"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tan", "quarter", "financialYr",
  "filingType", "ackno", "part1Dtls" })
@XmlRootElement(name = "Form15HDtls")
public class Form15HDtls {

  @XmlElement(name = "TAN", required = true)
  private String tan;

  @XmlElement(name = "Quarter", required = true)
  private String quarter;

  @XmlElement(name = "FinancialYr", required = true)
  private String financialYr;

  @XmlElement(name = "FilingType", required = true)
  private String filingType = "O";

  @XmlElement(name = "AcknowledgeNumber")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  private String ackno;

  @XmlElement(name = "Part1Dtls", required = true)
  private Part1Dtls part1Dtls;

  /**
   * Gets the value of the tan property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getTan() {
    return tan;
  }

  /**
   * Sets the value of the tan property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setTan(String value) {
    this.tan = value;
  }

  /**
   * Gets the value of the quarter property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getQuarter() {
    return quarter;
  }

  /**
   * Sets the value of the quarter property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setQuarter(String value) {
    this.quarter = value;
  }

  /**
   * Gets the value of the financialYr property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFinancialYr() {
    return financialYr;
  }

  /**
   * Sets the value of the financialYr property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFinancialYr(String value) {
    this.financialYr = value;
  }

  /**
   * Gets the value of the filingType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFilingType() {
    return filingType;
  }

  /**
   * Sets the value of the filingType property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFilingType(String value) {
    this.filingType = value;
  }

  /**
   * Gets the value of the ackno property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAckno() {
    return ackno;
  }

  /**
   * Sets the value of the ackno property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAckno(String value) {
    this.ackno = value;
  }

  /**
   * Gets the value of the part1Dtls property.
   * 
   * @return possible object is {@link Part1Dtls }
   * 
   */
  public Part1Dtls getPart1Dtls() {
    return part1Dtls;
  }

  /**
   * Sets the value of the part1Dtls property.
   * 
   * @param value
   *          allowed object is {@link Part1Dtls }
   * 
   */
  public void setPart1Dtls(Part1Dtls value) {
    this.part1Dtls = value;
  }

}

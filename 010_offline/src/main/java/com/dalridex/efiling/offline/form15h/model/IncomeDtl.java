package com.dalridex.efiling.offline.form15h.model;

import com.dalridex.efiling.offline.common.util.CommonUtil;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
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
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}SrlNo"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}IdenficationNum"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}NatureOfInc"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}DeductSection"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}AmtOfInc"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "slNo", "idenficationNum", "natureOfInc",
  "deductSection", "amtOfInc" })
@XmlRootElement(name = "IncomeDtl")
public class IncomeDtl {

  @XmlTransient
  private String uniqueIdNumber;

  @XmlElement(name = "SrlNo")
  private int slNo;

  @XmlElement(name = "IdenficationNum", required = true)
  private String idenficationNum;

  @XmlElement(name = "NatureOfInc", required = true)
  private String natureOfInc;

  @XmlElement(name = "DeductSection", required = true)
  private String deductSection;

  @XmlElement(name = "AmtOfInc", required = true)
  private BigInteger amtOfInc;

  /**
   * Gets the value of the slNo property.
   * 
   */
  public int getSlNo() {
    return slNo;
  }

  /**
   * Sets the value of the slNo property.
   * 
   */
  public void setSlNo(int value) {
    this.slNo = value;
  }

  public String getUniqueIdNumber() {
    return uniqueIdNumber;
  }

  public void setUniqueIdNumber(String uniqueIdNumber) {
    this.slNo = CommonUtil.getAtomicStlNo();
    this.uniqueIdNumber = uniqueIdNumber;
  }




  /**
   * Gets the value of the idenficationNum property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getIdenficationNum() {
    return idenficationNum;
  }

  /**
   * Sets the value of the idenficationNum property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setIdenficationNum(String value) {
    this.idenficationNum = value;
  }

  /**
   * Gets the value of the natureOfInc property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNatureOfInc() {
    return natureOfInc;
  }

  /**
   * Sets the value of the natureOfInc property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setNatureOfInc(String value) {
    this.natureOfInc = value;
  }

  /**
   * Gets the value of the deductSection property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getDeductSection() {
    return deductSection;
  }

  /**
   * Sets the value of the deductSection property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDeductSection(String value) {
    this.deductSection = value;
  }

  /**
   * Gets the value of the amtOfInc property.
   * 
   * @return possible object is {@link BigInteger }
   * 
   */
  public BigInteger getAmtOfInc() {
    return amtOfInc;
  }

  /**
   * Sets the value of the amtOfInc property.
   * 
   * @param value
   *          allowed object is {@link BigInteger }
   * 
   */
  public void setAmtOfInc(BigInteger value) {
    this.amtOfInc = value;
  }

}

package com.dalridex.efiling.offline.form15h.model;

import java.util.LinkedList;
import java.util.List;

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
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/FORM15H}IncomeDtl" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "incomeDtl" })
@XmlRootElement(name = "IncomeDtls")
public class IncomeDtls {

  @XmlElement(name = "IncomeDtl", required = true)
  private List<IncomeDtl> incomeDtl;

  /**
   * Sets the value of the incomeDtl property.
   * 
   * @param incomeDtl
   */
  public void setIncomeDtl(List<IncomeDtl> incomeDtl) {
    this.incomeDtl = incomeDtl;
  }

  /**
   * Gets the value of the incomeDtl property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a
   * snapshot. Therefore any modification you make to the returned list will
   * be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getIncomeDtl().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link IncomeDtl }
   * 
   * 
   */
  public List<IncomeDtl> getIncomeDtl() {
    if (incomeDtl == null) {
      incomeDtl = new LinkedList<IncomeDtl>();
    }
    return incomeDtl;
  }

}

/*
 * JAXB holder that writes CreationInfo before Form_Details, both in the common namespace, through
 * its private fields.
 */
package com.dalridex.efiling.offline.form15h.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Creation info and form details of the generated XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "creationInfo", "formDetails" })
public class FormCreationInfo {

  @XmlElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private CreationInfo creationInfo;

  // Unlike the children in Part1, neither field starts with an object, so each stays null until
  // its setter is called, and a null one is left out when marshalled.
  @XmlElement(name = "Form_Details", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
  private FormDetails formDetails;

  public CreationInfo getCreationInfo() {
    return creationInfo;
  }

  public void setCreationInfo(CreationInfo creationInfo) {
    this.creationInfo = creationInfo;
  }

  public FormDetails getFormDetails() {
    return formDetails;
  }

  public void setFormDetails(FormDetails formDetails) {
    this.formDetails = formDetails;
  }

}

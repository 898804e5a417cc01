package com.dalridex.efiling.offline.form15h.model;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of the basic details table: the basic details of a declarant and
 * the income details linked to it (both created with the row). Two rows are
 * the same row when their unique identification numbers are equal: the table
 * refuses a second row with the number of an existing one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "basicdtls", "incomeDtls" })
@XmlRootElement(name = "Part1")
public class Part1 {

  @XmlElement(name = "Basicdtls", required = true)
  private Basicdtls basicdtls = new Basicdtls();

  @XmlElement(name = "IncomeDtls", required = true)
  private IncomeDtls incomeDtls = new IncomeDtls();

  public Basicdtls getBasicdtls() {
    return basicdtls;
  }

  public void setBasicdtls(Basicdtls basicdtls) {
    this.basicdtls = basicdtls;
  }

  public IncomeDtls getIncomeDtls() {
    return incomeDtls;
  }

  public void setIncomeDtls(IncomeDtls incomeDtls) {
    this.incomeDtls = incomeDtls;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Part1 && Objects.equals(uniqueIdNumber(), ((Part1) obj).uniqueIdNumber());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(uniqueIdNumber());
  }

  private String uniqueIdNumber() {
    return basicdtls == null ? null : basicdtls.getUniqueIdNumber();
  }

}

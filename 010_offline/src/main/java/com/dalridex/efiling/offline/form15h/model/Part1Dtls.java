package com.dalridex.efiling.offline.form15h.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "part1" })
public class Part1Dtls {

  @XmlElement(name = "Part1", required = true)
  private List<Part1> part1;

  /**
   * Gets the value of the part1 property.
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
   * getPart1().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Part1 }
   * 
   * 
   */
  public List<Part1> getPart1() {
    if (part1 == null) {
      part1 = new ArrayList<>();
    }
    return part1;
  }

  public void setPart1(List<Part1> part1) {
    this.part1 = part1;
  }
}

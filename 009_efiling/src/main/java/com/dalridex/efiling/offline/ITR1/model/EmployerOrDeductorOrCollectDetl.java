/*
 * Binds the TAN and name pair that the TDSonSalary, TDSonOthThanSal and TCS rows each embed as
 * their EmployerOrDeductorOrCollectDetl element. JAXB reads and writes the two private fields
 * directly, in the order propOrder lists them.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"tan", "employerOrDeductorOrCollecterName"})
public class EmployerOrDeductorOrCollectDetl {

    // Kept as a String, so the value is written exactly as it was set, with no format check here.
    @XmlElement(name = "TAN")
    private String tan;
    @XmlElement(name = "EmployerOrDeductorOrCollecterName")
    private String employerOrDeductorOrCollecterName;

    public String getTan() {
        return tan;
    }

    public void setTan(String value) {
        this.tan = value;
    }

    public String getEmployerOrDeductorOrCollecterName() {
        return employerOrDeductorOrCollecterName;
    }

    public void setEmployerOrDeductorOrCollecterName(String value) {
        this.employerOrDeductorOrCollecterName = value;
    }
}

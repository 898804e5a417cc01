/*
 * Binds the TDSonSalary rows with their total. JAXB fills the list field directly, and
 * getTdSonSalary creates an empty list when the field is null so callers can append rows at once.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"tdSonSalary", "totalTDSonSalaries"})
@XmlRootElement(name = "TDSonSalaries")
public class TDSonSalaries {

    @XmlElement(name = "TDSonSalary")
    private List<TDSonSalary> tdSonSalary;
    // computeAll writes here the sum of the rows' totalTDSSal, the same figure it adds into
    // taxesPaid.tds.
    @XmlElement(name = "TotalTDSonSalaries")
    private BigInteger totalTDSonSalaries;

    public List<TDSonSalary> getTdSonSalary() {
        if (tdSonSalary == null) {
            tdSonSalary = new ArrayList<>();
        }
        return tdSonSalary;
    }

    public void setTdSonSalary(List<TDSonSalary> value) {
        this.tdSonSalary = value;
    }

    public BigInteger getTotalTDSonSalaries() {
        return totalTDSonSalaries;
    }

    public void setTotalTDSonSalaries(BigInteger value) {
        this.totalTDSonSalaries = value;
    }
}

/*
 * Binds one salary row: the TAN and name block, an incChrgSal amount and a totalTDSSal amount,
 * marshalled in that order from the private fields.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"employerOrDeductorOrCollectDetl", "incChrgSal", "totalTDSSal"})
public class TDSonSalary {

    @XmlElement(name = "EmployerOrDeductorOrCollectDetl")
    private EmployerOrDeductorOrCollectDetl employerOrDeductorOrCollectDetl;
    @XmlElement(name = "IncChrgSal")
    private BigInteger incChrgSal;
    // computeAll sums this over all rows into totalTDSonSalaries and counts it in taxesPaid.tds,
    // so it lowers the tax on which interest is charged. A null value adds zero.
    @XmlElement(name = "TotalTDSSal")
    private BigInteger totalTDSSal;

    public EmployerOrDeductorOrCollectDetl getEmployerOrDeductorOrCollectDetl() {
        return employerOrDeductorOrCollectDetl;
    }

    public void setEmployerOrDeductorOrCollectDetl(EmployerOrDeductorOrCollectDetl value) {
        this.employerOrDeductorOrCollectDetl = value;
    }

    public BigInteger getIncChrgSal() {
        return incChrgSal;
    }

    public void setIncChrgSal(BigInteger value) {
        this.incChrgSal = value;
    }

    public BigInteger getTotalTDSSal() {
        return totalTDSSal;
    }

    public void setTotalTDSSal(BigInteger value) {
        this.totalTDSSal = value;
    }
}

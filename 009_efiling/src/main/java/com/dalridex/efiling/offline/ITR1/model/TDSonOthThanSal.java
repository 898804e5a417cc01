/*
 * Binds one TDSonOthThanSal row, marshalled in this order: the TAN and name block,
 * amtForTaxDeduct, deductedYr, totTDSOnAmtPaid and claimOutOfTotTDSOnAmtPaid. JAXB reads the
 * fields directly. computeAll sums claimOutOfTotTDSOnAmtPaid over the rows into
 * totalTDSonOthThanSals and adds that into taxesPaid.tds.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"employerOrDeductorOrCollectDetl", "amtForTaxDeduct", "deductedYr", "totTDSOnAmtPaid", "claimOutOfTotTDSOnAmtPaid"})
public class TDSonOthThanSal {

    @XmlElement(name = "EmployerOrDeductorOrCollectDetl")
    private EmployerOrDeductorOrCollectDetl employerOrDeductorOrCollectDetl;
    @XmlElement(name = "AmtForTaxDeduct")
    private BigInteger amtForTaxDeduct;
    // Kept as a String, so the year text is written exactly as it was set.
    @XmlElement(name = "DeductedYr")
    private String deductedYr;
    @XmlElement(name = "TotTDSOnAmtPaid")
    private BigInteger totTDSOnAmtPaid;
    // This claimed part, not totTDSOnAmtPaid, counts as tax paid, and a null value adds zero.
    // Example: rows claiming 4,000 and 1,500 give a total of 5,500.
    @XmlElement(name = "ClaimOutOfTotTDSOnAmtPaid")
    private BigInteger claimOutOfTotTDSOnAmtPaid;

    public EmployerOrDeductorOrCollectDetl getEmployerOrDeductorOrCollectDetl() {
        return employerOrDeductorOrCollectDetl;
    }

    public void setEmployerOrDeductorOrCollectDetl(EmployerOrDeductorOrCollectDetl value) {
        this.employerOrDeductorOrCollectDetl = value;
    }

    public BigInteger getAmtForTaxDeduct() {
        return amtForTaxDeduct;
    }

    public void setAmtForTaxDeduct(BigInteger value) {
        this.amtForTaxDeduct = value;
    }

    public String getDeductedYr() {
        return deductedYr;
    }

    public void setDeductedYr(String value) {
        this.deductedYr = value;
    }

    public BigInteger getTotTDSOnAmtPaid() {
        return totTDSOnAmtPaid;
    }

    public void setTotTDSOnAmtPaid(BigInteger value) {
        this.totTDSOnAmtPaid = value;
    }

    public BigInteger getClaimOutOfTotTDSOnAmtPaid() {
        return claimOutOfTotTDSOnAmtPaid;
    }

    public void setClaimOutOfTotTDSOnAmtPaid(BigInteger value) {
        this.claimOutOfTotTDSOnAmtPaid = value;
    }
}

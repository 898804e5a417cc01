/*
 * Binds one TCS row: the TAN and name block, then amtTaxCollected and amtTCSClaimedThisYear,
 * marshalled in that order. computeAll adds up amtTCSClaimedThisYear over the rows into
 * totalSchTCS and taxesPaid.tcs. That sum also lowers the tax on which the 234A, 234B and 234C
 * interest is charged.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"employerOrDeductorOrCollectDetl", "amtTaxCollected", "amtTCSClaimedThisYear"})
public class TCS {

    // May be null, since nothing here creates it.
    @XmlElement(name = "EmployerOrDeductorOrCollectDetl")
    private EmployerOrDeductorOrCollectDetl employerOrDeductorOrCollectDetl;
    @XmlElement(name = "AmtTaxCollected")
    private BigInteger amtTaxCollected;
    // A null amount counts as zero in those sums.
    @XmlElement(name = "AmtTCSClaimedThisYear")
    private BigInteger amtTCSClaimedThisYear;

    public EmployerOrDeductorOrCollectDetl getEmployerOrDeductorOrCollectDetl() {
        return employerOrDeductorOrCollectDetl;
    }

    public void setEmployerOrDeductorOrCollectDetl(EmployerOrDeductorOrCollectDetl value) {
        this.employerOrDeductorOrCollectDetl = value;
    }

    public BigInteger getAmtTaxCollected() {
        return amtTaxCollected;
    }

    public void setAmtTaxCollected(BigInteger value) {
        this.amtTaxCollected = value;
    }

    public BigInteger getAmtTCSClaimedThisYear() {
        return amtTCSClaimedThisYear;
    }

    public void setAmtTCSClaimedThisYear(BigInteger value) {
        this.amtTCSClaimedThisYear = value;
    }
}

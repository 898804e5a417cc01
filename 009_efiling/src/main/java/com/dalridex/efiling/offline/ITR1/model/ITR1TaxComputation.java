/*
 * Carries the computed tax figures as the ITR1_TaxComputation element, with JAXB binding the
 * fields in propOrder order. OnChangeUtil.computeAll writes each amount except section89, plus the
 * four parts under intrstPay, through 'itr.itr1.itr1TaxComputation.' targets. It reads section89
 * as entered. taxPayableOnRebate is totalTaxPayable minus rebate87A, and grossTaxLiability adds
 * educationCess to it. netTaxLiability subtracts section89 with a floor of zero, and
 * totTaxPlusIntrstPay adds totalIntrstPay to it.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"totalTaxPayable", "rebate87A", "taxPayableOnRebate", "educationCess", "grossTaxLiability", "section89", "netTaxLiability", "totalIntrstPay", "intrstPay", "totTaxPlusIntrstPay"})
@XmlRootElement(name = "ITR1_TaxComputation")
public class ITR1TaxComputation {

    // For a total income of 600,000 at age 40, slabTax gives 32,500 here and no rebate applies, so
    // educationCess is 1,300 and grossTaxLiability is 33,800.
    @XmlElement(name = "TotalTaxPayable")
    private BigInteger totalTaxPayable;
    // Equals totalTaxPayable, capped at 12,500, when total income is 500,000 or less; otherwise it
    // is zero.
    @XmlElement(name = "Rebate87A")
    private BigInteger rebate87A;
    @XmlElement(name = "TaxPayableOnRebate")
    private BigInteger taxPayableOnRebate;
    // Four percent of taxPayableOnRebate, truncated to a whole amount by BigInteger division.
    @XmlElement(name = "EducationCess")
    private BigInteger educationCess;
    @XmlElement(name = "GrossTaxLiability")
    private BigInteger grossTaxLiability;
    // Entered on the form: computeAll only subtracts it and does not write it.
    @XmlElement(name = "Section89")
    private BigInteger section89;
    @XmlElement(name = "NetTaxLiability")
    private BigInteger netTaxLiability;
    @XmlElement(name = "TotalIntrstPay")
    private BigInteger totalIntrstPay;
    @XmlElement(name = "IntrstPay")
    private IntrstPay intrstPay;
    @XmlElement(name = "TotTaxPlusIntrstPay")
    private BigInteger totTaxPlusIntrstPay;

    public BigInteger getTotalTaxPayable() {
        return totalTaxPayable;
    }

    public void setTotalTaxPayable(BigInteger value) {
        this.totalTaxPayable = value;
    }

    public BigInteger getRebate87A() {
        return rebate87A;
    }

    public void setRebate87A(BigInteger value) {
        this.rebate87A = value;
    }

    public BigInteger getTaxPayableOnRebate() {
        return taxPayableOnRebate;
    }

    public void setTaxPayableOnRebate(BigInteger value) {
        this.taxPayableOnRebate = value;
    }

    public BigInteger getEducationCess() {
        return educationCess;
    }

    public void setEducationCess(BigInteger value) {
        this.educationCess = value;
    }

    public BigInteger getGrossTaxLiability() {
        return grossTaxLiability;
    }

    public void setGrossTaxLiability(BigInteger value) {
        this.grossTaxLiability = value;
    }

    public BigInteger getSection89() {
        return section89;
    }

    public void setSection89(BigInteger value) {
        this.section89 = value;
    }

    public BigInteger getNetTaxLiability() {
        return netTaxLiability;
    }

    public void setNetTaxLiability(BigInteger value) {
        this.netTaxLiability = value;
    }

    public BigInteger getTotalIntrstPay() {
        return totalIntrstPay;
    }

    public void setTotalIntrstPay(BigInteger value) {
        this.totalIntrstPay = value;
    }

    public IntrstPay getIntrstPay() {
        return intrstPay;
    }

    public void setIntrstPay(IntrstPay value) {
        this.intrstPay = value;
    }

    public BigInteger getTotTaxPlusIntrstPay() {
        return totTaxPlusIntrstPay;
    }

    public void setTotTaxPlusIntrstPay(BigInteger value) {
        this.totTaxPlusIntrstPay = value;
    }
}

/*
 * Groups the four interest and fee amounts that computeAll writes under intrstPay, marshalled in
 * the fixed order propOrder gives. Their sum becomes totalIntrstPay in ITR1TaxComputation.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"intrstPayUs234A", "intrstPayUs234B", "intrstPayUs234C", "lateFilingFee234F"})
public class IntrstPay {

    // Computed by interest234A at one percent per month after 31 July of the assessment year, on
    // the tax still unpaid before 1 August.
    @XmlElement(name = "IntrstPayUs234A")
    private BigInteger intrstPayUs234A;
    @XmlElement(name = "IntrstPayUs234B")
    private BigInteger intrstPayUs234B;
    @XmlElement(name = "IntrstPayUs234C")
    private BigInteger intrstPayUs234C;
    // Zero when filing is on or before 31 July of the assessment year; otherwise fee234F sets it
    // to 1,000, 5,000 or 10,000.
    @XmlElement(name = "LateFilingFee234F")
    private BigInteger lateFilingFee234F;

    public BigInteger getIntrstPayUs234A() {
        return intrstPayUs234A;
    }

    public void setIntrstPayUs234A(BigInteger value) {
        this.intrstPayUs234A = value;
    }

    public BigInteger getIntrstPayUs234B() {
        return intrstPayUs234B;
    }

    public void setIntrstPayUs234B(BigInteger value) {
        this.intrstPayUs234B = value;
    }

    public BigInteger getIntrstPayUs234C() {
        return intrstPayUs234C;
    }

    public void setIntrstPayUs234C(BigInteger value) {
        this.intrstPayUs234C = value;
    }

    public BigInteger getLateFilingFee234F() {
        return lateFilingFee234F;
    }

    public void setLateFilingFee234F(BigInteger value) {
        this.lateFilingFee234F = value;
    }
}

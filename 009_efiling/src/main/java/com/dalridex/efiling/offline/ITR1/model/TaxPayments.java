/*
 * Holds the TaxPayment rows and their total. getTaxPayment creates an empty list when the field is
 * null, so it never returns null, while JAXB sets the field directly when reading XML.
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
@XmlType(name = "", propOrder = {"taxPayment", "totalTaxPayments"})
@XmlRootElement(name = "TaxPayments")
public class TaxPayments {

    @XmlElement(name = "TaxPayment")
    private List<TaxPayment> taxPayment;
    // computeAll sets this to the sum of each row's amt, with nulls counting as zero. The same sum
    // splits into advanceTax and selfAssessmentTax.
    @XmlElement(name = "TotalTaxPayments")
    private BigInteger totalTaxPayments;

    public List<TaxPayment> getTaxPayment() {
        if (taxPayment == null) {
            taxPayment = new ArrayList<>();
        }
        return taxPayment;
    }

    public void setTaxPayment(List<TaxPayment> value) {
        this.taxPayment = value;
    }

    public BigInteger getTotalTaxPayments() {
        return totalTaxPayments;
    }

    public void setTotalTaxPayments(BigInteger value) {
        this.totalTaxPayments = value;
    }
}

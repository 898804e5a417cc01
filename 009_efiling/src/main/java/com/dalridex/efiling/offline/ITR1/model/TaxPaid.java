/*
 * Pairs the taxes-paid breakdown with balTaxPayable under the TaxPaid element, with the fields
 * bound in propOrder order.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"taxesPaid", "balTaxPayable"})
@XmlRootElement(name = "TaxPaid")
public class TaxPaid {

    @XmlElement(name = "TaxesPaid")
    private TaxesPaid taxesPaid;
    // computeAll sets this to the amount due less the taxes paid, floored at zero and rounded to
    // ten, so 12,344 owed becomes 12,340. refundDue gets the opposite difference, so at most one
    // of the two is nonzero.
    @XmlElement(name = "BalTaxPayable")
    private BigInteger balTaxPayable;

    public TaxesPaid getTaxesPaid() {
        return taxesPaid;
    }

    public void setTaxesPaid(TaxesPaid value) {
        this.taxesPaid = value;
    }

    public BigInteger getBalTaxPayable() {
        return balTaxPayable;
    }

    public void setBalTaxPayable(BigInteger value) {
        this.balTaxPayable = value;
    }
}

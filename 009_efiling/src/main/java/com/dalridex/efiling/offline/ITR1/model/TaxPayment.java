/*
 * Binds one payment row of bsrCode, dateDep, srlNoOfChaln and amt, in that order, with the date
 * passing through DateAdapter.
 */
package com.dalridex.efiling.offline.ITR1.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import java.math.BigInteger;
import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"bsrCode", "dateDep", "srlNoOfChaln", "amt"})
public class TaxPayment {

    @XmlElement(name = "BSRCode")
    private String bsrCode;
    // The deposit date decides how computeAll treats the amount. Before 1 April of the assessment
    // year it is advance tax; otherwise, or with no date, it is self-assessment tax. The same date
    // decides whether the payment counts as made before the cut-off days the interest methods use,
    // and a null date never does.
    @XmlElement(name = "DateDep")
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date dateDep;
    @XmlElement(name = "SrlNoOfChaln")
    private BigInteger srlNoOfChaln;
    @XmlElement(name = "Amt")
    private BigInteger amt;

    public String getBsrCode() {
        return bsrCode;
    }

    public void setBsrCode(String value) {
        this.bsrCode = value;
    }

    public Date getDateDep() {
        return dateDep;
    }

    public void setDateDep(Date value) {
        this.dateDep = value;
    }

    public BigInteger getSrlNoOfChaln() {
        return srlNoOfChaln;
    }

    public void setSrlNoOfChaln(BigInteger value) {
        this.srlNoOfChaln = value;
    }

    public BigInteger getAmt() {
        return amt;
    }

    public void setAmt(BigInteger value) {
        this.amt = value;
    }
}

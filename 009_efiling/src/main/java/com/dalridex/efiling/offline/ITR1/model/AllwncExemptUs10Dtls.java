/*
 * Binds the AllwncExemptUs10Dtls XML element. It carries a required SalNatureDesc text, an
 * optional SalOthNatOfInc text and an optional whole-number SalOthAmount, and JAXB fills them
 * straight through the fields.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder leaves element order unfixed, so a schema generated from this class uses an
 * unordered all-group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "AllwncExemptUs10Dtls")
public class AllwncExemptUs10Dtls {

    @XmlElement(name = "SalNatureDesc", required = true)
    private String salNatureDesc;
    @XmlElement(name = "SalOthNatOfInc")
    private String salOthNatOfInc;
    @XmlElement(name = "SalOthAmount")
    private BigInteger salOthAmount;

    public String getSalNatureDesc() {
        return salNatureDesc;
    }

    public void setSalNatureDesc(String salNatureDesc) {
        this.salNatureDesc = salNatureDesc;
    }

    public String getSalOthNatOfInc() {
        return salOthNatOfInc;
    }

    public void setSalOthNatOfInc(String salOthNatOfInc) {
        this.salOthNatOfInc = salOthNatOfInc;
    }

    public BigInteger getSalOthAmount() {
        return salOthAmount;
    }

    public void setSalOthAmount(BigInteger value) {
        this.salOthAmount = value;
    }
}

/*
 * Binds one income row of NatureDesc, OthNatOfInc and OthAmount elements, the same shape as
 * ExemptIncAgriOthUs10Dtls. JAXB reads the private fields directly and writes them in propOrder
 * order.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"natureDesc", "othNatOfInc", "othAmount"})
public class OthersIncDtls {

    @XmlElement(name = "NatureDesc")
    private String natureDesc;
    @XmlElement(name = "OthNatOfInc")
    private String othNatOfInc;
    // A null amount marshals to no element at all, because JAXB leaves out null fields that are
    // not nillable.
    @XmlElement(name = "OthAmount")
    private BigInteger othAmount;

    public String getNatureDesc() {
        return natureDesc;
    }

    public void setNatureDesc(String value) {
        this.natureDesc = value;
    }

    public String getOthNatOfInc() {
        return othNatOfInc;
    }

    public void setOthNatOfInc(String value) {
        this.othNatOfInc = value;
    }

    public BigInteger getOthAmount() {
        return othAmount;
    }

    public void setOthAmount(BigInteger value) {
        this.othAmount = value;
    }
}

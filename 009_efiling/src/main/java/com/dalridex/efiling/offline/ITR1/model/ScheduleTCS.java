/*
 * Binds the TCS rows and their total. JAXB fills the list field directly, while getTcs creates an
 * empty list on first call so callers can add rows without a null check.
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
@XmlType(name = "", propOrder = {"tcs", "totalSchTCS"})
@XmlRootElement(name = "ScheduleTCS")
public class ScheduleTCS {

    @XmlElement(name = "TCS")
    private List<TCS> tcs;
    // computeAll writes here the sum of each row's amtTCSClaimedThisYear.
    @XmlElement(name = "TotalSchTCS")
    private BigInteger totalSchTCS;

    public List<TCS> getTcs() {
        // After setTcs(null), the next call hands out a new empty list.
        if (tcs == null) {
            tcs = new ArrayList<>();
        }
        return tcs;
    }

    public void setTcs(List<TCS> value) {
        this.tcs = value;
    }

    public BigInteger getTotalSchTCS() {
        return totalSchTCS;
    }

    public void setTotalSchTCS(BigInteger value) {
        this.totalSchTCS = value;
    }
}

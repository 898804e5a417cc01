/*
 * Holds the 80G donation schedule as four donation categories, each with its own rows and
 * subtotals, plus four grand totals, all marshalled in propOrder order. onDonation100 or
 * onDonation50 first sets each row's eligible amount. OnChangeUtil.computeAll then builds the
 * grand totals from the category subtotals returned by its donations helper.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"don100Percent", "don50PercentNoApprReqd", "don100PercentApprReqd", "don50PercentApprReqd", "totalDonationsUs80GCash", "totalDonationsUs80GOtherMode", "totalDonationsUs80G", "totalEligibleDonationsUs80G"})
@XmlRootElement(name = "Schedule80G")
public class Schedule80G {

    // Its eligible subtotal and that of don50PercentNoApprReqd enter totalEligibleDonationsUs80G
    // in full.
    @XmlElement(name = "Don100Percent")
    private Don100Percent don100Percent;
    @XmlElement(name = "Don50PercentNoApprReqd")
    private Don50PercentNoApprReqd don50PercentNoApprReqd;
    // Its eligible subtotal and that of don50PercentApprReqd are taken together. Their sum is
    // capped at 10% of gross total income less the other Chapter VI-A allowances.
    @XmlElement(name = "Don100PercentApprReqd")
    private Don100PercentApprReqd don100PercentApprReqd;
    @XmlElement(name = "Don50PercentApprReqd")
    private Don50PercentApprReqd don50PercentApprReqd;
    // Sum of the four categories' cash subtotals; the other-mode total and the overall total below
    // are built the same way.
    @XmlElement(name = "TotalDonationsUs80GCash")
    private BigInteger totalDonationsUs80GCash;
    @XmlElement(name = "TotalDonationsUs80GOtherMode")
    private BigInteger totalDonationsUs80GOtherMode;
    @XmlElement(name = "TotalDonationsUs80G")
    private BigInteger totalDonationsUs80G;
    // Example: eligible subtotals of 10,000, 5,000, 40,000 and 30,000 with a 60,000 cap give
    // 10,000 + 5,000 + min(60,000, 70,000) = 75,000.
    @XmlElement(name = "TotalEligibleDonationsUs80G")
    private BigInteger totalEligibleDonationsUs80G;

    public Don100Percent getDon100Percent() {
        return don100Percent;
    }

    public void setDon100Percent(Don100Percent value) {
        this.don100Percent = value;
    }

    public Don50PercentNoApprReqd getDon50PercentNoApprReqd() {
        return don50PercentNoApprReqd;
    }

    public void setDon50PercentNoApprReqd(Don50PercentNoApprReqd value) {
        this.don50PercentNoApprReqd = value;
    }

    public Don100PercentApprReqd getDon100PercentApprReqd() {
        return don100PercentApprReqd;
    }

    public void setDon100PercentApprReqd(Don100PercentApprReqd value) {
        this.don100PercentApprReqd = value;
    }

    public Don50PercentApprReqd getDon50PercentApprReqd() {
        return don50PercentApprReqd;
    }

    public void setDon50PercentApprReqd(Don50PercentApprReqd value) {
        this.don50PercentApprReqd = value;
    }

    public BigInteger getTotalDonationsUs80GCash() {
        return totalDonationsUs80GCash;
    }

    public void setTotalDonationsUs80GCash(BigInteger value) {
        this.totalDonationsUs80GCash = value;
    }

    public BigInteger getTotalDonationsUs80GOtherMode() {
        return totalDonationsUs80GOtherMode;
    }

    public void setTotalDonationsUs80GOtherMode(BigInteger value) {
        this.totalDonationsUs80GOtherMode = value;
    }

    public BigInteger getTotalDonationsUs80G() {
        return totalDonationsUs80G;
    }

    public void setTotalDonationsUs80G(BigInteger value) {
        this.totalDonationsUs80G = value;
    }

    public BigInteger getTotalEligibleDonationsUs80G() {
        return totalEligibleDonationsUs80G;
    }

    public void setTotalEligibleDonationsUs80G(BigInteger value) {
        this.totalEligibleDonationsUs80G = value;
    }
}

/*
 * Binds one donee record for science research or rural development donations to and from a root
 * XML element. It carries the claimed clause, donee name, address, PAN, and the cash, other-mode,
 * total and eligible amounts. Every accessor only stores or returns its field, so no amount is
 * summed, compared or validated here.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and the getters and setters are not
 * part of the mapping; the empty propOrder lets the eight elements appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "DonationDtlsSciRsrchRuralDev")
public class DonationDtlsSciRsrchRuralDev {

    @XmlElement(name = "RelevantClauseUndrDedClaimed", required = true)
    private String relevantClauseUndrDedClaimed;
    @XmlElement(name = "NameOfDonee", required = true)
    private String nameOfDonee;
    // Nested element mapped by the AddressDetail type; it starts null, and the setter stores a
    // reference to the object it is given, not a copy.
    @XmlElement(name = "AddressDetail", required = true)
    private AddressDetail addressDetail;
    @XmlElement(name = "DoneePAN", required = true)
    private String doneePAN;
    // Amounts are BigInteger, so only whole numbers with no upper limit are held; a value such as
    // 2500.50 in the XML cannot be read into these fields.
    @XmlElement(name = "DonationAmtCash", required = true)
    private BigInteger donationAmtCash;
    @XmlElement(name = "DonationAmtOtherMode", required = true)
    private BigInteger donationAmtOtherMode;
    @XmlElement(name = "DonationAmt", required = true)
    private BigInteger donationAmt;
    @XmlElement(name = "EligibleDonationAmt", required = true)
    private BigInteger eligibleDonationAmt;

    public String getRelevantClauseUndrDedClaimed() {
        return relevantClauseUndrDedClaimed;
    }

    public void setRelevantClauseUndrDedClaimed(String relevantClauseUndrDedClaimed) {
        this.relevantClauseUndrDedClaimed = relevantClauseUndrDedClaimed;
    }

    public String getNameOfDonee() {
        return nameOfDonee;
    }

    public void setNameOfDonee(String nameOfDonee) {
        this.nameOfDonee = nameOfDonee;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getDoneePAN() {
        return doneePAN;
    }

    public void setDoneePAN(String doneePAN) {
        this.doneePAN = doneePAN;
    }

    public BigInteger getDonationAmtCash() {
        return donationAmtCash;
    }

    public void setDonationAmtCash(BigInteger donationAmtCash) {
        this.donationAmtCash = donationAmtCash;
    }

    public BigInteger getDonationAmtOtherMode() {
        return donationAmtOtherMode;
    }

    public void setDonationAmtOtherMode(BigInteger donationAmtOtherMode) {
        this.donationAmtOtherMode = donationAmtOtherMode;
    }

    public BigInteger getDonationAmt() {
        return donationAmt;
    }

    public void setDonationAmt(BigInteger donationAmt) {
        this.donationAmt = donationAmt;
    }

    public BigInteger getEligibleDonationAmt() {
        return eligibleDonationAmt;
    }

    public void setEligibleDonationAmt(BigInteger eligibleDonationAmt) {
        this.eligibleDonationAmt = eligibleDonationAmt;
    }

}

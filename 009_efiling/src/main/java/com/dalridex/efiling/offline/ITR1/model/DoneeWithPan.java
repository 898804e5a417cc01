/*
 * JAXB holder for one donation to a donee with a PAN: name, PAN, a nested address, cash and
 * other-mode amounts, the total and the eligible amount, written in that order. Amounts are
 * BigInteger, so only whole values can be held, and nothing here derives one amount from another.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"doneeWithPanName", "doneePAN", "addressDetail", "donationAmtCash", "donationAmtOtherMode", "donationAmt", "eligibleDonationAmt"})
public class DoneeWithPan {

    @XmlElement(name = "DoneeWithPanName")
    private String doneeWithPanName;
    @XmlElement(name = "DoneePAN")
    private String doneePAN;
    // Written as an AddressDetail child with its own ordered elements; when null, the whole
    // element is left out.
    @XmlElement(name = "AddressDetail")
    private AddressDetail addressDetail;
    // Cash and other-mode amounts are stored separately, and their sum is not checked against
    // DonationAmt here.
    @XmlElement(name = "DonationAmtCash")
    private BigInteger donationAmtCash;
    @XmlElement(name = "DonationAmtOtherMode")
    private BigInteger donationAmtOtherMode;
    // Set as given rather than summed from the cash and other-mode fields, so a caller changing
    // either part must update this total itself.
    @XmlElement(name = "DonationAmt")
    private BigInteger donationAmt;
    // Stored independently of DonationAmt; this class does not require the eligible amount to stay
    // at or below the total.
    @XmlElement(name = "EligibleDonationAmt")
    private BigInteger eligibleDonationAmt;

    public String getDoneeWithPanName() {
        return doneeWithPanName;
    }

    public void setDoneeWithPanName(String value) {
        this.doneeWithPanName = value;
    }

    public String getDoneePAN() {
        return doneePAN;
    }

    public void setDoneePAN(String value) {
        this.doneePAN = value;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressDetail value) {
        this.addressDetail = value;
    }

    public BigInteger getDonationAmtCash() {
        return donationAmtCash;
    }

    public void setDonationAmtCash(BigInteger value) {
        this.donationAmtCash = value;
    }

    public BigInteger getDonationAmtOtherMode() {
        return donationAmtOtherMode;
    }

    public void setDonationAmtOtherMode(BigInteger value) {
        this.donationAmtOtherMode = value;
    }

    public BigInteger getDonationAmt() {
        return donationAmt;
    }

    public void setDonationAmt(BigInteger value) {
        this.donationAmt = value;
    }

    public BigInteger getEligibleDonationAmt() {
        return eligibleDonationAmt;
    }

    public void setEligibleDonationAmt(BigInteger value) {
        this.eligibleDonationAmt = value;
    }
}

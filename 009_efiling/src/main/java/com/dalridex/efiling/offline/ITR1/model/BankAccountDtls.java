/*
 * Binds the BankAccountDtls element. It holds one required primary BankDetailType, optional lists
 * of additional domestic and foreign bank entries, and a flag string. Each list getter creates an
 * empty list on first use, so callers can add entries straight to the returned list.
 * refundAccountCount lives only in Java and is never marshalled.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * The order here sets output order: flag, primary bank, additional banks, then foreign banks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bankDtlsFlag",
    "priBankDetails",
    "addtnlBankDetails",
    "foreignBankDetails"
})
@XmlRootElement(name = "BankAccountDtls")
public class BankAccountDtls {

    @XmlElement(name = "BankDtlsFlag")
    private String bankDtlsFlag;
    @XmlElement(name = "PriBankDetails", required = true)
    private BankDetailType priBankDetails;
    @XmlElement(name = "AddtnlBankDetails")
    private List<BankDetailType> addtnlBankDetails;
    @XmlElement(name = "ForeignBankDetails")
    private List<ForeignBankDetails> foreignBankDetails;
    // Marked transient, so setting it has no effect on the XML, and unmarshalling always leaves it
    // null.
    @XmlTransient
    private BigInteger refundAccountCount;

    public BankDetailType getPriBankDetails() {
        return priBankDetails;
    }

    public void setPriBankDetails(BankDetailType value) {
        this.priBankDetails = value;
    }

    // If the field is null, including after setAddtnlBankDetails(null), this getter installs a new
    // empty list and returns it. The returned list is the stored one, so adding to it changes this
    // object directly.
    public List<BankDetailType> getAddtnlBankDetails() {
        if (addtnlBankDetails == null) {
            addtnlBankDetails = new ArrayList<BankDetailType>();
        }
        return this.addtnlBankDetails;
    }

    public void setAddtnlBankDetails(List<BankDetailType> addtnlBankDetails) {
        this.addtnlBankDetails = addtnlBankDetails;
    }

    public BigInteger getRefundAccountCount() {
        return refundAccountCount;
    }

    public void setRefundAccountCount(BigInteger refundAccountCount) {
        this.refundAccountCount = refundAccountCount;
    }

    public String getBankDtlsFlag() {
        return bankDtlsFlag;
    }

    public void setBankDtlsFlag(String bankDtlsFlag) {
        this.bankDtlsFlag = bankDtlsFlag;
    }

    // Same lazy creation as the additional-bank getter. An empty list marshals to no
    // ForeignBankDetails elements at all.
    public List<ForeignBankDetails> getForeignBankDetails() {
        if (foreignBankDetails == null) {
            foreignBankDetails = new ArrayList<ForeignBankDetails>();
        }
        return this.foreignBankDetails;
    }

    public void setForeignBankDetails(List<ForeignBankDetails> foreignBankDetails) {
        this.foreignBankDetails = foreignBankDetails;
    }
}

/*
 * Holds one donation category for XML binding: a list of donee entries, cash, other-mode and
 * overall totals, and an optional eligible total, all read and written by JAXB directly through
 * the fields. The getter and setters only store and return values, so no total is computed or
 * checked here and callers must fill each total themselves.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With an empty propOrder the child elements are mapped as an unordered group, so they may appear
 * in any order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Don50PercentNoApprReqd", propOrder = {})
public class Don50PercentNoApprReqd {

    @XmlElement(name = "DoneeWithPan", required = true)
    private List<DoneeWithPan> doneeWithPan;
    // On reading, defaultValue applies only when the element is present but empty; the field
    // itself starts as null until it is set.
    @XmlElement(name = "TotDon50PercentNoApprReqdCash", required = true, defaultValue = "0")
    private BigInteger totDon50PercentNoApprReqdCash;
    @XmlElement(name = "TotDon50PercentNoApprReqdOtherMode", required = true, defaultValue = "0")
    private BigInteger totDon50PercentNoApprReqdOtherMode;
    @XmlElement(name = "TotDon50PercentNoApprReqd", required = true, defaultValue = "0")
    private BigInteger totDon50PercentNoApprReqd;
    @XmlElement(name = "TotEligibleDon50Percent", defaultValue = "0")
    private BigInteger totEligibleDon50Percent;

    // Creates and keeps an empty list on the first call, so callers can add entries directly and
    // never get null. A list passed to the setter replaces it, and if that list is null the next
    // call makes a fresh one.
    public List<DoneeWithPan> getDoneeWithPan() {

        if (this.doneeWithPan == null) {
            this.doneeWithPan = new ArrayList<>();
        }

        return doneeWithPan;
    }

    public void setDoneeWithPan(List<DoneeWithPan> doneeWithPan) {
        this.doneeWithPan = doneeWithPan;
    }

    public BigInteger getTotEligibleDon50Percent() {
        return totEligibleDon50Percent;
    }

    public void setTotEligibleDon50Percent(BigInteger value) {
        this.totEligibleDon50Percent = value;
    }

    public BigInteger getTotDon50PercentNoApprReqdCash() {
        return totDon50PercentNoApprReqdCash;
    }

    public void setTotDon50PercentNoApprReqdCash(BigInteger totDon50PercentNoApprReqdCash) {
        this.totDon50PercentNoApprReqdCash = totDon50PercentNoApprReqdCash;
    }

    public BigInteger getTotDon50PercentNoApprReqdOtherMode() {
        return totDon50PercentNoApprReqdOtherMode;
    }

    public void setTotDon50PercentNoApprReqdOtherMode(BigInteger totDon50PercentNoApprReqdOtherMode) {
        this.totDon50PercentNoApprReqdOtherMode = totDon50PercentNoApprReqdOtherMode;
    }

    public BigInteger getTotDon50PercentNoApprReqd() {
        return totDon50PercentNoApprReqd;
    }

    public void setTotDon50PercentNoApprReqd(BigInteger totDon50PercentNoApprReqd) {
        this.totDon50PercentNoApprReqd = totDon50PercentNoApprReqd;
    }
}

/*
 * Binds the named type Don50PercentApprReqd: the same shape as the 100-percent approval group,
 * with a DoneeWithPan list and four whole-number totals for cash, other mode, overall and eligible
 * amounts. Every field goes through JAXB FIELD access. The accessors only store and return values
 * and do no arithmetic, so any total here is whatever a caller set or the XML held.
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
 * The empty propOrder leaves element order unfixed. The type name lets enclosing classes reference
 * it, and it has no root element of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Don50PercentApprReqd", propOrder = {

})
public class Don50PercentApprReqd {

	@XmlElement(name = "DoneeWithPan", required = true)
	private List<DoneeWithPan> doneeWithPan;
	@XmlElement(name = "TotDon50PercentApprReqdCash", required = true, defaultValue = "0")
	private BigInteger totDon50PercentApprReqdCash;
	@XmlElement(name = "TotDon50PercentApprReqdOtherMode", required = true, defaultValue = "0")
	private BigInteger totDon50PercentApprReqdOtherMode;
	@XmlElement(name = "TotDon50PercentApprReqd", required = true, defaultValue = "0")
	private BigInteger totDon50PercentApprReqd;
	// Not required, unlike the three totals above, and it stays null when neither the XML nor a
	// caller supplies it.
	@XmlElement(name = "TotEligibleDon50PercentApprReqd", defaultValue = "0")
	private BigInteger totEligibleDon50PercentApprReqd;

	// The list is created lazily on first access, so it is never null here. Mutating the returned
	// list mutates this object's stored list.
	public List<DoneeWithPan> getDoneeWithPan() {
		if (doneeWithPan == null) {
			doneeWithPan = new ArrayList<DoneeWithPan>();
		}
		return this.doneeWithPan;
	}

	public void setDoneeWithPan(List<DoneeWithPan> doneeWithPan) {
		this.doneeWithPan = doneeWithPan;
	}

	public BigInteger getTotEligibleDon50PercentApprReqd() {
		return totEligibleDon50PercentApprReqd;
	}

	public void setTotEligibleDon50PercentApprReqd(BigInteger value) {
		this.totEligibleDon50PercentApprReqd = value;
	}

	public BigInteger getTotDon50PercentApprReqdCash() {
		return totDon50PercentApprReqdCash;
	}

	public void setTotDon50PercentApprReqdCash(BigInteger totDon50PercentApprReqdCash) {
		this.totDon50PercentApprReqdCash = totDon50PercentApprReqdCash;
	}

	public BigInteger getTotDon50PercentApprReqdOtherMode() {
		return totDon50PercentApprReqdOtherMode;
	}

	public void setTotDon50PercentApprReqdOtherMode(BigInteger totDon50PercentApprReqdOtherMode) {
		this.totDon50PercentApprReqdOtherMode = totDon50PercentApprReqdOtherMode;
	}

	public BigInteger getTotDon50PercentApprReqd() {
		return totDon50PercentApprReqd;
	}

	public void setTotDon50PercentApprReqd(BigInteger totDon50PercentApprReqd) {
		this.totDon50PercentApprReqd = totDon50PercentApprReqd;
	}
}

/*
 * Binds the named type Don100PercentApprReqd, a list of DoneeWithPan entries with cash,
 * other-mode, overall and eligible whole-number totals. JAXB reads and writes the fields directly,
 * and the accessors only store and return values. No method here computes a total from the donee
 * list, so callers must keep the totals consistent with the entries.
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
 * The type is named but has no root-element annotation, so it is marshalled only as a field of
 * some enclosing element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Don100PercentApprReqd", propOrder = {

})
public class Don100PercentApprReqd {

	@XmlElement(name = "DoneeWithPan", required = true)
	private List<DoneeWithPan> doneeWithPan;
	@XmlElement(name = "TotDon100PercentApprReqdCash", required = true, defaultValue = "0")
	private BigInteger totDon100PercentApprReqdCash;
	@XmlElement(name = "TotDon100PercentApprReqdOtherMode", required = true, defaultValue = "0")
	private BigInteger totDon100PercentApprReqdOtherMode;
	@XmlElement(name = "TotDon100PercentApprReqd", required = true, defaultValue = "0")
	private BigInteger totDon100PercentApprReqd;
	// Unlike the other three totals, this one is not marked required, and it stays null unless set
	// or present in the XML.
	@XmlElement(name = "TotEligibleDon100PercentApprReqd", defaultValue = "0")
	private BigInteger totEligibleDon100PercentApprReqd;

	// A null field, whether never set or set to null, is replaced with a new empty list here. The
	// caller receives that same list, not a copy.
	public List<DoneeWithPan> getDoneeWithPan() {
		if (doneeWithPan == null) {
			doneeWithPan = new ArrayList<DoneeWithPan>();
		}
		return this.doneeWithPan;
	}

	public void setDoneeWithPan(List<DoneeWithPan> doneeWithPan) {
		this.doneeWithPan = doneeWithPan;
	}

	public BigInteger getTotEligibleDon100PercentApprReqd() {
		return totEligibleDon100PercentApprReqd;
	}

	public void setTotEligibleDon100PercentApprReqd(BigInteger value) {
		this.totEligibleDon100PercentApprReqd = value;
	}

	public BigInteger getTotDon100PercentApprReqdCash() {
		return totDon100PercentApprReqdCash;
	}

	public void setTotDon100PercentApprReqdCash(BigInteger totDon100PercentApprReqdCash) {
		this.totDon100PercentApprReqdCash = totDon100PercentApprReqdCash;
	}

	public BigInteger getTotDon100PercentApprReqdOtherMode() {
		return totDon100PercentApprReqdOtherMode;
	}

	public void setTotDon100PercentApprReqdOtherMode(BigInteger totDon100PercentApprReqdOtherMode) {
		this.totDon100PercentApprReqdOtherMode = totDon100PercentApprReqdOtherMode;
	}

	public BigInteger getTotDon100PercentApprReqd() {
		return totDon100PercentApprReqd;
	}

	public void setTotDon100PercentApprReqd(BigInteger totDon100PercentApprReqd) {
		this.totDon100PercentApprReqd = totDon100PercentApprReqd;
	}
}

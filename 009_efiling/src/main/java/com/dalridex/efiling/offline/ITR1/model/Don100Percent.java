/*
 * Groups donee records under a list of DoneeWithPan entries with four whole-number totals for
 * cash, other mode, overall and eligible amounts. JAXB maps the element directly through the
 * fields. Nothing in this class sums the donee list or relates the totals to one another. Each
 * total is a plain stored value set by a caller or read from XML.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
public class Don100Percent {

	// Marked required for the schema, but the field stays null until JAXB fills it or the getter
	// creates an empty list.
	@XmlElement(name = "DoneeWithPan", required = true)
	private List<DoneeWithPan> doneeWithPan;
	// defaultValue "0" is schema and binding metadata. The Java field itself starts as null, not
	// zero, so callers reading a new instance get null.
	@XmlElement(name = "TotDon100PercentCash", required = true, defaultValue = "0")
	private BigInteger totDon100PercentCash;
	@XmlElement(name = "TotDon100PercentOtherMode", required = true, defaultValue = "0")
	private BigInteger totDon100PercentOtherMode;
	@XmlElement(name = "TotDon100Percent", required = true, defaultValue = "0")
	private BigInteger totDon100Percent;
	@XmlElement(name = "TotEligibleDon100Percent", defaultValue = "0")
	private BigInteger totEligibleDon100Percent;

	// The getter returns the stored list, creating an empty one first if the field is null, so
	// callers can add DoneeWithPan entries directly.
	public List<DoneeWithPan> getDoneeWithPan() {
		if (doneeWithPan == null) {
			doneeWithPan = new ArrayList<DoneeWithPan>();
		}
		return this.doneeWithPan;
	}

	public void setDoneeWithPan(List<DoneeWithPan> doneeWithPan) {
		this.doneeWithPan = doneeWithPan;
	}

	public BigInteger getTotDon100PercentCash() {
		return totDon100PercentCash;
	}

	public void setTotDon100PercentCash(BigInteger totDon100PercentCash) {
		this.totDon100PercentCash = totDon100PercentCash;
	}

	public BigInteger getTotDon100PercentOtherMode() {
		return totDon100PercentOtherMode;
	}

	public void setTotDon100PercentOtherMode(BigInteger totDon100PercentOtherMode) {
		this.totDon100PercentOtherMode = totDon100PercentOtherMode;
	}

	public BigInteger getTotEligibleDon100Percent() {
		return totEligibleDon100Percent;
	}

	public void setTotEligibleDon100Percent(BigInteger value) {
		this.totEligibleDon100Percent = value;
	}

	public BigInteger getTotDon100Percent() {
		return totDon100Percent;
	}

	public void setTotDon100Percent(BigInteger totDon100Percent) {
		this.totDon100Percent = totDon100Percent;
	}
}

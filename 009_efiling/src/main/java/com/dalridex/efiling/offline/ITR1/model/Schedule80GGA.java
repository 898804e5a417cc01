/*
 * Carries the 80GGA donation schedule: a list of donation rows and four BigInteger totals for
 * cash, other modes, all donations and the eligible amount. None of the totals is computed here,
 * so whoever fills the list must also set them, or they stay null and are omitted when marshalled.
 * JAXB binds the fields directly, so getter-side list creation matters only to application code.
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

/**
 * The empty propOrder leaves element order unspecified, and field access means marshalling reads
 * the fields rather than calling the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "Schedule80GGA")
public class Schedule80GGA {

	/**
     * Donations eligible u/s 80GGA 
     * 
     */
    @XmlElement(name = "DonationDtlsSciRsrchRuralDev", required = true)
    private List<DonationDtlsSciRsrchRuralDev> donationDtlsSciRsrchRuralDev;
    
    // Marked required, yet the field starts null; the flag shapes the XML mapping, and nothing in
    // this class enforces it.
    @XmlElement(name = "TotalDonationAmtCash80GGA", required = true)
    private BigInteger totalDonationAmtCash80GGA;
    
    @XmlElement(name = "TotalDonationAmtOtherMode80GGA", required = true)
    private BigInteger totalDonationAmtOtherMode80GGA;
    
    @XmlElement(name = "TotalDonationsUs80GGA", required = true)
    private BigInteger totalDonationsUs80GGA;
    
    // The only total here not marked required, so it may be omitted from the XML while null.
    @XmlElement(name = "TotalEligibleDonationAmt80GGA")
    private BigInteger totalEligibleDonationAmt80GGA;

	/**
	 * @return the donationDtlsSciRsrchRuralDev
	 */
	public List<DonationDtlsSciRsrchRuralDev> getDonationDtlsSciRsrchRuralDev() {
		// Creates the list on first call so the getter never returns null; the same list is
		// returned each time after that.
		if (donationDtlsSciRsrchRuralDev == null) {
			donationDtlsSciRsrchRuralDev = new ArrayList<>();
		}
		// Returns the live field, so rows the caller adds are the ones marshalled.
		return donationDtlsSciRsrchRuralDev;
	}

	/**
	 * @param donationDtlsSciRsrchRuralDev the donationDtlsSciRsrchRuralDev to set
	 */
	public void setDonationDtlsSciRsrchRuralDev(
			List<DonationDtlsSciRsrchRuralDev> donationDtlsSciRsrchRuralDev) {
		// Stores the caller's list reference without copying; passing null resets it, and the next
		// getter call creates an empty list.
		this.donationDtlsSciRsrchRuralDev = donationDtlsSciRsrchRuralDev;
	}

	/**
	 * @return the totalDonationAmtCash80GGA
	 */
	public BigInteger getTotalDonationAmtCash80GGA() {
		return totalDonationAmtCash80GGA;
	}

	/**
	 * @param totalDonationAmtCash80GGA the totalDonationAmtCash80GGA to set
	 */
	public void setTotalDonationAmtCash80GGA(BigInteger totalDonationAmtCash80GGA) {
		this.totalDonationAmtCash80GGA = totalDonationAmtCash80GGA;
	}

	/**
	 * @return the totalDonationAmtOtherMode80GGA
	 */
	public BigInteger getTotalDonationAmtOtherMode80GGA() {
		return totalDonationAmtOtherMode80GGA;
	}

	/**
	 * @param totalDonationAmtOtherMode80GGA the totalDonationAmtOtherMode80GGA to set
	 */
	public void setTotalDonationAmtOtherMode80GGA(BigInteger totalDonationAmtOtherMode80GGA) {
		this.totalDonationAmtOtherMode80GGA = totalDonationAmtOtherMode80GGA;
	}

	/**
	 * @return the totalDonationsUs80GGA
	 */
	public BigInteger getTotalDonationsUs80GGA() {
		return totalDonationsUs80GGA;
	}

	/**
	 * @param totalDonationsUs80GGA the totalDonationsUs80GGA to set
	 */
	public void setTotalDonationsUs80GGA(BigInteger totalDonationsUs80GGA) {
		// Set independently of the row list: with cash rows of 1000 and 2000 and none by other
		// modes, the caller must set 3000 here itself.
		this.totalDonationsUs80GGA = totalDonationsUs80GGA;
	}

	/**
	 * @return the totalEligibleDonationAmt80GGA
	 */
	public BigInteger getTotalEligibleDonationAmt80GGA() {
		return totalEligibleDonationAmt80GGA;
	}

	/**
	 * @param totalEligibleDonationAmt80GGA the totalEligibleDonationAmt80GGA to set
	 */
	public void setTotalEligibleDonationAmt80GGA(BigInteger totalEligibleDonationAmt80GGA) {
		this.totalEligibleDonationAmt80GGA = totalEligibleDonationAmt80GGA;
	}
	
}

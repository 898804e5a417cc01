/*
 * Holds one XML record of a tenant's identifiers, the amount subject to deduction, the deduction
 * year, the tax deducted and the part of it claimed. Unlike its neighbours, it fixes the order of
 * its child elements through propOrder, whose entries are the Java field names. Two accessor pairs
 * reach the tax-deducted value, so code may use either name.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists field names, not element names, so renaming a field means renaming its entry
 * here as well, or JAXB rejects the class when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"panofTenant",
		"nameOfTenant",
		"amtForTaxDeduct",
		"deductedYr",
		"taxDeducted",
		"claimOutOfTotTDSOnAmtPaid"
})
@XmlRootElement(name = "TDSDetails26QC")
public class TDSDetails26QC {

	@XmlElement(name = "PANofTenant")
	private String panofTenant;
	@XmlElement(name = "NameOfTenant")
	private String nameOfTenant;

	@XmlElement(name = "AmtForTaxDeduct", defaultValue = "0")
	private BigInteger amtForTaxDeduct;
	@XmlElement(name = "DeductedYr" ,  required = true)
	private String deductedYr;
	@XmlElement(name = "TaxDeducted", required = true, defaultValue = "0")
	private BigInteger taxDeducted;
	@XmlElement(name = "ClaimOutOfTotTDSOnAmtPaid" , required = true, defaultValue = "0")
	private BigInteger claimOutOfTotTDSOnAmtPaid;

	public String getPanofTenant() {
		return panofTenant;
	}

	public void setPanofTenant(String panofTenant) {
		this.panofTenant = panofTenant;
	}

	public String getNameOfTenant() {
		return nameOfTenant;
	}

	public void setNameOfTenant(String nameOfTenant) {
		this.nameOfTenant = nameOfTenant;
	}



	// Reads and writes taxDeducted, the same field used by getTaxDeducted and setTaxDeducted
	// below, so a value set through one pair is returned by the other; there is no separate total
	// field.
	public BigInteger getTotTDSOnAmtPaid() {
		return this.taxDeducted;
	}

	public void setTotTDSOnAmtPaid(BigInteger taxDeducted) {
		this.taxDeducted = taxDeducted;
	}

	public BigInteger getClaimOutOfTotTDSOnAmtPaid() {
		return claimOutOfTotTDSOnAmtPaid;
	}

	public void setClaimOutOfTotTDSOnAmtPaid(BigInteger claimOutOfTotTDSOnAmtPaid) {
		this.claimOutOfTotTDSOnAmtPaid = claimOutOfTotTDSOnAmtPaid;
	}

	public BigInteger getAmtForTaxDeduct() {
		return amtForTaxDeduct;
	}

	public void setAmtForTaxDeduct(BigInteger amtForTaxDeduct) {
		this.amtForTaxDeduct = amtForTaxDeduct;
	}

	public String getDeductedYr() {
		return deductedYr;
	}

	public void setDeductedYr(String deductedYr) {
		this.deductedYr = deductedYr;
	}

	public BigInteger getTaxDeducted() {
		return taxDeducted;
	}

	public void setTaxDeducted(BigInteger taxDeducted) {
		this.taxDeducted = taxDeducted;
	}
}

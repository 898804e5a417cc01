/*
 * Binds a further block of Form 29B detail to XML through JAXB field access. It holds a year
 * string, a date, a series of whole-number amounts, and one nested adjustment element placed among
 * the amounts. propOrder fixes the order of elements, so the nested element is written after
 * AmtRelatetoSubsidiD13 and before TotalAmt. Totals and carried amounts are plain stored values,
 * not derived from the other fields, and the accessors add no checks.
 */
package com.dalridex.efiling.offline.form29b.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigInteger;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder must list every bound field by its Java name: aateOfConvergence and
 * efilingForm29BAdjusDtl appear exactly as the fields are spelled, while their XML names are
 * AateOfConvergence and EfilingForm29bAdjusDtl. A field added without a matching entry here makes
 * JAXB refuse to build the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "yearOfConvergence", "aateOfConvergence", "aggAmt", "aggamtCapitalreserve",
		"aggamtSecpremium", "aggamtComprehensiveinc", "aggamtRevalsurplus", "amtGainloss", "amtRelatetoEquip",
		"amtRelatetoSubsidi", "amtRelatetoSubsidiD13", "efilingForm29BAdjusDtl", "totalAmt", "amttoCarried",
		"transitionAmt", "amtOfPrecedingyear", "amtOfThisyear", "amtOfSubsequentyear" })
public class EfilingForm29BPartcDtl {
	// As in the other ordered type, required only shapes a generated schema. An input missing the
	// element still unmarshals, with this field null.
	@XmlElement(name = "YearOfConvergence", required = true)
	private String yearOfConvergence;

	// The XML carries the element as AateOfConvergence. It is converted through DateAdapter, and
	// the getter and setter share the same Date instance with the caller.
	@XmlElement(name = "AateOfConvergence", required = true)
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date aateOfConvergence;

	// Amounts are whole numbers of any size and sign. A null amount is left out of the output, not
	// written as zero.
	@XmlElement(name = "AggAmt")
	private BigInteger aggAmt;
	@XmlElement(name = "AggamtCapitalreserve")
	private BigInteger aggamtCapitalreserve;
	@XmlElement(name = "AggamtSecpremium")
	private BigInteger aggamtSecpremium;
	@XmlElement(name = "AggamtComprehensiveinc")
	private BigInteger aggamtComprehensiveinc;
	@XmlElement(name = "AggamtRevalsurplus")
	private BigInteger aggamtRevalsurplus;
	@XmlElement(name = "AmtGainloss")
	private BigInteger amtGainloss;
	@XmlElement(name = "AmtRelatetoEquip")
	private BigInteger amtRelatetoEquip;
	@XmlElement(name = "AmtRelatetoSubsidi")
	private BigInteger amtRelatetoSubsidi;
	@XmlElement(name = "AmtRelatetoSubsidiD13")
	private BigInteger amtRelatetoSubsidiD13;
	// Holds at most one nested adjustment element, by reference. The field is null when the
	// element is absent on input, and the element is then omitted on output.
	@XmlElement(name = "EfilingForm29bAdjusDtl")
	private EfilingForm29BAdjusDtl efilingForm29BAdjusDtl;
	// Not summed from the amounts above or from the nested element; whoever fills this bean must
	// keep it consistent with them.
	@XmlElement(name = "TotalAmt")
	private BigInteger totalAmt;
	@XmlElement(name = "AmttoCarried")
	private BigInteger amttoCarried;
	// Stored independently of the three year-split amounts that follow.
	@XmlElement(name = "TransitionAmt")
	private BigInteger transitionAmt;
	// The three year-split amounts are separate fields; nothing here checks that they add up to
	// transitionAmt or to any other value.
	@XmlElement(name = "AmtOfPrecedingyear")
	private BigInteger amtOfPrecedingyear;
	@XmlElement(name = "AmtOfThisyear")
	private BigInteger amtOfThisyear;
	@XmlElement(name = "AmtOfSubsequentyear")
	private BigInteger amtOfSubsequentyear;

	/**
	 * 
	 * @return The YearOfConvergence
	 */
	public String getYearOfConvergence() {
		return yearOfConvergence;
	}

	/**
	 * 
	 * @param yearOfConvergence
	 *            The YearOfConvergence
	 */
	public void setYearOfConvergence(String yearOfConvergence) {
		this.yearOfConvergence = yearOfConvergence;
	}

	/**
	 * 
	 * @return The AateOfConvergence
	 */
	public Date getAateOfConvergence() {
		return aateOfConvergence;
	}

	/**
	 * 
	 * @param aateOfConvergence
	 *            The AateOfConvergence
	 */
	public void setAateOfConvergence(Date aateOfConvergence) {
		this.aateOfConvergence = aateOfConvergence;
	}

	/**
	 * 
	 * @return The AggAmt
	 */
	public BigInteger getAggAmt() {
		return aggAmt;
	}

	/**
	 * 
	 * @param aggAmt
	 *            The AggAmt
	 */
	public void setAggAmt(BigInteger aggAmt) {
		this.aggAmt = aggAmt;
	}

	/**
	 * 
	 * @return The AggamtCapitalreserve
	 */
	public BigInteger getAggamtCapitalreserve() {
		return aggamtCapitalreserve;
	}

	/**
	 * 
	 * @param aggamtCapitalreserve
	 *            The AggamtCapitalreserve
	 */
	public void setAggamtCapitalreserve(BigInteger aggamtCapitalreserve) {
		this.aggamtCapitalreserve = aggamtCapitalreserve;
	}

	/**
	 * 
	 * @return The AggamtSecpremium
	 */
	public BigInteger getAggamtSecpremium() {
		return aggamtSecpremium;
	}

	/**
	 * 
	 * @param aggamtSecpremium
	 *            The AggamtSecpremium
	 */
	public void setAggamtSecpremium(BigInteger aggamtSecpremium) {
		this.aggamtSecpremium = aggamtSecpremium;
	}

	/**
	 * 
	 * @return The AggamtComprehensiveinc
	 */
	public BigInteger getAggamtComprehensiveinc() {
		return aggamtComprehensiveinc;
	}

	/**
	 * 
	 * @param aggamtComprehensiveinc
	 *            The AggamtComprehensiveinc
	 */
	public void setAggamtComprehensiveinc(BigInteger aggamtComprehensiveinc) {
		this.aggamtComprehensiveinc = aggamtComprehensiveinc;
	}

	/**
	 * 
	 * @return The AggamtRevalsurplus
	 */
	public BigInteger getAggamtRevalsurplus() {
		return aggamtRevalsurplus;
	}

	/**
	 * 
	 * @param aggamtRevalsurplus
	 *            The AggamtRevalsurplus
	 */
	public void setAggamtRevalsurplus(BigInteger aggamtRevalsurplus) {
		this.aggamtRevalsurplus = aggamtRevalsurplus;
	}

	/**
	 * 
	 * @return The AmtGainloss
	 */
	public BigInteger getAmtGainloss() {
		return amtGainloss;
	}

	/**
	 * 
	 * @param amtGainloss
	 *            The AmtGainloss
	 */
	public void setAmtGainloss(BigInteger amtGainloss) {
		this.amtGainloss = amtGainloss;
	}

	/**
	 * 
	 * @return The AmtRelatetoEquip
	 */
	public BigInteger getAmtRelatetoEquip() {
		return amtRelatetoEquip;
	}

	/**
	 * 
	 * @param amtRelatetoEquip
	 *            The AmtRelatetoEquip
	 */
	public void setAmtRelatetoEquip(BigInteger amtRelatetoEquip) {
		this.amtRelatetoEquip = amtRelatetoEquip;
	}

	/**
	 * 
	 * @return The AmtRelatetoSubsidi
	 */
	public BigInteger getAmtRelatetoSubsidi() {
		return amtRelatetoSubsidi;
	}

	/**
	 * 
	 * @param amtRelatetoSubsidi
	 *            The AmtRelatetoSubsidi
	 */
	public void setAmtRelatetoSubsidi(BigInteger amtRelatetoSubsidi) {
		this.amtRelatetoSubsidi = amtRelatetoSubsidi;
	}

	/**
	 * 
	 * @return The AmtRelatetoSubsidiD13
	 */
	public BigInteger getAmtRelatetoSubsidiD13() {
		return amtRelatetoSubsidiD13;
	}

	/**
	 * 
	 * @param amtRelatetoSubsidiD13
	 *            The AmtRelatetoSubsidiD13
	 */
	public void setAmtRelatetoSubsidiD13(BigInteger amtRelatetoSubsidiD13) {
		this.amtRelatetoSubsidiD13 = amtRelatetoSubsidiD13;
	}

	/**
	 * 
	 * @return The TotalAmt
	 */
	public BigInteger getTotalAmt() {
		return totalAmt;
	}

	/**
	 * 
	 * @param totalAmt
	 *            The TotalAmt
	 */
	public void setTotalAmt(BigInteger totalAmt) {
		this.totalAmt = totalAmt;
	}

	/**
	 * 
	 * @return The AmttoCarried
	 */
	public BigInteger getAmttoCarried() {
		return amttoCarried;
	}

	/**
	 * 
	 * @param amttoCarried
	 *            The AmttoCarried
	 */
	public void setAmttoCarried(BigInteger amttoCarried) {
		this.amttoCarried = amttoCarried;
	}

	/**
	 * 
	 * @return The TransitionAmt
	 */
	public BigInteger getTransitionAmt() {
		return transitionAmt;
	}

	/**
	 * 
	 * @param transitionAmt
	 *            The TransitionAmt
	 */
	public void setTransitionAmt(BigInteger transitionAmt) {
		this.transitionAmt = transitionAmt;
	}

	/**
	 * 
	 * @return The AmtOfPrecedingyear
	 */
	public BigInteger getAmtOfPrecedingyear() {
		return amtOfPrecedingyear;
	}

	/**
	 * 
	 * @param amtOfPrecedingyear
	 *            The AmtOfPrecedingyear
	 */
	public void setAmtOfPrecedingyear(BigInteger amtOfPrecedingyear) {
		this.amtOfPrecedingyear = amtOfPrecedingyear;
	}

	/**
	 * 
	 * @return The AmtOfThisyear
	 */
	public BigInteger getAmtOfThisyear() {
		return amtOfThisyear;
	}

	/**
	 * 
	 * @param amtOfThisyear
	 *            The AmtOfThisyear
	 */
	public void setAmtOfThisyear(BigInteger amtOfThisyear) {
		this.amtOfThisyear = amtOfThisyear;
	}

	/**
	 * 
	 * @return The AmtOfSubsequentyear
	 */
	public BigInteger getAmtOfSubsequentyear() {
		return amtOfSubsequentyear;
	}

	/**
	 * 
	 * @param amtOfSubsequentyear
	 *            The AmtOfSubsequentyear
	 */
	public void setAmtOfSubsequentyear(BigInteger amtOfSubsequentyear) {
		this.amtOfSubsequentyear = amtOfSubsequentyear;
	}

	/**
	 * 
	 * @return The EfilingForm29bAdjusDtl
	 */
	public EfilingForm29BAdjusDtl getEfilingForm29BAdjusDtl() {
		// Although this accessor comes last, the element is marshalled at the position propOrder
		// gives, because JAXB reads the field and not this method.
		return efilingForm29BAdjusDtl;
	}

	/**
	 * 
	 * @param efilingForm29bAdjusDtl
	 *            The EfilingForm29bAdjusDtl
	 */
	public void setEfilingForm29BAdjusDtl(EfilingForm29BAdjusDtl efilingForm29bAdjusDtl) {
		// The parameter's lowercase b does not matter; it assigns the same field that JAXB binds.
		this.efilingForm29BAdjusDtl = efilingForm29bAdjusDtl;
	}

}

/*
 * Binds another block of Form 29B detail to XML through JAXB field access: a year string, a date
 * and a run of whole-number amounts, each mapped to one element. Unlike the unordered type beside
 * it, this type fixes the order of elements through propOrder, so output lists the present
 * children in that sequence. The class does no arithmetic; the subtotal and total fields hold
 * whatever the caller sets.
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
 * propOrder names Java fields, not XML elements; for example incdecAmtSubsec2A maps to the element
 * IncdecAmtSubsec2a. Every bound field must appear here exactly once, and renaming or adding a
 * field without updating this list makes JAXB fail when the context is built. The list also
 * produces an xs:sequence, so input in another order fails schema validation when a schema is
 * applied.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "yearOfConvergence", "dateOfConvergence", "amtCredit", "amtDebit",
		"incamtCreditComprehensive", "decamtDebitComprehensive", "incamtDebitAppendixa", "decamtCreditAppendixa",
		"subtotalAmt", "amtRevsurplus", "incdecAmtGainloss", "incdecAmtSubsec2A", "totalAmtVtoviii" })
public class EfilingForm29BPartbDtl {
	// required = true makes these two elements mandatory (minOccurs 1) in a generated schema.
	// Without a schema, JAXB does not itself reject a missing element when unmarshalling, so these
	// fields can still come back null.
	@XmlElement(name = "YearOfConvergence", required = true)
	private String yearOfConvergence;

	// DateAdapter sets the text form. The accessors pass the same Date instance in and out without
	// copying it.
	@XmlElement(name = "DateOfConvergence", required = true)
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date dateOfConvergence;

	// Amounts may be negative or arbitrarily large and carry no fraction; a null amount produces
	// no element on output.
	@XmlElement(name = "AmtCredit")
	private BigInteger amtCredit;
	@XmlElement(name = "AmtDebit")
	private BigInteger amtDebit;
	@XmlElement(name = "IncamtCreditComprehensive")
	private BigInteger incamtCreditComprehensive;
	@XmlElement(name = "DecamtDebitComprehensive")
	private BigInteger decamtDebitComprehensive;
	@XmlElement(name = "IncamtDebitAppendixa")
	private BigInteger incamtDebitAppendixa;
	@XmlElement(name = "DecamtCreditAppendixa")
	private BigInteger decamtCreditAppendixa;
	// Stored as given, not computed from the amounts before it; the caller keeps it consistent
	// with them.
	@XmlElement(name = "SubtotalAmt")
	private BigInteger subtotalAmt;
	@XmlElement(name = "AmtRevsurplus")
	private BigInteger amtRevsurplus;
	@XmlElement(name = "IncdecAmtGainloss")
	private BigInteger incdecAmtGainloss;
	@XmlElement(name = "IncdecAmtSubsec2a")
	private BigInteger incdecAmtSubsec2A;
	// Last in propOrder, so it is written after every other element, but it is not derived from
	// them.
	@XmlElement(name = "TotalAmtVtoviii")
	private BigInteger totalAmtVtoviii;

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
	 * @return The DateOfConvergence
	 */
	public Date getDateOfConvergence() {
		return dateOfConvergence;
	}

	/**
	 * 
	 * @param dateOfConvergence
	 *            The DateOfConvergence
	 */
	public void setDateOfConvergence(Date dateOfConvergence) {
		// Keeps the caller's Date object, so later changes to that object alter what is
		// marshalled.
		this.dateOfConvergence = dateOfConvergence;
	}

	/**
	 * 
	 * @return The AmtCredit
	 */
	public BigInteger getAmtCredit() {
		return amtCredit;
	}

	/**
	 * 
	 * @param amtCredit
	 *            The AmtCredit
	 */
	public void setAmtCredit(BigInteger amtCredit) {
		this.amtCredit = amtCredit;
	}

	/**
	 * 
	 * @return The AmtDebit
	 */
	public BigInteger getAmtDebit() {
		return amtDebit;
	}

	/**
	 * 
	 * @param amtDebit
	 *            The AmtDebit
	 */
	public void setAmtDebit(BigInteger amtDebit) {
		this.amtDebit = amtDebit;
	}

	/**
	 * 
	 * @return The IncamtCreditComprehensive
	 */
	public BigInteger getIncamtCreditComprehensive() {
		return incamtCreditComprehensive;
	}

	/**
	 * 
	 * @param incamtCreditComprehensive
	 *            The IncamtCreditComprehensive
	 */
	public void setIncamtCreditComprehensive(BigInteger incamtCreditComprehensive) {
		this.incamtCreditComprehensive = incamtCreditComprehensive;
	}

	/**
	 * 
	 * @return The DecamtDebitComprehensive
	 */
	public BigInteger getDecamtDebitComprehensive() {
		return decamtDebitComprehensive;
	}

	/**
	 * 
	 * @param decamtDebitComprehensive
	 *            The DecamtDebitComprehensive
	 */
	public void setDecamtDebitComprehensive(BigInteger decamtDebitComprehensive) {
		this.decamtDebitComprehensive = decamtDebitComprehensive;
	}

	/**
	 * 
	 * @return The IncamtDebitAppendixa
	 */
	public BigInteger getIncamtDebitAppendixa() {
		return incamtDebitAppendixa;
	}

	/**
	 * 
	 * @param incamtDebitAppendixa
	 *            The IncamtDebitAppendixa
	 */
	public void setIncamtDebitAppendixa(BigInteger incamtDebitAppendixa) {
		this.incamtDebitAppendixa = incamtDebitAppendixa;
	}

	/**
	 * 
	 * @return The DecamtCreditAppendixa
	 */
	public BigInteger getDecamtCreditAppendixa() {
		return decamtCreditAppendixa;
	}

	/**
	 * 
	 * @param decamtCreditAppendixa
	 *            The DecamtCreditAppendixa
	 */
	public void setDecamtCreditAppendixa(BigInteger decamtCreditAppendixa) {
		this.decamtCreditAppendixa = decamtCreditAppendixa;
	}

	/**
	 * 
	 * @return The SubtotalAmt
	 */
	public BigInteger getSubtotalAmt() {
		return subtotalAmt;
	}

	/**
	 * 
	 * @param subtotalAmt
	 *            The SubtotalAmt
	 */
	public void setSubtotalAmt(BigInteger subtotalAmt) {
		this.subtotalAmt = subtotalAmt;
	}

	/**
	 * 
	 * @return The AmtRevsurplus
	 */
	public BigInteger getAmtRevsurplus() {
		return amtRevsurplus;
	}

	/**
	 * 
	 * @param amtRevsurplus
	 *            The AmtRevsurplus
	 */
	public void setAmtRevsurplus(BigInteger amtRevsurplus) {
		this.amtRevsurplus = amtRevsurplus;
	}

	/**
	 * 
	 * @return The IncdecAmtGainloss
	 */
	public BigInteger getIncdecAmtGainloss() {
		return incdecAmtGainloss;
	}

	/**
	 * 
	 * @param incdecAmtGainloss
	 *            The IncdecAmtGainloss
	 */
	public void setIncdecAmtGainloss(BigInteger incdecAmtGainloss) {
		this.incdecAmtGainloss = incdecAmtGainloss;
	}

	/**
	 * 
	 * @return The IncdecAmtSubsec2a
	 */
	public BigInteger getIncdecAmtSubsec2A() {
		return incdecAmtSubsec2A;
	}

	/**
	 * 
	 * @param incdecAmtSubsec2A
	 *            The IncdecAmtSubsec2a
	 */
	public void setIncdecAmtSubsec2A(BigInteger incdecAmtSubsec2A) {
		this.incdecAmtSubsec2A = incdecAmtSubsec2A;
	}

	/**
	 * 
	 * @return The TotalAmtVtoviii
	 */
	public BigInteger getTotalAmtVtoviii() {
		return totalAmtVtoviii;
	}

	/**
	 * 
	 * @param totalAmtVtoviii
	 *            The TotalAmtVtoviii
	 */
	public void setTotalAmtVtoviii(BigInteger totalAmtVtoviii) {
		this.totalAmtVtoviii = totalAmtVtoviii;
	}

}

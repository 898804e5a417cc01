/*
 * Carries one block of Form 29B detail as a JAXB-bound bean. Whole-number amounts, text flags, two
 * dates and two nested clause elements are read from and written to XML straight through the
 * annotated fields. Four further fields travel only in memory. Every accessor just reads or
 * replaces a field, so any total or aggregate must be worked out by the caller before marshalling.
 * Because JAXB binds the fields and not the methods, a field can be renamed without changing the
 * XML as long as its @XmlElement name stays the same, while changing an element name changes the
 * document format.
 */
package com.dalridex.efiling.offline.form29b.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigInteger;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB read and write the private fields directly and skip the getters and
 * setters, so logic added to an accessor never runs during marshalling or unmarshalling. The empty
 * propOrder leaves element order unspecified, which maps the children to an xs:all group, so input
 * may list them in any order. The empty type name makes the type anonymous, bound only through the
 * element that contains it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
public class EfilingForm29BPartaDtl {

    // Both dates are converted through DateAdapter, which alone decides their text form;
    // @XmlSchemaType only records xs:date for a generated schema. A missing element leaves the
    // field null.
    @XmlElement(name = "FinancialYear")
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date financialYear;

	@XmlElement(name = "FinancialYearTo")
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date financialYearTo;

	// BigInteger holds whole numbers of any size and sign, with no fraction and no overflow. An
	// absent element leaves the field null, and a null field is left out on output rather than
	// written as zero.
	@XmlElement(name = "TotalIncome")
	private BigInteger totalIncome;
	@XmlElement(name = "OrderNumber")
	private String orderNumber;
	@XmlElement(name = "TaxOnIncome")
	private BigInteger taxOnIncome;
	// Flags and reasons are free strings. Nothing in this class checks their values or requires a
	// reason to be set when its flag is.
	@XmlElement(name = "ScheduleIiiFlag")
	private String scheduleIiiFlag;
	@XmlElement(name = "NatureOfVariationFlag9")
	private String natureOfVariationFlag9;
	@XmlElement(name = "NatureOfVariationReason9")
	private String natureOfVariationReason9;
	@XmlElement(name = "SameRelYearAmt")
	private BigInteger sameRelYearAmt;
	@XmlElement(name = "NatureOfVariationFlag10")
	private String natureOfVariationFlag10;
	@XmlElement(name = "NatureOfVariationReason10")
	private String natureOfVariationReason10;
	@XmlElement(name = "DiffRelYearAmt")
	private BigInteger diffRelYearAmt;
	@XmlElement(name = "ProfitLossAmount")
	private BigInteger profitLossAmount;
	// Each nested detail is a single object, not a list, so at most one such element is bound. Its
	// XML name uses a lowercase b, and that spelling is what documents must carry.
	@XmlElement(name = "EfilingForm29bClausDtl")
	private EfilingForm29BClausDtl efilingForm29BClausDtl;
	// Stored as supplied and not summed from the nested clause element; keeping the two consistent
	// is up to the code that fills this bean.
	@XmlElement(name = "TotAmountClause")
	private BigInteger totAmountClause;
	@XmlElement(name = "EfilingForm29bClausDtl2")
	private EfilingForm29BClausDtl2 efilingForm29BClausDtl2;
	@XmlElement(name = "TotAmountClause2")
	private BigInteger totAmountClause2;
	// Both aggregates are plain stored values; no field here is derived from any other.
	@XmlElement(name = "AggAmountSubclauseBtoe")
	private BigInteger aggAmountSubclauseBtoe;
	@XmlElement(name = "AggAmountSubclauseF")
	private BigInteger aggAmountSubclauseF;
	@XmlElement(name = "AmountOfBookprofit")
	private BigInteger amountOfBookprofit;
	// Stored independently of amountOfBookprofit; setting one never updates the other.
	@XmlElement(name = "AmountOfBookprofit18perc")
	private BigInteger amountOfBookprofit18Perc;
	@XmlElement(name = "AmtHigherValuePnt")
	private BigInteger amtHigherValuePnt;
	
	// @XmlTransient keeps these four fields out of XML in both directions. They are never written
	// when marshalling and stay null after unmarshalling, so they only carry values between parts
	// of the program that share this object in memory.
	@XmlTransient
	private BigInteger totalAmtVtoviiidummy;
	@XmlTransient
	private BigInteger amttoCarrieddummy;
	@XmlTransient
	private String assesseePanNo1;
	@XmlTransient
	private String profitBookingYear2;
	
	// Returns the stored Date instance itself, not a copy, so changing the returned object changes
	// this bean's value and what is later marshalled.
	public Date getFinancialYear() {
        return financialYear;
    }
	
    /**
     * 
     * @param financialYear
     *     The FinancialYear
     */
    public void setFinancialYear(Date financialYear) {
        // Keeps the caller's Date reference, so later changes to that object show through here.
        this.financialYear = financialYear;
    }

    public Date getFinancialYearTo() {
        return financialYearTo;
    }


    // Same sharing rule as setFinancialYear: the caller's Date object is kept as is.
    public void setFinancialYearTo(Date financialYearTo) {
        this.financialYearTo = financialYearTo;
    }

    public BigInteger getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigInteger totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * 
     * @return
     *     The OrderNumber
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * 
     * @param orderNumber
     *     The OrderNumber
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * 
     * @return
     *     The TaxOnIncome
     */
    public BigInteger getTaxOnIncome() {
        return taxOnIncome;
    }

    /**
     * 
     * @param taxOnIncome
     *     The TaxOnIncome
     */
    public void setTaxOnIncome(BigInteger taxOnIncome) {
        this.taxOnIncome = taxOnIncome;
    }

    /**
     * 
     * @return
     *     The ScheduleIiiFlag
     */
    public String getScheduleIiiFlag() {
        return scheduleIiiFlag;
    }

    /**
     * 
     * @param scheduleIiiFlag
     *     The ScheduleIiiFlag
     */
    public void setScheduleIiiFlag(String scheduleIiiFlag) {
        this.scheduleIiiFlag = scheduleIiiFlag;
    }

    /**
     * 
     * @return
     *     The NatureOfVariationFlag9
     */
    public String getNatureOfVariationFlag9() {
        return natureOfVariationFlag9;
    }

    /**
     * 
     * @param natureOfVariationFlag9
     *     The NatureOfVariationFlag9
     */
    public void setNatureOfVariationFlag9(String natureOfVariationFlag9) {
        this.natureOfVariationFlag9 = natureOfVariationFlag9;
    }

    /**
     * 
     * @return
     *     The NatureOfVariationReason9
     */
    public String getNatureOfVariationReason9() {
        return natureOfVariationReason9;
    }

    /**
     * 
     * @param natureOfVariationReason9
     *     The NatureOfVariationReason9
     */
    public void setNatureOfVariationReason9(String natureOfVariationReason9) {
        this.natureOfVariationReason9 = natureOfVariationReason9;
    }

    /**
     * 
     * @return
     *     The SameRelYearAmt
     */
    public BigInteger getSameRelYearAmt() {
        return sameRelYearAmt;
    }

    /**
     * 
     * @param sameRelYearAmt
     *     The SameRelYearAmt
     */
    public void setSameRelYearAmt(BigInteger sameRelYearAmt) {
        this.sameRelYearAmt = sameRelYearAmt;
    }

    /**
     * 
     * @return
     *     The NatureOfVariationFlag10
     */
    public String getNatureOfVariationFlag10() {
        return natureOfVariationFlag10;
    }

    /**
     * 
     * @param natureOfVariationFlag10
     *     The NatureOfVariationFlag10
     */
    public void setNatureOfVariationFlag10(String natureOfVariationFlag10) {
        this.natureOfVariationFlag10 = natureOfVariationFlag10;
    }

    /**
     * 
     * @return
     *     The NatureOfVariationReason10
     */
    public String getNatureOfVariationReason10() {
        return natureOfVariationReason10;
    }

    /**
     * 
     * @param natureOfVariationReason10
     *     The NatureOfVariationReason10
     */
    public void setNatureOfVariationReason10(String natureOfVariationReason10) {
        this.natureOfVariationReason10 = natureOfVariationReason10;
    }

    /**
     * 
     * @return
     *     The DiffRelYearAmt
     */
    public BigInteger getDiffRelYearAmt() {
        return diffRelYearAmt;
    }

    /**
     * 
     * @param diffRelYearAmt
     *     The DiffRelYearAmt
     */
    public void setDiffRelYearAmt(BigInteger diffRelYearAmt) {
        this.diffRelYearAmt = diffRelYearAmt;
    }

    /**
     * 
     * @return
     *     The ProfitLossAmount
     */
    public BigInteger getProfitLossAmount() {
        return profitLossAmount;
    }

    /**
     * 
     * @param profitLossAmount
     *     The ProfitLossAmount
     */
    public void setProfitLossAmount(BigInteger profitLossAmount) {
        this.profitLossAmount = profitLossAmount;
    }

    /**
     * 
     * @return
     *     The totAmountClause
     */
    public BigInteger getTotAmountClause() {
        return totAmountClause;
    }

    /**
     * 
     * @param totAmountClause
     *     The totAmountClause
     */
    public void setTotAmountClause(BigInteger totAmountClause) {
        this.totAmountClause = totAmountClause;
    }

    /**
     * 
     * @return
     *     The TotAmountClause2
     */
    public BigInteger getTotAmountClause2() {
        return totAmountClause2;
    }

    /**
     * 
     * @param totAmountClause2
     *     The TotAmountClause2
     */
    public void setTotAmountClause2(BigInteger totAmountClause2) {
        this.totAmountClause2 = totAmountClause2;
    }

    /**
     * 
     * @return
     *     The aggAmountSubclauseBtoe
     */
    public BigInteger getAggAmountSubclauseBtoe() {
        return aggAmountSubclauseBtoe;
    }

    /**
     * 
     * @param aggAmountSubclauseBtoe
     *     The AggAmountSubclauseBtoe
     */
    public void setAggAmountSubclauseBtoe(BigInteger aggAmountSubclauseBtoe) {
        this.aggAmountSubclauseBtoe = aggAmountSubclauseBtoe;
    }

    /**
     * 
     * @return
     *     The AggAmountSubclauseF
     */
    public BigInteger getAggAmountSubclauseF() {
        return aggAmountSubclauseF;
    }

    /**
     * 
     * @param aggAmountSubclauseF
     *     The AggAmountSubclauseF
     */
    public void setAggAmountSubclauseF(BigInteger aggAmountSubclauseF) {
        this.aggAmountSubclauseF = aggAmountSubclauseF;
    }

    /**
     * 
     * @return
     *     The AmountOfBookprofit
     */
    public BigInteger getAmountOfBookprofit() {
        return amountOfBookprofit;
    }

    /**
     * 
     * @param amountOfBookprofit
     *     The AmountOfBookprofit
     */
    public void setAmountOfBookprofit(BigInteger amountOfBookprofit) {
        this.amountOfBookprofit = amountOfBookprofit;
    }

    /**
     * 
     * @return
     *     The AmountOfBookprofit18perc
     */
    public BigInteger getAmountOfBookprofit18Perc() {
        return amountOfBookprofit18Perc;
    }

    /**
     * 
     * @param amountOfBookprofit18Perc
     *     The AmountOfBookprofit18perc
     */
    public void setAmountOfBookprofit18Perc(BigInteger amountOfBookprofit18Perc) {
        this.amountOfBookprofit18Perc = amountOfBookprofit18Perc;
    }

    /**
     * 
     * @return
     *     The AmtHigherValuePnt
     */
    public BigInteger getAmtHigherValuePnt() {
        return amtHigherValuePnt;
    }

    /**
     * 
     * @param amtHigherValuePnt
     *     The AmtHigherValuePnt
     */
    public void setAmtHigherValuePnt(BigInteger amtHigherValuePnt) {
        this.amtHigherValuePnt = amtHigherValuePnt;
    }

	// Nested clause objects are held by reference and stay null until a setter or unmarshalling
	// fills them, so callers must check for null before reading their members.
	public EfilingForm29BClausDtl getEfilingForm29BClausDtl() {
		return efilingForm29BClausDtl;
	}

	public void setEfilingForm29BClausDtl(EfilingForm29BClausDtl efilingForm29BClausDtl) {
		this.efilingForm29BClausDtl = efilingForm29BClausDtl;
	}

	public EfilingForm29BClausDtl2 getEfilingForm29BClausDtl2() {
		return efilingForm29BClausDtl2;
	}

	public void setEfilingForm29BClausDtl2(EfilingForm29BClausDtl2 efilingForm29BClausDtl2) {
		this.efilingForm29BClausDtl2 = efilingForm29BClausDtl2;
	}

	
	// These transient values behave like the others in memory, but an XML round trip loses them;
	// code that marshals and re-reads this bean must set them again.
	public BigInteger getTotalAmtVtoviiidummy() {
		return totalAmtVtoviiidummy;
	}

	public void setTotalAmtVtoviiidummy(BigInteger totalAmtVtoviiidummy) {
		this.totalAmtVtoviiidummy = totalAmtVtoviiidummy;
	}

	public BigInteger getAmttoCarrieddummy() {
		return amttoCarrieddummy;
	}

	public void setAmttoCarrieddummy(BigInteger amttoCarrieddummy) {
		this.amttoCarrieddummy = amttoCarrieddummy;
	}

	public String getAssesseePanNo1() {
		return assesseePanNo1;
	}

	public void setAssesseePanNo1(String assesseePanNo1) {
		this.assesseePanNo1 = assesseePanNo1;
	}

	public String getProfitBookingYear2() {
		return profitBookingYear2;
	}

	// Like every setter here, it replaces the value with no check, so null or empty strings are
	// accepted.
	public void setProfitBookingYear2(String profitBookingYear2) {
		this.profitBookingYear2 = profitBookingYear2;
	}

}

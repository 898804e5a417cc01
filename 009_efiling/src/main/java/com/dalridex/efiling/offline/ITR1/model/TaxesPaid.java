/*
 * Holds one XML block of tax payment figures: four payment amounts, their stored total, two
 * optional extra amounts and a nested OthersInc element. The total is kept exactly as given and no
 * method adds up the parts, so whoever sets the parts must also set totalTaxesPaid to match.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TaxesPaid")
public class TaxesPaid {

	@XmlElement(name = "AdvanceTax", required = true)
	private BigInteger advanceTax;
	
	@XmlElement(name = "TDS", required = true)
	private BigInteger tds;
	
	@XmlElement(name = "TCS", required = true)
	private BigInteger tcs;
	
	@XmlElement(name = "SelfAssessmentTax", required = true)
	private BigInteger selfAssessmentTax;
	
	@XmlElement(name = "TotalTaxesPaid", required = true)
	private BigInteger totalTaxesPaid;
	
	// These two elements omit required, unlike the rest, so they are optional in a generated
	// schema and may be left null without affecting the other fields.
	@XmlElement(name = "ExcIncSec1038" )
	private BigInteger excIncSec1038;
	
	@XmlElement(name = "ExcIncSec1034" )
	private BigInteger excIncSec1034;
	
	// The nested object is held by reference and getOthersInc returns that same object, so changes
	// made through it appear in this one when it is marshalled.
	@XmlElement(name = "OthersInc", required = true)
	private OthersInc othersInc;
	

	public BigInteger getAdvanceTax() {
		return advanceTax;
	}

	public OthersInc getOthersInc() {
		return othersInc;
	}

	public void setOthersInc(OthersInc othersInc) {
		this.othersInc = othersInc;
	}

	public void setAdvanceTax(BigInteger advanceTax) {
		this.advanceTax = advanceTax;
	}

	public BigInteger getTds() {
		return tds;
	}

	public void setTds(BigInteger tds) {
		this.tds = tds;
	}

	public BigInteger getTcs() {
		return tcs;
	}

	public void setTcs(BigInteger tcs) {
		this.tcs = tcs;
	}

	public BigInteger getSelfAssessmentTax() {
		return selfAssessmentTax;
	}

	public void setSelfAssessmentTax(BigInteger selfAssessmentTax) {
		this.selfAssessmentTax = selfAssessmentTax;
	}

	public BigInteger getTotalTaxesPaid() {
		return totalTaxesPaid;
	}

	public void setTotalTaxesPaid(BigInteger totalTaxesPaid) {
		this.totalTaxesPaid = totalTaxesPaid;
	}

	public BigInteger getExcIncSec1038() {
		return excIncSec1038;
	}

	public void setExcIncSec1038(BigInteger excIncSec1038) {
		this.excIncSec1038 = excIncSec1038;
	}

	public BigInteger getExcIncSec1034() {
		return excIncSec1034;
	}

	public void setExcIncSec1034(BigInteger excIncSec1034) {
		this.excIncSec1034 = excIncSec1034;
	}

}

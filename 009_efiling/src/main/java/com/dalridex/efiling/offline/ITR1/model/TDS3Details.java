/*
 * Holds one XML record of tax deducted on a receipt: tenant identifiers and name as strings, a
 * gross receipt amount, the year of deduction, and the deducted and claimed tax amounts. JAXB
 * binds the private fields directly, and the getters and setters only read and write them, with no
 * check that the claimed amount relates to the deducted one.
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
@XmlRootElement(name = "TDS3Details")
public class TDS3Details {

	// required = true marks the element as mandatory in a generated schema, but nothing in this
	// class enforces it, so the field can still be null when the object is marshalled.
	@XmlElement(name = "PANofTenant", required = true)
	private String panOfTenant;
	@XmlElement(name = "AadhaarofTenant")
	private String aadhaarofTenant;
	@XmlElement(name = "NameOfTenant")
	private String nameOfTenant;
	@XmlElement(name = "GrsRcptToTaxDeduct")
	private BigInteger grsRcptToTaxDeduct;
	
	@XmlElement(name = "DeductedYr" , required = true)
	private String deductedYr;
	// defaultValue is schema metadata for the element; it does not initialise this field, which
	// stays null on a new object until it is set or unmarshalled.
	@XmlElement(name = "TDSDeducted" ,  required = true, defaultValue = "0")
	private BigInteger tdsDeducted;
	@XmlElement(name = "TDSClaimed" , required = true , defaultValue = "0")
	private BigInteger tdsClaimed;
	public String getPanOfTenant() {
		return panOfTenant;
	}

	public void setPanOfTenant(String panOfTenant) {
		this.panOfTenant = panOfTenant;
	}

	public String getNameOfTenant() {
		return nameOfTenant;
	}

	public void setNameOfTenant(String nameOfTenant) {
		this.nameOfTenant = nameOfTenant;
	}

	public BigInteger getGrsRcptToTaxDeduct() {
		return grsRcptToTaxDeduct;
	}

	public void setGrsRcptToTaxDeduct(BigInteger grsRcptToTaxDeduct) {
		this.grsRcptToTaxDeduct = grsRcptToTaxDeduct;
	}

	public String getDeductedYr() {
		return deductedYr;
	}

	public void setDeductedYr(String deductedYr) {
		this.deductedYr = deductedYr;
	}
	public BigInteger getTdsDeducted() {
		return tdsDeducted;
	}

	public void setTdsDeducted(BigInteger tdsDeducted) {
		this.tdsDeducted = tdsDeducted;
	}

	public BigInteger getTdsClaimed() {
		return tdsClaimed;
	}

	public void setTdsClaimed(BigInteger tdsClaimed) {
		this.tdsClaimed = tdsClaimed;
	}

	public String getAadhaarofTenant() {
		return aadhaarofTenant;
	}

	public void setAadhaarofTenant(String aadhaarofTenant) {
		this.aadhaarofTenant = aadhaarofTenant;
	}
	
	

}

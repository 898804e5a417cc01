/*
 * Holds one other-source income row: a required description, an optional free-text nature of
 * income and an amount, bound to XML through its fields. The plain accessors only move values in
 * and out, and a null field is left out of the XML when marshalled.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder leaves the order of the three elements unspecified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "OthersIncDtlsOthsrc")
public class OthersIncDtlsOthsrc {

	@XmlElement(name = "OthSrcNatureDesc", required = true)
    private String othSrcNatureDesc;
    @XmlElement(name = "OthSrcOthNatOfInc")
    private String othSrcOthNatOfInc;
    // BigInteger keeps the amount as a whole number; it has no default and stays null until set.
    @XmlElement(name = "OthSrcOthAmount")
    private BigInteger othSrcOthAmount;

	/**
	 * @return the othSrcNatureDesc
	 */
	public String getOthSrcNatureDesc() {
		return othSrcNatureDesc;
	}

	/**
	 * @param othSrcNatureDesc the othSrcNatureDesc to set
	 */
	public void setOthSrcNatureDesc(String othSrcNatureDesc) {
		this.othSrcNatureDesc = othSrcNatureDesc;
	}

	/**
	 * @return the othSrcOthNatOfInc
	 */
	public String getOthSrcOthNatOfInc() {
		return othSrcOthNatOfInc;
	}

	/**
	 * @param othSrcOthNatOfInc the othSrcOthNatOfInc to set
	 */
	public void setOthSrcOthNatOfInc(String othSrcOthNatOfInc) {
		this.othSrcOthNatOfInc = othSrcOthNatOfInc;
	}

	/**
	 * @return the othSrcOthAmount
	 */
	public BigInteger getOthSrcOthAmount() {
		return othSrcOthAmount;
	}

	/**
	 * @param othSrcOthAmount the othSrcOthAmount to set
	 */
	public void setOthSrcOthAmount(BigInteger othSrcOthAmount) {
		this.othSrcOthAmount = othSrcOthAmount;
	}

	


	
	
}

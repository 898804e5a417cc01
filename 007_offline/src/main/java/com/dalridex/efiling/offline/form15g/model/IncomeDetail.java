/*
 * One income row of Part1, written as IncomeDtl with serial number, identification number, nature
 * of income, deduction section and amount, in that order. The unique id links the row to its
 * declaration in memory but is kept out of the XML. Setting the unique id also draws a fresh
 * serial number from CommonUtil.
 */
package com.dalridex.efiling.offline.form15g.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import com.dalridex.efiling.offline.common.util.CommonUtil;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "slNo", "idenficationNum", "natureOfInc", "deductSection", "amtOfInc" })
@XmlRootElement(name = "IncomeDtl")
public class IncomeDetail {

	// Transient, so this field is never marshalled or filled from XML.
	@XmlTransient
	private String uniqueIdNumber;
	
	// This is a primitive int, so a row whose number was never assigned writes 0.
	@XmlElement(name = "SrlNo")
	private int slNo;
	
	@XmlElement(name = "IdenficationNum", required = true)
	private String idenficationNum;
	
	@XmlElement(name = "NatureOfInc", required = true)
	private String natureOfInc;
	
	@XmlElement(name = "DeductSection", required = true)
	private String deductSection;
	
	@XmlElement(name = "AmtOfInc", required = true)
	private BigInteger amtOfInc;

	public int getSlNo() {
		return slNo;
	}

	public void setSlNo(int slNo) {
		this.slNo = slNo;
	}

	public String getIdenficationNum() {
		return idenficationNum;
	}

	public void setIdenficationNum(String idenficationNum) {
		this.idenficationNum = idenficationNum;
	}

	public String getNatureOfInc() {
		return natureOfInc;
	}

	public void setNatureOfInc(String natureOfInc) {
		this.natureOfInc = natureOfInc;
	}

	public String getDeductSection() {
		return deductSection;
	}

	public void setDeductSection(String deductSection) {
		this.deductSection = deductSection;
	}

	public BigInteger getAmtOfInc() {
		return amtOfInc;
	}

	public void setAmtOfInc(BigInteger amtOfInc) {
		this.amtOfInc = amtOfInc;
	}

	public String getUniqueIdNumber() {
		return uniqueIdNumber;
	}

	// Because this overwrites slNo, any value given to setSlNo earlier is lost. Call setSlNo
	// afterwards to keep a specific number.
	public void setUniqueIdNumber(String uniqueIdNumber) {
		// each new record takes the next serial number
		this.slNo = CommonUtil.getAtomicStlNo();
		this.uniqueIdNumber = uniqueIdNumber;
	}
	
}

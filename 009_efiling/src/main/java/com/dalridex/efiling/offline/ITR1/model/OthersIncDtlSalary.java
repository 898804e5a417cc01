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
@XmlRootElement(name = "OthersIncDtlSalary")
public class OthersIncDtlSalary {
	/**
     *  Nature of Incomes 
     * 
     */
    @XmlElement(name = "SalNatureDesc", required = true)
    private String salNatureDesc;
    @XmlElement(name = "SalOthNatOfInc")
    private String salOthNatOfInc;
    @XmlElement(name = "SalOthAmount")
    private BigInteger salOthAmount;

    
	/**
	 * @return the salNatureDesc
	 */
	public String getSalNatureDesc() {
		return salNatureDesc;
	}


	/**
	 * @param salNatureDesc the salNatureDesc to set
	 */
	public void setSalNatureDesc(String salNatureDesc) {
		this.salNatureDesc = salNatureDesc;
	}


	/**
	 * @return the salOthNatOfInc
	 */
	public String getSalOthNatOfInc() {
		return salOthNatOfInc;
	}


	/**
	 * @param salOthNatOfInc the salOthNatOfInc to set
	 */
	public void setSalOthNatOfInc(String salOthNatOfInc) {
		this.salOthNatOfInc = salOthNatOfInc;
	}


	/**
	 * @return the salOthAmount
	 */
	public BigInteger getSalOthAmount() {
		return salOthAmount;
	}


	/**
	 * @param salOthAmount the salOthAmount to set
	 */
	public void setSalOthAmount(BigInteger salOthAmount) {
		this.salOthAmount = salOthAmount;
	}

	
	
	
}

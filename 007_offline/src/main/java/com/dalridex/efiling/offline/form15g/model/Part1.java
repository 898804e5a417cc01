/*
 * Pairs an assessee's basic details with their income rows under Part1. Both children are created
 * with the object, so the getters of a new Part1 return non-null values unless a setter stores
 * null.
 */
package com.dalridex.efiling.offline.form15g.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "basicdtls", "incomeDtls" })
@XmlRootElement(name = "Part1")
public class Part1 {

	@XmlElement(name = "Basicdtls", required = true)
	private BasicDetails	basicdtls		= new BasicDetails();
	
	// Starts with an IncomeDetails whose list is itself created lazily.
	@XmlElement(name = "IncomeDtls", required = true)
	private IncomeDetails	incomeDtls		= new IncomeDetails();

	public BasicDetails getBasicdtls() {
		return basicdtls;
	}

	public void setBasicdtls(BasicDetails basicdtls) {
		this.basicdtls = basicdtls;
	}

	public IncomeDetails getIncomeDtls() {
		return incomeDtls;
	}

	public void setIncomeDtls(IncomeDetails incomeDtls) {
		this.incomeDtls = incomeDtls;
	}

}

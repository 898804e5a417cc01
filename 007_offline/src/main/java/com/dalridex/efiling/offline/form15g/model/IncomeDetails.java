/*
 * Wraps the list of IncomeDtl rows under IncomeDtls. The getter creates an empty LinkedList on
 * first use, so callers can add rows without a null check.
 */
package com.dalridex.efiling.offline.form15g.model;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "incomeDtl" })
@XmlRootElement(name = "IncomeDtls")
public class IncomeDetails {

	@XmlElement(name = "IncomeDtl", required = true)
	private List<IncomeDetail> incomeDtl;

	/**
	 * @param incomeDtl
	 *            the incomeDtl to set
	 */
	public void setIncomeDtl(List<IncomeDetail> incomeDtl) {
		this.incomeDtl = incomeDtl;
	}

	public List<IncomeDetail> getIncomeDtl() {
		// This also covers a null passed to setIncomeDtl: the next get replaces it with a new
		// empty list.
		if (this.incomeDtl == null) {
			this.incomeDtl = new LinkedList<IncomeDetail>();
		}
		return this.incomeDtl;
	}
}

/*
 * Holds a list of TDS3Details rows together with their total, bound to XML through the fields. The
 * total is not derived from the list, so callers set both.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ScheduleTDS3Dtls")
public class ScheduleTDS3Dtls {

	/**
     * TDS3 detail entries
     * 
     */
    @XmlElement(name = "TDS3Details", required = true)
    private List<TDS3Details> tds3Details;
    // defaultValue does not initialise the field; a new instance returns null here until a value
    // is set.
    @XmlElement(name = "TotalTDS3Details", required = true, defaultValue = "0")
    private BigInteger totalTDS3Details;

	/**
	 * @return the tds3Details
	 */
	public List<TDS3Details> getTds3Details() {
		// Creates the list on first call so the getter never returns null, and returns the live
		// field for callers to add to.
		if (tds3Details == null) {
			tds3Details = new ArrayList<>();
		}
		return tds3Details;
	}

	/**
	 * @param tds3Details the tds3Details to set
	 */
	public void setTds3Details(List<TDS3Details> tds3Details) {
		// Keeps the given reference without copying; null resets it until the next getter call.
		this.tds3Details = tds3Details;
	}
	
	/**
	 * @return the totalTDS3Details
	 */
	public BigInteger getTotalTDS3Details() {
		return totalTDS3Details;
	}

	/**
	 * @param value the totalTDS3Details to set
	 */
	public void setTotalTDS3Details(BigInteger value) {
		this.totalTDS3Details = value;
	}
	
	
}

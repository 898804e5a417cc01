/*
 * Wraps a repeated list of per-item XML records together with a stored total for them; the total
 * is set on its own and is never summed from the list.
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
@XmlRootElement(name = "TDSonOthThanSals")
public class TDSonOthThanSals {

	@XmlElement(name = "TDSonOthThanSal", required = true)
	private List<TDSonOthThanSal> tdSonOthThanSal;
	
	@XmlElement(name = "TotalTDSonOthThanSals", required = true , defaultValue = "0")
	private BigInteger totalTDSonOthThanSals;

	// Creates an empty ArrayList on the first read, so callers can add items through the returned
	// live list; after the list is set to null, the next read starts a new empty list.
	public List<TDSonOthThanSal> getTdSonOthThanSal() {
		if (tdSonOthThanSal == null) {
			tdSonOthThanSal = new ArrayList<>();
		}
		return tdSonOthThanSal;
	}

	public void setTdSonOthThanSal(List<TDSonOthThanSal> tdSonOthThanSal) {
		this.tdSonOthThanSal = tdSonOthThanSal;
	}

	public BigInteger getTotalTDSonOthThanSals() {
		return totalTDSonOthThanSals;
	}

	public void setTotalTDSonOthThanSals(BigInteger totalTDSonOthThanSals) {
		this.totalTDSonOthThanSals = totalTDSonOthThanSals;
	}

}

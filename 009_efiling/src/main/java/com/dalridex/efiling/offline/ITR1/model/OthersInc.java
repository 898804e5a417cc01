/*
 * Holds the other-income section as JAXB-bound data: five detail lists and three BigInteger
 * totals. JAXB reads and writes the fields directly, so the getters' lazy list creation serves
 * only application code, and a list that was never touched stays null and writes no elements.
 * Nothing here derives any total from its list, so whoever fills a list must also set the matching
 * total.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes marshalling bypass every getter and setter; the empty propOrder leaves the
 * order of the child elements unspecified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})

public class OthersInc {
	
	 /**
     * Other Incomes
     * 
     */
    @XmlElement(name = "OthersIncDtls", required = true)
    private List<OthersIncDtls> othersIncDtls;
    
    @XmlElement(name = "AllwncExemptUs10Dtls", required = true)
    private List<AllwncExemptUs10Dtls> allwncExemptUs10Dtls;

	// Marked required like the other lists, but the field starts null and no code here enforces
	// the flag.
	@XmlElement(name = "OthersIncDtlSalary", required = true)
    private List<OthersIncDtlSalary> othersIncDtlSalary;
    
    @XmlElement(name = "OthersIncDtlsOthSrc", required = true)
    private List<OthersIncDtlsOthsrc> othersIncDtlsOthsrc;
    
    // Not computed from othersIncDtls: if rows worth 500 and 300 are added, this stays null, and
    // is left out of the XML, until a caller sets it to 800.
    @XmlElement(name = "OthersIncTotal")
    private BigInteger othersIncTotal;
    
    @XmlElement(name = "TotalAllwncExemptUs10")
    private BigInteger totalAllwncExemptUs10;


	/**
     * Agriculture Income
     * 
     */
    @XmlElement(name = "ExemptIncAgriOthUs10Dtls", required = true)
    private List<ExemptIncAgriOthUs10Dtls> exemptIncAgriOthUs10Dtls;
    
    @XmlElement(name = "ExemptIncAgriOthUs10Total")
    private BigInteger exemptIncAgriOthUs10Total;

	/**
     * Returns the live list of other income details, creating it if absent.
     */
    public List<OthersIncDtls> getOthersIncDtls() {
        // Creating the list on first call means the getter never returns null, so callers can add
        // to it directly.
        if (othersIncDtls == null) {
        	othersIncDtls = new ArrayList<OthersIncDtls>();
        }
        // Returns the field itself rather than a copy, so entries added by the caller appear when
        // this object is marshalled.
        return this.othersIncDtls;
    }
    
	// Keeps the caller's list reference as is; passing null clears it, and the next getter call
	// creates a fresh empty list.
	public void setOthersIncDtls(List<OthersIncDtls> othersIncDtls) {
		this.othersIncDtls = othersIncDtls;
	}

	public BigInteger getOthersIncTotal() {
		return othersIncTotal;
	}

	public void setOthersIncTotal(BigInteger othersIncTotal) {
		this.othersIncTotal = othersIncTotal;
	}

	// Same lazy pattern as getOthersIncDtls: the first call creates the list and later calls
	// return that same list.
	public List<OthersIncDtlSalary> getOthersIncDtlSalary() {
		 if (othersIncDtlSalary == null) {
			 othersIncDtlSalary = new ArrayList<OthersIncDtlSalary>();
		        }
		return othersIncDtlSalary;
	}

	public void setOthersIncDtlSalary(List<OthersIncDtlSalary> othersIncDtlSalary) {
		this.othersIncDtlSalary = othersIncDtlSalary;
	}

	public List<AllwncExemptUs10Dtls> getAllwncExemptUs10Dtls() {
		if (allwncExemptUs10Dtls == null) {
			allwncExemptUs10Dtls = new ArrayList<AllwncExemptUs10Dtls>();
		}
		return allwncExemptUs10Dtls;
	}

	public void setAllwncExemptUs10Dtls(List<AllwncExemptUs10Dtls> allwncExemptUs10Dtls) {
		this.allwncExemptUs10Dtls = allwncExemptUs10Dtls;
	}

	public List<OthersIncDtlsOthsrc> getOthersIncDtlsOthsrc() {
		if (othersIncDtlsOthsrc == null) {
			othersIncDtlsOthsrc = new ArrayList<OthersIncDtlsOthsrc>();
		}
		return othersIncDtlsOthsrc;
	}

	public void setOthersIncDtlsOthsrc(List<OthersIncDtlsOthsrc> othersIncDtlsOthsrc) {
		this.othersIncDtlsOthsrc = othersIncDtlsOthsrc;
	}

	public List<ExemptIncAgriOthUs10Dtls> getExemptIncAgriOthUs10Dtls() {
		if (exemptIncAgriOthUs10Dtls == null) {
			exemptIncAgriOthUs10Dtls = new ArrayList<ExemptIncAgriOthUs10Dtls>();
		}
		return exemptIncAgriOthUs10Dtls;
	}

	public void setExemptIncAgriOthUs10Dtls(List<ExemptIncAgriOthUs10Dtls> exemptIncAgriOthUs10Dtls) {
		this.exemptIncAgriOthUs10Dtls = exemptIncAgriOthUs10Dtls;
	}

	// Like othersIncTotal, this total is set independently of exemptIncAgriOthUs10Dtls.
	public BigInteger getExemptIncAgriOthUs10Total() {
		return exemptIncAgriOthUs10Total;
	}

	public void setExemptIncAgriOthUs10Total(BigInteger exemptIncAgriOthUs10Total) {
		this.exemptIncAgriOthUs10Total = exemptIncAgriOthUs10Total;
	}

	public BigInteger getTotalAllwncExemptUs10() {
		return totalAllwncExemptUs10;
	}

	public void setTotalAllwncExemptUs10(BigInteger totalAllwncExemptUs10) {
		this.totalAllwncExemptUs10 = totalAllwncExemptUs10;
	}
				
	
}

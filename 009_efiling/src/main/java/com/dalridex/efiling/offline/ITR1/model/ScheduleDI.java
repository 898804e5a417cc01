/*
 * Holds two optional child objects, InvstDpstPymntDtlSysCalc and InvstDpstPymntDtlUsr, bound to
 * XML through their fields. Neither is required, so either one is simply left out of the XML while
 * it is null.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder leaves the order of the two elements unspecified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ScheduleDI")
public class ScheduleDI {

	/**
     * Schedule DI
     * 
     */
    @XmlElement(name = "InvstDpstPymntDtlSysCalc")
    private InvstDpstPymntDtlSysCalc invstDpstPymntDtlSysCalc;
    @XmlElement(name = "InvstDpstPymntDtlUsr")
    private InvstDpstPymntDtlUsr invstDpstPymntDtlUsr;

	/**
	 * @return the invstDpstPymntDtlSysCalc
	 */
	public InvstDpstPymntDtlSysCalc getInvstDpstPymntDtlSysCalc() {
		return invstDpstPymntDtlSysCalc;
	}

	/**
	 * @param invstDpstPymntDtlSysCalc the invstDpstPymntDtlSysCalc to set
	 */
	public void setInvstDpstPymntDtlSysCalc(InvstDpstPymntDtlSysCalc invstDpstPymntDtlSysCalc) {
		// Stores the given object itself, so later changes to it are reflected when this schedule
		// is marshalled.
		this.invstDpstPymntDtlSysCalc = invstDpstPymntDtlSysCalc;
	}

	/**
	 * @return the invstDpstPymntDtlUsr
	 */
	public InvstDpstPymntDtlUsr getInvstDpstPymntDtlUsr() {
		return invstDpstPymntDtlUsr;
	}

	/**
	 * @param invstDpstPymntDtlUsr the invstDpstPymntDtlUsr to set
	 */
	public void setInvstDpstPymntDtlUsr(InvstDpstPymntDtlUsr invstDpstPymntDtlUsr) {
		// Passing null removes this element from the marshalled output.
		this.invstDpstPymntDtlUsr = invstDpstPymntDtlUsr;
	}

}

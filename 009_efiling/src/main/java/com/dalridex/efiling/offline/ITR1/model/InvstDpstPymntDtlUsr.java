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

@XmlRootElement(name = "InvstDpstPymntDtlUsr")
public class InvstDpstPymntDtlUsr {

    @XmlElement(name = "Section80C")
    private BigInteger section80C;
    @XmlElement(name = "Section80CCC")
    private BigInteger section80CCC;
    @XmlElement(name = "Section80CCDEmployeeOrSE")
    private BigInteger section80CCDEmployeeOrSE;
    @XmlElement(name = "Section80CCD1B")
    private BigInteger section80CCD1B;
    @XmlElement(name = "Section80CCDEmployer")
    private BigInteger section80CCDEmployer;
    @XmlElement(name = "Section80D")
    private BigInteger section80D;
    @XmlElement(name = "Section80DD")
    private BigInteger section80DD;
    @XmlElement(name = "Section80DDB")
    private BigInteger section80DDB;
    @XmlElement(name = "Section80E")
    private BigInteger section80E;
    @XmlElement(name = "Section80EE")
    private BigInteger section80EE;
    @XmlElement(name = "Section80EEA")
    private BigInteger section80EEA;
    @XmlElement(name = "Section80EEB")
    private BigInteger section80EEB;
    @XmlElement(name = "Section80G")
    private BigInteger section80G;
    @XmlElement(name = "Section80GG")
    private BigInteger section80GG;
    @XmlElement(name = "Section80GGA")
    private BigInteger section80GGA;
    @XmlElement(name = "Section80GGC")
    private BigInteger section80GGC;
    @XmlElement(name = "DednAttrInvstExpndTotal",defaultValue = "0")
    private BigInteger dednAttrInvstExpndTotal;

    /**
     * Gets the value of the section80C property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80C() {
        return section80C;
    }

    /**
     * Sets the value of the section80C property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80C(BigInteger value) {
        this.section80C = value;
    }

    /**
     * Gets the value of the section80CCC property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80CCC() {
        return section80CCC;
    }

    /**
     * Sets the value of the section80CCC property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80CCC(BigInteger value) {
        this.section80CCC = value;
    }

    /**
     * Gets the value of the section80CCDEmployeeOrSE property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80CCDEmployeeOrSE() {
        return section80CCDEmployeeOrSE;
    }

    /**
     * Sets the value of the section80CCDEmployeeOrSE property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80CCDEmployeeOrSE(BigInteger value) {
        this.section80CCDEmployeeOrSE = value;
    }

    /**
     * Gets the value of the section80CCD1B property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80CCD1B() {
        return section80CCD1B;
    }

    /**
     * Sets the value of the section80CCD1B property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80CCD1B(BigInteger value) {
        this.section80CCD1B = value;
    }

    /**
     * Gets the value of the section80CCDEmployer property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80CCDEmployer() {
        return section80CCDEmployer;
    }

    /**
     * Sets the value of the section80CCDEmployer property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80CCDEmployer(BigInteger value) {
        this.section80CCDEmployer = value;
    }

    /**
     * Gets the value of the section80D property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80D() {
        return section80D;
    }

    /**
     * Sets the value of the section80D property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80D(BigInteger value) {
        this.section80D = value;
    }

    /**
     * Gets the value of the section80DD property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80DD() {
        return section80DD;
    }

    /**
     * Sets the value of the section80DD property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80DD(BigInteger value) {
        this.section80DD = value;
    }

    /**
     * Gets the value of the section80DDB property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80DDB() {
        return section80DDB;
    }

    /**
     * Sets the value of the section80DDB property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80DDB(BigInteger value) {
        this.section80DDB = value;
    }

    /**
     * Gets the value of the section80E property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80E() {
        return section80E;
    }

    /**
     * Sets the value of the section80E property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80E(BigInteger value) {
        this.section80E = value;
    }

    /**
     * Gets the value of the section80EE property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80EE() {
        return section80EE;
    }

    /**
     * Sets the value of the section80EE property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80EE(BigInteger value) {
        this.section80EE = value;
    }

    /**
     * Gets the value of the section80EEA property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80EEA() {
        return section80EEA;
    }

    /**
     * Sets the value of the section80EEA property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80EEA(BigInteger value) {
        this.section80EEA = value;
    }

    /**
     * Gets the value of the section80EEB property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80EEB() {
        return section80EEB;
    }

    /**
     * Sets the value of the section80EEB property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80EEB(BigInteger value) {
        this.section80EEB = value;
    }

    /**
     * Gets the value of the section80G property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80G() {
        return section80G;
    }

    /**
     * Sets the value of the section80G property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80G(BigInteger value) {
        this.section80G = value;
    }

    /**
     * Gets the value of the section80GG property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80GG() {
        return section80GG;
    }

    /**
     * Sets the value of the section80GG property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80GG(BigInteger value) {
        this.section80GG = value;
    }

    /**
     * Gets the value of the section80GGA property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80GGA() {
        return section80GGA;
    }

    /**
     * Sets the value of the section80GGA property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80GGA(BigInteger value) {
        this.section80GGA = value;
    }

    /**
     * Gets the value of the section80GGC property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSection80GGC() {
        return section80GGC;
    }

    /**
     * Sets the value of the section80GGC property.
     * @param value allowed object is {@link BigInteger }
     */
    public void setSection80GGC(BigInteger value) {
        this.section80GGC = value;
    }

    /**
     * Gets the value of the dednAttrInvstExpndTotal property.
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getDednAttrInvstExpndTotal() {
        return dednAttrInvstExpndTotal;
    }

    /**
     * Sets the value of the dednAttrInvstExpndTotal property.
     * @param dednAttrInvstExpndTotal allowed object is {@link BigInteger }
     */
    public void setDednAttrInvstExpndTotal(BigInteger dednAttrInvstExpndTotal) {
        this.dednAttrInvstExpndTotal = dednAttrInvstExpndTotal;
    }
}

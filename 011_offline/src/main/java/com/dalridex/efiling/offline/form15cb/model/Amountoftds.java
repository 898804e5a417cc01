package com.dalridex.efiling.offline.form15cb.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for amountoftds complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "amountoftds", propOrder = {})
public class Amountoftds {

    @XmlElement(name = "InForeignCurrence", required = true)
    private BigInteger inForeignCurrence;
    
    @XmlElement(name = "InIndianRupee", required = true)
    private BigInteger inIndianRupee;

    /**
     * Gets the value of the inForeignCurrence property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getInForeignCurrence() {
        return inForeignCurrence;
    }

    /**
     * Sets the value of the inForeignCurrence property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setInForeignCurrence(BigInteger value) {
        this.inForeignCurrence = value;
    }

    /**
     * Gets the value of the inIndianRupee property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getInIndianRupee() {
    	return inIndianRupee;
    }

    /**
     * Sets the value of the inIndianRupee property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setInIndianRupee(BigInteger value) {
        this.inIndianRupee = value;
    }

}

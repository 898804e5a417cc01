package com.dalridex.efiling.offline.form15ca.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for ItActDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ItActDetails")
public class ItActDetails {

    @XmlElement(name = "SecRemCovered", required = true)
    protected String secRemCovered;

    @XmlElement(name = "AmtIncChrgIt", required = true)
    protected BigDecimal amtIncChrgIt;

    @XmlElement(name = "TaxLiablIt", required = true)
    protected BigDecimal taxLiablIt;

    @XmlElement(name = "BasisDeterTax")
    protected String basisDeterTax;

    /**
     * Gets the value of the secRemCovered property.
     * 
     * @return possible object is {@link String }
     */
    public String getSecRemCovered() {
        return secRemCovered;
    }

    /**
     * Sets the value of the secRemCovered property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setSecRemCovered(String value) {
        this.secRemCovered = value;
    }

    /**
     * Gets the value of the amtIncChrgIt property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getAmtIncChrgIt() {
        return amtIncChrgIt;
    }

    /**
     * Sets the value of the amtIncChrgIt property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     */
    public void setAmtIncChrgIt(BigDecimal value) {
        this.amtIncChrgIt = value;
    }

    /**
     * Gets the value of the taxLiablIt property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTaxLiablIt() {
        return taxLiablIt;
    }

    /**
     * Sets the value of the taxLiablIt property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     */
    public void setTaxLiablIt(BigDecimal value) {
        this.taxLiablIt = value;
    }

    /**
     * Gets the value of the basisDeterTax property.
     * 
     * @return possible object is {@link String }
     */
    public String getBasisDeterTax() {
        return basisDeterTax;
    }

    /**
     * Sets the value of the basisDeterTax property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBasisDeterTax(String value) {
        this.basisDeterTax = value;
    }

}

/*
 * JAXB model for the ItActDetails element: one required string plus five optional fields, copied
 * in and out by plain getters and setters without any validation.
 */
package com.dalridex.efiling.offline.form15cb.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ItActDetails")
public class ItActDetails {

    // This is the only element here marked required; the other fields may stay null and are then
    // left out of the marshalled XML.
    @XmlElement(name = "RemittanceCharIndia", required = true)
    private String remittanceCharIndia;

    @XmlElement(name = "ReasonNot")
    private String reasonNot;

    @XmlElement(name = "SecRemCovered")
    private String secRemCovered;

    // BigDecimal keeps the exact decimal value written in the XML, with no rounding or binary
    // floating-point error. The two amounts are independent, and nothing here checks one against
    // the other.
    @XmlElement(name = "AmtIncChrgIt")
    private BigDecimal amtIncChrgIt;

    @XmlElement(name = "TaxLiablIt")
    private BigDecimal taxLiablIt;

    // Kept as free text, unlike the two amounts above, so any string, including an empty one, is
    // written out as given.
    @XmlElement(name = "BasisDeterTax")
    private String basisDeterTax;

    public String getRemittanceCharIndia() {
        return remittanceCharIndia;
    }

    public void setRemittanceCharIndia(String value) {
        this.remittanceCharIndia = value;
    }

    public String getReasonNot() {
        return reasonNot;
    }

    public void setReasonNot(String value) {
        this.reasonNot = value;
    }

    public String getSecRemCovered() {
        return secRemCovered;
    }

    public void setSecRemCovered(String value) {
        this.secRemCovered = value;
    }

    public BigDecimal getAmtIncChrgIt() {
        return amtIncChrgIt;
    }

    public void setAmtIncChrgIt(BigDecimal value) {
        this.amtIncChrgIt = value;
    }

    public BigDecimal getTaxLiablIt() {
        return taxLiablIt;
    }

    public void setTaxLiablIt(BigDecimal value) {
        this.taxLiablIt = value;
    }

    public String getBasisDeterTax() {
        return basisDeterTax;
    }

    public void setBasisDeterTax(String value) {
        this.basisDeterTax = value;
    }

}

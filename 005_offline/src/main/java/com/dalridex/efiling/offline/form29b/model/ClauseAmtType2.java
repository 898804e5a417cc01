package com.dalridex.efiling.offline.form29b.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ClauseAmtType2
{
 
    @XmlElement(name = "Amount")
    private BigInteger amount;
    @XmlElement(name = "Clause", required = true)
    private String clause2;

    /**
     * Gets the value of the amount property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setAmount(BigInteger value) {
        amount = value;
    }

    
    public String getClause2() {
        return clause2;
    }

    public void setClause2(String value) {
        clause2 = value;
    }

}

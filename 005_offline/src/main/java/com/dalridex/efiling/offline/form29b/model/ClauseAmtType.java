/*
 * JAXB-bound pair of a clause text and a whole-number amount, bound directly through its fields.
 * Clause is a required element and Amount is not, and the empty propOrder lets the two elements
 * appear in either order.
 */
package com.dalridex.efiling.offline.form29b.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClauseAmtType", propOrder = {})
public class ClauseAmtType
{
    @XmlElement(name = "Amount")
    private BigInteger amount;
    @XmlElement(name = "Clause", required = true)
    private String clause;

    public BigInteger getAmount() {
        return amount;
    }

    public void setAmount(BigInteger value) {
        amount = value;
    }

    public String getClause() {
        return clause;
    }

    
    public void setClause(String value) {
        clause = value;
    }

}

package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "refundDue",
    "bankAccountDtls"
})
@XmlRootElement(name = "Refund")

public class Refund {

	/**
     * Refund
     * 
     */
    @XmlElement(name = "RefundDue", required = true, defaultValue = "0")
    private BigInteger refundDue;
    @XmlElement(name = "BankAccountDtls", required = true)
    private BankAccountDtls bankAccountDtls;

	/**
     * Gets the value of the refundDue property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRefundDue() {
        return refundDue;
    }

    /**
     * Sets the value of the refundDue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRefundDue(BigInteger value) {
        this.refundDue = value;
    }

	/**
     * Gets the value of the bankAccountDtls property.
     * 
     * @return
     *     possible object is
     *     {@link BankAccountDtls }
     *     
     */
    public BankAccountDtls getBankAccountDtls() {
        return bankAccountDtls;
    }

    /**
     * Sets the value of the bankAccountDtls property.
     * 
     * @param value
     *     allowed object is
     *     {@link BankAccountDtls }
     *     
     */
    public void setBankAccountDtls(BankAccountDtls value) {
        this.bankAccountDtls = value;
    }

	
	
}

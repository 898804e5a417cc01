/*
 * Maps one foreign bank account for JAXB through its fields: the IBAN or SWIFT code, bank name,
 * country code and account number. The accessors only store and return these values.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike an empty propOrder, this list fixes the output order as IBANSWIFTCode, BankName,
 * CountryCode, BankAccountNo, whatever order the fields or accessors are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForeignBankDtls", propOrder = {"ibanSwiftCode", "bankName", "countryCode", "bankAccountNo"})
public class ForeignBankDetails {

    @XmlElement(name = "IBANSWIFTCode", required = true)
    private String ibanSwiftCode;
    @XmlElement(name = "BankName", required = true)
    private String bankName;
    @XmlElement(name = "CountryCode", required = true)
    protected String countryCode;
    // As a BigInteger the account number must be all digits, and leading zeros are not kept, so
    // 00123 is written back as 123.
    @XmlElement(name = "BankAccountNo", required = true)
    private BigInteger bankAccountNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String value) {
        this.bankName = value;
    }

    public String getIbanSwiftCode() {
        return ibanSwiftCode;
    }

    public void setIbanSwiftCode(String ibanSwiftCode) {
        this.ibanSwiftCode = ibanSwiftCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public BigInteger getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(BigInteger bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }
}

/*
 * JAXB model for the RemittanceDetails element. Country, currency and bank each appear as a code
 * plus an optional description, followed by two amounts, a branch and BsrCode, a date converted
 * through DateAdapter, and pairs of category and code. The accessors copy values in and out
 * unchanged, so keeping a code matched with its description is left entirely to callers.
 */
package com.dalridex.efiling.offline.form15cb.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With field access JAXB uses the field annotations, so the accessor order below, which differs
 * from the field order, has no effect on the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "RemittanceDetails")
public class RemittanceDetails {

    // Code and description are separate fields, and nothing keeps them in step; setting one never
    // updates the other.
    @XmlElement(name = "CountryRemMadeSecb")
    private String countryRemMadeSecb;

    @XmlElement(name = "CountryRemMadeSecbDesc")
    private String countryRemMadeSecbDesc;

    // required marks an element mandatory in a generated schema. Seven elements here are marked
    // that way: CurrencySecbCode, NameBankCode, BranchName, PropDateRem, NatureRemCategory,
    // RevPurCategory and RevPurCode.
    @XmlElement(name = "CurrencySecbCode", required = true)
    private String currencySecbCode;

    @XmlElement(name = "CurrencySecbDesc")
    private String currencySecbDesc;

    // The two BigDecimal amounts are independent. This class does no conversion or cross-check
    // between them, so any relation between the two values is up to the caller.
    @XmlElement(name = "AmtPayForgnRem")
    private BigDecimal amtPayForgnRem;

    @XmlElement(name = "AmtPayIndRem")
    private BigDecimal amtPayIndRem;

    @XmlElement(name = "NameBankCode", required = true)
    private String nameBankCode;

    @XmlElement(name = "NameBankDesc")
    private String nameBankDesc;

    @XmlElement(name = "BranchName", required = true)
    private String branchName;

    @XmlElement(name = "BsrCode")
    private String bsrCode;

    // DateAdapter turns the Date into XML text and back, so the date format written depends on
    // that adapter. The Date object is stored and returned as the same reference, so a caller that
    // changes it afterwards changes the value held here.
    @XmlElement(name = "PropDateRem", required = true)
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date propDateRem;

    @XmlElement(name = "NatureRemCategory", required = true)
    private String natureRemCategory;

    @XmlElement(name = "NatureRemCode")
    private String natureRemCode;

    @XmlElement(name = "RevPurCategory", required = true)
    private String revPurCategory;

    @XmlElement(name = "RevPurCode", required = true)
    private String revPurCode;

    // Held as a String rather than as a flag, so whatever text is set is written out as is.
    @XmlElement(name = "TaxPayGrossSecb")
    private String taxPayGrossSecb;

    public String getCountryRemMadeSecbDesc() {
        return countryRemMadeSecbDesc;
    }

    public void setCountryRemMadeSecbDesc(String countryRemMadeSecbDesc) {
        this.countryRemMadeSecbDesc = countryRemMadeSecbDesc;
    }

    public String getRevPurCategory() {
        return revPurCategory;
    }

    public void setRevPurCategory(String revPurCategory) {
        this.revPurCategory = revPurCategory;
    }

    public String getRevPurCode() {
        return revPurCode;
    }

    public void setRevPurCode(String revPurCode) {
        this.revPurCode = revPurCode;
    }

    public String getCountryRemMadeSecb() {
        return countryRemMadeSecb;
    }

    public void setCountryRemMadeSecb(String value) {
        this.countryRemMadeSecb = value;
    }

    public String getCurrencySecbCode() {
        return currencySecbCode;
    }

    public void setCurrencySecbCode(String value) {
        this.currencySecbCode = value;
    }

    public String getCurrencySecbDesc() {
        return currencySecbDesc;
    }

    public void setCurrencySecbDesc(String value) {
        this.currencySecbDesc = value;
    }

    public BigDecimal getAmtPayForgnRem() {
        return amtPayForgnRem;
    }

    public void setAmtPayForgnRem(BigDecimal value) {
        this.amtPayForgnRem = value;
    }

    public BigDecimal getAmtPayIndRem() {
        return amtPayIndRem;
    }

    public void setAmtPayIndRem(BigDecimal value) {
        this.amtPayIndRem = value;
    }

    public String getNameBankCode() {
        return nameBankCode;
    }

    public void setNameBankCode(String value) {
        this.nameBankCode = value;
    }

    public String getNameBankDesc() {
        return nameBankDesc;
    }

    public void setNameBankDesc(String value) {
        this.nameBankDesc = value;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String value) {
        this.branchName = value;
    }

    public String getBsrCode() {
        return bsrCode;
    }

    public void setBsrCode(String value) {
        this.bsrCode = value;
    }

    public Date getPropDateRem() {
        return propDateRem;
    }

    public void setPropDateRem(Date value) {
        this.propDateRem = value;
    }

    public String getNatureRemCode() {
        return natureRemCode;
    }

    public void setNatureRemCode(String value) {
        this.natureRemCode = value;
    }

    public String getNatureRemCategory() {
        return natureRemCategory;
    }

    public void setNatureRemCategory(String natureRemCategory) {
        this.natureRemCategory = natureRemCategory;
    }

    public String getTaxPayGrossSecb() {
        return taxPayGrossSecb;
    }

    public void setTaxPayGrossSecb(String value) {
        this.taxPayGrossSecb = value;
    }

}

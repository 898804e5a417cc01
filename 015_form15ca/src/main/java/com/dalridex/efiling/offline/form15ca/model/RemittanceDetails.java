/*
 * Holds one remittance's payment, bank, date, nature, deduction, currency and purpose values as a
 * JAXB-bound object that marshals to and unmarshals from a RemittanceDetls element. JAXB reads and
 * writes the fields directly, so the getters and setters serve application code only. Three fields
 * marked transient carry extra values that never appear in the XML. Dates pass through DateAdapter
 * for their text form, and money and rate values use BigDecimal so decimal amounts stay exact.
 */
package com.dalridex.efiling.offline.form15ca.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB binds every non-static field unless it is marked transient, so any field
 * added here becomes an XML element by default. The empty propOrder imposes no element order, and
 * the empty type name makes the type anonymous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	 
	
})
@XmlRootElement(name = "RemittanceDetls")
public class RemittanceDetails {

	// Amounts are BigDecimal rather than double, so values parsed from the XML keep their exact
	// decimal digits; a null amount is left out of the marshalled output.
	@XmlElement(name = "AmtPayBefTds")
	private BigDecimal amtPayBefTds;

	@XmlElement(name = "AggAmtRem")
	private BigDecimal aggAmtRem;

	// The required flag only marks the element as mandatory in a generated schema. JAXB still
	// marshals with this field null, simply omitting the element, unless a schema is attached for
	// validation.
	@XmlElement(name = "NameBankCode", required = true)
	private String nameBankCode;

	@XmlElement(name = "NameBankDesc")
	private String nameBankDesc;

	@XmlElement(name = "BranchName", required = true)
	private String branchName;

	// The adapter turns this Date into and out of the element's text, so the date format on the
	// wire is set by DateAdapter, not here.
	@XmlElement(name = "PropDateRem", required = true)
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date propDateRem;

	@XmlElement(name = "NatureRemCategory", required = true)
	private String natureRemCategory;

	@XmlElement(name = "NatureRemCode")
	private String natureRemCode;

	@XmlElement(name = "AmtTaxDeductn")
	private BigDecimal amtTaxDeductn;

	@XmlElement(name = "DateOfDeductn")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date dateOfDeductn;

	@XmlElement(name = "BsrCode")
	private String bsrCode;

	@XmlElement(name = "CountryRemMadeSecb")
	private String countryRemMadeSecb;

	@XmlElement(name = "CountryRemMadeSecbDesc")
	private String countryRemMadeSecbDesc;
	
	@XmlElement(name = "CurrencySecbCode")
	private String currencySecbCode;

	@XmlElement(name = "CurrencySecbDesc")
	private String currencySecbDesc;

	@XmlElement(name = "AmtPayForgnRem")
	private BigDecimal amtPayForgnRem;

	@XmlElement(name = "AmtPayIndRem")
	private BigDecimal amtPayIndRem;

	@XmlElement(name = "TaxPayGrossSecb")
	private String taxPayGrossSecb;
	
	@XmlElement(name = "RevPurCategory", required = true)
	private String revPurCategory;

	@XmlElement(name = "RevPurCode", required = true)
	private String revPurCode;

	// The XML name is RateofTDS with a lowercase "of", unlike the field name. Element names are
	// case-sensitive, so the annotation, not the field, fixes the tag that incoming documents must
	// match.
	@XmlElement(name = "RateofTDS")
	private BigDecimal rateOfTds;
	

	@XmlElement(name = "CountryRemMadeRecipient")
	private String countryRemMadeRecipient;
	
	// XmlTransient keeps the View fields out of the XML; without it, field access would bind them
	// as extra elements. They are filled and read only through their accessors.
	@XmlTransient
	private String countryRemMadeSecbView;
	
	@XmlTransient
	private String countryRemMadeSecbDescView;
	
	// The Date in propDateRemView is stored apart from propDateRem, so setting one never changes
	// the other; code that needs both to match has to set both.
	@XmlTransient
	private Date propDateRemView;

	
	public Date getPropDateRemView() {
		return propDateRemView;
	}

	public void setPropDateRemView(Date propDateRemView) {
		this.propDateRemView = propDateRemView;
	}

	public String getRevPurCategory() {
		return revPurCategory;
	}

	public void setRevPurCategory(String revPurCategory) {
		this.revPurCategory = revPurCategory;
	}

	public String getCountryRemMadeSecbView() {
		return countryRemMadeSecbView;
	}

	public void setCountryRemMadeSecbView(String countryRemMadeSecbView) {
		this.countryRemMadeSecbView = countryRemMadeSecbView;
	}

	public String getCountryRemMadeSecbDescView() {
		return countryRemMadeSecbDescView;
	}

	public void setCountryRemMadeSecbDescView(String countryRemMadeSecbDescView) {
		this.countryRemMadeSecbDescView = countryRemMadeSecbDescView;
	}

	public String getCountryRemMadeRecipient() {
		return countryRemMadeRecipient;
	}

	public void setCountryRemMadeRecipient(String countryRemMadeRecipient) {
		this.countryRemMadeRecipient = countryRemMadeRecipient;
	}

	public BigDecimal getAmtPayBefTds() {
		return amtPayBefTds;
	}

	public void setAmtPayBefTds(BigDecimal amtPayBefTds) {
		this.amtPayBefTds = amtPayBefTds;
	}

	public BigDecimal getAggAmtRem() {
		return aggAmtRem;
	}

	public void setAggAmtRem(BigDecimal aggAmtRem) {
		this.aggAmtRem = aggAmtRem;
	}

	public String getNameBankCode() {
		return nameBankCode;
	}

	public void setNameBankCode(String nameBankCode) {
		this.nameBankCode = nameBankCode;
	}

	public String getNameBankDesc() {
		return nameBankDesc;
	}

	public void setNameBankDesc(String nameBankDesc) {
		this.nameBankDesc = nameBankDesc;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public Date getPropDateRem() {
		return propDateRem;
	}

	public void setPropDateRem(Date propDateRem) {
		this.propDateRem = propDateRem;
	}

	public String getNatureRemCategory() {
		return natureRemCategory;
	}

	public void setNatureRemCategory(String natureRemCategory) {
		this.natureRemCategory = natureRemCategory;
	}

	public String getNatureRemCode() {
		return natureRemCode;
	}

	public void setNatureRemCode(String natureRemCode) {
		this.natureRemCode = natureRemCode;
	}

	public BigDecimal getAmtTaxDeductn() {
		return amtTaxDeductn;
	}

	public void setAmtTaxDeductn(BigDecimal amtTaxDeductn) {
		this.amtTaxDeductn = amtTaxDeductn;
	}

	public Date getDateOfDeductn() {
		return dateOfDeductn;
	}

	public void setDateOfDeductn(Date dateOfDeductn) {
		this.dateOfDeductn = dateOfDeductn;
	}

	public String getBsrCode() {
		return bsrCode;
	}

	public void setBsrCode(String bsrCode) {
		this.bsrCode = bsrCode;
	}

	public String getCountryRemMadeSecb() {
		return countryRemMadeSecb;
	}

	public void setCountryRemMadeSecb(String countryRemMadeSecb) {
		this.countryRemMadeSecb = countryRemMadeSecb;
	}

	public String getCountryRemMadeSecbDesc() {
		return countryRemMadeSecbDesc;
	}

	public void setCountryRemMadeSecbDesc(String countryRemMadeSecbDesc) {
		this.countryRemMadeSecbDesc = countryRemMadeSecbDesc;
	}

	
	public String getCurrencySecbCode() {
		return currencySecbCode;
	}

	public void setCurrencySecbCode(String currencySecbCode) {
		this.currencySecbCode = currencySecbCode;
	}

	public String getCurrencySecbDesc() {
		return currencySecbDesc;
	}

	public void setCurrencySecbDesc(String currencySecbDesc) {
		this.currencySecbDesc = currencySecbDesc;
	}

	public BigDecimal getAmtPayForgnRem() {
		return amtPayForgnRem;
	}

	public void setAmtPayForgnRem(BigDecimal amtPayForgnRem) {
		this.amtPayForgnRem = amtPayForgnRem;
	}

	public BigDecimal getAmtPayIndRem() {
		return amtPayIndRem;
	}

	public void setAmtPayIndRem(BigDecimal amtPayIndRem) {
		this.amtPayIndRem = amtPayIndRem;
	}

	public String getTaxPayGrossSecb() {
		return taxPayGrossSecb;
	}

	public void setTaxPayGrossSecb(String taxPayGrossSecb) {
		this.taxPayGrossSecb = taxPayGrossSecb;
	}
	
	public String getRevPurCode() {
		return revPurCode;
	}

	public void setRevPurCode(String revPurCode) {
		this.revPurCode = revPurCode;
	}

	// Each getter and setter pair here only reads or replaces the field, with no copying, checks
	// or conversion, so a null stored through a setter is marshalled as an absent element.
	public BigDecimal getRateOfTds() {
		return rateOfTds;
	}

	public void setRateOfTds(BigDecimal rateOfTds) {
		this.rateOfTds = rateOfTds;
	}


}

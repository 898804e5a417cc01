package com.dalridex.efiling.offline.form15cb.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "DTAADetails")
public class DTAADetails {

    @XmlElement(name = "TaxResidCert", required = true)
    private String taxResidCert;
    @XmlElement(name = "RelevantDtaa")
    private String relevantDtaa;
    @XmlElement(name = "RelevantArtDtaa")
    private String relevantArtDtaa;
    @XmlElement(name = "TaxIncDtaa")
    private BigDecimal taxIncDtaa;
    @XmlElement(name = "TaxLiablDtaa")
    private BigDecimal taxLiablDtaa;
    @XmlElement(name = "RemForRoyFlg", required = true)
    private String remForRoyFlg;
    @XmlElement(name = "ArtDtaa")
    private String artDtaa;
    @XmlElement(name = "RateTdsADtaa")
    private BigDecimal rateTdsADtaa;
    @XmlElement(name = "RemAcctBusIncFlg", required = true)
    private String remAcctBusIncFlg;
    @XmlElement(name = "IncLiabIndiaFlg", required = true)
    private String incLiabIndiaFlg;
    @XmlElement(name = "ArrAtRateDedTax")
    private String arrAtRateDedTax;
    @XmlElement(name = "ReasonofReleventArtDtaa")
    private String reasonofReleventArtDtaa;
    @XmlElement(name = "RemOnCapGainFlg", required = true)
    private String remOnCapGainFlg;
    @XmlElement(name = "AmtLongTrm")
    private BigDecimal amtLongTrm;
    @XmlElement(name = "AmtShortTrm")
    private BigDecimal amtShortTrm;
    @XmlElement(name = "BasisTaxIncDtaa")
    private String basisTaxIncDtaa;
    @XmlElement(name = "OtherRemDtaa", required = true)
    private String otherRemDtaa;
    @XmlElement(name = "NatureRemDtaa")
    private String natureRemDtaa;
    @XmlElement(name = "TaxIndDtaaFlg")
    private String taxIndDtaaFlg;
    @XmlElement(name = "RateTdsDDtaa")
    private String rateTdsDDtaa;
    @XmlElement(name = "RelArtDetlDDtaa")
    private String relArtDetlDDtaa;

    /**
     * Gets the value of the taxResidCert property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTaxResidCert() {
        return taxResidCert;
    }

    /**
     * Sets the value of the taxResidCert property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTaxResidCert(String value) {
        this.taxResidCert = value;
    }

    /**
     * Gets the value of the relevantDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRelevantDtaa() {
        return relevantDtaa;
    }

    /**
     * Sets the value of the relevantDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRelevantDtaa(String value) {
        this.relevantDtaa = value;
    }

    /**
     * Gets the value of the relevantArtDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRelevantArtDtaa() {
        return relevantArtDtaa;
    }

    /**
     * Sets the value of the relevantArtDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRelevantArtDtaa(String value) {
        this.relevantArtDtaa = value;
    }

    /**
     * Gets the value of the taxIncDtaa property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTaxIncDtaa() {
        return taxIncDtaa;
    }

    /**
     * Sets the value of the taxIncDtaa property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTaxIncDtaa(BigDecimal value) {
        this.taxIncDtaa = value;
    }

    /**
     * Gets the value of the taxLiablDtaa property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTaxLiablDtaa() {
        return taxLiablDtaa;
    }

    /**
     * Sets the value of the taxLiablDtaa property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTaxLiablDtaa(BigDecimal value) {
        this.taxLiablDtaa = value;
    }

    /**
     * Gets the value of the remForRoyFlg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemForRoyFlg() {
        return remForRoyFlg;
    }

    /**
     * Sets the value of the remForRoyFlg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemForRoyFlg(String value) {
        this.remForRoyFlg = value;
    }

    /**
     * Gets the value of the artDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArtDtaa() {
        return artDtaa;
    }

    /**
     * Sets the value of the artDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArtDtaa(String value) {
        this.artDtaa = value;
    }

    /**
     * Gets the value of the rateTdsADtaa property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getRateTdsADtaa() {
        return rateTdsADtaa;
    }

    /**
     * Sets the value of the rateTdsADtaa property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setRateTdsADtaa(BigDecimal value) {
        this.rateTdsADtaa = value;
    }

    /**
     * Gets the value of the remAcctBusIncFlg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemAcctBusIncFlg() {
        return remAcctBusIncFlg;
    }

    /**
     * Sets the value of the remAcctBusIncFlg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemAcctBusIncFlg(String value) {
        this.remAcctBusIncFlg = value;
    }

    /**
     * Gets the value of the incLiabIndiaFlg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIncLiabIndiaFlg() {
        return incLiabIndiaFlg;
    }

    /**
     * Sets the value of the incLiabIndiaFlg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIncLiabIndiaFlg(String value) {
        this.incLiabIndiaFlg = value;
    }

    /**
     * Gets the value of the arrAtRateDedTax property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArrAtRateDedTax() {
        return arrAtRateDedTax;
    }

    /**
     * Sets the value of the arrAtRateDedTax property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArrAtRateDedTax(String value) {
        this.arrAtRateDedTax = value;
    }

    /**
     * Gets the value of the reasonofReleventArtDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReasonofReleventArtDtaa() {
        return reasonofReleventArtDtaa;
    }

    /**
     * Sets the value of the reasonofReleventArtDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setReasonofReleventArtDtaa(String value) {
        this.reasonofReleventArtDtaa = value;
    }

    /**
     * Gets the value of the remOnCapGainFlg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemOnCapGainFlg() {
        return remOnCapGainFlg;
    }

    /**
     * Sets the value of the remOnCapGainFlg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemOnCapGainFlg(String value) {
        this.remOnCapGainFlg = value;
    }

    /**
     * Gets the value of the amtLongTrm property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getAmtLongTrm() {
        return amtLongTrm;
    }

    /**
     * Sets the value of the amtLongTrm property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setAmtLongTrm(BigDecimal value) {
        this.amtLongTrm = value;
    }

    /**
     * Gets the value of the amtShortTrm property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getAmtShortTrm() {
        return amtShortTrm;
    }

    /**
     * Sets the value of the amtShortTrm property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setAmtShortTrm(BigDecimal value) {
        this.amtShortTrm = value;
    }

    /**
     * Gets the value of the basisTaxIncDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBasisTaxIncDtaa() {
        return basisTaxIncDtaa;
    }

    /**
     * Sets the value of the basisTaxIncDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBasisTaxIncDtaa(String value) {
        this.basisTaxIncDtaa = value;
    }

    /**
     * Gets the value of the otherRemDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOtherRemDtaa() {
        return otherRemDtaa;
    }

    /**
     * Sets the value of the otherRemDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOtherRemDtaa(String value) {
        this.otherRemDtaa = value;
    }

    /**
     * Gets the value of the natureRemDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNatureRemDtaa() {
        return natureRemDtaa;
    }

    /**
     * Sets the value of the natureRemDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNatureRemDtaa(String value) {
        this.natureRemDtaa = value;
    }

    /**
     * Gets the value of the taxIndDtaaFlg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTaxIndDtaaFlg() {
        return taxIndDtaaFlg;
    }

    /**
     * Sets the value of the taxIndDtaaFlg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTaxIndDtaaFlg(String value) {
        this.taxIndDtaaFlg = value;
    }

    /**
     * Gets the value of the rateTdsDDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRateTdsDDtaa() {
        return rateTdsDDtaa;
    }

    /**
     * Sets the value of the rateTdsDDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRateTdsDDtaa(String value) {
        this.rateTdsDDtaa = value;
    }

    /**
     * Gets the value of the relArtDetlDDtaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRelArtDetlDDtaa() {
        return relArtDetlDDtaa;
    }

    /**
     * Sets the value of the relArtDetlDDtaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRelArtDetlDDtaa(String value) {
        this.relArtDetlDDtaa = value;
    }

}

package com.dalridex.efiling.offline.form15ca.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DTAADetails")
public class DTAADetails {

    @XmlElement(name = "TaxResidCert", required = true)
    protected String taxResidCert;
    @XmlElement(name = "RelevantDtaa")
    protected String relevantDtaa;
    @XmlElement(name = "RelevantArtDtaa")
    protected String relevantArtDtaa;
    @XmlElement(name = "TaxIncDtaa")
    protected BigDecimal taxIncDtaa;
    @XmlElement(name = "TaxLiablDtaa")
    protected BigDecimal taxLiablDtaa;
    @XmlElement(name = "RemForRoyFlg", required = true)
    protected String remForRoyFlg;
    @XmlElement(name = "ArtDtaa")
    protected String artDtaa;
    @XmlElement(name = "RateTdsADtaa")
    protected BigDecimal rateTdsADtaa;
    @XmlElement(name = "RemAcctBusIncFlg", required = true)
    protected String remAcctBusIncFlg;
    @XmlElement(name = "IncLiabIndiaFlg", required = true)
    private String incLiabIndiaFlg;
    @XmlElement(name = "AmtToTaxInd", required = true)
    private BigDecimal amtToTaxInd;
    @XmlElement(name = "ArrAtRateDedTax")
    private String rateDednDtaa;
    @XmlElement(name = "ReasonofReleventArtDtaa")
    protected String reasonofReleventArtDtaa;
    @XmlElement(name = "RemOnCapGainFlg", required = true)
    protected String remOnCapGainFlg;
    @XmlElement(name = "AmtLongTrm")
    protected BigDecimal amtLongTrm;
    @XmlElement(name = "AmtShortTrm")
    protected BigDecimal amtShortTrm;
    @XmlElement(name = "BasisTaxIncDtaa")
    protected String basisTaxIncDtaa;
    @XmlElement(name = "OtherRemDtaa", required = true)
    protected String otherRemDtaa;
    @XmlElement(name = "NatureRemDtaa")
    protected String natureRemDtaa;
    @XmlElement(name = "TaxIndDtaaFlg")
    protected String taxIndDtaaFlg;
    @XmlElement(name = "RateTdsDDtaa")
    protected String rateTdsDDtaa;
    @XmlElement(name = "RelArtDetlDDtaa")
    protected String relArtDetlDDtaa;

    /**
     * @return the incLiabIndiaFlg
     */
    public String getIncLiabIndiaFlg() {
        return incLiabIndiaFlg;
    }

    /**
     * @param incLiabIndiaFlg the incLiabIndiaFlg to set
     */
    public void setIncLiabIndiaFlg(String incLiabIndiaFlg) {
        this.incLiabIndiaFlg = incLiabIndiaFlg;
    }

    /**
     * Gets the value of the taxResidCert property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getTaxResidCert() {
        return taxResidCert;
    }

    /**
     * Sets the value of the taxResidCert property.
     *
     * @param taxResidCert allowed object is {@link String }
     *
     */
    public void setTaxResidCert(final String taxResidCert) {
        this.taxResidCert = taxResidCert;
    }

    /**
     * Gets the value of the relevantDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRelevantDtaa() {
        return relevantDtaa;
    }

    /**
     * Sets the value of the relevantDtaa property.
     *
     * @param relevantDtaa allowed object is {@link String }
     *
     */
    public void setRelevantDtaa(final String relevantDtaa) {
        this.relevantDtaa = relevantDtaa;
    }

    /**
     * Gets the value of the relevantArtDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRelevantArtDtaa() {
        return relevantArtDtaa;
    }

    /**
     * Sets the value of the relevantArtDtaa property.
     *
     * @param relevantArtDtaa allowed object is {@link String }
     *
     */
    public void setRelevantArtDtaa(final String relevantArtDtaa) {
        this.relevantArtDtaa = relevantArtDtaa;
    }

    /**
     * Gets the value of the taxIncDtaa property.
     *
     * @return * possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTaxIncDtaa() {
        return taxIncDtaa;
    }

    /**
     * Sets the value of the taxIncDtaa property.
     *
     * @param taxIncDtaa allowed object is {@link BigDecimal }
     *
     */
    public void setTaxIncDtaa(final BigDecimal taxIncDtaa) {
        this.taxIncDtaa = taxIncDtaa;
    }

    /**
     * Gets the value of the taxLiablDtaa property.
     *
     * @return * possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTaxLiablDtaa() {
        return taxLiablDtaa;
    }

    /**
     * Sets the value of the taxLiablDtaa property.
     *
     * @param taxLiablDtaa allowed object is {@link BigDecimal }
     *
     */
    public void setTaxLiablDtaa(final BigDecimal taxLiablDtaa) {
        this.taxLiablDtaa = taxLiablDtaa;
    }

    /**
     * Gets the value of the remForRoyFlg property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRemForRoyFlg() {
        return remForRoyFlg;
    }

    /**
     * Sets the value of the remForRoyFlg property.
     *
     * @param remForRoyFlg allowed object is {@link String }
     *
     */
    public void setRemForRoyFlg(final String remForRoyFlg) {
        this.remForRoyFlg = remForRoyFlg;
    }

    /**
     * Gets the value of the artDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getArtDtaa() {
        return artDtaa;
    }

    /**
     * Sets the value of the artDtaa property.
     *
     * @param artDtaa allowed object is {@link String }
     *
     */
    public void setArtDtaa(final String artDtaa) {
        this.artDtaa = artDtaa;
    }

    /**
     * Gets the value of the rateTdsADtaa property.
     *
     * @return * possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getRateTdsADtaa() {
        return rateTdsADtaa;
    }

    /**
     * Sets the value of the rateTdsADtaa property.
     *
     * @param rateTdsADtaa allowed object is {@link BigDecimal }
     *
     */
    public void setRateTdsADtaa(final BigDecimal rateTdsADtaa) {
        this.rateTdsADtaa = rateTdsADtaa;
    }

    /**
     * Gets the value of the remAcctBusIncFlg property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRemAcctBusIncFlg() {
        return remAcctBusIncFlg;
    }

    /**
     * Sets the value of the remAcctBusIncFlg property.
     *
     * @param remAcctBusIncFlg allowed object is {@link String }
     *
     */
    public void setRemAcctBusIncFlg(final String remAcctBusIncFlg) {
        this.remAcctBusIncFlg = remAcctBusIncFlg;
    }

    /**
     * Gets the value of the reasonofReleventArtDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getReasonofReleventArtDtaa() {
        return reasonofReleventArtDtaa;
    }

    /**
     * Sets the value of the reasonofReleventArtDtaa property.
     *
     * @param reasonofReleventArtDtaa allowed object is {@link String }
     *
     */
    public void setReasonofReleventArtDtaa(final String reasonofReleventArtDtaa) {
        this.reasonofReleventArtDtaa = reasonofReleventArtDtaa;
    }

    /**
     * Gets the value of the remOnCapGainFlg property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRemOnCapGainFlg() {
        return remOnCapGainFlg;
    }

    /**
     * Sets the value of the remOnCapGainFlg property.
     *
     * @param remOnCapGainFlg allowed object is {@link String }
     *
     */
    public void setRemOnCapGainFlg(final String remOnCapGainFlg) {
        this.remOnCapGainFlg = remOnCapGainFlg;
    }

    /**
     * Gets the value of the amtLongTrm property.
     *
     * @return * possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getAmtLongTrm() {
        return amtLongTrm;
    }

    /**
     * Sets the value of the amtLongTrm property.
     *
     * @param amtLongTrm allowed object is {@link BigDecimal }
     *
     */
    public void setAmtLongTrm(final BigDecimal amtLongTrm) {
        this.amtLongTrm = amtLongTrm;
    }

    /**
     * Gets the value of the amtShortTrm property.
     *
     * @return * possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getAmtShortTrm() {
        return amtShortTrm;
    }

    /**
     * Sets the value of the amtShortTrm property.
     *
     * @param amtShortTrm allowed object is {@link BigDecimal }
     *
     */
    public void setAmtShortTrm(final BigDecimal amtShortTrm) {
        this.amtShortTrm = amtShortTrm;
    }

    /**
     * Gets the value of the basisTaxIncDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getBasisTaxIncDtaa() {
        return basisTaxIncDtaa;
    }

    /**
     * Sets the value of the basisTaxIncDtaa property.
     *
     * @param basisTaxIncDtaa allowed object is {@link String }
     *
     */
    public void setBasisTaxIncDtaa(final String basisTaxIncDtaa) {
        this.basisTaxIncDtaa = basisTaxIncDtaa;
    }

    /**
     * Gets the value of the otherRemDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getOtherRemDtaa() {
        return otherRemDtaa;
    }

    /**
     * Sets the value of the otherRemDtaa property.
     *
     * @param otherRemDtaa allowed object is {@link String }
     *
     */
    public void setOtherRemDtaa(final String otherRemDtaa) {
        this.otherRemDtaa = otherRemDtaa;
    }

    /**
     * Gets the value of the natureRemDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getNatureRemDtaa() {
        return natureRemDtaa;
    }

    /**
     * Sets the value of the natureRemDtaa property.
     *
     * @param natureRemDtaa allowed object is {@link String }
     *
     */
    public void setNatureRemDtaa(final String natureRemDtaa) {
        this.natureRemDtaa = natureRemDtaa;
    }

    /**
     * Gets the value of the taxIndDtaaFlg property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getTaxIndDtaaFlg() {
        return taxIndDtaaFlg;
    }

    /**
     * Sets the value of the taxIndDtaaFlg property.
     *
     * @param taxIndDtaaFlg allowed object is {@link String }
     *
     */
    public void setTaxIndDtaaFlg(final String taxIndDtaaFlg) {
        this.taxIndDtaaFlg = taxIndDtaaFlg;
    }

    /**
     * Gets the value of the rateTdsDDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRateTdsDDtaa() {
        return rateTdsDDtaa;
    }

    /**
     * Sets the value of the rateTdsDDtaa property.
     *
     * @param rateTdsDDtaa allowed object is {@link String }
     *
     */
    public void setRateTdsDDtaa(final String rateTdsDDtaa) {
        this.rateTdsDDtaa = rateTdsDDtaa;
    }

    /**
     * Gets the value of the relArtDetlDDtaa property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRelArtDetlDDtaa() {
        return relArtDetlDDtaa;
    }

    /**
     * Sets the value of the relArtDetlDDtaa property.
     *
     * @param relArtDetlDDtaa allowed object is {@link String }
     *
     */
    public void setRelArtDetlDDtaa(final String relArtDetlDDtaa) {
        this.relArtDetlDDtaa = relArtDetlDDtaa;
    }

    public BigDecimal getAmtToTaxInd() {
        return amtToTaxInd;
    }

    public void setAmtToTaxInd(BigDecimal amtToTaxInd) {
        this.amtToTaxInd = amtToTaxInd;
    }

    public String getRateDednDtaa() {
        return rateDednDtaa;
    }

    public void setRateDednDtaa(String rateDednDtaa) {
        this.rateDednDtaa = rateDednDtaa;
    }

}

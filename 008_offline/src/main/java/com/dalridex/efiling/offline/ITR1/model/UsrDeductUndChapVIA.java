/*
 * Holds Chapter VIA deduction amounts as a JAXB bean bound to the UsrDeductUndChapVIA element,
 * with direct field access. It keeps one BigInteger per section, a stated total and four String
 * type codes. The propOrder list fixes the output order and places each type code immediately
 * before its amount, for example Section80DUsrType then Section80D, regardless of where the fields
 * are declared. Every accessor only stores or returns a value, so no total is computed and no
 * amount is checked here; a caller that sets amounts must also set the total to match.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"section80C_Usr", "section80CCC_Usr", "section80CCDEmployeeOrSE_Usr", "section80CCD1B_Usr", "section80CCDEmployer_Usr","section80DUsrType","section80D_Usr","section80DDUsrType","section80DD_Usr","section80DDBUsrType","section80DDB_Usr","section80E_Usr","section80EE_Usr","section80G_Usr","section80GG_Usr","section80GGA_Usr","section80GGC_Usr","section80UUsrType","section80U_Usr","section80RRB_Usr","section80QQB_Usr","section80CCG_Usr","section80TTA_Usr","totalChapVIADeductions_Usr" })

@XmlRootElement(name = "UsrDeductUndChapVIA")
public class UsrDeductUndChapVIA {

    /**
     * Gets the value of the section80C property.
     */
    @XmlElement(name = "Section80C", required = true)
    private BigInteger section80C_Usr;

    // Amounts are BigInteger, so only whole numbers can be held. A null field means no Section80C
    // element is written, which differs from writing 0.
    public BigInteger getSection80C_Usr() {
        return section80C_Usr;
    }

    // The parameter differs from the field only in letter case, so the plain assignment reaches
    // the field. Giving the parameter the exact field name without adding this would assign the
    // parameter to itself and leave the field unchanged.
    public void setSection80C_Usr(BigInteger section80c_Usr) {
        section80C_Usr = section80c_Usr;
    }

    /**
     * Gets the value of the section80CCC property.
     */
    @XmlElement(name = "Section80CCC", required = true)
    private BigInteger section80CCC_Usr;

    public BigInteger getSection80CCC_Usr() {
        return section80CCC_Usr;
    }

    public void setSection80CCC_Usr(BigInteger section80ccc_Usr) {
        section80CCC_Usr = section80ccc_Usr;
    }

    /**
     * Gets the value of the section80CCDEmployeeOrSE property.
     */
    @XmlElement(name = "Section80CCDEmployeeOrSE", required = true)
    private BigInteger section80CCDEmployeeOrSE_Usr;

    public BigInteger getSection80CCDEmployeeOrSE_Usr() {
        return section80CCDEmployeeOrSE_Usr;
    }

    public void setSection80CCDEmployeeOrSE_Usr(BigInteger section80ccdEmployeeOrSE_Usr) {
        section80CCDEmployeeOrSE_Usr = section80ccdEmployeeOrSE_Usr;
    }

    /**
     * Gets the value of the section80CCD1B property.
     */
    @XmlElement(name = "Section80CCD1B", required = true)
    private BigInteger section80CCD1B_Usr;

    public BigInteger getSection80CCD1B_Usr() {
        return section80CCD1B_Usr;
    }

    public void setSection80CCD1B_Usr(BigInteger section80ccd1b_Usr) {
        section80CCD1B_Usr = section80ccd1b_Usr;
    }

    /**
     * Gets the value of the section80CCDEmployer property.
     */
    @XmlElement(name = "Section80CCDEmployer", required = true)
    private BigInteger section80CCDEmployer_Usr;

    public BigInteger getSection80CCDEmployer_Usr() {
        return section80CCDEmployer_Usr;
    }

    public void setSection80CCDEmployer_Usr(BigInteger section80ccdEmployer_Usr) {
        section80CCDEmployer_Usr = section80ccdEmployer_Usr;
    }

    /**
     * Gets the value of the section80D property.
     */
    @XmlElement(name = "Section80D", required = true)
    private BigInteger section80D_Usr;

    // Section80D is paired in propOrder with Section80DUsrType, which is written just before it;
    // Section80DD and Section80DDB follow the same pattern with their own type codes.
    public BigInteger getSection80D_Usr() {
        return section80D_Usr;
    }

    public void setSection80D_Usr(BigInteger section80d_Usr) {
        section80D_Usr = section80d_Usr;
    }

    /**
     * Gets the value of the section80DD property.
     */
    @XmlElement(name = "Section80DD", required = true)
    private BigInteger section80DD_Usr;

    public BigInteger getSection80DD_Usr() {
        return section80DD_Usr;
    }

    public void setSection80DD_Usr(BigInteger section80dd_Usr) {
        section80DD_Usr = section80dd_Usr;
    }

    /**
     * Gets the value of the section80DDB property.
     */
    @XmlElement(name = "Section80DDB", required = true)
    private BigInteger section80DDB_Usr;

    public BigInteger getSection80DDB_Usr() {
        return section80DDB_Usr;
    }

    public void setSection80DDB_Usr(BigInteger section80ddb_Usr) {
        section80DDB_Usr = section80ddb_Usr;
    }

    /**
     * Gets the value of the section80E property.
     */
    @XmlElement(name = "Section80E", required = true)
    private BigInteger section80E_Usr;

    public BigInteger getSection80E_Usr() {
        return section80E_Usr;
    }

    public void setSection80E_Usr(BigInteger section80e_Usr) {
        section80E_Usr = section80e_Usr;
    }

    /**
     * Gets the value of the section80EE property.
     */
    @XmlElement(name = "Section80EE", required = true)
    private BigInteger section80EE_Usr;

    public BigInteger getSection80EE_Usr() {
        return section80EE_Usr;
    }

    public void setSection80EE_Usr(BigInteger section80ee_Usr) {
        section80EE_Usr = section80ee_Usr;
    }

    /**
     * Gets the value of the section80G property.
     */
    @XmlElement(name = "Section80G", required = true)
    private BigInteger section80G_Usr;

    public BigInteger getSection80G_Usr() {
        return section80G_Usr;
    }

    public void setSection80G_Usr(BigInteger section80g_Usr) {
        section80G_Usr = section80g_Usr;
    }

    /**
     * Gets the value of the section80GG property.
     */
    @XmlElement(name = "Section80GG", required = true)
    private BigInteger section80GG_Usr;

    public BigInteger getSection80GG_Usr() {
        return section80GG_Usr;
    }

    public void setSection80GG_Usr(BigInteger section80gg_Usr) {
        section80GG_Usr = section80gg_Usr;
    }

    /**
     * Gets the value of the section80GGA property.
     */
    @XmlElement(name = "Section80GGA", required = true)
    private BigInteger section80GGA_Usr;

    public BigInteger getSection80GGA_Usr() {
        return section80GGA_Usr;
    }

    public void setSection80GGA_Usr(BigInteger section80gga_Usr) {
        section80GGA_Usr = section80gga_Usr;
    }

    /**
     * Gets the value of the section80GGC property.
     */
    @XmlElement(name = "Section80GGC", required = true)
    private BigInteger section80GGC_Usr;

    public BigInteger getSection80GGC_Usr() {
        return section80GGC_Usr;
    }

    public void setSection80GGC_Usr(BigInteger section80ggc_Usr) {
        section80GGC_Usr = section80ggc_Usr;
    }

    /**
     * Gets the value of the section80CCG property.
     */
    @XmlElement(name = "Section80CCG", required = true)
    private BigInteger section80CCG_Usr;

    // Declared after Section80GGC, but propOrder writes Section80CCG later, after Section80U,
    // Section80RRB and Section80QQB.
    public BigInteger getSection80CCG_Usr() {
        return section80CCG_Usr;
    }

    public void setSection80CCG_Usr(BigInteger section80ccg_Usr) {
        section80CCG_Usr = section80ccg_Usr;
    }
  /**
     * Gets the value of the section80TTA property.
     */
    @XmlElement(name = "Section80TTA", required = true)
    private BigInteger section80TTA_Usr;

    // In output order Section80TTA follows Section80CCG and comes just before the total.
    public BigInteger getSection80TTA_Usr() {
        return section80TTA_Usr;
    }

    public void setSection80TTA_Usr(BigInteger section80tta_Usr) {
        section80TTA_Usr = section80tta_Usr;
    }

     /**
     * Gets the value of the section80RRB property.
     */
    @XmlElement(name = "Section80RRB")
    private BigInteger section80RRB_Usr;

    // Unlike the other amounts here, Section80RRB and Section80QQB are not marked required, so a
    // schema generated from this class would treat them as optional.
    public BigInteger getSection80RRB_Usr() {
        return section80RRB_Usr;
    }

    public void setSection80RRB_Usr(BigInteger section80rrb_Usr) {
        section80RRB_Usr = section80rrb_Usr;
    }


    /**
     * Gets the value of the section80QQB property.
     */
    @XmlElement(name = "Section80QQB")
    private BigInteger section80QQB_Usr;

    public BigInteger getSection80QQB_Usr() {
        return section80QQB_Usr;
    }

    public void setSection80QQB_Usr(BigInteger section80qqb_Usr) {
        section80QQB_Usr = section80qqb_Usr;
    }

    /**
     * Gets the value of the section80U property.
     */
    @XmlElement(name = "Section80U", required = true)
    private BigInteger section80U_Usr;

    // Section80U is written directly after Section80UUsrType and before Section80RRB, not where
    // the field sits among the declarations.
    public BigInteger getSection80U_Usr() {
        return section80U_Usr;
    }

    public void setSection80U_Usr(BigInteger section80u_Usr) {
        section80U_Usr = section80u_Usr;
    }


    /**
     * Gets the value of the TotalChapVIADeductions property.
     */

    @XmlElement(name = "TotalChapVIADeductions", required = true)
    private BigInteger totalChapVIADeductions_Usr;

    // Returns the total exactly as it was set, not a sum of the section fields. It stays null
    // until a caller or unmarshalling fills it.
    public BigInteger getTotalChapVIADeductions_Usr() {
        return totalChapVIADeductions_Usr;
    }

    // Uses this because the parameter has exactly the field's name; without it the assignment
    // would only change the parameter.
    public void setTotalChapVIADeductions_Usr(BigInteger totalChapVIADeductions_Usr) {
        this.totalChapVIADeductions_Usr = totalChapVIADeductions_Usr;
    }
   //Chapter VIA
    @XmlElement(name = "Section80DUsrType", defaultValue = "-1")
    private String section80DUsrType;

    // The defaultValue of -1 applies during unmarshalling only when the Section80DUsrType element
    // is present but empty. If the element is missing the field stays null, and marshalling a null
    // type code writes no element.
    public String getSection80DUsrType() {
        return section80DUsrType;
    }

    public void setSection80DUsrType(String section80dUsrType) {
        section80DUsrType = section80dUsrType;
    }

    // Same -1 default rule as Section80DUsrType; this code is written just before Section80DD.
    @XmlElement(name = "Section80DDUsrType", defaultValue = "-1")
    private String section80DDUsrType;

    public String getSection80DDUsrType() {
        return section80DDUsrType;
    }

    public void setSection80DDUsrType(String section80ddUsrType) {
        section80DDUsrType = section80ddUsrType;
    }

    // Same -1 default rule; this code is written just before Section80DDB.
    @XmlElement(name = "Section80DDBUsrType", defaultValue = "-1")
    private String section80DDBUsrType;

    public String getSection80DDBUsrType() {
        return section80DDBUsrType;
    }

    public void setSection80DDBUsrType(String section80ddbUsrType) {
        section80DDBUsrType = section80ddbUsrType;
    }

    // Same -1 default rule; this code is written just before Section80U.
    @XmlElement(name = "Section80UUsrType", defaultValue = "-1")
    private String section80UUsrType;

    public String getSection80UUsrType() {
        return section80UUsrType;
    }

    public void setSection80UUsrType(String section80uUsrType) {
        // Like the other setters, this accepts any string, including null. The -1 default is never
        // applied here, only by JAXB when it reads an empty element.
        section80UUsrType = section80uUsrType;
    }

}

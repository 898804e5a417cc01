package com.dalridex.efiling.offline.form15ca.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p/>
 * Java class for Declaration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "declaration", propOrder = {

})
public class Declaration {

    @XmlElement(name = "LandlordName", required = true)
    protected String landlordName;

    @XmlElement(name = "StyledName", required = true)
    protected String styledName;

    @XmlElement(name = "I_We", required = true)
    protected String iWe;

    @XmlElement(name = "VerificationDate", required = true)
    @XmlJavaTypeAdapter(DateAdapter.class)
    protected Date verificationDate;

    @XmlElement(name = "VerDesignation", required = true)
    protected String VerDesignation;

    @XmlElement(name = "VerificationPlace", required = true)
    protected String verificationPlace;

    @XmlElement(name = "CertificateNumber", required = true)
    protected String certificateNumber;

    @XmlTransient
    protected String iWe1;

    @XmlTransient
    protected String iWe2;

    @XmlTransient
    protected String iWe3;

    @XmlTransient
    protected String iWe4;

    @XmlTransient
    protected String iWe5;

    @XmlTransient
    protected String iWe6;

    @XmlTransient
    protected String styledName1;

    @XmlTransient
    protected String VerDesignation1;

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getIWe1() {
        return iWe1;
    }

    public void setIWe1(String iWe1) {
        this.iWe1 = iWe1;
    }

    public String getVerificationPlace() {
        return verificationPlace;
    }

    public void setVerificationPlace(String verificationPlace) {
        this.verificationPlace = verificationPlace;
    }

    public String getVerDesignation1() {
        return VerDesignation1;
    }

    public void setVerDesignation1(String verDesignation1) {
        VerDesignation1 = verDesignation1;
    }

    /**
     * Gets the value of the landlordName property.
     * 
     * @return possible object is {@link String }
     */
    public String getLandlordName() {
        return landlordName;
    }

    /**
     * Sets the value of the landlordName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLandlordName(String value) {
        this.landlordName = value;
    }

    /**
     * Gets the value of the styledName property.
     * 
     * @return possible object is {@link String }
     */
    public String getStyledName() {
        return styledName;
    }

    /**
     * Sets the value of the styledName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setStyledName(String value) {
        this.styledName = value;
    }

    /**
     * Gets the value of the iWe property.
     * 
     * @return possible object is {@link String }
     */
    public String getIWe() {
        return iWe;
    }

    /**
     * Sets the value of the iWe property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setIWe(String value) {
        this.iWe = value;
    }

    /**
     * Gets the value of the verificationDate property.
     * 
     * @return possible object is {@link Date }
     */
    public Date getVerificationDate() {
        return verificationDate;
    }

    /**
     * Sets the value of the verificationDate property.
     * 
     * @param verificationDate
     *            allowed object is {@link Date }
     */
    public void setVerificationDate(Date verificationDate) {
        this.verificationDate = verificationDate;
    }

    /**
     * Gets the value of the verDesignation property.
     * 
     * @return possible object is {@link String }
     */
    public String getVerDesignation() {
        return VerDesignation;
    }

    /**
     * Sets the value of the verDesignation property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setVerDesignation(String value) {
        this.VerDesignation = value;
    }

    /**
     * @return the iWe2
     */
    public String getIWe2() {
        return iWe2;
    }

    /**
     * @param iWe2
     *            the iWe2 to set
     */
    public void setIWe2(String iWe2) {
        this.iWe2 = iWe2;
    }

    /**
     * @return the iWe3
     */
    public String getIWe3() {
        return iWe3;
    }

    /**
     * @param iWe3
     *            the iWe3 to set
     */
    public void setIWe3(String iWe3) {
        this.iWe3 = iWe3;
    }

    /**
     * @return the iWe4
     */
    public String getIWe4() {
        return iWe4;
    }

    /**
     * @param iWe4
     *            the iWe4 to set
     */
    public void setIWe4(String iWe4) {
        this.iWe4 = iWe4;
    }

    /**
     * @return the iWe5
     */
    public String getIWe5() {
        return iWe5;
    }

    /**
     * @param iWe5
     *            the iWe5 to set
     */
    public void setIWe5(String iWe5) {
        this.iWe5 = iWe5;
    }

    /**
     * @return the iWe6
     */
    public String getIWe6() {
        return iWe6;
    }

    /**
     * @param iWe6
     *            the iWe6 to set
     */
    public void setIWe6(String iWe6) {
        this.iWe6 = iWe6;
    }

    /**
     * @return the styledName1
     */
    public String getStyledName1() {
        return styledName1;
    }

    /**
     * @param styledName1
     *            the styledName1 to set
     */
    public void setStyledName1(String styledName1) {
        this.styledName1 = styledName1;
    }

}

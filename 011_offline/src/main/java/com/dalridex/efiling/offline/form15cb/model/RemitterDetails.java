package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "RemitterDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
public class RemitterDetails {

    public String getPan() {
        return pan;
    }
    public void setPan(String pan) {
        this.pan = pan;
    }
    @XmlElement(name = "IorWe", required = true)
    private String iorWe;
    @XmlElement(name = "RemitterHonorific", required = true)
    private String remitterHonorific;
    @XmlElement(name = "NameRemitter", required = true)
    private String nameofRemitter;
    @XmlElement(name = "PAN", required = true)
    private String pan;
    @XmlElement(name = "BeneficiaryHonorific", required = true)
    private String beneficiaryHonorific;

    /**
     * Gets the value of the iorWe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIorWe() {
        return iorWe;
    }

    /**
     * Sets the value of the iorWe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIorWe(String value) {
        this.iorWe = value;
    }

    /**
     * Gets the value of the remitterHonorific property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemitterHonorific() {
        return remitterHonorific;
    }

    /**
     * Sets the value of the remitterHonorific property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemitterHonorific(String value) {
        this.remitterHonorific = value;
    }

    /**
     * Gets the value of the nameofRemitter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameofRemitter() {
        return nameofRemitter;
    }

    /**
     * Sets the value of the nameofRemitter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameofRemitter(String value) {
        this.nameofRemitter = value;
    }

    /**
     * Gets the value of the beneficiaryHonorific property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeneficiaryHonorific() {
        return beneficiaryHonorific;
    }

    /**
     * Sets the value of the beneficiaryHonorific property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeneficiaryHonorific(String value) {
        this.beneficiaryHonorific = value;
    }

}

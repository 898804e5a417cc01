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

@XmlRootElement(name = "TDSDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
public class TDSDetails {


    @XmlElement(name = "AmtPayForgnTds", required = true)
    private BigDecimal amtPayForgnTds;
    @XmlElement(name = "AmtPayIndianTds", required = true)
    private BigDecimal amtPayIndianTds;
    @XmlElement(name = "RateTdsSecbFlg", required = true)
    private String rateTdsSecbFlg;
    @XmlElement(name = "RateTdsSecB", required = true)
    private BigDecimal rateTdsSecB;
    @XmlElement(name = "ActlAmtTdsForgn", required = true)
    private BigDecimal actlAmtTdsForgn;
    @XmlElement(name = "DednDateTds")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date dednDateTds;

    /**
     * Gets the value of the amtPayForgnTds property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmtPayForgnTds() {
        return amtPayForgnTds;
    }

    /**
     * Sets the value of the amtPayForgnTds property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmtPayForgnTds(BigDecimal value) {
        this.amtPayForgnTds = value;
    }

    /**
     * Gets the value of the amtPayIndianTds property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmtPayIndianTds() {
        return amtPayIndianTds;
    }

    /**
     * Sets the value of the amtPayIndianTds property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmtPayIndianTds(BigDecimal value) {
        this.amtPayIndianTds = value;
    }

    /**
     * Gets the value of the rateTdsSecbFlg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRateTdsSecbFlg() {
        return rateTdsSecbFlg;
    }

    /**
     * Sets the value of the rateTdsSecbFlg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRateTdsSecbFlg(String value) {
        this.rateTdsSecbFlg = value;
    }

    /**
     * Gets the value of the rateTdsSecB property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRateTdsSecB() {
        return rateTdsSecB;
    }

    /**
     * Sets the value of the rateTdsSecB property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRateTdsSecB(BigDecimal value) {
        this.rateTdsSecB = value;
    }

    /**
     * Gets the value of the actlAmtTdsForgn property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getActlAmtTdsForgn() {
        return actlAmtTdsForgn;
    }

    /**
     * Sets the value of the actlAmtTdsForgn property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setActlAmtTdsForgn(BigDecimal value) {
        this.actlAmtTdsForgn = value;
    }

    /**
     * Gets the value of the dednDateTds property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDednDateTds() {
        return dednDateTds;
    }

    /**
     * Sets the value of the dednDateTds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDednDateTds(Date value) {
        this.dednDateTds = value;
    }

}

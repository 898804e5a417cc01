package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "Schedule80D")
public class Schedule80D {
	
    /**
     * Section 80D details
     * 
     */
    @XmlElement(name = "Sec80DSelfFamSrCtznHealth")
    private Sec80DSelfFamSrCtznHealthDtls sec80DSelfFamSrCtznHealth;

	/**
     * Gets the value of the sec80DSelfFamSrCtznHealth property.
     * 
     * @return
     *     possible object is
     *     {@link Sec80DSelfFamSrCtznHealthDtls }
     *     
     */
    public Sec80DSelfFamSrCtznHealthDtls getSec80DSelfFamSrCtznHealth() {
        return sec80DSelfFamSrCtznHealth;
    }

    /**
     * Sets the value of the sec80DSelfFamSrCtznHealth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Sec80DSelfFamSrCtznHealthDtls }
     *     
     */
    public void setSec80DSelfFamSrCtznHealth(Sec80DSelfFamSrCtznHealthDtls value) {
        this.sec80DSelfFamSrCtznHealth = value;
    }	
	
}

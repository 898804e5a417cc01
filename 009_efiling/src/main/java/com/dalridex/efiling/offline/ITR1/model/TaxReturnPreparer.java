/*
 * Binds the TaxReturnPreparer block: identificationNoOfTRP, nameOfTRP and reImbFrmGov, written in
 * that order by JAXB from the private fields. Nothing here checks them or derives values from
 * them.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"identificationNoOfTRP", "nameOfTRP", "reImbFrmGov"})
@XmlRootElement(name = "TaxReturnPreparer")
public class TaxReturnPreparer {

    // Stored as the text that was set.
    @XmlElement(name = "IdentificationNoOfTRP")
    private String identificationNoOfTRP;
    @XmlElement(name = "NameOfTRP")
    private String nameOfTRP;
    // A whole-number BigInteger; a null value is left out of the marshalled XML because the
    // element is not nillable.
    @XmlElement(name = "ReImbFrmGov")
    private BigInteger reImbFrmGov;

    public String getIdentificationNoOfTRP() {
        return identificationNoOfTRP;
    }

    public void setIdentificationNoOfTRP(String value) {
        this.identificationNoOfTRP = value;
    }

    public String getNameOfTRP() {
        return nameOfTRP;
    }

    public void setNameOfTRP(String value) {
        this.nameOfTRP = value;
    }

    public BigInteger getReImbFrmGov() {
        return reImbFrmGov;
    }

    public void setReImbFrmGov(BigInteger value) {
        this.reImbFrmGov = value;
    }
}

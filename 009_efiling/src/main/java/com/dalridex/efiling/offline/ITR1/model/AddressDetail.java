/*
 * JAXB holder for one address, written as AddrDetail, CityOrTownOrDistrict, StateCode and PinCode
 * in that order. Every value is a plain string and none is marked required, so a null field is
 * simply left out of the XML.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every mapped field exactly; renaming or adding a field without updating it
 * makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"addrDetail", "cityOrTownOrDistrict", "stateCode", "pinCode"})
public class AddressDetail {

    @XmlElement(name = "AddrDetail")
    private String addrDetail;
    @XmlElement(name = "CityOrTownOrDistrict")
    private String cityOrTownOrDistrict;
    @XmlElement(name = "StateCode")
    private String stateCode;
    @XmlElement(name = "PinCode")
    private String pinCode;

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String value) {
        this.addrDetail = value;
    }

    public String getCityOrTownOrDistrict() {
        return cityOrTownOrDistrict;
    }

    public void setCityOrTownOrDistrict(String value) {
        this.cityOrTownOrDistrict = value;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String value) {
        this.stateCode = value;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String value) {
        this.pinCode = value;
    }
}

/*
 * Holds address and contact values as the JAXB-bound Address XML element. Because access is FIELD,
 * JAXB reads and writes the fields directly, and the getters and setters serve only Java callers.
 * Marshalling emits the elements in the propOrder sequence, not declaration order. zipcodeCheck
 * stays on the Java side. An element missing from the input leaves its field null, and the getter
 * returns that null unchanged.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names twelve mapped fields and leaves out zipcodeCheck because it is transient. A new
 * mapped field must be added here too, or JAXB refuses to build its context for this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "residenceNo",
    "residenceName",
    "roadOrStreet",
    "localityOrArea",
    "cityOrTownOrDistrict",
    "stateCode",
    "countryCode",
    "pincodee",
    "zipCode",
    "countryCodeMobile",
    "mobileNo",
    "emailAddress"
})
@XmlRootElement(name = "Address")
public class Address {

	// @XmlTransient keeps this flag out of both marshalling and unmarshalling, so it never
	// survives a save and reload through XML.
	@XmlTransient
    private Boolean zipcodeCheck;
    @XmlElement(name = "ResidenceNo", required = true)
    private String residenceNo;
    @XmlElement(name = "ResidenceName")
    private String residenceName;
    @XmlElement(name = "RoadOrStreet")
    private String roadOrStreet;
    @XmlElement(name = "LocalityOrArea", required = true)
    private String localityOrArea;
    @XmlElement(name = "CityOrTownOrDistrict", required = true)
    private String cityOrTownOrDistrict;
    @XmlElement(name = "StateCode", required = true)
    private String stateCode;
    @XmlElement(name = "CountryCode", required = true)
    private String countryCode;
    // The field name pincodee, not the element name PinCode, is what propOrder and the accessors
    // must use.
    @XmlElement(name = "PinCode", required = true)
    private String pincodee;
    // This field is protected rather than private, but FIELD access still maps it to ZipCode.
    @XmlElement(name = "ZipCode")
    protected String zipCode;
    @XmlElement(name = "CountryCodeMobile")
    private String countryCodeMobile;
    @XmlElement(name = "MobileNo", required = true)
    private String mobileNo;
    @XmlElement(name = "EmailAddress", required = true)
    private String emailAddress;

    public Boolean getZipcodeCheck() {
        return zipcodeCheck;
    }

    public void setZipcodeCheck(Boolean zipcodeCheck) {
        this.zipcodeCheck = zipcodeCheck;
    }

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getResidenceNo() {
        return residenceNo;
    }

    public void setResidenceNo(String value) {
        this.residenceNo = value;
    }

    public String getResidenceName() {
        return residenceName;
    }

    public void setResidenceName(String value) {
        this.residenceName = value;
    }

    public String getRoadOrStreet() {
        return roadOrStreet;
    }

    public void setRoadOrStreet(String value) {
        this.roadOrStreet = value;
    }

    public String getLocalityOrArea() {
        return localityOrArea;
    }

    public void setLocalityOrArea(String value) {
        this.localityOrArea = value;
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

    // The accessor names follow the field spelling pincodee, so callers use getPincodee and
    // setPincodee.
    public String getPincodee() {
        return pincodee;
    }

    public void setPincodee(String pincodee) {
        this.pincodee = pincodee;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public String getCountryCodeMobile() {
        return countryCodeMobile;
    }

    public void setCountryCodeMobile(String countryCodeMobile) {
        this.countryCodeMobile = countryCodeMobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}

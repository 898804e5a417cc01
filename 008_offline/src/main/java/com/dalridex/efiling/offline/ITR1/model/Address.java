/*
 * Holds one postal and contact address as a JAXB bean bound to the Address XML element, with each
 * private field read and written directly by JAXB because access is set to FIELD. The propOrder
 * list, not the order of the declarations below, fixes the order of child elements on output. So
 * ZipCode comes right after PinCode, and MobileNo comes near the end even though its field is
 * declared first. The getters and setters only store and return values; nothing here checks
 * formats or fills defaults.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {"residenceNo", "residenceName", "roadOrStreet", "localityOrArea", "cityOrTownOrDistrict", "stateCode", "countryCode","pincodee","zipcode", "mobileNo", "emailAddress" })

@XmlRootElement(name = "Address")
public class Address {


    // JAXB needs a no-argument constructor to create the object when reading XML, so removing it,
    // or adding only constructors that take arguments, breaks unmarshalling.
    public Address() {
    }

  // Returns the field declared further down, which is written as ZipCode directly after PinCode.
  public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public Boolean getZipcodeCheck() {
        return zipcodeCheck;
    }

    public void setZipcodeCheck(Boolean zipcodeCheck) {
        this.zipcodeCheck = zipcodeCheck;
    }

    // Marked transient, so this flag is never written to or read from XML. It lives only in memory
    // through the accessors above, which is why it is left out of propOrder.
    @XmlTransient
    private Boolean zipcodeCheck;

    // Declared first but emitted after ZipCode, because propOrder governs element order. The
    // required flag only shapes a generated schema, so a null value here is simply left out when
    // marshalling.
    @XmlElement(name = "MobileNo", required = true)
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Gets the value of the residenceNo property.
     */
    @XmlElement(name = "ResidenceNo", required = true)
    private String residenceNo;

    public String getResidenceNo() {
        return residenceNo;
    }

    public void setResidenceNo(String residenceNo) {
        this.residenceNo = residenceNo;
    }

    /**
     * Gets the value of the residenceName property.
     */
    @XmlElement(name = "ResidenceName")
    private String residenceName;

    public String getResidenceName() {
        return residenceName;
    }

    public void setResidenceName(String residenceName) {
        this.residenceName = residenceName;
    }

    /**
     * Gets the value of the roadOrStreet property.
     */
    @XmlElement(name = "RoadOrStreet")
    private String roadOrStreet;

    public String getRoadOrStreet() {
        return roadOrStreet;
    }

    public void setRoadOrStreet(String roadOrStreet) {
        this.roadOrStreet = roadOrStreet;
    }

    @XmlElement(name = "LocalityOrArea", required = true)
    private String localityOrArea;

    public String getLocalityOrArea() {
        return localityOrArea;
    }

    public void setLocalityOrArea(String localityOrArea) {
        this.localityOrArea = localityOrArea;
    }

    /**
     * Gets the value of the cityOrTownOrDistrict property.
     */
    @XmlElement(name = "CityOrTownOrDistrict", required = true)
    private String cityOrTownOrDistrict;

    public String getCityOrTownOrDistrict() {
        return cityOrTownOrDistrict;
    }

    public void setCityOrTownOrDistrict(String cityOrTownOrDistrict) {
        this.cityOrTownOrDistrict = cityOrTownOrDistrict;
    }

    /**
     * Gets the value of the stateCode property.
     */
    @XmlElement(name = "StateCode", required = true)
    private String stateCode;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Gets the value of the countryCode property.
     */
    @XmlElement(name = "CountryCode", required = true)
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Gets the value of the pinCode property.
     */
    @XmlElement(name = "PinCode", required = true)
    private String pincodee;

    // The field name pincodee is what propOrder lists, so renaming the field means changing that
    // list too; the XML element is still PinCode.
    public String getPincodee() {
        return pincodee;
    }

    public void setPincodee(String pincodee) {
        this.pincodee = pincodee;
    }

    @XmlElement(name = "ZipCode", required = true)
    private String zipcode;


    /**
     * Gets the value of the emailAddress property.
     */
    @XmlElement(name = "EmailAddress", required = true)
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

}

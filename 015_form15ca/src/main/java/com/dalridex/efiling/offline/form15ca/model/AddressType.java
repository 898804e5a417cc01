package com.dalridex.efiling.offline.form15ca.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addressType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="addressType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PremisesBuildingVillage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TownCityDistrict" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FlatDoorBuilding" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AreaLocality" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Pincode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ZipCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://incometaxindiaefiling.gov.in/common}State"/>
 *         &lt;element name="RoadStreet" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Country" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressType", propOrder = {

})
public class AddressType {

    @XmlElement(name = "PremisesBuildingVillage")
    protected String premisesBuildingVillage;
    @XmlElement(name = "TownCityDistrict", required = true)
    protected String townCityDistrict;
    @XmlElement(name = "FlatDoorBuilding", required = true)
    protected String flatDoorBuilding;
    @XmlElement(name = "AreaLocality", required = true)
    protected String areaLocality;
    @XmlElement(name = "Pincode", required = true)
    protected String pincode;
    @XmlElement(name = "ZipCode")
    private String zipCode;
    @XmlElement(name = "State", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    protected String state;
    @XmlElement(name = "RoadStreet")
    protected String roadStreet;
    @XmlElement(name = "Country", required = true)
    protected String country;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(final String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Gets the value of the premisesBuildingVillage property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getPremisesBuildingVillage() {
        return premisesBuildingVillage;
    }

    /**
     * Sets the value of the premisesBuildingVillage property.
     *
     * @param premisesBuildingVillage allowed object is {@link String }
     *
     */
    public void setPremisesBuildingVillage(final String premisesBuildingVillage) {
        this.premisesBuildingVillage = premisesBuildingVillage;
    }

    /**
     * Gets the value of the townCityDistrict property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getTownCityDistrict() {
        return townCityDistrict;
    }

    /**
     * Sets the value of the townCityDistrict property.
     *
     * @param townCityDistrict allowed object is {@link String }
     *
     */
    public void setTownCityDistrict(final String townCityDistrict) {
        this.townCityDistrict = townCityDistrict;
    }

    /**
     * Gets the value of the flatDoorBuilding property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getFlatDoorBuilding() {
        return flatDoorBuilding;
    }

    /**
     * Sets the value of the flatDoorBuilding property.
     *
     * @param flatDoorBuilding allowed object is {@link String }
     *
     */
    public void setFlatDoorBuilding(final String flatDoorBuilding) {
        this.flatDoorBuilding = flatDoorBuilding;
    }

    /**
     * Gets the value of the areaLocality property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getAreaLocality() {
        return areaLocality;
    }

    /**
     * Sets the value of the areaLocality property.
     *
     * @param areaLocality allowed object is {@link String }
     *
     */
    public void setAreaLocality(final String areaLocality) {
        this.areaLocality = areaLocality;
    }

    /**
     * Gets the value of the pincode property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * Sets the value of the pincode property.
     *
     * @param pincode allowed object is {@link String }
     *
     */
    public void setPincode(final String pincode) {
        this.pincode = pincode;
    }

    /**
     * Gets the value of the state property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param state allowed object is {@link String }
     *
     */
    public void setState(final String state) {
        this.state = state;
    }

    /**
     * Gets the value of the roadStreet property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getRoadStreet() {
        return roadStreet;
    }

    /**
     * Sets the value of the roadStreet property.
     *
     * @param roadStreet allowed object is {@link String }
     *
     */
    public void setRoadStreet(final String roadStreet) {
        this.roadStreet = roadStreet;
    }

    /**
     * Gets the value of the country property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     *
     * @param country allowed object is {@link String }
     *
     */
    public void setCountry(final String country) {
        this.country = country;
    }

}

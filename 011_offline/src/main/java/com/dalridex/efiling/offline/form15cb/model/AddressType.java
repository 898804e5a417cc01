package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addressType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressType", propOrder = {})
public class AddressType {

	@XmlElement(name = "PremisesBuildingVillage")
	private String premisesBuildingVillage;
	@XmlElement(name = "TownCityDistrict", required = true)
	private String townCityDistrict;
	@XmlElement(name = "FlatDoorBuilding", required = true)
	private String flatDoorBuilding;
	@XmlElement(name = "AreaLocality", required = true)
	private String areaLocality;
	@XmlElement(name = "Pincode")
	private String pincode;
	@XmlElement(name = "ZipCode")
	private String zipCode;
	@XmlElement(name = "State", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String state;
	@XmlElement(name = "RoadStreet")
	private String roadStreet;
	@XmlElement(name = "Country", required = true)
	private String country;

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * Gets the value of the premisesBuildingVillage property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPremisesBuildingVillage() {
		return premisesBuildingVillage;
	}

	/**
	 * Sets the value of the premisesBuildingVillage property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setPremisesBuildingVillage(String value) {
		this.premisesBuildingVillage = value;
	}

	/**
	 * Gets the value of the townCityDistrict property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTownCityDistrict() {
		return townCityDistrict;
	}

	/**
	 * Sets the value of the townCityDistrict property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTownCityDistrict(String value) {
		this.townCityDistrict = value;
	}

	/**
	 * Gets the value of the flatDoorBuilding property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getFlatDoorBuilding() {
		return flatDoorBuilding;
	}

	/**
	 * Sets the value of the flatDoorBuilding property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setFlatDoorBuilding(String value) {
		this.flatDoorBuilding = value;
	}

	/**
	 * Gets the value of the areaLocality property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAreaLocality() {
		return areaLocality;
	}

	/**
	 * Sets the value of the areaLocality property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setAreaLocality(String value) {
		this.areaLocality = value;
	}

	/**
	 * Gets the value of the pincode property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPincode() {
		return pincode;
	}

	/**
	 * Sets the value of the pincode property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setPincode(String value) {
		this.pincode = value;
	}

	/**
	 * Gets the value of the state property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the roadStreet property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRoadStreet() {
		return roadStreet;
	}

	/**
	 * Sets the value of the roadStreet property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRoadStreet(String value) {
		this.roadStreet = value;
	}

	/**
	 * Gets the value of the country property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Sets the value of the country property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCountry(String value) {
		this.country = value;
	}

}

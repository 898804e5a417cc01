package com.dalridex.efiling.offline.form29b.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FormAddressDtlType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormAddressDtlType", propOrder = { "premisesBuildingVillage", "flatDoorBuilding", "concernName",
		"roadStreet", "areaLocality", "townCityDistrict", "state", "country", "pincode", "zipCode" })
public class FormAddressDtlType {

	@XmlElement(name = "PremisesBuildingVillage")
	private String premisesBuildingVillage;
	@XmlElement(name = "FlatDoorBuilding")
	private String flatDoorBuilding;
	@XmlElement(name = "ConcernName")
	private String concernName;
	@XmlElement(name = "RoadStreet")
	private String roadStreet;
	@XmlElement(name = "AreaLocality", required = true)
	private String areaLocality;
	@XmlElement(name = "TownCityDistrict", required = true)
	private String townCityDistrict;
	@XmlElement(name = "State", required = true)
	private String state;
	@XmlElement(required = true)
	private String country;
	@XmlElement(name = "Pincode")
	private String pincode;
	@XmlElement(name = "ZipCode")
	private String zipCode;
	
	@XmlTransient
	private String concernName1;
	
	@XmlTransient
	private String premisesBuildingVillage1;
	
	@XmlTransient
	private String flatDoorBuilding1;
	
	@XmlTransient
	private String roadStreet1;

	@XmlTransient
	private String areaLocality1;
	
	@XmlTransient
	private String townCityDistrict1;
	
	@XmlTransient
	private String state1;
	
	@XmlTransient
	private String country1;
	
	@XmlTransient
	private String pincode1;
	
	@XmlTransient
	private String zipCode1;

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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPremisesBuildingVillage(String value) {
		this.premisesBuildingVillage = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRoadStreet(String value) {
		this.roadStreet = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAreaLocality(String value) {
		this.areaLocality = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTownCityDistrict(String value) {
		this.townCityDistrict = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setState(String value) {
		this.state = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCountry(String value) {
		this.country = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPincode(String value) {
		this.pincode = value;
	}

	/**
	 * Gets the value of the zipCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Sets the value of the zipCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setZipCode(String value) {
		this.zipCode = value;
	}

	public String getFlatDoorBuilding() {
		return flatDoorBuilding;
	}

	public void setFlatDoorBuilding(String flatDoorBuilding) {
		this.flatDoorBuilding = flatDoorBuilding;
	}

	public String getConcernName() {
		return concernName;
	}

	public void setConcernName(String concernName) {
		this.concernName = concernName;
	}

	public String getConcernName1() {
		return concernName1;
	}

	public void setConcernName1(String concernName1) {
		this.concernName1 = concernName1;
	}

	public String getPremisesBuildingVillage1() {
		return premisesBuildingVillage1;
	}

	public void setPremisesBuildingVillage1(String premisesBuildingVillage1) {
		this.premisesBuildingVillage1 = premisesBuildingVillage1;
	}

	public String getFlatDoorBuilding1() {
		return flatDoorBuilding1;
	}

	public void setFlatDoorBuilding1(String flatDoorBuilding1) {
		this.flatDoorBuilding1 = flatDoorBuilding1;
	}

	public String getRoadStreet1() {
		return roadStreet1;
	}

	public void setRoadStreet1(String roadStreet1) {
		this.roadStreet1 = roadStreet1;
	}

	public String getAreaLocality1() {
		return areaLocality1;
	}

	public void setAreaLocality1(String areaLocality1) {
		this.areaLocality1 = areaLocality1;
	}

	public String getTownCityDistrict1() {
		return townCityDistrict1;
	}

	public void setTownCityDistrict1(String townCityDistrict1) {
		this.townCityDistrict1 = townCityDistrict1;
	}

	public String getState1() {
		return state1;
	}

	public void setState1(String state1) {
		this.state1 = state1;
	}

	public String getCountry1() {
		return country1;
	}

	public void setCountry1(String country1) {
		this.country1 = country1;
	}

	public String getPincode1() {
		return pincode1;
	}

	public void setPincode1(String pincode1) {
		this.pincode1 = pincode1;
	}

	public String getZipCode1() {
		return zipCode1;
	}

	public void setZipCode1(String zipCode1) {
		this.zipCode1 = zipCode1;
	}
	
	

}

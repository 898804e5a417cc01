/*
 * Holds one String value for each of twenty-two business sub-sectors, as a plain bean with a
 * getter and setter per field and no other logic. Form29BDtl keeps an instance in its
 * natSubSectors field, which is marked @XmlTransient, so that object travels with the form data in
 * memory but is not written to or read from the FORM29B XML through that field. No method touches
 * any field but its own, so the values are independent and can be set in any order.
 */
package com.dalridex.efiling.offline.form29b.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * until its setter is called.
 */
public class Form29BSubSectors {

	/**
	 * Fields carry no validation, trimming or default, so any string, empty string or null is kept
	 * exactly as given.
	 */
	private String agriculture;
	private String fishfarming;
	private String mining;
	private String manufacturing;
	private String electricity;
	private String construction;
	private String realestate;
	private String renting;
	private String wholesaleretailtrade;
	private String hotelrestuaranthospitalservices;
	private String transportlogisticsservices;
	private String posttelecomservices;
	private String financialintermediationservices;
	private String computerrelatedservices;
	private String researchanddevelopment;
	private String professions;
	private String educationservices;
	private String healthcareservices;
	/**
	 * The field name is spelled as it stands and its accessor names follow it, so bean-style code
	 * that looks this property up by name must use socaialaandcommunitywork.
	 */
	private String socaialaandcommunitywork;
	private String cultureandsport;
	private String otherservices;
	private String extraorganisations;

	/**
	 * Getters hand back the stored reference without copying, and since String is immutable a
	 * caller cannot change the held value through it.
	 */
	public String getAgriculture() {
		return agriculture;
	}

	/**
	 * Setters overwrite the previous value with no check, so calling one twice keeps only the
	 * second value and passing null clears the field.
	 */
	public void setAgriculture(String agriculture) {
		this.agriculture = agriculture;
	}

	public String getFishfarming() {
		return fishfarming;
	}

	public void setFishfarming(String fishfarming) {
		this.fishfarming = fishfarming;
	}

	public String getMining() {
		return mining;
	}

	public void setMining(String mining) {
		this.mining = mining;
	}

	public String getManufacturing() {
		return manufacturing;
	}

	public void setManufacturing(String manufacturing) {
		this.manufacturing = manufacturing;
	}

	public String getElectricity() {
		return electricity;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public String getConstruction() {
		return construction;
	}

	public void setConstruction(String construction) {
		this.construction = construction;
	}

	public String getRealestate() {
		return realestate;
	}

	public void setRealestate(String realestate) {
		this.realestate = realestate;
	}

	public String getRenting() {
		return renting;
	}

	public void setRenting(String renting) {
		this.renting = renting;
	}

	public String getWholesaleretailtrade() {
		return wholesaleretailtrade;
	}

	public void setWholesaleretailtrade(String wholesaleretailtrade) {
		this.wholesaleretailtrade = wholesaleretailtrade;
	}

	public String getHotelrestuaranthospitalservices() {
		return hotelrestuaranthospitalservices;
	}

	public void setHotelrestuaranthospitalservices(String hotelrestuaranthospitalservices) {
		this.hotelrestuaranthospitalservices = hotelrestuaranthospitalservices;
	}

	public String getTransportlogisticsservices() {
		return transportlogisticsservices;
	}

	public void setTransportlogisticsservices(String transportlogisticsservices) {
		this.transportlogisticsservices = transportlogisticsservices;
	}

	public String getPosttelecomservices() {
		return posttelecomservices;
	}

	public void setPosttelecomservices(String posttelecomservices) {
		this.posttelecomservices = posttelecomservices;
	}

	public String getFinancialintermediationservices() {
		return financialintermediationservices;
	}

	public void setFinancialintermediationservices(String financialintermediationservices) {
		this.financialintermediationservices = financialintermediationservices;
	}

	public String getComputerrelatedservices() {
		return computerrelatedservices;
	}

	public void setComputerrelatedservices(String computerrelatedservices) {
		this.computerrelatedservices = computerrelatedservices;
	}

	public String getResearchanddevelopment() {
		return researchanddevelopment;
	}

	public void setResearchanddevelopment(String researchanddevelopment) {
		this.researchanddevelopment = researchanddevelopment;
	}

	public String getProfessions() {
		return professions;
	}

	public void setProfessions(String professions) {
		this.professions = professions;
	}

	public String getEducationservices() {
		return educationservices;
	}

	public void setEducationservices(String educationservices) {
		this.educationservices = educationservices;
	}

	public String getHealthcareservices() {
		return healthcareservices;
	}

	public void setHealthcareservices(String healthcareservices) {
		this.healthcareservices = healthcareservices;
	}

	public String getSocaialaandcommunitywork() {
		return socaialaandcommunitywork;
	}

	public void setSocaialaandcommunitywork(String socaialaandcommunitywork) {
		this.socaialaandcommunitywork = socaialaandcommunitywork;
	}

	public String getCultureandsport() {
		return cultureandsport;
	}

	public void setCultureandsport(String cultureandsport) {
		this.cultureandsport = cultureandsport;
	}

	public String getOtherservices() {
		return otherservices;
	}

	public void setOtherservices(String otherservices) {
		this.otherservices = otherservices;
	}

	/**
	 * The class defines no equals or hashCode, so two instances holding the same values still
	 * compare as different objects and act as different map keys.
	 */
	public String getExtraorganisations() {
		return extraorganisations;
	}

	public void setExtraorganisations(String extraorganisations) {
		this.extraorganisations = extraorganisations;
	}

	
	
}

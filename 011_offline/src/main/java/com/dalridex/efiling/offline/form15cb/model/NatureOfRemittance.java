/*
 * Plain holder for thirteen string values, each with a getter and setter that store and return the
 * reference unchanged.
 */
package com.dalridex.efiling.offline.form15cb.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class NatureOfRemittance {

	/**
	 * The fields are protected, so subclasses and classes in this package can read or write them
	 * directly and bypass the setters. Nothing restricts what text a field may hold, including
	 * null or empty strings.
	 */
	protected String captialAcc;
	protected String transport;
	protected String travel;
	protected String commService;
	protected String conService;
	protected String insuranceService;
	protected String finService;
	protected String compInfoServices;
	protected String licenseFee;
	protected String otherBusiness;
	protected String personalServices;
	/**
	 * income and others are just two more free-text slots. Nothing ties any field to another, so
	 * several can be set at once.
	 */
	protected String income;
	protected String others;
	/**
	 * Accessor names follow the field spellings exactly, including captialAcc, so bean-property
	 * tools see a property named captialAcc.
	 */
	public String getCaptialAcc() {
		return captialAcc;
	}
	public void setCaptialAcc(String captialAcc) {
		this.captialAcc = captialAcc;
	}
	public String getTransport() {
		return transport;
	}
	public void setTransport(String transport) {
		this.transport = transport;
	}
	public String getTravel() {
		return travel;
	}
	public void setTravel(String travel) {
		this.travel = travel;
	}
	public String getCommService() {
		return commService;
	}
	public void setCommService(String commService) {
		this.commService = commService;
	}
	public String getConService() {
		return conService;
	}
	public void setConService(String conService) {
		this.conService = conService;
	}
	public String getInsuranceService() {
		return insuranceService;
	}
	public void setInsuranceService(String insuranceService) {
		this.insuranceService = insuranceService;
	}
	public String getFinService() {
		return finService;
	}
	public void setFinService(String finService) {
		this.finService = finService;
	}
	public String getCompInfoServices() {
		return compInfoServices;
	}
	public void setCompInfoServices(String compInfoServices) {
		this.compInfoServices = compInfoServices;
	}
	public String getLicenseFee() {
		return licenseFee;
	}
	public void setLicenseFee(String licenseFee) {
		this.licenseFee = licenseFee;
	}
	public String getOtherBusiness() {
		return otherBusiness;
	}
	public void setOtherBusiness(String otherBusiness) {
		this.otherBusiness = otherBusiness;
	}
	public String getPersonalServices() {
		return personalServices;
	}
	public void setPersonalServices(String personalServices) {
		this.personalServices = personalServices;
	}
	public String getIncome() {
		return income;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public String getOthers() {
		return others;
	}
	public void setOthers(String others) {
		this.others = others;
	}
	
}

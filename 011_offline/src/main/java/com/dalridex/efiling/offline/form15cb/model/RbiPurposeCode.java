/*
 * Plain in-memory holder for twenty-four string values, with a getter and setter for each. It has
 * no JAXB annotations, and FORM15CB keeps its instance in a transient field, so none of these
 * values reaches the XML through that field. Values are stored and returned as given, with no
 * validation, trimming or defaulting, and every field starts out null.
 */
package com.dalridex.efiling.offline.form15cb.model;

public class RbiPurposeCode {

    /**
     * captialAcc keeps its spelling, and the derived bean property name follows it, so any code
     * that binds by property name must use this spelling.
     */
    private String captialAcc;

    /**
     * Unlike in NatureOfRemittance, these fields are private, so code outside the class can change
     * them only through the setters.
     */
    private String foreignDirectInvest;

    private String foreignPortInvest;

    private String extCommBorrowing;

    private String shortTermLoan;

    private String bankCapital;

    private String finDerivativesSer;

    private String extAssistance;

    /**
     * Every field is a String whatever it describes, so a caller that wants a number or a flag
     * must convert the value itself.
     */
    private String imports;

    private String transport;

    private String travel;

    private String constructionSer;

    private String insPensionSer;

    private String financialServices;

    private String compInfoSer;

    private String chargesForIntellProperty;

    /**
     * otherBussSer and maintainanceSer keep their spelling in the getter and setter names too.
     * Renaming a field therefore means renaming its accessor pair and every caller.
     */
    private String otherBussSer;
    
    private String personalSer;

    private String govtNotIncluding;
    
    private String secIncome;
    
    private String priIncome;
    
    /**
     * The order of these declarations has no effect on anything in this class, since nothing here
     * serializes or iterates over the fields.
     */
    private String others;

    private String maintainanceSer;
    
    private String manufacturingSer;

	/**
	 * Each accessor is a single read or write of its field. Setting null clears a value, and
	 * nothing tells a field that was never set from one cleared to null.
	 */
	public String getCaptialAcc() {
		return captialAcc;
	}

	public void setCaptialAcc(String captialAcc) {
		this.captialAcc = captialAcc;
	}

	public String getForeignDirectInvest() {
		return foreignDirectInvest;
	}

	public void setForeignDirectInvest(String foreignDirectInvest) {
		this.foreignDirectInvest = foreignDirectInvest;
	}

	public String getForeignPortInvest() {
		return foreignPortInvest;
	}

	public void setForeignPortInvest(String foreignPortInvest) {
		this.foreignPortInvest = foreignPortInvest;
	}

	public String getExtCommBorrowing() {
		return extCommBorrowing;
	}

	public void setExtCommBorrowing(String extCommBorrowing) {
		this.extCommBorrowing = extCommBorrowing;
	}

	public String getShortTermLoan() {
		return shortTermLoan;
	}

	public void setShortTermLoan(String shortTermLoan) {
		this.shortTermLoan = shortTermLoan;
	}

	public String getBankCapital() {
		return bankCapital;
	}

	public void setBankCapital(String bankCapital) {
		this.bankCapital = bankCapital;
	}

	public String getFinDerivativesSer() {
		return finDerivativesSer;
	}

	public void setFinDerivativesSer(String finDerivativesSer) {
		this.finDerivativesSer = finDerivativesSer;
	}

	public String getExtAssistance() {
		return extAssistance;
	}

	public void setExtAssistance(String extAssistance) {
		this.extAssistance = extAssistance;
	}

	public String getImports() {
		return imports;
	}

	public void setImports(String imports) {
		this.imports = imports;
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

	public String getConstructionSer() {
		return constructionSer;
	}

	public void setConstructionSer(String constructionSer) {
		this.constructionSer = constructionSer;
	}

	public String getInsPensionSer() {
		return insPensionSer;
	}

	public void setInsPensionSer(String insPensionSer) {
		this.insPensionSer = insPensionSer;
	}

	public String getFinancialServices() {
		return financialServices;
	}

	public void setFinancialServices(String financialServices) {
		this.financialServices = financialServices;
	}

	public String getCompInfoSer() {
		return compInfoSer;
	}

	public void setCompInfoSer(String compInfoSer) {
		this.compInfoSer = compInfoSer;
	}

	public String getChargesForIntellProperty() {
		return chargesForIntellProperty;
	}

	public void setChargesForIntellProperty(String chargesForIntellProperty) {
		this.chargesForIntellProperty = chargesForIntellProperty;
	}

	public String getOtherBussSer() {
		return otherBussSer;
	}

	public void setOtherBussSer(String otherBussSer) {
		this.otherBussSer = otherBussSer;
	}

	public String getPersonalSer() {
		return personalSer;
	}

	public void setPersonalSer(String personalSer) {
		this.personalSer = personalSer;
	}

	public String getGovtNotIncluding() {
		return govtNotIncluding;
	}

	public void setGovtNotIncluding(String govtNotIncluding) {
		this.govtNotIncluding = govtNotIncluding;
	}

	public String getSecIncome() {
		return secIncome;
	}

	public void setSecIncome(String secIncome) {
		this.secIncome = secIncome;
	}

	public String getPriIncome() {
		return priIncome;
	}

	public void setPriIncome(String priIncome) {
		this.priIncome = priIncome;
	}

	public String getOthers() {
		return others;
	}

	/**
	 * A later call simply overwrites the earlier value and keeps no record of the previous one.
	 */
	public void setOthers(String others) {
		this.others = others;
	}

	public String getMaintainanceSer() {
		return maintainanceSer;
	}

	public void setMaintainanceSer(String maintainanceSer) {
		this.maintainanceSer = maintainanceSer;
	}

	public String getManufacturingSer() {
		return manufacturingSer;
	}

	public void setManufacturingSer(String manufacturingSer) {
		this.manufacturingSer = manufacturingSer;
	}

}

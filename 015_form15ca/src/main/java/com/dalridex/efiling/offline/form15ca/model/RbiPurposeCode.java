package com.dalridex.efiling.offline.form15ca.model;

public class RbiPurposeCode {

    private String captialAcc;
    private String foreignDirectInvest;
    private String foreignPortInvest;
    private String extCommBorrowing;
    private String shortTermLoan;
    private String bankCapital;
    private String finDerivativesSer;
    private String extAssistance;
    private String imports;
    private String transport;
    private String travel;
    private String constructionSer;
    private String insPensionSer;
    private String financialServices;
    private String compInfoSer;
    private String chargesForIntellProperty;
    private String otherBussSer;
    private String personalSer;
    private String govtNotIncluding;
    private String secIncome;
    private String priIncome;
    private String others;
    private String maintainanceSer;
    private String manufacturingSer;

    /**
     * @return the captialAcc
     */
    public String getCaptialAcc() {
        return captialAcc;
    }

    /**
     * @param captialAcc
     *            the captialAcc to set
     */
    public void setCaptialAcc(String captialAcc) {
        this.captialAcc = captialAcc;
    }

    /**
     * @return the foreignDirectInvest
     */
    public String getForeignDirectInvest() {
        return foreignDirectInvest;
    }

    /**
     * @param foreignDirectInvest
     *            the foreignDirectInvest to set
     */
    public void setForeignDirectInvest(String foreignDirectInvest) {
        this.foreignDirectInvest = foreignDirectInvest;
    }

    /**
     * @return the foreignPortInvest
     */
    public String getForeignPortInvest() {
        return foreignPortInvest;
    }

    /**
     * @param foreignPortInvest
     *            the foreignPortInvest to set
     */
    public void setForeignPortInvest(String foreignPortInvest) {
        this.foreignPortInvest = foreignPortInvest;
    }

    /**
     * @return the extCommBorrowing
     */
    public String getExtCommBorrowing() {
        return extCommBorrowing;
    }

    /**
     * @param extCommBorrowing
     *            the extCommBorrowing to set
     */
    public void setExtCommBorrowing(String extCommBorrowing) {
        this.extCommBorrowing = extCommBorrowing;
    }

    /**
     * @return the shortTermLoan
     */
    public String getShortTermLoan() {
        return shortTermLoan;
    }

    /**
     * @param shortTermLoan
     *            the shortTermLoan to set
     */
    public void setShortTermLoan(String shortTermLoan) {
        this.shortTermLoan = shortTermLoan;
    }

    /**
     * @return the bankCapital
     */
    public String getBankCapital() {
        return bankCapital;
    }

    /**
     * @param bankCapital
     *            the bankCapital to set
     */
    public void setBankCapital(String bankCapital) {
        this.bankCapital = bankCapital;
    }

    /**
     * @return the finDerivativesSer
     */
    public String getFinDerivativesSer() {
        return finDerivativesSer;
    }

    /**
     * @param finDerivativesSer
     *            the finDerivativesSer to set
     */
    public void setFinDerivativesSer(String finDerivativesSer) {
        this.finDerivativesSer = finDerivativesSer;
    }

    /**
     * @return the extAssistance
     */
    public String getExtAssistance() {
        return extAssistance;
    }

    /**
     * @param extAssistance
     *            the extAssistance to set
     */
    public void setExtAssistance(String extAssistance) {
        this.extAssistance = extAssistance;
    }

    /**
     * @return the imports
     */
    public String getImports() {
        return imports;
    }

    /**
     * @param imports
     *            the imports to set
     */
    public void setImports(String imports) {
        this.imports = imports;
    }

    /**
     * @return the transport
     */
    public String getTransport() {
        return transport;
    }

    /**
     * @param transport
     *            the transport to set
     */
    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * @return the travel
     */
    public String getTravel() {
        return travel;
    }

    /**
     * @param travel
     *            the travel to set
     */
    public void setTravel(String travel) {
        this.travel = travel;
    }

    /**
     * @return the constructionSer
     */
    public String getConstructionSer() {
        return constructionSer;
    }

    /**
     * @param constructionSer
     *            the constructionSer to set
     */
    public void setConstructionSer(String constructionSer) {
        this.constructionSer = constructionSer;
    }

    /**
     * @return the insPensionSer
     */
    public String getInsPensionSer() {
        return insPensionSer;
    }

    /**
     * @param insPensionSer
     *            the insPensionSer to set
     */
    public void setInsPensionSer(String insPensionSer) {
        this.insPensionSer = insPensionSer;
    }

    /**
     * @return the financialServices
     */
    public String getFinancialServices() {
        return financialServices;
    }

    /**
     * @param financialServices
     *            the financialServices to set
     */
    public void setFinancialServices(String financialServices) {
        this.financialServices = financialServices;
    }

    /**
     * @return the compInfoSer
     */
    public String getCompInfoSer() {
        return compInfoSer;
    }

    /**
     * @param compInfoSer
     *            the compInfoSer to set
     */
    public void setCompInfoSer(String compInfoSer) {
        this.compInfoSer = compInfoSer;
    }

    /**
     * @return the chargesForIntellProperty
     */
    public String getChargesForIntellProperty() {
        return chargesForIntellProperty;
    }

    /**
     * @param chargesForIntellProperty
     *            the chargesForIntellProperty to set
     */
    public void setChargesForIntellProperty(String chargesForIntellProperty) {
        this.chargesForIntellProperty = chargesForIntellProperty;
    }

    /**
     * @return the otherBussSer
     */
    public String getOtherBussSer() {
        return otherBussSer;
    }

    /**
     * @param otherBussSer
     *            the otherBussSer to set
     */
    public void setOtherBussSer(String otherBussSer) {
        this.otherBussSer = otherBussSer;
    }

    /**
     * @return the personalSer
     */
    public String getPersonalSer() {
        return personalSer;
    }

    /**
     * @param personalSer
     *            the personalSer to set
     */
    public void setPersonalSer(String personalSer) {
        this.personalSer = personalSer;
    }

    /**
     * @return the govtNotIncluding
     */
    public String getGovtNotIncluding() {
        return govtNotIncluding;
    }

    /**
     * @param govtNotIncluding
     *            the govtNotIncluding to set
     */
    public void setGovtNotIncluding(String govtNotIncluding) {
        this.govtNotIncluding = govtNotIncluding;
    }

    /**
     * @return the secIncome
     */
    public String getSecIncome() {
        return secIncome;
    }

    /**
     * @param secIncome
     *            the secIncome to set
     */
    public void setSecIncome(String secIncome) {
        this.secIncome = secIncome;
    }

    /**
     * @return the priIncome
     */
    public String getPriIncome() {
        return priIncome;
    }

    /**
     * @param priIncome
     *            the priIncome to set
     */
    public void setPriIncome(String priIncome) {
        this.priIncome = priIncome;
    }

    /**
     * @return the others
     */
    public String getOthers() {
        return others;
    }

    /**
     * @param others
     *            the others to set
     */
    public void setOthers(String others) {
        this.others = others;
    }

    /**
     * @return the maintainanceSer
     */
    public String getMaintainanceSer() {
        return maintainanceSer;
    }

    /**
     * @param maintainanceSer
     *            the maintainanceSer to set
     */
    public void setMaintainanceSer(String maintainanceSer) {
        this.maintainanceSer = maintainanceSer;
    }

    /**
     * @return the manufacturingSer
     */
    public String getManufacturingSer() {
        return manufacturingSer;
    }

    /**
     * @param manufacturingSer
     *            the manufacturingSer to set
     */
    public void setManufacturingSer(String manufacturingSer) {
        this.manufacturingSer = manufacturingSer;
    }

}

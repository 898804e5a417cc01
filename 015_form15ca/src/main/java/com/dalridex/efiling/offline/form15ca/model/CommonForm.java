/*
 * Mutable holder of thirteen selection values, twelve Strings and one RbiPurposeCode, with a plain
 * getter and setter for each. It carries no JAXB annotations, so unlike the other model classes
 * beside it, none of its fields is mapped to an XML element by annotation. Every field starts
 * null, and each setter stores whatever it is given with no validation or copying.
 */
package com.dalridex.efiling.offline.form15ca.model;

public class CommonForm {
    private String stateCode;
    private String countryCode;
    private String status;
    /**
     * status, resStatus, statusCompany and statusRes are four independent fields; no accessor
     * derives one from another, so each has to be set on its own.
     */
    private String resStatus;
    private String statusCompany;
    private String statusRes;
    private String bankCode;
    /**
     * The only non-String field; its getter returns the same instance that was set, so changes
     * made through it are seen by anyone else holding it.
     */
    private RbiPurposeCode rbiPurCode;
    private String salutation;
    private String currencySecbCode;
    /**
     * Held as a String rather than a boolean, so the setter accepts any text, including null.
     */
    private String yesNo;
    /**
     * Separate from the certSection field in AoOrderDetails; nothing in this class copies a value
     * between the two.
     */
    private String certSection;
    private String relPurCode;

    public String getStatusCompany() {
        return statusCompany;
    }

    public void setStatusCompany(final String statusCompany) {
        this.statusCompany = statusCompany;
    }

    public String getStatusRes() {
        return statusRes;
    }

    public void setStatusRes(final String statusRes) {
        this.statusRes = statusRes;
    }

    public String getRelPurCode() {
        return relPurCode;
    }

    public void setRelPurCode(final String relPurCode) {
        this.relPurCode = relPurCode;
    }

    public String getCertSection() {
        return certSection;
    }

    public void setCertSection(final String certSection) {
        this.certSection = certSection;
    }

    public String getYesNo() {
        return yesNo;
    }

    public void setYesNo(final String yesNo) {
        this.yesNo = yesNo;
    }

    public String getCurrencySecbCode() {
        return currencySecbCode;
    }

    public void setCurrencySecbCode(final String currencySecbCode) {
        this.currencySecbCode = currencySecbCode;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(final String salutation) {
        this.salutation = salutation;
    }

    public RbiPurposeCode getRbiPurCode() {
        return rbiPurCode;
    }

    public void setRbiPurCode(final RbiPurposeCode rbiPurCode) {
        this.rbiPurCode = rbiPurCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(final String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getResStatus() {
        return resStatus;
    }

    public void setResStatus(final String resStatus) {
        this.resStatus = resStatus;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }
}

package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})

@XmlRootElement(name = "ITR1_IncomeDeductions")
public class ITR1IncomeDeductions {

    @XmlElement(name = "GrossSalary",defaultValue = "0")
    protected BigInteger grossSalary;
    @XmlElement(name = "Salary",defaultValue = "0")
    protected BigInteger salary;
    @XmlElement(name = "PerquisitesValue",defaultValue = "0")
    protected BigInteger perquisitesValue;
    @XmlElement(name = "ProfitsInSalary",defaultValue = "0")
    protected BigInteger profitsInSalary;
    @XmlElement(name = "AllwncExemptUs10", required = true)
    private OthersInc allwncExemptUs10;
    @XmlElement(name = "NetSalary",defaultValue = "0")
    protected BigInteger netSalary;
    @XmlElement(name = "DeductionUs16",defaultValue = "0")
    protected BigInteger deductionUs16;
    @XmlElement(name = "DeductionUs16ia",defaultValue = "0")
    protected BigInteger deductionUs16ia;
    @XmlElement(name = "EntertainmentAlw16ii",defaultValue = "0")
    protected BigInteger entertainmentAlw16ii;
    @XmlElement(name = "ProfessionalTaxUs16iii",defaultValue = "0")
    protected BigInteger professionalTaxUs16iii;
    @XmlElement(name = "IncomeFromSal",defaultValue = "0")
    protected BigInteger incomeFromSal;
    @XmlElement(name = "TypeOfHP")
    protected String typeOfHP;
    @XmlElement(name = "GrossRentReceived",defaultValue = "0")
    protected BigInteger grossRentReceived;
    @XmlElement(name = "TaxPaidlocalAuth",defaultValue = "0")
    protected BigInteger taxPaidlocalAuth;
    @XmlElement(name = "AnnualValue",defaultValue = "0")
    protected BigInteger annualValue;
    @XmlElement(name = "StandardDeduction",defaultValue = "0")
    protected BigInteger standardDeduction;
    @XmlElement(name = "InterestPayable",defaultValue = "0")
    protected BigInteger interestPayable;
    @XmlElement(name = "ArrearsUnrealizedRentRcvd",defaultValue = "0")
    protected BigInteger arrearsUnrealizedRentRcvd;
    @XmlElement(name = "TotalIncomeOfHP",defaultValue = "0")
    protected BigInteger totalIncomeOfHP;
    @XmlElement(name = "TotalIncomeOfHPNegative",defaultValue = "0")
    protected BigInteger totalIncomeOfHPNegative;
    @XmlElement(name = "IncomeOthSrc",defaultValue = "0")
    protected BigInteger incomeOthSrc;
    @XmlElement(name = "OthersInc")
    private OthersInc othersInc;
    @XmlElement(name = "DeductionUs57iia",defaultValue = "0")
    protected BigInteger deductionUs57iia;
    @XmlElement(name = "GrossTotIncome",defaultValue = "0")
    protected BigInteger grossTotIncome;
    @XmlElement(name = "DepPayInvClmUndDednVIA")
    protected String depPayInvClmUndDednVIA;
    @XmlElement(name = "UsrDeductUndChapVIA", required = true)
    public UsrDeductUndChapVIA usrDeductUndChapVIA;
    @XmlElement(name = "DeductUndChapVIA", required = true)
    public DeductUndChapVIAType deductUndChapVIAType;
    @XmlElement(name = "TotalIncome",defaultValue = "0")
    protected BigInteger totalIncome;
    @XmlElement(name = "ExemptIncAgriOthUs10")
    private OthersInc othersIncExemptUs10;

    /**
     * Gets the value of the grossSalary property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getGrossSalary() {
        return grossSalary;
    }

    /**
     * Sets the value of the grossSalary property.
     *
     * @param grossSalary
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setGrossSalary(BigInteger grossSalary) {
        this.grossSalary = grossSalary;
    }

    /**
     * Gets the value of the salary property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getSalary() {
        return salary;
    }

    /**
     * Sets the value of the salary property.
     *
     * @param salary
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setSalary(BigInteger salary) {
        this.salary = salary;
    }

    /**
     * Gets the value of the perquisitesValue property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getPerquisitesValue() {
        return perquisitesValue;
    }

    /**
     * Sets the value of the perquisitesValue property.
     *
     * @param perquisitesValue
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setPerquisitesValue(BigInteger perquisitesValue) {
        this.perquisitesValue = perquisitesValue;
    }

    /**
     * Gets the value of the profitsInSalary property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getProfitsInSalary() {
        return profitsInSalary;
    }

    /**
     * Sets the value of the profitsInSalary property.
     *
     * @param profitsInSalary
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setProfitsInSalary(BigInteger profitsInSalary) {
        this.profitsInSalary = profitsInSalary;
    }

    /**
     * Gets the value of the allwncExemptUs10 property.
     *
     * @return
     *     possible object is
     *     {@link OthersInc }
     *
     */
    public OthersInc getAllwncExemptUs10() {
        return allwncExemptUs10;
    }

    /**
     * Sets the value of the allwncExemptUs10 property.
     *
     * @param allwncExemptUs10
     *     allowed object is
     *     {@link OthersInc }
     *
     */
    public void setAllwncExemptUs10(OthersInc allwncExemptUs10) {
        this.allwncExemptUs10 = allwncExemptUs10;
    }

    /**
     * Gets the value of the netSalary property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getNetSalary() {
        return netSalary;
    }

    /**
     * Sets the value of the netSalary property.
     *
     * @param netSalary
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setNetSalary(BigInteger netSalary) {
        this.netSalary = netSalary;
    }

    /**
     * Gets the value of the deductionUs16 property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getDeductionUs16() {
        return deductionUs16;
    }

    /**
     * Sets the value of the deductionUs16 property.
     *
     * @param deductionUs16
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setDeductionUs16(BigInteger deductionUs16) {
        this.deductionUs16 = deductionUs16;
    }

    /**
     * Gets the value of the deductionUs16ia property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getDeductionUs16ia() {
        return deductionUs16ia;
    }

    /**
     * Sets the value of the deductionUs16ia property.
     *
     * @param deductionUs16ia
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setDeductionUs16ia(BigInteger deductionUs16ia) {
        this.deductionUs16ia = deductionUs16ia;
    }

    /**
     * Gets the value of the entertainmentAlw16ii property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getEntertainmentAlw16ii() {
        return entertainmentAlw16ii;
    }

    /**
     * Sets the value of the entertainmentAlw16ii property.
     *
     * @param entertainmentAlw16ii
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setEntertainmentAlw16ii(BigInteger entertainmentAlw16ii) {
        this.entertainmentAlw16ii = entertainmentAlw16ii;
    }

    /**
     * Gets the value of the professionalTaxUs16iii property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getProfessionalTaxUs16iii() {
        return professionalTaxUs16iii;
    }

    /**
     * Sets the value of the professionalTaxUs16iii property.
     *
     * @param professionalTaxUs16iii
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setProfessionalTaxUs16iii(BigInteger professionalTaxUs16iii) {
        this.professionalTaxUs16iii = professionalTaxUs16iii;
    }

    /**
     * Gets the value of the incomeFromSal property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getIncomeFromSal() {
        return incomeFromSal;
    }

    /**
     * Sets the value of the incomeFromSal property.
     *
     * @param incomeFromSal
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setIncomeFromSal(BigInteger incomeFromSal) {
        this.incomeFromSal = incomeFromSal;
    }

    /**
     * Gets the value of the typeOfHP property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTypeOfHP() {
        return typeOfHP;
    }

    /**
     * Sets the value of the typeOfHP property.
     *
     * @param typeOfHP
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTypeOfHP(String typeOfHP) {
        this.typeOfHP = typeOfHP;
    }

    /**
     * Gets the value of the grossRentReceived property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getGrossRentReceived() {
        return grossRentReceived;
    }

    /**
     * Sets the value of the grossRentReceived property.
     *
     * @param grossRentReceived
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setGrossRentReceived(BigInteger grossRentReceived) {
        this.grossRentReceived = grossRentReceived;
    }

    /**
     * Gets the value of the taxPaidlocalAuth property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getTaxPaidlocalAuth() {
        return taxPaidlocalAuth;
    }

    /**
     * Sets the value of the taxPaidlocalAuth property.
     *
     * @param taxPaidlocalAuth
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setTaxPaidlocalAuth(BigInteger taxPaidlocalAuth) {
        this.taxPaidlocalAuth = taxPaidlocalAuth;
    }

    /**
     * Gets the value of the annualValue property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getAnnualValue() {
        return annualValue;
    }

    /**
     * Sets the value of the annualValue property.
     *
     * @param annualValue
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setAnnualValue(BigInteger annualValue) {
        this.annualValue = annualValue;
    }

    /**
     * Gets the value of the standardDeduction property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getStandardDeduction() {
        return standardDeduction;
    }

    /**
     * Sets the value of the standardDeduction property.
     *
     * @param standardDeduction
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setStandardDeduction(BigInteger standardDeduction) {
        this.standardDeduction = standardDeduction;
    }

    /**
     * Gets the value of the interestPayable property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getInterestPayable() {
        return interestPayable;
    }

    /**
     * Sets the value of the interestPayable property.
     *
     * @param interestPayable
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setInterestPayable(BigInteger interestPayable) {
        this.interestPayable = interestPayable;
    }

    /**
     * Gets the value of the arrearsUnrealizedRentRcvd property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getArrearsUnrealizedRentRcvd() {
        return arrearsUnrealizedRentRcvd;
    }

    /**
     * Sets the value of the arrearsUnrealizedRentRcvd property.
     *
     * @param arrearsUnrealizedRentRcvd
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setArrearsUnrealizedRentRcvd(BigInteger arrearsUnrealizedRentRcvd) {
        this.arrearsUnrealizedRentRcvd = arrearsUnrealizedRentRcvd;
    }

    /**
     * Gets the value of the totalIncomeOfHP property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getTotalIncomeOfHP() {
        return totalIncomeOfHP;
    }

    /**
     * Sets the value of the totalIncomeOfHP property.
     *
     * @param totalIncomeOfHP
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setTotalIncomeOfHP(BigInteger totalIncomeOfHP) {
        this.totalIncomeOfHP = totalIncomeOfHP;
    }

    /**
     * Gets the value of the totalIncomeOfHPNegative property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getTotalIncomeOfHPNegative() {
        return totalIncomeOfHPNegative;
    }

    /**
     * Sets the value of the totalIncomeOfHPNegative property.
     *
     * @param totalIncomeOfHPNegative
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setTotalIncomeOfHPNegative(BigInteger totalIncomeOfHPNegative) {
        this.totalIncomeOfHPNegative = totalIncomeOfHPNegative;
    }

    /**
     * Gets the value of the incomeOthSrc property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getIncomeOthSrc() {
        return incomeOthSrc;
    }

    /**
     * Sets the value of the incomeOthSrc property.
     *
     * @param incomeOthSrc
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setIncomeOthSrc(BigInteger incomeOthSrc) {
        this.incomeOthSrc = incomeOthSrc;
    }

    /**
     * Gets the value of the othersInc property.
     *
     * @return
     *     possible object is
     *     {@link OthersInc }
     *
     */
    public OthersInc getOthersInc() {
        return othersInc;
    }

    /**
     * Sets the value of the othersInc property.
     *
     * @param othersInc
     *     allowed object is
     *     {@link OthersInc }
     *
     */
    public void setOthersInc(OthersInc othersInc) {
        this.othersInc = othersInc;
    }

    /**
     * Gets the value of the deductionUs57iia property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getDeductionUs57iia() {
        return deductionUs57iia;
    }

    /**
     * Sets the value of the deductionUs57iia property.
     *
     * @param deductionUs57iia
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setDeductionUs57iia(BigInteger deductionUs57iia) {
        this.deductionUs57iia = deductionUs57iia;
    }

    /**
     * Gets the value of the grossTotIncome property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getGrossTotIncome() {
        return grossTotIncome;
    }

    /**
     * Sets the value of the grossTotIncome property.
     *
     * @param grossTotIncome
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setGrossTotIncome(BigInteger grossTotIncome) {
        this.grossTotIncome = grossTotIncome;
    }

    /**
     * Gets the value of the depPayInvClmUndDednVIA property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDepPayInvClmUndDednVIA() {
        return depPayInvClmUndDednVIA;
    }

    /**
     * Sets the value of the depPayInvClmUndDednVIA property.
     *
     * @param depPayInvClmUndDednVIA
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDepPayInvClmUndDednVIA(String depPayInvClmUndDednVIA) {
        this.depPayInvClmUndDednVIA = depPayInvClmUndDednVIA;
    }

    /**
     * Gets the value of the usrDeductUndChapVIA property.
     *
     * @return
     *     possible object is
     *     {@link UsrDeductUndChapVIA }
     *
     */
    public UsrDeductUndChapVIA getUsrDeductUndChapVIA() {
        return usrDeductUndChapVIA;
    }

    /**
     * Sets the value of the usrDeductUndChapVIA property.
     *
     * @param usrDeductUndChapVIA
     *     allowed object is
     *     {@link UsrDeductUndChapVIA }
     *
     */
    public void setUsrDeductUndChapVIA(UsrDeductUndChapVIA usrDeductUndChapVIA) {
        this.usrDeductUndChapVIA = usrDeductUndChapVIA;
    }

    /**
     * Gets the value of the deductUndChapVIAType property.
     *
     * @return
     *     possible object is
     *     {@link DeductUndChapVIAType }
     *
     */
    public DeductUndChapVIAType getDeductUndChapVIAType() {
        return deductUndChapVIAType;
    }

    /**
     * Sets the value of the deductUndChapVIAType property.
     *
     * @param deductUndChapVIAType
     *     allowed object is
     *     {@link DeductUndChapVIAType }
     *
     */
    public void setDeductUndChapVIAType(DeductUndChapVIAType deductUndChapVIAType) {
        this.deductUndChapVIAType = deductUndChapVIAType;
    }

    /**
     * Gets the value of the totalIncome property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getTotalIncome() {
        return totalIncome;
    }

    /**
     * Sets the value of the totalIncome property.
     *
     * @param totalIncome
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setTotalIncome(BigInteger totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Gets the value of the othersIncExemptUs10 property.
     *
     * @return
     *     possible object is
     *     {@link OthersInc }
     *
     */
    public OthersInc getOthersIncExemptUs10() {
        return othersIncExemptUs10;
    }

    /**
     * Sets the value of the othersIncExemptUs10 property.
     *
     * @param othersIncExemptUs10
     *     allowed object is
     *     {@link OthersInc }
     *
     */
    public void setOthersIncExemptUs10(OthersInc othersIncExemptUs10) {
        this.othersIncExemptUs10 = othersIncExemptUs10;
    }
}

/*
 * Root object of the return, gathering the creation info, form header, personal details, filing
 * status, income and tax computation, tax paid, refund, schedules, verification and preparer into
 * one XML document. JAXB reads and writes the fields directly, and the accessors only store and
 * return the section objects, so a caller builds each section separately and sets it here before
 * marshalling. This class does not check that sections marked required are set; an unset section
 * stays null.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The output order of elements comes from this list, not from the field declarations, so
 * ScheduleDI is written after Refund and before Schedule80G although it is declared near the end.
 * The list must name every mapped field exactly, or JAXB rejects the class when the context is
 * built; this happens if a field is added without an entry or an entry is misspelled. The
 * namespace given below qualifies the ITR1 root element, while the child element names are given
 * here without one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "creationInfo",
    "formITR1",
    "personalInfo",
    "filingStatus",
    "itr1IncomeDeductions",
    "itr1TaxComputation",
    "taxPaid",
    "refund",
    "scheduleDI",
    "schedule80G",
    "schedule80GGA",
    "schedule80D",
    "tdSonSalaries",
    "tdSonOthThanSals",
    "scheduleTDS3Dtls",
    "scheduleTCS",
    "taxPayments",
    "verification",
    "taxReturnPreparer"
})
@XmlRootElement(name = "ITR1", namespace = "http://incometaxindiaefiling.gov.in/ITR1")
public class ITR1 {

    // Each section is a separate model object held by reference; the setters store what they are
    // given, so later changes to that object show up when this root is marshalled.
    @XmlElement(name = "CreationInfo", required = true)
    private CreationInfo creationInfo;
    @XmlElement(name = "Form_ITR1", required = true)
    private FormITR1 formITR1;
    @XmlElement(name = "PersonalInfo", required = true)
    private PersonalInfo personalInfo;
    @XmlElement(name = "FilingStatus", required = true)
    private FilingStatus filingStatus;
    @XmlElement(name = "ITR1_IncomeDeductions", required = true)
    private ITR1IncomeDeductions itr1IncomeDeductions;
    @XmlElement(name = "ITR1_TaxComputation", required = true)
    private ITR1TaxComputation itr1TaxComputation;
    @XmlElement(name = "TaxPaid", required = true)
    private TaxPaid taxPaid;
    @XmlElement(name = "Refund", required = true)
    private Refund refund;
    // Optional in the mapping; if the value is null, the Schedule80G element is left out of the
    // output.
    @XmlElement(name = "Schedule80G")
    private Schedule80G schedule80G;
    @XmlElement(name = "Schedule80GGA")
    private Schedule80GGA schedule80GGA;
    @XmlElement(name = "Schedule80D", required = true)
    private Schedule80D schedule80D;
    // TDS on salaries and TDS on other income are two separate optional sections, and each is left
    // out of the output when it is null.
    @XmlElement(name = "TDSonSalaries")
    private TDSonSalaries tdSonSalaries;
    @XmlElement(name = "TDSonOthThanSals")
    private TDSonOthThanSals tdSonOthThanSals;
    @XmlElement(name = "ScheduleTDS3Dtls")
    private ScheduleTDS3Dtls scheduleTDS3Dtls;
    @XmlElement(name = "ScheduleTCS")
    private ScheduleTCS scheduleTCS;
    @XmlElement(name = "TaxPayments")
    private TaxPayments taxPayments;
    @XmlElement(name = "ScheduleDI",required = true)
    private ScheduleDI scheduleDI;
    @XmlElement(name = "Verification", required = true)
    private Verification verification;
    @XmlElement(name = "TaxReturnPreparer")
    private TaxReturnPreparer taxReturnPreparer;

    public TaxReturnPreparer getTaxReturnPreparer() {
        return taxReturnPreparer;
    }

    public void setTaxReturnPreparer(TaxReturnPreparer taxReturnPreparer) {
        this.taxReturnPreparer = taxReturnPreparer;
    }

    public ITR1IncomeDeductions getItr1IncomeDeductions() {
        return itr1IncomeDeductions;
    }

    public void setItr1IncomeDeductions(ITR1IncomeDeductions itr1IncomeDeductions) {
        this.itr1IncomeDeductions = itr1IncomeDeductions;
    }

    // This pair and getITR1TaxComputation/setITR1TaxComputation read and write the same field, so
    // a value set through either pair is seen by both; with field access, JAXB uses neither pair.
    public ITR1TaxComputation getItr1TaxComputation() {
        return itr1TaxComputation;
    }

    public void setItr1TaxComputation(ITR1TaxComputation itr1TaxComputation) {
        this.itr1TaxComputation = itr1TaxComputation;
    }

    public TDSonSalaries getTdSonSalaries() {
        return tdSonSalaries;
    }

    public void setTdSonSalaries(TDSonSalaries tdSonSalaries) {
        this.tdSonSalaries = tdSonSalaries;
    }

    public TDSonOthThanSals getTdSonOthThanSals() {
        return tdSonOthThanSals;
    }

    public void setTdSonOthThanSals(TDSonOthThanSals tdSonOthThanSals) {
        this.tdSonOthThanSals = tdSonOthThanSals;
    }

    public CreationInfo getCreationInfo() {
        return creationInfo;
    }

    public void setCreationInfo(CreationInfo value) {
        this.creationInfo = value;
    }

    public FormITR1 getFormITR1() {
        return formITR1;
    }

    public void setFormITR1(FormITR1 value) {
        this.formITR1 = value;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(PersonalInfo value) {
        this.personalInfo = value;
    }

    public FilingStatus getFilingStatus() {
        return filingStatus;
    }

    public void setFilingStatus(FilingStatus value) {
        this.filingStatus = value;
    }

    // Reads the same field as getItr1TaxComputation; only the capitalisation of the method name
    // differs.
    public ITR1TaxComputation getITR1TaxComputation() {
        return itr1TaxComputation;
    }

    public void setITR1TaxComputation(ITR1TaxComputation value) {
        this.itr1TaxComputation = value;
    }

    public TaxPaid getTaxPaid() {
        return taxPaid;
    }

    public void setTaxPaid(TaxPaid value) {
        this.taxPaid = value;
    }

    public Refund getRefund() {
        return refund;
    }

    public void setRefund(Refund value) {
        this.refund = value;
    }

    public Schedule80G getSchedule80G() {
        return schedule80G;
    }

    public void setSchedule80G(Schedule80G value) {
        this.schedule80G = value;
    }

    public Schedule80GGA getSchedule80GGA() {
        return schedule80GGA;
    }

    public void setSchedule80GGA(Schedule80GGA value) {
        this.schedule80GGA = value;
    }

    public ScheduleTCS getScheduleTCS() {
        return scheduleTCS;
    }

    public void setScheduleTCS(ScheduleTCS value) {
        this.scheduleTCS = value;
    }

    public TaxPayments getTaxPayments() {
        return taxPayments;
    }

    public void setTaxPayments(TaxPayments value) {
        this.taxPayments = value;
    }

    public Verification getVerification() {
        return verification;
    }

    public void setVerification(Verification value) {
        this.verification = value;
    }

    public ScheduleTDS3Dtls getScheduleTDS3Dtls() {
        return scheduleTDS3Dtls;
    }

    public void setScheduleTDS3Dtls(ScheduleTDS3Dtls scheduleTDS3Dtls) {
        this.scheduleTDS3Dtls = scheduleTDS3Dtls;
    }

    public ScheduleDI getScheduleDI() {
        return scheduleDI;
    }

    public void setScheduleDI(ScheduleDI scheduleDI) {
        this.scheduleDI = scheduleDI;
    }

    public Schedule80D getSchedule80D() {
        return schedule80D;
    }

    // The parameter differs from the field only in case, so the unqualified name on the left still
    // refers to the field.
    public void setSchedule80D(Schedule80D schedule80d) {
        schedule80D = schedule80d;
    }

}

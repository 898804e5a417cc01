/*
 * Binds the taxpayer's identity block, PersonalInfo, in the element order fixed by propOrder, with
 * nested AssesseeName and Address types. OnChangeUtil reads dob in age(), which sets the exemption
 * limit and the senior-only deductions. onPanChange and xmlGen copy pan into RefHolders.pan.
 * onZipcodeCheck enables either the address's pincodee or its zipCode field and clears the other.
 */
package com.dalridex.efiling.offline.ITR1.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"assesseeName", "pan", "address", "dob", "employerCategory", "aadhaarCardNo", "aadhaarEnrolmentId"})
@XmlRootElement(name = "PersonalInfo")
public class PersonalInfo {

    @XmlElement(name = "AssesseeName")
    private AssesseeName assesseeName;
    @XmlElement(name = "PAN")
    private String pan;
    @XmlElement(name = "Address")
    private Address address;
    // DateAdapter converts it to and from the XML date text. age() measures it against 31 March of
    // the assessment year, so someone born 31 March 1960 counts as 60 for assessment year 2020 and
    // gets a 300,000 exemption limit.
    @XmlElement(name = "DOB")
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date dob;
    // Held as a raw String code, with no check against a list of values here.
    @XmlElement(name = "EmployerCategory")
    private String employerCategory;
    @XmlElement(name = "AadhaarCardNo")
    private String aadhaarCardNo;
    @XmlElement(name = "AadhaarEnrolmentId")
    private String aadhaarEnrolmentId;

    public AssesseeName getAssesseeName() {
        return assesseeName;
    }

    public void setAssesseeName(AssesseeName value) {
        this.assesseeName = value;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String value) {
        this.pan = value;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address value) {
        this.address = value;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date value) {
        this.dob = value;
    }

    public String getEmployerCategory() {
        return employerCategory;
    }

    public void setEmployerCategory(String value) {
        this.employerCategory = value;
    }

    public String getAadhaarCardNo() {
        return aadhaarCardNo;
    }

    public void setAadhaarCardNo(String value) {
        this.aadhaarCardNo = value;
    }

    public String getAadhaarEnrolmentId() {
        return aadhaarEnrolmentId;
    }

    public void setAadhaarEnrolmentId(String value) {
        this.aadhaarEnrolmentId = value;
    }
}

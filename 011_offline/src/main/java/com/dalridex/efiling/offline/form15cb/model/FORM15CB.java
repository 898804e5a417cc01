/*
 * Root JAXB model for one form document. A marshaller writes a FORM15CB instance as a single
 * FORM15CB element whose children come from the nine annotated fields, and an unmarshaller fills
 * those fields back from such an element. Each field holds another model object from this package,
 * set and read through plain getter and setter pairs with no checks. The RbiPurposeCode object
 * stays in memory only and never reaches the XML.
 */
package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the getters and setters can
 * change without affecting the XML. The empty propOrder leaves the order of child elements
 * unspecified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "FORM15CB")
public class FORM15CB {

    // Only this element and Form_Details name the common namespace explicitly. required = true
    // marks an element mandatory in a generated schema, but a null field is simply left out when
    // marshalling.
    @XmlElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    private CreationInfo creationInfo;

    @XmlElement(name = "Form_Details", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    private FormDetails formDetails;

    @XmlElement(name = "RemitterDetails", required = true)
    private RemitterDetails remitterDetails;

    // Protected, unlike the other fields, so subclasses and classes in this package can set it
    // without going through the setter.
    @XmlElement(name = "RemitteeDetls", required = true)
    protected RemitteeDetails remitteeDetls;

    @XmlElement(name = "RemittanceDetails", required = true)
    private RemittanceDetails remittanceDetails;

    @XmlElement(name = "ItActDetails", required = true)
    private ItActDetails itActDetails;

    @XmlElement(name = "DTAADetails", required = true)
    private DTAADetails dtaaDetails;

    @XmlElement(name = "TDSDetails", required = true)
    private TDSDetails tdsDetails;

    // The Java name and the XML name differ here: the Declaration object is written as
    // AcctntDetls.
    @XmlElement(name = "AcctntDetls", required = true)
    private Declaration declaration;

    // Transient, so marshalling skips it and unmarshalling leaves it null; any value here must be
    // set by code after the XML is read.
    @XmlTransient
    private RbiPurposeCode rbiPurCode;

    public RbiPurposeCode getRbiPurCode() {
        return rbiPurCode;
    }

    public void setRbiPurCode(RbiPurposeCode rbiPurCode) {
        this.rbiPurCode = rbiPurCode;
    }

    public RemitteeDetails getRemitteeDetls() {
        return remitteeDetls;
    }

    public void setRemitteeDetls(RemitteeDetails remitteeDetls) {
        this.remitteeDetls = remitteeDetls;
    }

    public CreationInfo getCreationInfo() {
        return creationInfo;
    }

    public void setCreationInfo(CreationInfo value) {
        this.creationInfo = value;
    }

    public FormDetails getFormDetails() {
        return formDetails;
    }

    public void setFormDetails(FormDetails value) {
        this.formDetails = value;
    }

    public RemitterDetails getRemitterDetails() {
        return remitterDetails;
    }

    public void setRemitterDetails(RemitterDetails value) {
        this.remitterDetails = value;
    }

    public RemittanceDetails getRemittanceDetails() {
        return remittanceDetails;
    }

    public void setRemittanceDetails(RemittanceDetails value) {
        this.remittanceDetails = value;
    }

    public ItActDetails getItActDetails() {
        return itActDetails;
    }

    public void setItActDetails(ItActDetails value) {
        this.itActDetails = value;
    }

    public DTAADetails getDtaaDetails() {
        return dtaaDetails;
    }

    public void setDtaaDetails(DTAADetails value) {
        this.dtaaDetails = value;
    }

    public TDSDetails getTdsDetails() {
        return tdsDetails;
    }

    public void setTdsDetails(TDSDetails value) {
        this.tdsDetails = value;
    }

    public Declaration getDeclaration() {
        return declaration;
    }

    public void setDeclaration(Declaration value) {
        this.declaration = value;
    }

}

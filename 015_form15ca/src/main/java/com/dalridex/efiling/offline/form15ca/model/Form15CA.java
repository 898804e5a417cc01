package com.dalridex.efiling.offline.form15ca.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "FORM15CA")
public class Form15CA {

    @XmlElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    protected CreationInfo creationInfo;

    @XmlElement(name = "Form_Details", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    protected FormDetails formDetails;

    @XmlElement(name = "PartType", required = true)
    protected String partType;

    @XmlElement(name = "RemitterDetls", required = true)
    protected RemitterDetails remitterDetls;

    @XmlElement(name = "RemitteeDetls", required = true)
    protected RemitteeDetails remitteeDetls;

    @XmlElement(name = "RemittanceDetls", required = true)
    protected RemittanceDetails remittanceDetls;

    @XmlElement(name = "AcctntDetls")
    protected AcctntDetls acctntDetls;

    @XmlElement(name = "AoOrderDetls")
    protected AoOrderDetails aoOrderDetls;

    @XmlElement(name = "ItActDetails")
    protected ItActDetails itActDetails;

    @XmlElement(name = "DTAADetails")
    protected DTAADetails dtaaDetails;

    @XmlElement(name = "TDSDetails")
    protected TDSDetails tdsDetails;

    @XmlElement(name = "Declaration", required = true)
    protected Declaration declaration;

    @XmlTransient
    protected CommonForm commonForm;

    public Form15CA() {
        setCreationInfo(new CreationInfo());
        setFormDetails(new FormDetails());
    }

    /**
     * @return the dtaaDetails
     */
    public DTAADetails getDtaaDetails() {
        return dtaaDetails;
    }

    /**
     * @param dtaaDetails
     *            the dtaaDetails to set
     */
    public void setDtaaDetails(DTAADetails dtaaDetails) {
        this.dtaaDetails = dtaaDetails;
    }

    public TDSDetails getTdsDetails() {
        return tdsDetails;
    }

    public void setTdsDetails(TDSDetails tdsDetails) {
        this.tdsDetails = tdsDetails;
    }

    public CommonForm getCommonForm() {
        return commonForm;
    }

    public void setCommonForm(CommonForm commonForm) {
        this.commonForm = commonForm;
    }

    /**
     * Gets the value of the creationInfo property.
     * 
     * @return possible object is {@link CreationInfo }
     */
    public CreationInfo getCreationInfo() {
        return creationInfo;
    }

    /**
     * Sets the value of the creationInfo property.
     * 
     * @param value
     *            allowed object is {@link CreationInfo }
     */
    public void setCreationInfo(CreationInfo value) {
        this.creationInfo = value;
    }

    /**
     * Gets the value of the formDetails property.
     * 
     * @return possible object is {@link FormDetails }
     */
    public FormDetails getFormDetails() {
        return formDetails;
    }

    /**
     * Sets the value of the formDetails property.
     * 
     * @param value
     *            allowed object is {@link FormDetails }
     */
    public void setFormDetails(FormDetails value) {
        this.formDetails = value;
    }

    /**
     * Gets the value of the partType property.
     * 
     * @return possible object is {@link String }
     */
    public String getPartType() {
        return partType;
    }

    /**
     * Sets the value of the partType property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setPartType(String value) {
        this.partType = value;
    }

    /**
     * Gets the value of the remitterDetls property.
     * 
     * @return possible object is {@link RemitterDetails }
     */
    public RemitterDetails getRemitterDetls() {
        return remitterDetls;
    }

    /**
     * Sets the value of the remitterDetls property.
     * 
     * @param value
     *            allowed object is {@link RemitterDetails }
     */
    public void setRemitterDetls(RemitterDetails value) {
        this.remitterDetls = value;
    }

    /**
     * Gets the value of the remitteeDetls property.
     * 
     * @return possible object is {@link RemitteeDetails }
     */
    public RemitteeDetails getRemitteeDetls() {
        return remitteeDetls;
    }

    /**
     * Sets the value of the remitteeDetls property.
     * 
     * @param value
     *            allowed object is {@link RemitteeDetails }
     */
    public void setRemitteeDetls(RemitteeDetails value) {
        this.remitteeDetls = value;
    }

    /**
     * Gets the value of the remittanceDetls property.
     * 
     * @return possible object is {@link RemittanceDetails }
     */
    public RemittanceDetails getRemittanceDetls() {
        return remittanceDetls;
    }

    /**
     * Sets the value of the remittanceDetls property.
     * 
     * @param value
     *            allowed object is {@link RemittanceDetails }
     */
    public void setRemittanceDetls(RemittanceDetails value) {
        this.remittanceDetls = value;
    }

    /**
     * Gets the value of the acctntDetls property.
     * 
     * @return possible object is {@link AcctntDetls }
     */
    public AcctntDetls getAcctntDetls() {
        return acctntDetls;
    }

    /**
     * Sets the value of the acctntDetls property.
     * 
     * @param value
     *            allowed object is {@link AcctntDetls }
     */
    public void setAcctntDetls(AcctntDetls value) {
        this.acctntDetls = value;
    }

    /**
     * Gets the value of the aoOrderDetls property.
     * 
     * @return possible object is {@link AoOrderDetails }
     */
    public AoOrderDetails getAoOrderDetls() {
        return aoOrderDetls;
    }

    /**
     * Sets the value of the aoOrderDetls property.
     * 
     * @param value
     *            allowed object is {@link AoOrderDetails }
     */
    public void setAoOrderDetls(AoOrderDetails value) {
        this.aoOrderDetls = value;
    }

    /**
     * Gets the value of the itActDetails property.
     * 
     * @return possible object is {@link ItActDetails }
     */
    public ItActDetails getItActDetails() {
        return itActDetails;
    }

    /**
     * Sets the value of the itActDetails property.
     * 
     * @param value
     *            allowed object is {@link ItActDetails }
     */
    public void setItActDetails(ItActDetails value) {
        this.itActDetails = value;
    }

    /**
     * Gets the value of the dtaaDetails property.
     * 
     * @return possible object is {@link DTAADetails }
     */
    public DTAADetails getDTAADetails() {
        return dtaaDetails;
    }

    /**
     * Sets the value of the dtaaDetails property.
     * 
     * @param value
     *            allowed object is {@link DTAADetails }
     */
    public void setDTAADetails(DTAADetails value) {
        this.dtaaDetails = value;
    }

    /**
     * Gets the value of the tdsDetails property.
     * 
     * @return possible object is {@link TDSDetails }
     */
    public TDSDetails getTDSDetails() {
        return tdsDetails;
    }

    /**
     * Sets the value of the tdsDetails property.
     * 
     * @param value
     *            allowed object is {@link TDSDetails }
     */
    public void setTDSDetails(TDSDetails value) {
        this.tdsDetails = value;
    }

    /**
     * Gets the value of the declaration property.
     * 
     * @return possible object is {@link Declaration }
     */
    public Declaration getDeclaration() {
        return declaration;
    }

    /**
     * Sets the value of the declaration property.
     * 
     * @param value
     *            allowed object is {@link Declaration }
     */
    public void setDeclaration(Declaration value) {
        this.declaration = value;
    }

    @Override
    public String toString() {
        return "Form15CA " + "[remitterDetls=" + remitterDetls
                + "]" + hashCode();
    }
    
    public void setNullToForm15CA(){
        remitterDetls = null;
        remitteeDetls = null;
        remittanceDetls = null;
        acctntDetls = null;
        aoOrderDetls = null;
        itActDetails = null;
        dtaaDetails = null;
        tdsDetails = null;
        declaration = null;
        commonForm = null;
    }

}

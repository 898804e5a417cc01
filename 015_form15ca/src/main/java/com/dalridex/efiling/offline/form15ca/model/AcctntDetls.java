package com.dalridex.efiling.offline.form15ca.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
public class AcctntDetls {

    @XmlElement(name = "NameAcctnt")
    private String nameAcctnt;
    @XmlElement(name = "NameFirmAcctnt")
    private String nameFirmAcctnt;
    @XmlElement(name = "AcctntAddrs")
    private AddressType acctntAddrs;
    @XmlElement(name = "MembershipNumber", required = true)
    private String membershipNumber;
    @XmlElement(name = "CertDate")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date certDate;
    @XmlElement(name = "CertNumber")
    private String certNumber;

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(final String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    /**
     * Gets the value of the nameAcctnt property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getNameAcctnt() {
        return nameAcctnt;
    }

    /**
     * Sets the value of the nameAcctnt property.
     *
     * @param nameAcctnt allowed object is {@link String }
     *
     */
    public void setNameAcctnt(final String nameAcctnt) {
        this.nameAcctnt = nameAcctnt;
    }

    /**
     * Gets the value of the nameFirmAcctnt property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getNameFirmAcctnt() {
        return nameFirmAcctnt;
    }

    /**
     * Sets the value of the nameFirmAcctnt property.
     *
     * @param nameFirmAcctnt allowed object is {@link String }
     *
     */
    public void setNameFirmAcctnt(final String nameFirmAcctnt) {
        this.nameFirmAcctnt = nameFirmAcctnt;
    }

    public AddressType getAcctntAddrs() {
        return acctntAddrs;
    }

    public void setAcctntAddrs(final AddressType acctntAddrs) {
        this.acctntAddrs = acctntAddrs;
    }

    public Date getCertDate() {
        return certDate;
    }

    public void setCertDate(final Date certDate) {
        this.certDate = certDate;
    }

    /**
     * Gets the value of the certNumber property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getCertNumber() {
        return certNumber;
    }

    /**
     * Sets the value of the certNumber property.
     *
     * @param certNumber allowed object is {@link String }
     *
     */
    public void setCertNumber(final String certNumber) {
        this.certNumber = certNumber;
    }

}

package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AcctntDetls complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcctntDetls", propOrder = {})
@XmlRootElement(name = "AcctntDetls")
public class Declaration {

    @XmlElement(name = "NameAcctnt", required = true)
    private String accountantName;
    @XmlElement(name = "NameFirmAcctnt", required = true)
    private String proprietorshipName;
    @XmlElement(name = "AcctntAddrs", required = true)
    private AddressType declarationAddress;
    @XmlElement(name = "MembershipNumber", required = true)
    private String membershipNumber;
    @XmlElement(name = "RegNoAcctnt")
    private String registrationNumber;

    /**
     * Gets the value of the accountantName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAccountantName() {
        return accountantName;
    }

    /**
     * Sets the value of the accountantName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAccountantName(String value) {
        this.accountantName = value;
    }

    /**
     * Gets the value of the proprietorshipName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProprietorshipName() {
        return proprietorshipName;
    }

    /**
     * Sets the value of the proprietorshipName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProprietorshipName(String value) {
        this.proprietorshipName = value;
    }

    /**
     * Gets the value of the declarationAddress property.
     *
     * @return possible object is {@link AddressType }
     *
     */
    public AddressType getDeclarationAddress() {
        return declarationAddress;
    }

    /**
     * Sets the value of the declarationAddress property.
     *
     * @param value allowed object is {@link AddressType }
     *
     */
    public void setDeclarationAddress(AddressType value) {
        this.declarationAddress = value;
    }

    /**
     * Gets the value of the membershipNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMembershipNumber() {
        return membershipNumber;
    }

    /**
     * Sets the value of the membershipNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMembershipNumber(String value) {
        this.membershipNumber = value;
    }

    /**
     * Gets the value of the registrationNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRegistrationNumber() {
        return registrationNumber;
    }

    /**
     * Sets the value of the registrationNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRegistrationNumber(String value) {
        this.registrationNumber = value;
    }

}

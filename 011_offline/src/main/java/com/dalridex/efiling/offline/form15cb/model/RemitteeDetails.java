/*
 * JAXB model for the RemitteeDetls element. A remittee name and an AddressType address go to the
 * XML, while a second name field stays in memory only.
 */
package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "RemitteeDetls")
public class RemitteeDetails {

    @XmlElement(name = "NameRemittee", required = true)
    protected String nameRemittee;

    // Holds the AddressType reference as given, so later changes to that object show up here.
    @XmlElement(name = "RemitteeAddrs", required = true)
    protected AddressType remitteeAddrs;

    // Transient, so it is never marshalled or unmarshalled. Nothing keeps it in step with
    // nameRemittee, so each must be set separately.
    @XmlTransient
    protected String nameRemittee1;

    public String getNameRemittee1() {
        return nameRemittee1;
    }

    public void setNameRemittee1(String nameRemittee1) {
        this.nameRemittee1 = nameRemittee1;
    }

    public String getNameRemittee() {
        return nameRemittee;
    }

    public void setNameRemittee(String nameRemittee) {
        this.nameRemittee = nameRemittee;
    }

    public AddressType getRemitteeAddrs() {
        return remitteeAddrs;
    }

    public void setRemitteeAddrs(AddressType remitteeAddrs) {
        this.remitteeAddrs = remitteeAddrs;
    }

}

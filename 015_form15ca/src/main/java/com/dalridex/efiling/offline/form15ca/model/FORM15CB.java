/*
 * Holds the remitter, remittee, remittance, Income-tax Act, DTAA, TDS and accountant sections of a
 * Form 15CB document, each bound to one child element of the FORM15CB root by JAXB. Field access
 * means JAXB fills the private fields directly during unmarshalling, and since there are no
 * setters the getters are read-only views of what was parsed. The empty propOrder lets the child
 * elements appear in any order.
 */
package com.dalridex.efiling.offline.form15ca.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The parts of a Form 15CB XML that are copied into Form 15CA (part C), read
 * with the Form 15CA types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "FORM15CB")
public class FORM15CB {

    @XmlElement(name = "RemitterDetails")
    private RemitterDetails remitterDetails;

    // The XML element is spelled RemitteeDetls, unlike the other sections, so the name must match
    // the incoming document exactly or this field stays null.
    @XmlElement(name = "RemitteeDetls")
    private RemitteeDetails remitteeDetls;

    @XmlElement(name = "RemittanceDetails")
    private RemittanceDetails remittanceDetails;

    @XmlElement(name = "ItActDetails")
    private ItActDetails itActDetails;

    @XmlElement(name = "DTAADetails")
    private DTAADetails dtaaDetails;

    @XmlElement(name = "TDSDetails")
    private TDSDetails tdsDetails;

    @XmlElement(name = "AcctntDetls")
    private AcctntDetls acctntDetls;

    // Each getter returns null when its element was absent from the parsed XML, so callers must
    // check before copying a section.
    public RemitterDetails getRemitterDetails() {
        return remitterDetails;
    }

    public RemitteeDetails getRemitteeDetls() {
        return remitteeDetls;
    }

    public RemittanceDetails getRemittanceDetails() {
        return remittanceDetails;
    }

    public ItActDetails getItActDetails() {
        return itActDetails;
    }

    public DTAADetails getDtaaDetails() {
        return dtaaDetails;
    }

    public TDSDetails getTdsDetails() {
        return tdsDetails;
    }

    public AcctntDetls getAcctntDetls() {
        return acctntDetls;
    }
}

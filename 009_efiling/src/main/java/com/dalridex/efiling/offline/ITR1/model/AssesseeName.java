/*
 * JAXB holder for a person's or organisation's name, written as FirstName, MiddleName and
 * SurNameOrOrgName in that order. None is marked required, so any null part is omitted from the
 * XML.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads the private fields directly, and propOrder must list each of them
 * exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"firstName", "middleName", "surNameOrOrgName"})
public class AssesseeName {

    @XmlElement(name = "FirstName")
    private String firstName;
    @XmlElement(name = "MiddleName")
    private String middleName;
    @XmlElement(name = "SurNameOrOrgName")
    private String surNameOrOrgName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public String getSurNameOrOrgName() {
        return surNameOrOrgName;
    }

    public void setSurNameOrOrgName(String value) {
        this.surNameOrOrgName = value;
    }
}

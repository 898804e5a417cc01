/*
 * JAXB holder for the verification declaration: the verifier's name, father's name and PAN,
 * written as AssesseeVerName, FatherName and AssesseeVerPAN in that order. All are plain strings,
 * none is required, and this class does not check that the PAN matches anything else.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB uses the private fields; propOrder has to name each one, so keep it in
 * step with any rename.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"assesseeVerName", "fatherName", "assesseeVerPAN"})
public class Declaration {

    @XmlElement(name = "AssesseeVerName")
    private String assesseeVerName;
    @XmlElement(name = "FatherName")
    private String fatherName;
    @XmlElement(name = "AssesseeVerPAN")
    private String assesseeVerPAN;

    public String getAssesseeVerName() {
        return assesseeVerName;
    }

    public void setAssesseeVerName(String value) {
        this.assesseeVerName = value;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String value) {
        this.fatherName = value;
    }

    public String getAssesseeVerPAN() {
        return assesseeVerPAN;
    }

    public void setAssesseeVerPAN(String value) {
        this.assesseeVerPAN = value;
    }
}

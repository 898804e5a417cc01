/*
 * Root of the ITR1 return document: JAXB marshals an ITR element in the ITR1 namespace holding one
 * ITR1 child, both bound to that namespace.
 */
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"itr1"})
@XmlRootElement(name = "ITR", namespace = "http://incometaxindiaefiling.gov.in/ITR1")
public class ITR {

    // Starts as a new ITR1, so a freshly built ITR has a non-null child until setItr1 replaces it.
    @XmlElement(name = "ITR1", namespace = "http://incometaxindiaefiling.gov.in/ITR1")
    private ITR1 itr1 = new ITR1();

    public ITR1 getItr1() {
        return itr1;
    }

    public void setItr1(ITR1 value) {
        this.itr1 = value;
    }
}

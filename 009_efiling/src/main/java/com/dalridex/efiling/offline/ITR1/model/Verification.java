/*
 * Binds the Verification block: the Declaration, capacity, place and date, in that order. The
 * verDate field maps to the element named Date through DateAdapter. OnChangeUtil.computeAll uses
 * it as the filing date for interest234A, interest234B and fee234F, and falls back to today at
 * midnight when it is not set.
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
@XmlType(name = "", propOrder = {"declaration", "capacity", "place", "verDate"})
@XmlRootElement(name = "Verification")
public class Verification {

    // onVerPanChange and xmlGen copy its assesseeVerPAN into RefHolders.verpan.
    @XmlElement(name = "Declaration")
    private Declaration declaration;
    @XmlElement(name = "Capacity")
    private String capacity;
    @XmlElement(name = "Place")
    private String place;
    // Example: a date of 15 October of the assessment year makes fee234F charge 5,000 on an income
    // above 500,000.
    @XmlElement(name = "Date")
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date verDate;

    public Declaration getDeclaration() {
        return declaration;
    }

    public void setDeclaration(Declaration value) {
        this.declaration = value;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String value) {
        this.capacity = value;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String value) {
        this.place = value;
    }

    public Date getVerDate() {
        return verDate;
    }

    public void setVerDate(Date value) {
        this.verDate = value;
    }
}

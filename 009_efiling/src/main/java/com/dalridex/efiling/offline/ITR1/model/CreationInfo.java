/*
 * Header that JAXB writes as the root element CreationInfo: software version, software creator,
 * XML creator, creation date, intermediary city and digest, in that order. Text values are filled
 * from AppConfig keys on each construction, the digest starts as "-", and the constructor stamps
 * the date.
 */
package com.dalridex.efiling.offline.ITR1.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"swVersionNo", "swCreatedBy", "xmlCreatedBy", "xmlCreationDate", "intermediaryCity", "digest"})
@XmlRootElement(name = "CreationInfo")
public class CreationInfo {

    // Field initializers run on every construction, so AppConfig is read again for each instance
    // and a later config change shows up in new objects.
    @XmlElement(name = "SWVersionNo", required = true)
    private String swVersionNo = AppConfig.getConfigProperty("xml.soft.version.no");
    @XmlElement(name = "SWCreatedBy", required = true)
    private String swCreatedBy = AppConfig.getConfigProperty("xml.soft.created.by");
    @XmlElement(name = "XMLCreatedBy", required = true)
    private String xmlCreatedBy = AppConfig.getConfigProperty("xml.created.by");
    // DateAdapter converts between the Date and the text of the date element, which is declared
    // with the schema type date.
    @XmlElement(name = "XMLCreationDate", required = true)
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date xmlCreationDate;
    @XmlElement(name = "IntermediaryCity", required = true)
    private String intermediaryCity = AppConfig.getConfigProperty("xml.intermediary.city");
    // Holds "-" until setDigest replaces it; the field is required, so it is never left out.
    @XmlElement(name = "Digest", required = true)
    private String digest = "-";

    // Formatting today as dd-MM-yyyy and parsing it back drops the time of day: a call at 14:30
    // yields midnight of the same day in the default time zone. Callers must still handle the
    // checked ParseException.
    public CreationInfo() throws ParseException {
        final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        xmlCreationDate = format.parse(format.format(new Date()));
    }

    // Accessors use SW/XML capitalization, but with FIELD access JAXB maps the fields, so these
    // method names do not affect the XML.
    public String getSWVersionNo() {
        return swVersionNo;
    }

    public void setSWVersionNo(String value) {
        this.swVersionNo = value;
    }

    public String getSWCreatedBy() {
        return swCreatedBy;
    }

    public void setSWCreatedBy(String value) {
        this.swCreatedBy = value;
    }

    public String getXMLCreatedBy() {
        return xmlCreatedBy;
    }

    public void setXMLCreatedBy(String value) {
        this.xmlCreatedBy = value;
    }

    public Date getXMLCreationDate() {
        return xmlCreationDate;
    }

    public void setXMLCreationDate(Date value) {
        this.xmlCreationDate = value;
    }

    public String getIntermediaryCity() {
        return intermediaryCity;
    }

    public void setIntermediaryCity(String value) {
        this.intermediaryCity = value;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String value) {
        this.digest = value;
    }
}

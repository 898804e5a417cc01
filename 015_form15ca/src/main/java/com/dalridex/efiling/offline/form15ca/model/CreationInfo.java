package com.dalridex.efiling.offline.form15ca.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CreationInfo", namespace = "http://incometaxindiaefiling.gov.in/common")
public class CreationInfo {

    private static final SimpleDateFormat DD_MM_YY_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    @XmlElement(name = "SWVersionNo", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    private String swVersionNo = AppConfig.getConfigProperty("xml.soft.version.no");

    @XmlElement(name = "SWCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    private String swCreatedBy = AppConfig.getConfigProperty("xml.soft.created.by");

    @XmlElement(name = "XMLCreatedBy", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    private String xmlCreatedBy = AppConfig.getConfigProperty("xml.created.by");

    // Round-tripped through the dd-MM-yyyy format so that the time of day is dropped
    @XmlElement(name = "XMLCreationDate", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date xmlCreationDate = toDate(toString(new Date()));

    @XmlElement(name = "IntermediaryCity", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
    private String intermediaryCity = AppConfig.getConfigProperty("xml.intermediary.city");

    /**
     * Gets the value of the swVersionNo property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getSWVersionNo() {
        return swVersionNo;
    }

    public void setSWVersionNo(final String value) {
        this.swVersionNo = value;
    }

    public String getSWCreatedBy() {
        return swCreatedBy;
    }

    public void setSWCreatedBy(final String value) {
        this.swCreatedBy = value;
    }

    public String getXMLCreatedBy() {
        return xmlCreatedBy;
    }

    public void setXMLCreatedBy(String xmlCreatedBy) {
        this.xmlCreatedBy = xmlCreatedBy;
    }

    /**
     * Gets the value of the xmlCreationDate property.
     *
     * @return * possible object is {@link Date }
     *
     */
    public Date getXMLCreationDate() {
        return xmlCreationDate;
    }

    /**
     * Sets the value of the xmlCreationDate property.
     *
     * @param value allowed object is {@link Date }
     *
     */
    public void setXMLCreationDate(final Date value) {
        this.xmlCreationDate = value;
    }

    /**
     * Gets the value of the intermediaryCity property.
     *
     * @return * possible object is {@link String }
     *
     */
    public String getIntermediaryCity() {
        return intermediaryCity;
    }

    /**
     * Sets the value of the intermediaryCity property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIntermediaryCity(final String value) {
        this.intermediaryCity = value;
    }

    public static String toString(Date inputDate) {
        if (inputDate != null) {
            return DD_MM_YY_DATE_FORMAT.format(inputDate);
        }
        return null;
    }

    public static Date toDate(String inputString) {
        if (inputString != null) {
            try {
                return DD_MM_YY_DATE_FORMAT.parse(inputString);
            } catch (ParseException ex) {
                AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
            }
        }
        return null;
    }
}

/*
 * JAXB model for the Form_Details header in the common namespace. Its five string fields start out
 * from configuration properties that AppConfig reads each time an instance is constructed. A new
 * FormDetails therefore already carries the configured form name, description, assessment year and
 * versions, and a caller only needs a setter to override one of them.
 */
package com.dalridex.efiling.offline.form15cb.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Form_Details", namespace = "http://incometaxindiaefiling.gov.in/common")
public class FormDetails {

    // These initializers run during construction. JAXB unmarshalling builds the object first, so
    // it replaces a configured value only for elements present in the input, and absent elements
    // keep the configured value.
    @XmlElement(name = "FormName", required = true,
            namespace = "http://incometaxindiaefiling.gov.in/common")
    private String formName = AppConfig.getConfigProperty("xml.form.name");

    @XmlElement(name = "Description", required = true,
            namespace = "http://incometaxindiaefiling.gov.in/common")
    private String description = AppConfig.getConfigProperty("xml.description");

    @XmlElement(name = "AssessmentYear", required = true,
            namespace = "http://incometaxindiaefiling.gov.in/common")
    private String assessmentYear = AppConfig.getConfigProperty("xml.assessment.year");

    @XmlElement(name = "SchemaVer", required = true,
            namespace = "http://incometaxindiaefiling.gov.in/common")
    private String schemaVer = AppConfig.getConfigProperty("xml.schema.ver");

    @XmlElement(name = "FormVer", required = true,
            namespace = "http://incometaxindiaefiling.gov.in/common")
    private String formVer = AppConfig.getConfigProperty("xml.form.version");

    public String getFormName() {
        return formName;
    }

    // Each setter overwrites the configured value for this instance only. AppConfig is not
    // touched, so other instances still start from configuration.
    public void setFormName(String value) {
        this.formName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getAssessmentYear() {
        return assessmentYear;
    }

    public void setAssessmentYear(String value) {
        this.assessmentYear = value;
    }

    public String getSchemaVer() {
        return schemaVer;
    }

    public void setSchemaVer(String value) {
        this.schemaVer = value;
    }

    public String getFormVer() {
        return formVer;
    }

    public void setFormVer(String value) {
        this.formVer = value;
    }

}

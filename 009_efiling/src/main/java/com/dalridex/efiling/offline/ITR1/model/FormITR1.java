/*
 * Builds the form header of the return, holding the name, description, assessment year, schema
 * version and form version, and writes them in that fixed order.
 */
package com.dalridex.efiling.offline.ITR1.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"formName", "description", "assessmentYear", "schemaVer", "formVer"})
@XmlRootElement(name = "Form_ITR1")
public class FormITR1 {

    // Field initializers read the configuration each time an instance is created, before the
    // constructor body runs. When unmarshalling, JAXB uses the same no-arg constructor and then
    // overwrites each field whose element is present in the XML.
    @XmlElement(name = "FormName", required = true)
    private String formName = AppConfig.getConfigProperty("xml.form.name");
    @XmlElement(name = "Description", required = true)
    private String description;
    @XmlElement(name = "AssessmentYear", required = true)
    private String assessmentYear = AppConfig.getConfigProperty("xml.assessment.year");
    // The Ver1.0 default is applied only when an empty SchemaVer element is read; a new object
    // takes its value from the xml.schema.ver property instead.
    @XmlElement(name = "SchemaVer", required = true, defaultValue = "Ver1.0")
    private String schemaVer = AppConfig.getConfigProperty("xml.schema.ver");
    @XmlElement(name = "FormVer", required = true)
    private String formVer = AppConfig.getConfigProperty("xml.form.version");

    // Sets the fixed description text, so every new instance, including one made while reading
    // XML, starts with it until the setter or the XML replaces it.
    public FormITR1() {
        setDescription("For Indls having Income from Salary, Pension, family pension and Interest");        
    }
    
    public String getFormName() {
        return formName;
    }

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

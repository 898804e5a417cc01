/*
 * Describes which form and schema the XML belongs to. Form name, schema version and form version
 * are read from configuration when an instance is created. The assessment year starts null and is
 * the only element here not marked required. A caller fills the assessment year;
 * Form15GDetails.setFinancialYr writes a value to a bean path ending in
 * formDetails.assessmentYear.
 */
package com.dalridex.efiling.offline.form15g.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import com.dalridex.efiling.offline.common.settings.AppConfig;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "formName", "assessmentYear", "schemaVer", "formVer" })
@XmlRootElement(namespace = "http://incometaxindiaefiling.gov.in/common", name = "Form_Details")
public class FormDetails {

	// The configuration lookups run per instance, so changed settings affect only objects created
	// afterwards. A setter call replaces the configured value for that one object.
	@XmlElement(name = "FormName", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String formName = AppConfig.getConfigProperty("xml.form.name");
	
	@XmlElement(name = "AssessmentYear", namespace = "http://incometaxindiaefiling.gov.in/common")
	private String assessmentYear;
	
	@XmlElement(name = "SchemaVer", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String schemaVer = AppConfig.getConfigProperty("xml.schema.ver");
	
	@XmlElement(name = "FormVer", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String formVer = AppConfig.getConfigProperty("xml.form.version");

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public String getAssessmentYear() {
		return assessmentYear;
	}
	public void setAssessmentYear(String assessmentYear) {
		this.assessmentYear = assessmentYear;
	}

	public String getSchemaVer() {
		return schemaVer;
	}

	public void setSchemaVer(String schemaVer) {
		this.schemaVer = schemaVer;
	}

	public String getFormVer() {
		return formVer;
	}

	public void setFormVer(String formVer) {
		this.formVer = formVer;
	}

}

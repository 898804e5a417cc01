package com.dalridex.efiling.offline.form29b.model;

import com.dalridex.efiling.offline.common.settings.AppConfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "formName", "assessmentYear", "schemaVer", "formVer" })
@XmlRootElement(name = "Form_Details", namespace = "http://incometaxindiaefiling.gov.in/common")
public class FormDetails {

	@XmlElement(name = "FormName", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	private String formName = AppConfig.getConfigProperty("xml.form.name");

	@XmlElement(name = "AssessmentYear", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	protected String assessmentYear;

	@XmlElement(name = "SchemaVer", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	protected String schemaVer = AppConfig.getConfigProperty("xml.schema.ver");

	@XmlElement(name = "FormVer", namespace = "http://incometaxindiaefiling.gov.in/common", required = true)
	protected String formVer = AppConfig.getConfigProperty("xml.form.version");

	public FormDetails() {
		assessmentYear = AppConfig.getConfigProperty("xml.assessment.year");
	}

	/**
	 * Gets the value of the formName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormName() {
		return formName;
	}

	/**
	 * Sets the value of the formName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormName(String value) {
		this.formName = value;
	}

	/**
	 * Gets the value of the assessmentYear property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAssessmentYear() {
		return assessmentYear;
	}

	/**
	 * Sets the value of the assessmentYear property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAssessmentYear(String value) {
		this.assessmentYear = value;
	}

	/**
	 * Gets the value of the schemaVer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSchemaVer() {
		return schemaVer;
	}

	/**
	 * Sets the value of the schemaVer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSchemaVer(String value) {
		this.schemaVer = value;
	}

	/**
	 * Gets the value of the formVer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormVer() {
		return formVer;
	}

	/**
	 * Sets the value of the formVer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormVer(String value) {
		this.formVer = value;
	}

}

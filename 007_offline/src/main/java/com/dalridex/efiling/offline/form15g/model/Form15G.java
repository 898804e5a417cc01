/*
 * Root of the form document; it marshals as FORM15G with the form creation info followed by the
 * form details, in the order propOrder fixes. Both children are declared required yet start null,
 * so callers set both through the setters.
 */
package com.dalridex.efiling.offline.form15g.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "formCreationInfo", "form15GDtls" })
@XmlRootElement(name = "FORM15G")
public class Form15G {

	@XmlElement(name = "FormCreationInfo", required = true)
	private FormCreationInfo	formCreationInfo;
	
	@XmlElement(name = "Form15GDtls", required = true)
	private Form15GDetails		form15GDtls;

	public FormCreationInfo getFormCreationInfo() {
		return formCreationInfo;
	}

	public void setFormCreationInfo(FormCreationInfo formCreationInfo) {
		this.formCreationInfo = formCreationInfo;
	}

	public Form15GDetails getForm15GDtls() {
		return form15GDtls;
	}

	public void setForm15GDtls(Form15GDetails form15gDtls) {
		form15GDtls = form15gDtls;
	}

}

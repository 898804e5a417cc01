/*
 * Forms the root of a Form 29B XML document: JAXB marshals an instance as a FORM29B element
 * holding FormCreationInfo and then Form29BDtl, and unmarshalling such a document fills both
 * fields.
 */
package com.dalridex.efiling.offline.form29b.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "formCreationInfo", "form29BDtl" })
@XmlRootElement(name = "FORM29B")
public class FORM29B {
	
	// Both children are marked required for a generated schema, but either field stays null when
	// the input lacks it.
	@XmlElement(name = "FormCreationInfo", required = true)
	private FormCreationInfo formCreationInfo;
	@XmlElement(name = "Form29BDtl", required = true)
	private Form29BDtl form29BDtl;

	public FormCreationInfo getFormCreationInfo() {
		return formCreationInfo;
	}

	public void setFormCreationInfo(FormCreationInfo value) {
		this.formCreationInfo = value;
	}

	public Form29BDtl getForm29BDtl() {
		return form29BDtl;
	}

	public void setForm29BDtl(Form29BDtl value) {
		this.form29BDtl = value;
	}
}

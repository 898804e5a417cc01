/*
 * Carries the return-level fields (TAN, quarter, financial year, filing type, acknowledgement
 * number) and the container of Part1 records. Setting the financial year also pushes a derived
 * assessment year into the current form through DataTransporter, at a bean path ending in
 * formDetails.assessmentYear.
 */
package com.dalridex.efiling.offline.form15g.model;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.CommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tan", "quarter", "financialYr", "filingType", "ackno", "part1Dtls" })
@XmlRootElement(name = "Form15GDtls")
public class Form15GDetails {

	@XmlElement(name = "TAN", required = true)
	private String	tan;
	
	@XmlElement(name = "Quarter", required = true)
	private String	quarter;
	
	@XmlElement(name = "FinancialYr", required = true)
	private String	financialYr;
	
	// New instances start with filing type "O"; only a setter call changes it.
	@XmlElement(name = "FilingType", required = true)
	private String	filingType	= "O";
	
	// This element is optional. CollapsedStringAdapter trims the value and shrinks inner
	// whitespace runs to one space, so "  12  34 " is handled as "12 34".
	@XmlElement(name = "AcknowledgeNumber")
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	private String	ackno;
	
	@XmlElement(name = "Part1Dtls", required = true)
	private Part1Details	part1Dtls;

	public String getTan() {
		return tan;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	public String getQuarter() {
		return quarter;
	}

	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}

	public String getFinancialYr() {
		return financialYr;
	}

	public void setFinancialYr(String financialYr) {
		// The field is assigned before the conversion because fyToAy reads this.financialYr. JAXB
		// fills fields directly, so unmarshalling a document does not run this setter and does not
		// update the assessment year.
		this.financialYr = financialYr;
		// keep the form's assessment year in step with the financial year
		DataTransporter.transferDataToBean(Form.getForm(), "form15g.formCreationInfo.formDetails.assessmentYear",
				CommonUtil.fyToAy(this.financialYr));
	}

	public Part1Details getPart1Dtls() {
		return part1Dtls;
	}

	public void setPart1Dtls(Part1Details part1Dtls) {
		this.part1Dtls = part1Dtls;
	}

	/**
	 * @return the ackno
	 */
	public String getAckno() {
		return ackno;
	}

	/**
	 * @param ackno the ackno to set
	 */
	public void setAckno(String ackno) {
		this.ackno = ackno;
	}

	/**
	 * @return the filingType
	 */
	public String getFilingType() {
		return filingType;
	}

	/**
	 * @param filingType
	 *            the filingType to set
	 */
	public void setFilingType(String filingType) {
		this.filingType = filingType;
	}

}

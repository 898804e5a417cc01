/*
 * Describes one bank account as the named XML type BankDetailType, nested under another element
 * rather than used as a root. Three mapped strings and a CashDeposited whole number come from the
 * XML, plus a UseForRefund string kept in checkBoxHidValue. After JAXB fills an instance,
 * afterUnmarshal turns that string into the Boolean checkBoxFlag. checkBoxFlag and checkBoxValue
 * are Java-only state.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * cashDeposited is declared last but is listed before checkBoxHidValue, so CashDeposited is
 * written before UseForRefund.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankDetailType", propOrder = {
    "ifscCode",
    "bankName",
    "bankAccountNo",
    "cashDeposited",
    "checkBoxHidValue"
})
public class BankDetailType {

	@XmlElement(name = "IFSCCode")
	private String ifscCode;
	@XmlElement(name = "BankName")
	private String bankName;
	@XmlElement(name = "BankAccountNo")
	private String bankAccountNo;
	// This field and checkBoxValue are transient, so neither is ever read from or written to XML.
	@XmlTransient
	private Boolean checkBoxFlag;
	@XmlTransient
	private String checkBoxValue;
	// The raw UseForRefund text, stored as a String. It is the only source afterUnmarshal reads to
	// set checkBoxFlag.
	@XmlElement(name = "UseForRefund")
	private String checkBoxHidValue;
	@XmlElement(name = "CashDeposited")
	private BigInteger cashDeposited;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String value) {
		this.bankName = value;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String value) {
		this.bankAccountNo = value;
	}

	public Boolean getCheckBoxFlag() {
		return checkBoxFlag;
	}

	public void setCheckBoxFlag(Boolean checkBoxFlag) {
		this.checkBoxFlag = checkBoxFlag;
	}

	public String getCheckBoxValue() {
		return checkBoxValue;
	}

	public void setCheckBoxValue(String checkBoxValue) {
		this.checkBoxValue = checkBoxValue;
	}

	/**
	 * Gets the value of the cashDeposited property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getCashDeposited() {
		return cashDeposited;
	}

	/**
	 * Sets the value of the cashDeposited property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setCashDeposited(BigInteger value) {
		this.cashDeposited = value;
	}

	public String getIfscCode() {
		return ifscCode;
	}

	public void setIfscCode(String ifscCode) {
		this.ifscCode = ifscCode;
	}

	public String getCheckBoxHidValue() {
		return checkBoxHidValue;
	}

	public void setCheckBoxHidValue(String checkBoxHidValue) {
		this.checkBoxHidValue = checkBoxHidValue;
	}

	// An opened return (draft, XML or prefilled XML) shows the refund tick it was saved with
	void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
		// Boolean.valueOf gives TRUE only for "true" in any letter case. For example, "TRUE" gives
		// TRUE, while "Y", "false", an empty string or a missing element (null) all give FALSE.
		// The copy runs one way, from UseForRefund to the flag.
		checkBoxFlag = Boolean.valueOf(checkBoxHidValue);
	}
}

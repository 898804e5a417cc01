package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UsrDeductUndChapVIAType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsrDeductUndChapVIAType", propOrder = {

})
public class UsrDeductUndChapVIAType {

	@XmlElement(name = "Section80C", required = true)
	private BigInteger section80C_Usr;
	@XmlElement(name = "Section80CCC", required = true)
	private BigInteger section80CCC_Usr;
	@XmlElement(name = "Section80CCDEmployeeOrSE", required = true)
	private BigInteger section80CCDEmployeeOrSE_Usr;
	@XmlElement(name = "Section80CCD1B", required = true)
	private BigInteger section80CCD1B_Usr;
	@XmlElement(name = "Section80CCDEmployer", required = true)
	private BigInteger section80CCDEmployer_Usr;
	@XmlElement(name = "Section80D", required = true)
	private BigInteger section80DUsrType;
	@XmlElement(name = "Section80DD", required = true)
	private BigInteger section80DD_Usr;
	@XmlElement(name = "Section80DDB", required = true)
	private BigInteger section80DDB_Usr;
	@XmlElement(name = "Section80E", required = true)
	private BigInteger section80E_Usr;
	@XmlElement(name = "Section80EE", required = true)
	private BigInteger section80EE_Usr;
	@XmlElement(name = "Section80EEA", required = true)
	private BigInteger section80EEA_Usr;
	@XmlElement(name = "Section80EEB", required = true)
	private BigInteger section80EEB_Usr;
	@XmlElement(name = "Section80G", required = true)
	private BigInteger section80G_Usr;
	@XmlElement(name = "Section80GG", required = true)
	private BigInteger section80GG_Usr;
	@XmlElement(name = "Section80GGA", required = true)
	private BigInteger section80GGA_Usr;
	@XmlElement(name = "Section80GGC", required = true)
	private BigInteger section80GGC_Usr;
	@XmlElement(name = "Section80TTA")
	private BigInteger section80TTA_Usr;
	@XmlElement(name = "Section80TTB")
	private BigInteger section80TTB_Usr;
	@XmlElement(name = "Section80U", required = true)
	private BigInteger section80U_Usr;
	@XmlElement(name = "TotalChapVIADeductions", required = true)
	private BigInteger totalChapVIADeductions_Usr;
	
	@XmlTransient
	protected BigInteger total80to80GGC;

	public BigInteger getTotal80to80GGC() {
		return total80to80GGC;
	}

	public void setTotal80to80GGC(BigInteger value) {
		this.total80to80GGC = value;
	}

	/**
	 * Gets the value of the section80C_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80C_Usr() {
		return section80C_Usr;
	}

	/**
	 * Sets the value of the section80C_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80C_Usr(BigInteger value) {
		this.section80C_Usr = value;
	}

	/**
	 * Gets the value of the section80CCC_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80CCC_Usr() {
		return section80CCC_Usr;
	}

	/**
	 * Sets the value of the section80CCC_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80CCC_Usr(BigInteger value) {
		this.section80CCC_Usr = value;
	}

	/**
	 * Gets the value of the section80CCDEmployeeOrSE_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80CCDEmployeeOrSE_Usr() {
		return section80CCDEmployeeOrSE_Usr;
	}

	/**
	 * Sets the value of the section80CCDEmployeeOrSE_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80CCDEmployeeOrSE_Usr(BigInteger value) {
		this.section80CCDEmployeeOrSE_Usr = value;
	}

	/**
	 * Gets the value of the section80CCD1B_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80CCD1B_Usr() {
		return section80CCD1B_Usr;
	}

	/**
	 * Sets the value of the section80CCD1B_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80CCD1B_Usr(BigInteger value) {
		this.section80CCD1B_Usr = value;
	}

	/**
	 * Gets the value of the section80CCDEmployer_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80CCDEmployer_Usr() {
		return section80CCDEmployer_Usr;
	}

	/**
	 * Sets the value of the section80CCDEmployer_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80CCDEmployer_Usr(BigInteger value) {
		this.section80CCDEmployer_Usr = value;
	}

	/**
	 * Gets the value of the section80TTA_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80TTA_Usr() {
		return section80TTA_Usr;
	}

	/**
	 * Gets the value of the section80TTB_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80TTB_Usr() {
		return section80TTB_Usr;
	}

	/**
	 * Sets the value of the section80TTB_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80TTB_Usr(BigInteger value) {
		this.section80TTB_Usr = value;
	}

	/**
	 * Gets the value of the section80DD_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80DD_Usr() {
		return section80DD_Usr;
	}

	/**
	 * Sets the value of the section80DD_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80DD_Usr(BigInteger value) {
		this.section80DD_Usr = value;
	}

	/**
	 * Gets the value of the section80DDB_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80DDB_Usr() {
		return section80DDB_Usr;
	}

	/**
	 * Sets the value of the section80DDB_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80DDB_Usr(BigInteger value) {
		this.section80DDB_Usr = value;
	}

	/**
	 * Gets the value of the section80E_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80E_Usr() {
		return section80E_Usr;
	}

	/**
	 * Sets the value of the section80E_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80E_Usr(BigInteger value) {
		this.section80E_Usr = value;
	}

	/**
	 * Gets the value of the section80EE_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80EE_Usr() {
		return section80EE_Usr;
	}

	/**
	 * Sets the value of the section80EE_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80EE_Usr(BigInteger value) {
		this.section80EE_Usr = value;
	}

	/**
	 * Gets the value of the section80G_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80G_Usr() {
		return section80G_Usr;
	}

	/**
	 * Sets the value of the section80G_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80G_Usr(BigInteger value) {
		this.section80G_Usr = value;
	}

	/**
	 * Gets the value of the section80GG_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80GG_Usr() {
		return section80GG_Usr;
	}

	/**
	 * Sets the value of the section80GG_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80GG_Usr(BigInteger value) {
		this.section80GG_Usr = value;
	}

	/**
	 * Gets the value of the section80GGA_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80GGA_Usr() {
		return section80GGA_Usr;
	}

	/**
	 * Sets the value of the section80GGA_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80GGA_Usr(BigInteger value) {
		this.section80GGA_Usr = value;
	}

	/**
	 * Gets the value of the section80GGC_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80GGC_Usr() {
		return section80GGC_Usr;
	}

	/**
	 * Sets the value of the section80GGC_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80GGC_Usr(BigInteger value) {
		this.section80GGC_Usr = value;
	}

	/**
	 * Sets the value of the section80TTA_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80TTA_Usr(BigInteger value) {
		this.section80TTA_Usr = value;
	}

	/**
	 * Gets the value of the section80U_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80U_Usr() {
		return section80U_Usr;
	}

	/**
	 * Sets the value of the section80U_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80U_Usr(BigInteger value) {
		this.section80U_Usr = value;
	}

	/**
	 * Gets the value of the totalChapVIADeductions_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getTotalChapVIADeductions_Usr() {
		return totalChapVIADeductions_Usr;
	}

	/**
	 * Sets the value of the totalChapVIADeductions_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setTotalChapVIADeductions_Usr(BigInteger value) {
		this.totalChapVIADeductions_Usr = value;
	}

	/**
	 * Gets the value of the section80DUsrType property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80DUsrType() {
		return section80DUsrType;
	}

	/**
	 * Sets the value of the section80DUsrType property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80DUsrType(BigInteger value) {
		this.section80DUsrType = value;
	}

	/**
	 * Gets the value of the section80EEA_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80EEA_Usr() {
		return section80EEA_Usr;
	}

	/**
	 * Sets the value of the section80EEA_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80EEA_Usr(BigInteger value) {
		this.section80EEA_Usr = value;
	}

	/**
	 * Gets the value of the section80EEB_Usr property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSection80EEB_Usr() {
		return section80EEB_Usr;
	}

	/**
	 * Sets the value of the section80EEB_Usr property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSection80EEB_Usr(BigInteger value) {
		this.section80EEB_Usr = value;
	}

}

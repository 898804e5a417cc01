package com.dalridex.efiling.offline.form29b.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NatureAmtType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NatureAmtType")
public class NatureAmtType {

	@XmlElement(name = "Nature")
	private String nature;

	@XmlElement(name = "Amount")
	private BigInteger amount;

	/**
	 * Gets the value of the nature property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNature() {
		return nature;
	}

	/**
	 * Sets the value of the nature property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNature(String value) {
		this.nature = value;
	}

	/**
	 * Gets the value of the amount property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getAmount() {
		return amount;
	}

	/**
	 * Sets the value of the amount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setAmount(BigInteger value) {
		this.amount = value;
	}

}

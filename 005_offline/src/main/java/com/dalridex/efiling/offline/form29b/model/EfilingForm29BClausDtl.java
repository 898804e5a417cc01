package com.dalridex.efiling.offline.form29b.model;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "efilingForm29BClaus" })
public class EfilingForm29BClausDtl
{
	@XmlElement(name = "EfilingForm29bClaus", required = true)
	private List<ClauseAmtType> efilingForm29BClaus;

	/**
	 * Gets the value of the efilingForm29BClaus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEfilingForm29BClaus().add(newItem);
	 * </pre>
	 * 
	 */
	public List<ClauseAmtType> getEfilingForm29BClaus() {
		if (efilingForm29BClaus == null) {
			efilingForm29BClaus = new LinkedList<ClauseAmtType>();
		}
		return efilingForm29BClaus;
	}

	public void setEfilingForm29BClaus(List<ClauseAmtType> efilingForm29BClausDtls) {
		efilingForm29BClaus = efilingForm29BClausDtls;
	}

}

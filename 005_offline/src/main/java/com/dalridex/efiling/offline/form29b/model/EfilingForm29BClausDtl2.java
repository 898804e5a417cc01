package com.dalridex.efiling.offline.form29b.model;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "efilingForm29BClaus2" })
public class EfilingForm29BClausDtl2
{
	@XmlElement(name = "EfilingForm29bClaus2", required = true)
	private List<ClauseAmtType2> efilingForm29BClaus2;
	/**
	 * Gets the value of the efilingForm29BClaus2 property.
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
	 * getEfilingForm29BClaus2().add(newItem);
	 * </pre>
	 * 
	 */
	
	public List<ClauseAmtType2> getEfilingForm29BClaus2() {

		if (efilingForm29BClaus2 == null) {
			efilingForm29BClaus2 = new LinkedList<ClauseAmtType2>();
		}
		return efilingForm29BClaus2;
	}

	public void setEfilingForm29BClaus2(List<ClauseAmtType2> efilingForm29BClaus2Dtls) {
		efilingForm29BClaus2 = efilingForm29BClaus2Dtls;
	}

}

package com.dalridex.efiling.offline.form29b.model;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "efilingForm29BAdjus" })
public class EfilingForm29BAdjusDtl
{
	@XmlElement(name = "EfilingForm29bAdjus", required = true)
	private List<NatureAmtType> efilingForm29BAdjus;

	/**
	 * Gets the value of the efilingForm29BAdjus property.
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
	 * getEfilingForm29BAdjus().add(newItem);
	 * </pre>
	 * 
	 */
	public List<NatureAmtType> getEfilingForm29BAdjus() {
		if (efilingForm29BAdjus == null) {
			efilingForm29BAdjus = new LinkedList<NatureAmtType>();
		}
		return efilingForm29BAdjus;
	}

	public void setEfilingForm29BAdjus(List<NatureAmtType> efilingForm29BAdjusDtls) {
		efilingForm29BAdjus = efilingForm29BAdjusDtls;
	}

}

/*
 * Holds the Part1 records written under Part1Dtls, one Part1 element per list entry.
 */
package com.dalridex.efiling.offline.form15g.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "part1" })
public class Part1Details {

	@XmlElement(name = "Part1", required = true)
	private List<Part1>	part1;

	public List<Part1> getPart1() {

		// Creates an empty ArrayList on first access, or after a null was set, so callers add
		// records straight to the returned list.
		if (this.part1 == null) {
			this.part1 = new ArrayList<Part1>();
		}
		return this.part1;
	}

	public void setPart1(List<Part1> part1) {
		this.part1 = part1;
	}

}

package com.dalridex.efiling.offline.form15ca.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"amtPayForgnTds",
	"amtPayIndianTds",
	"rateTdsSecbFlg",
	"rateTdsSecB",
	"actlAmtTdsForgn",
	"dednDateTds"
})
@XmlRootElement(name = "TDSDetails")
public class TDSDetails {
	
	@XmlElement(name = "AmtPayForgnTds", required = true)
    protected BigDecimal amtPayForgnTds;
    
    @XmlElement(name = "AmtPayIndianTds", required = true)
    protected BigDecimal amtPayIndianTds;
    
    @XmlElement(name = "RateTdsSecbFlg", required = true)
    protected String rateTdsSecbFlg;
    
    @XmlElement(name = "RateTdsSecB", required = true)
    protected BigDecimal rateTdsSecB;
    
    @XmlElement(name = "ActlAmtTdsForgn", required = true)
    protected BigDecimal actlAmtTdsForgn;
    
    @XmlElement(name = "DednDateTds")
    @XmlJavaTypeAdapter(DateAdapter.class)
    protected Date dednDateTds;

	/**
	 * @return the amtPayForgnTds
	 */
	public BigDecimal getAmtPayForgnTds() {
		return amtPayForgnTds;
	}

	/**
	 * @param value the amtPayForgnTds to set
	 */
	public void setAmtPayForgnTds(BigDecimal value) {
		this.amtPayForgnTds = value;
	}

	/**
	 * @return the amtPayIndianTds
	 */
	public BigDecimal getAmtPayIndianTds() {
		return amtPayIndianTds;
	}

	/**
	 * @param value the amtPayIndianTds to set
	 */
	public void setAmtPayIndianTds(BigDecimal value) {
		this.amtPayIndianTds = value;
	}

	/**
	 * @return the rateTdsSecbFlg
	 */
	public String getRateTdsSecbFlg() {
		return rateTdsSecbFlg;
	}

	/**
	 * @param value the rateTdsSecbFlg to set
	 */
	public void setRateTdsSecbFlg(String value) {
		this.rateTdsSecbFlg = value;
	}

	/**
	 * @return the rateTdsSecB
	 */
	public BigDecimal getRateTdsSecB() {
		return rateTdsSecB;
	}

	/**
	 * @param value the rateTdsSecB to set
	 */
	public void setRateTdsSecB(BigDecimal value) {
		this.rateTdsSecB = value;
	}

	/**
	 * @return the actlAmtTdsForgn
	 */
	public BigDecimal getActlAmtTdsForgn() {
		return actlAmtTdsForgn;
	}

	/**
	 * @param value the actlAmtTdsForgn to set
	 */
	public void setActlAmtTdsForgn(BigDecimal value) {
		this.actlAmtTdsForgn = value;
	}

	/**
	 * @return the dednDateTds
	 */
	public Date getDednDateTds() {
		return dednDateTds;
	}

	/**
	 * @param value the dednDateTds to set
	 */
	public void setDednDateTds(Date value) {
		this.dednDateTds = value;
	}

	
}

package com.dalridex.efiling.offline.form29b.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigInteger;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "title", "point1", "point2", "point3", "point4", "assesseePanNo",
		"natureOfBusinessSectors", "natureOfBusinessSubsectors", "profitBookingYear", "taxPayable115Jb", "reasons",
		"caMembershipNo", "caFirmRegNum", "placeOfSign", "dateOfSign", "sec115JB2A", "sec115JB2C","form29bAddressDtl","form29BAddressDtlCA",
		"efilingForm29BPartaDtl","efilingForm29BPartbDtl","efilingForm29BPartcDtl" })
@XmlRootElement(name = "Form29BDtl")
public class Form29BDtl {

	@XmlElement(name = "Title")
	private String title;
	@XmlElement(name = "Point1")
	private String point1;
	@XmlElement(name = "Point2")
	private String point2;
	@XmlElement(name = "Point3")
	private String point3;
	@XmlElement(name = "Point4")
	private String point4;
	@XmlElement(name = "AssesseePanNo")
	private String assesseePanNo;
	@XmlElement(name = "NatureOfBusinessSectors")
	private String natureOfBusinessSectors;
	@XmlElement(name = "NatureOfBusinessSubsectors")
	private String natureOfBusinessSubsectors;
	@XmlElement(name = "ProfitBookingYear")
	private String profitBookingYear;
	@XmlElement(name = "TaxPayable115jb")
	private BigInteger taxPayable115Jb;
	@XmlElement(name = "Reasons")
	private String reasons;
	@XmlElement(name = "CaMembershipNo")
	private String caMembershipNo;
	@XmlElement(name = "CaFirmRegNum")
	private String caFirmRegNum;
	@XmlElement(name = "PlaceOfSign")
	private String placeOfSign;
	@XmlElement(name = "DateOfSign")
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date dateOfSign;
	@XmlElement(name = "Sec115JB2a")
	private String sec115JB2A;
	@XmlElement(name = "Sec115JB2c")
	private String sec115JB2C;
	@XmlElement(name = "Form29bAddressDtl")
	private FormAddressDtlType form29bAddressDtl;
	@XmlElement(name = "Form29bAddressDtlCA")
	private FormAddressDtlType form29BAddressDtlCA;
	@XmlElement(name = "EfilingForm29bPartaDtl")
	private EfilingForm29BPartaDtl efilingForm29BPartaDtl;
	@XmlElement(name = "EfilingForm29bPartbDtl")
	private EfilingForm29BPartbDtl efilingForm29BPartbDtl;
	@XmlElement(name = "EfilingForm29bPartcDtl")
	private EfilingForm29BPartcDtl efilingForm29BPartcDtl;
	@XmlTransient
	private String profitBookingYear1;
	@XmlTransient
	private Form29BSubSectors natSubSectors;
	
	
	/**
	 * Gets the value of the title property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * Gets the value of the point1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoint1() {
		return point1;
	}

	/**
	 * Sets the value of the point1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoint1(String value) {
		this.point1 = value;
	}

	/**
	 * Gets the value of the point2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoint2() {
		return point2;
	}

	/**
	 * Sets the value of the point2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoint2(String value) {
		this.point2 = value;
	}

	/**
	 * Gets the value of the point3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoint3() {
		return point3;
	}

	/**
	 * Sets the value of the point3 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoint3(String value) {
		this.point3 = value;
	}

	/**
	 * Gets the value of the point4 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoint4() {
		return point4;
	}

	/**
	 * Sets the value of the point4 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoint4(String value) {
		this.point4 = value;
	}

	/**
	 * Gets the value of the assesseePanNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAssesseePanNo() {
		return assesseePanNo;
	}

	/**
	 * Sets the value of the assesseePanNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAssesseePanNo(String value) {
		this.assesseePanNo = value;
	}

	/**
	 * Gets the value of the natureOfBusinessSectors property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNatureOfBusinessSectors() {
		return natureOfBusinessSectors;
	}

	/**
	 * Sets the value of the natureOfBusinessSectors property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNatureOfBusinessSectors(String value) {
		this.natureOfBusinessSectors = value;
	}

	/**
	 * Gets the value of the natureOfBusinessSubsectors property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNatureOfBusinessSubsectors() {
		return natureOfBusinessSubsectors;
	}

	/**
	 * Sets the value of the natureOfBusinessSubsectors property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNatureOfBusinessSubsectors(String value) {
		this.natureOfBusinessSubsectors = value;
	}

	/**
	 * Gets the value of the profitBookingYear property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProfitBookingYear() {
		return profitBookingYear;
	}

	/**
	 * Sets the value of the profitBookingYear property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProfitBookingYear(String value) {
		this.profitBookingYear = value;
	}

	/**
	 * Gets the value of the taxPayable115Jb property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getTaxPayable115Jb() {
		return taxPayable115Jb;
	}

	/**
	 * Sets the value of the taxPayable115Jb property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setTaxPayable115Jb(BigInteger value) {
		this.taxPayable115Jb = value;
	}

	/**
	 * Gets the value of the reasons property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReasons() {
		return reasons;
	}

	/**
	 * Sets the value of the reasons property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReasons(String value) {
		this.reasons = value;
	}

	/**
	 * Gets the value of the caMembershipNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaMembershipNo() {
		return caMembershipNo;
	}

	/**
	 * Sets the value of the caMembershipNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaMembershipNo(String value) {
		this.caMembershipNo = value;
	}

	/**
	 * Gets the value of the caFirmRegNum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaFirmRegNum() {
		return caFirmRegNum;
	}

	/**
	 * Sets the value of the caFirmRegNum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaFirmRegNum(String value) {
		this.caFirmRegNum = value;
	}

	/**
	 * Gets the value of the placeOfSign property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlaceOfSign() {
		return placeOfSign;
	}

	/**
	 * Sets the value of the placeOfSign property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPlaceOfSign(String value) {
		this.placeOfSign = value;
	}

	public Date getDateOfSign() {
		return dateOfSign;
	}

	public void setDateOfSign(Date dateOfSign) {
		this.dateOfSign = dateOfSign;
	}

	/**
	 * Gets the value of the sec115JB2A property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSec115JB2A() {
		return sec115JB2A;
	}

	/**
	 * Sets the value of the sec115JB2A property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSec115JB2A(String value) {
		this.sec115JB2A = value;
	}

	/**
	 * Gets the value of the sec115JB2C property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSec115JB2C() {
		return sec115JB2C;
	}

	/**
	 * Sets the value of the sec115JB2C property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSec115JB2C(String value) {
		this.sec115JB2C = value;
	}

	
   /**
        * Gets the value of the formAddressDtl property.
        * 
     * @return
     *     possible object is
     *     {@link FormAddressDtlType }
     *     
     */
    public FormAddressDtlType getFormAddressDtl() {
        return form29bAddressDtl;
    }

    /**
     * Sets the value of the formAddressDtl property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormAddressDtlType }
     *     
     */
    public void setFormAddressDtl(FormAddressDtlType value) {
        this.form29bAddressDtl = value;
    }

    /**
     * Gets the value of the form29BAddressDtlCA property.
     * 
     * @return
     *     possible object is
     *     {@link FormAddressDtlType }
     *     
     */
    public FormAddressDtlType getForm29BAddressDtlCA() {
        return form29BAddressDtlCA;
    }

    /**
     * Sets the value of the form29BAddressDtlCA property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormAddressDtlType }
     *     
     */
    public void setForm29BAddressDtlCA(FormAddressDtlType value) {
        this.form29BAddressDtlCA = value;
    }

    /**
     * Gets the value of the efilingForm29BPartaDtl property.
     * 
     * @return
     *     possible object is
     *     {@link EfilingForm29BPartaDtl }
     *     
     */
    public EfilingForm29BPartaDtl getEfilingForm29BPartaDtl() {
        return efilingForm29BPartaDtl;
    }

    /**
     * Sets the value of the efilingForm29BPartaDtl property.
     * 
     * @param value
     *     allowed object is
     *     {@link EfilingForm29BPartaDtl }
     *     
     */
    public void setEfilingForm29BPartaDtl(EfilingForm29BPartaDtl value) {
        this.efilingForm29BPartaDtl = value;
    }

    /**
     * Gets the value of the efilingForm29BPartbDtl property.
     * 
     * @return
     *     possible object is
     *     {@link EfilingForm29BPartbDtl }
     *     
     */
    public EfilingForm29BPartbDtl getEfilingForm29BPartbDtl() {
        return efilingForm29BPartbDtl;
    }

    /**
     * Sets the value of the efilingForm29BPartbDtl property.
     * 
     * @param value
     *     allowed object is
     *     {@link EfilingForm29BPartbDtl }
     *     
     */
    public void setEfilingForm29BPartbDtl(EfilingForm29BPartbDtl value) {
        this.efilingForm29BPartbDtl = value;
    }

    /**
     * Gets the value of the efilingForm29BPartcDtl property.
     * 
     * @return
     *     possible object is
     *     {@link EfilingForm29BPartcDtl }
     *     
     */
    public EfilingForm29BPartcDtl getEfilingForm29BPartcDtl() {
        return efilingForm29BPartcDtl;
    }

    /**
     * Sets the value of the efilingForm29BPartcDtl property.
     * 
     * @param value
     *     allowed object is
     *     {@link EfilingForm29BPartcDtl }
     *     
     */
    public void setEfilingForm29BPartcDtl(EfilingForm29BPartcDtl value) {
        this.efilingForm29BPartcDtl = value;
    }

	public String getProfitBookingYear1() {
		return profitBookingYear1;
	}

	public void setProfitBookingYear1(String profitBookingYear1) {
		this.profitBookingYear1 = profitBookingYear1;
	}

	public FormAddressDtlType getForm29bAddressDtl() {
		return form29bAddressDtl;
	}

	public void setForm29bAddressDtl(FormAddressDtlType form29bAddressDtl) {
		this.form29bAddressDtl = form29bAddressDtl;
	}

	public Form29BSubSectors getNatSubSectors() {
		return natSubSectors;
	}

	public void setNatSubSectors(Form29BSubSectors natSubSectors) {
		this.natSubSectors = natSubSectors;
	}

	
	
}

package com.dalridex.efiling.offline.form15h.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.math.BigInteger;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "assesseeName", "assesseePAN",
  "assesseeDOB", "previousYr", "flatDoorNo", "premisesName", "roadOrStreet",
  "localityOrArea", "cityOrTownOrDistrict", "stateCode", "pinCode",
  "emailAddress", "stDcode", "phoneNo", "mobileNo", "taxAssessedFlag",
  "latestAsstYr", "estimatedInc", "estimatedTotalIncPrvYr",
  "totalNoOfForm15H", "aggregateAmtForm15H", "uniqueIdNumber",
  "declarationDate", "amtOfIncPaid", "dateIncPaid", "recordType" })
@XmlRootElement(name = "Basicdtls")
public class Basicdtls {

  @XmlElement(name = "AssesseeName", required = true)
  private String assesseeName;

  @XmlElement(name = "AssesseePAN", required = true)
  private String assesseePAN;

  @XmlElement(name = "AssesseeDOB", required = true)
  @XmlJavaTypeAdapter(DateAdapter.class)
  @XmlSchemaType(name = "date")
  private Date assesseeDOB;

  @XmlElement(name = "PreviousYr", required = true)
  private String previousYr;

  @XmlElement(name = "FlatDoorNo", required = true)
  private String flatDoorNo;

  @XmlElement(name = "PremisesName")
  private String premisesName;

  @XmlElement(name = "RoadOrStreet")
  private String roadOrStreet;

  @XmlElement(name = "LocalityOrArea", required = true)
  private String localityOrArea;

  @XmlElement(name = "CityOrTownOrDistrict", required = true)
  private String cityOrTownOrDistrict;

  @XmlElement(name = "StateCode", required = true)
  private String stateCode;

  @XmlElement(name = "PinCode", required = true)
  private String pinCode;

  @XmlElement(name = "EmailAddress", required = true)
  private String emailAddress;

  @XmlElement(name = "STDcode")
  private String stDcode;

  @XmlElement(name = "PhoneNo")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  private String phoneNo;

  @XmlElement(name = "MobileNo", required = true)
  private String mobileNo;

  @XmlElement(name = "TaxAssessedFlag", required = true)
  private String taxAssessedFlag;

  @XmlElement(name = "LatestAsstYr")
  private String latestAsstYr;

  @XmlElement(name = "EstimatedInc", required = true)
  private BigInteger estimatedInc;

  @XmlElement(name = "EstimatedTotalIncPrvYr", required = true)
  private BigInteger estimatedTotalIncPrvYr;

  @XmlElement(name = "TotalNoOfForm15H")
  private BigInteger totalNoOfForm15H;

  @XmlElement(name = "AggregateAmtForm15H")
  private BigInteger aggregateAmtForm15H;

  @XmlElement(name = "UniqueIdNumber", required = true)
  private String uniqueIdNumber;

  @XmlElement(name = "DeclarationDate", required = true)
  @XmlJavaTypeAdapter(DateAdapter.class)
  @XmlSchemaType(name = "date")
  private Date declarationDate;

  @XmlElement(name = "AmtOfIncPaid", required = true)
  private BigInteger amtOfIncPaid;

  @XmlElement(name = "DateIncPaid", required = true)
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date dateIncPaid;

  @XmlElement(name = "RecordType")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  private String recordType;

  /**
   * Gets the value of the assesseeName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAssesseeName() {
    return assesseeName;
  }

  /**
   * Sets the value of the assesseeName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAssesseeName(String value) {
    this.assesseeName = value;
  }

  /**
   * Gets the value of the assesseePAN property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAssesseePAN() {
    return assesseePAN;
  }

  /**
   * Sets the value of the assesseePAN property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAssesseePAN(String value) {
    this.assesseePAN = value;
  }

  /**
   * Gets the value of the assesseeDOB property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  public Date getAssesseeDOB() {
    return assesseeDOB;
  }

  /**
   * Sets the value of the assesseeDOB property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  public void setAssesseeDOB(Date value) {
    this.assesseeDOB = value;
  }

  /**
   * Gets the value of the previousYr property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPreviousYr() {
    return previousYr;
  }

  /**
   * Sets the value of the previousYr property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPreviousYr(String value) {
    this.previousYr = value;
  }

  /**
   * Gets the value of the flatDoorNo property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFlatDoorNo() {
    return flatDoorNo;
  }

  /**
   * Sets the value of the flatDoorNo property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFlatDoorNo(String value) {
    this.flatDoorNo = value;
  }

  /**
   * Gets the value of the premisesName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPremisesName() {
    return premisesName;
  }

  /**
   * Sets the value of the premisesName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPremisesName(String value) {
    this.premisesName = value;
  }

  /**
   * Gets the value of the roadOrStreet property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRoadOrStreet() {
    return roadOrStreet;
  }

  /**
   * Sets the value of the roadOrStreet property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRoadOrStreet(String value) {
    this.roadOrStreet = value;
  }

  /**
   * Gets the value of the localityOrArea property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLocalityOrArea() {
    return localityOrArea;
  }

  /**
   * Sets the value of the localityOrArea property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLocalityOrArea(String value) {
    this.localityOrArea = value;
  }

  /**
   * Gets the value of the cityOrTownOrDistrict property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCityOrTownOrDistrict() {
    return cityOrTownOrDistrict;
  }

  /**
   * Sets the value of the cityOrTownOrDistrict property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCityOrTownOrDistrict(String value) {
    this.cityOrTownOrDistrict = value;
  }

  /**
   * Gets the value of the stateCode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getStateCode() {
    return stateCode;
  }

  /**
   * Sets the value of the stateCode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setStateCode(String value) {
    this.stateCode = value;
  }

  /**
   * Gets the value of the emailAddress property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getEmailAddress() {
    return emailAddress;
  }

  /**
   * Sets the value of the emailAddress property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setEmailAddress(String value) {
    this.emailAddress = value;
  }

  /**
   * Gets the value of the phoneNo property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPhoneNo() {
    return phoneNo;
  }

  /**
   * Sets the value of the phoneNo property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPhoneNo(String value) {
    this.phoneNo = value;
  }




  public String getPinCode() {
    return pinCode;
  }

  public void setPinCode(String pinCode) {
    this.pinCode = pinCode;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }

  /**
   * Gets the value of the taxAssessedFlag property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getTaxAssessedFlag() {
    return taxAssessedFlag;
  }

  /**
   * Sets the value of the taxAssessedFlag property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setTaxAssessedFlag(String value) {
    this.taxAssessedFlag = value;
  }

  /**
   * Gets the value of the latestAsstYr property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLatestAsstYr() {
    return latestAsstYr;
  }

  /**
   * Sets the value of the latestAsstYr property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLatestAsstYr(String value) {
    this.latestAsstYr = value;
  }

  /**
   * Gets the value of the estimatedInc property.
   * 
   * @return possible object is {@link BigInteger }
   * 
   */
  public BigInteger getEstimatedInc() {
    return estimatedInc;
  }

  /**
   * Sets the value of the estimatedInc property.
   * 
   * @param value
   *          allowed object is {@link BigInteger }
   * 
   */
  public void setEstimatedInc(BigInteger value) {
    this.estimatedInc = value;
  }

  /**
   * Gets the value of the estimatedTotalIncPrvYr property.
   * 
   * @return possible object is {@link BigInteger }
   * 
   */
  public BigInteger getEstimatedTotalIncPrvYr() {
    return estimatedTotalIncPrvYr;
  }

  /**
   * Sets the value of the estimatedTotalIncPrvYr property.
   * 
   * @param value
   *          allowed object is {@link BigInteger }
   * 
   */
  public void setEstimatedTotalIncPrvYr(BigInteger value) {
    this.estimatedTotalIncPrvYr = value;
  }

  /**
   * Gets the value of the totalNoOfForm15H property.
   * 
   * @return possible object is {@link BigInteger }
   * 
   */
  public BigInteger getTotalNoOfForm15H() {
    return totalNoOfForm15H;
  }

  /**
   * Sets the value of the totalNoOfForm15H property.
   * 
   * @param value
   *          allowed object is {@link BigInteger }
   * 
   */
  public void setTotalNoOfForm15H(BigInteger value) {
    this.totalNoOfForm15H = value;
  }

  /**
   * Gets the value of the aggregateAmtForm15H property.
   * 
   * @return possible object is {@link BigInteger }
   * 
   */
  public BigInteger getAggregateAmtForm15H() {
    return aggregateAmtForm15H;
  }

  /**
   * Sets the value of the aggregateAmtForm15H property.
   * 
   * @param value
   *          allowed object is {@link BigInteger }
   * 
   */
  public void setAggregateAmtForm15H(BigInteger value) {
    this.aggregateAmtForm15H = value;
  }

  /**
   * Gets the value of the uniqueIdNumber property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUniqueIdNumber() {
    return uniqueIdNumber;
  }

  /**
   * Sets the value of the uniqueIdNumber property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setUniqueIdNumber(String value) {
    this.uniqueIdNumber = value;
  }

  /**
   * Gets the value of the declarationDate property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  public Date getDeclarationDate() {
    return declarationDate;
  }

  /**
   * Sets the value of the declarationDate property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  public void setDeclarationDate(Date value) {
    this.declarationDate = value;
  }

  /**
   * Gets the value of the amtOfIncPaid property.
   * 
   * @return possible object is {@link BigInteger }
   * 
   */
  public BigInteger getAmtOfIncPaid() {
    return amtOfIncPaid;
  }

  /**
   * Sets the value of the amtOfIncPaid property.
   * 
   * @param value
   *          allowed object is {@link BigInteger }
   * 
   */
  public void setAmtOfIncPaid(BigInteger value) {
    this.amtOfIncPaid = value;
  }

  /**
   * Gets the value of the dateIncPaid property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  public Date getDateIncPaid() {
    return dateIncPaid;
  }

  /**
   * Sets the value of the dateIncPaid property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  public void setDateIncPaid(Date value) {
    this.dateIncPaid = value;
  }

  public String getStDcode() {
    return stDcode;
  }

  public void setStDcode(String stDcode) {
    this.stDcode = stDcode;
  }

  public String getRecordType() {
    return recordType;
  }

  public void setRecordType(String recordType) {
    this.recordType = recordType;
  }

}

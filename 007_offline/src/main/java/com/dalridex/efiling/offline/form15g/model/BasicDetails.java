package com.dalridex.efiling.offline.form15g.model;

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

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"assesseeName",
	"assesseePAN",
	"status",
	"residentialStatus",
	"previousYr",
	"flatDoorNo",
	"premisesName",
	"roadOrStreet",
	"localityOrArea",
	"cityOrTownOrDistrict",
	"stateCode",
	"pinCode",
	"emailAddress",
	"stDcode",
	"phoneNo",
	"mobileNo",
	"taxAssessedFlag",
	"latestAsstYr",
	"estimatedInc",
	"estimatedTotalIncPrvYr",
	"totalNoOfForm15G",
	"aggregateAmtForm15G",
	"uniqueIdNumber",
	"declarationDate",
	"amtOfIncPaid",
	"dateIncPaid",
	"recordType" 
	})
@XmlRootElement(name = "Basicdtls")
public class BasicDetails {

	@XmlElement(name = "AssesseeName", required = true)
	private String assesseeName;
	
	@XmlElement(name = "AssesseePAN", required = true)
	private String assesseePAN;
	
	@XmlElement(name = "Status", required = true)
	private String status;
	
	@XmlElement(name = "ResidentialStatus", required = true)
	private String residentialStatus;
	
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
	
	@XmlElement(name = "TotalNoOfForm15g")
	private BigInteger totalNoOfForm15G;
	
	@XmlElement(name = "AggregateAmtForm15g")
	private BigInteger aggregateAmtForm15G;
	
	@XmlElement(name = "UniqueIdNumber", required = true)
	private String uniqueIdNumber;
	
	@XmlElement(name = "DeclarationDate", required = true)
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date declarationDate;
	
	@XmlElement(name = "AmtOfIncPaid", required = true)
	private BigInteger amtOfIncPaid;
	
	@XmlElement(name = "DateIncPaid", required = true)
	@XmlSchemaType(name = "date")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date dateIncPaid;
	
	@XmlElement(name = "RecordType")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	private String recordType;
	
	/**
	 * @return the assesseeName
	 */
	public String getAssesseeName() {
		return assesseeName;
	}

	/**
	 * @param assesseeName the assesseeName to set
	 */
	public void setAssesseeName(String assesseeName) {
		this.assesseeName = assesseeName;
	}

	/**
	 * @return the assesseePAN
	 */
	public String getAssesseePAN() {
		return assesseePAN;
	}

	/**
	 * @param assesseePAN the assesseePAN to set
	 */
	public void setAssesseePAN(String assesseePAN) {
		this.assesseePAN = assesseePAN;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the residentialStatus
	 */
	public String getResidentialStatus() {
		return residentialStatus;
	}

	/**
	 * @param residentialStatus the residentialStatus to set
	 */
	public void setResidentialStatus(String residentialStatus) {
		this.residentialStatus = residentialStatus;
	}

	/**
	 * @return the previousYr
	 */
	public String getPreviousYr() {
		return previousYr;
	}

	/**
	 * @param previousYr the previousYr to set
	 */
	public void setPreviousYr(String previousYr) {
		this.previousYr = previousYr;
	}

	/**
	 * @return the flatDoorNo
	 */
	public String getFlatDoorNo() {
		return flatDoorNo;
	}

	/**
	 * @param flatDoorNo the flatDoorNo to set
	 */
	public void setFlatDoorNo(String flatDoorNo) {
		this.flatDoorNo = flatDoorNo;
	}

	/**
	 * @return the premisesName
	 */
	public String getPremisesName() {
		return premisesName;
	}

	/**
	 * @param premisesName the premisesName to set
	 */
	public void setPremisesName(String premisesName) {
		this.premisesName = premisesName;
	}

	/**
	 * @return the roadOrStreet
	 */
	public String getRoadOrStreet() {
		return roadOrStreet;
	}

	/**
	 * @param roadOrStreet the roadOrStreet to set
	 */
	public void setRoadOrStreet(String roadOrStreet) {
		this.roadOrStreet = roadOrStreet;
	}

	/**
	 * @return the localityOrArea
	 */
	public String getLocalityOrArea() {
		return localityOrArea;
	}

	/**
	 * @param localityOrArea the localityOrArea to set
	 */
	public void setLocalityOrArea(String localityOrArea) {
		this.localityOrArea = localityOrArea;
	}

	/**
	 * @return the cityOrTownOrDistrict
	 */
	public String getCityOrTownOrDistrict() {
		return cityOrTownOrDistrict;
	}

	/**
	 * @param cityOrTownOrDistrict the cityOrTownOrDistrict to set
	 */
	public void setCityOrTownOrDistrict(String cityOrTownOrDistrict) {
		this.cityOrTownOrDistrict = cityOrTownOrDistrict;
	}

	/**
	 * @return the stateCode
	 */
	public String getStateCode() {
		return stateCode;
	}

	/**
	 * @param stateCode the stateCode to set
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * @return the phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * @param phoneNo the phoneNo to set
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * @return the pinCode
	 */
	public String getPinCode() {
		return pinCode;
	}

	/**
	 * @param pinCode the pinCode to set
	 */
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	/**
	 * @return the mobileNo
	 */
	public String getMobileNo() {
		return mobileNo;
	}

	/**
	 * @param mobileNo the mobileNo to set
	 */
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	/**
	 * @return the taxAssessedFlag
	 */
	public String getTaxAssessedFlag() {
		return taxAssessedFlag;
	}

	/**
	 * @param taxAssessedFlag the taxAssessedFlag to set
	 */
	public void setTaxAssessedFlag(String taxAssessedFlag) {
		this.taxAssessedFlag = taxAssessedFlag;
	}

	/**
	 * @return the latestAsstYr
	 */
	public String getLatestAsstYr() {
		return latestAsstYr;
	}

	/**
	 * @param latestAsstYr the latestAsstYr to set
	 */
	public void setLatestAsstYr(String latestAsstYr) {
		this.latestAsstYr = latestAsstYr;
	}

	/**
	 * @return the estimatedInc
	 */
	public BigInteger getEstimatedInc() {
		return estimatedInc;
	}

	/**
	 * @param estimatedInc the estimatedInc to set
	 */
	public void setEstimatedInc(BigInteger estimatedInc) {
		this.estimatedInc = estimatedInc;
	}

	/**
	 * @return the estimatedTotalIncPrvYr
	 */
	public BigInteger getEstimatedTotalIncPrvYr() {
		return estimatedTotalIncPrvYr;
	}

	/**
	 * @param estimatedTotalIncPrvYr the estimatedTotalIncPrvYr to set
	 */
	public void setEstimatedTotalIncPrvYr(BigInteger estimatedTotalIncPrvYr) {
		this.estimatedTotalIncPrvYr = estimatedTotalIncPrvYr;
	}

	/**
	 * @return the totalNoOfForm15G
	 */
	public BigInteger getTotalNoOfForm15G() {
		return totalNoOfForm15G;
	}

	/**
	 * @param totalNoOfForm15G the totalNoOfForm15G to set
	 */
	public void setTotalNoOfForm15G(BigInteger totalNoOfForm15G) {
		this.totalNoOfForm15G = totalNoOfForm15G;
	}

	/**
	 * @return the aggregateAmtForm15G
	 */
	public BigInteger getAggregateAmtForm15G() {
		return aggregateAmtForm15G;
	}

	/**
	 * @param aggregateAmtForm15G the aggregateAmtForm15G to set
	 */
	public void setAggregateAmtForm15G(BigInteger aggregateAmtForm15G) {
		this.aggregateAmtForm15G = aggregateAmtForm15G;
	}

	/**
	 * @return the uniqueIdNumber
	 */
	public String getUniqueIdNumber() {
		return uniqueIdNumber;
	}

	/**
	 * @param uniqueIdNumber the uniqueIdNumber to set
	 */
	public void setUniqueIdNumber(String uniqueIdNumber) {
		this.uniqueIdNumber = uniqueIdNumber;
	}

	/**
	 * @return the declarationDate
	 */
	public Date getDeclarationDate() {
		return declarationDate;
	}

	/**
	 * @param declarationDate the declarationDate to set
	 */
	public void setDeclarationDate(Date declarationDate) {
		this.declarationDate = declarationDate;
	}

	/**
	 * @return the amtOfIncPaid
	 */
	public BigInteger getAmtOfIncPaid() {
		return amtOfIncPaid;
	}

	/**
	 * @param amtOfIncPaid the amtOfIncPaid to set
	 */
	public void setAmtOfIncPaid(BigInteger amtOfIncPaid) {
		this.amtOfIncPaid = amtOfIncPaid;
	}

	/**
	 * @return the dateIncPaid
	 */
	public Date getDateIncPaid() {
		return dateIncPaid;
	}

	/**
	 * @param dateIncPaid the dateIncPaid to set
	 */
	public void setDateIncPaid(Date dateIncPaid) {
		this.dateIncPaid = dateIncPaid;
	}

	/**
	 * @return the stDcode
	 */
	public String getStDcode() {
		return stDcode;
	}

	/**
	 * @param stDcode the stDcode to set
	 */
	public void setStDcode(String stDcode) {
		this.stDcode = stDcode;
	}

	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param recordType the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	
}

/*
 * Holds one XML element of health-related deduction figures in two blocks, one for the filer's own
 * family and one for parents, each with a string flag and a run of whole-number amounts. JAXB
 * fills the protected fields straight from the XML when unmarshalling and reads them back when
 * marshalling, while other code uses the plain getter and setter pairs. No method computes or
 * checks anything: eligibleAmountOfDedn is stored as given and nothing ties it to the other
 * amounts, so the caller must keep it consistent.
 */
package com.dalridex.efiling.offline.ITR1.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Sec80DSelfFamSrCtznHealth")
public class Sec80DSelfFamSrCtznHealthDtls {

	// No element in this class sets required, so any of them may be absent; an absent element
	// leaves its field null rather than zero, and its getter then returns null.
	@XmlElement(name = "SeniorCitizenFlag")
	protected String seniorCitizenFlag; // not required
	
	// Amounts are BigInteger, so only whole numbers are held, with no fixed upper bound.
	@XmlElement(name = "SelfAndFamily")
	protected BigInteger selfAndFamily;
	
	@XmlElement(name = "HealthInsPremSlfFam")
	protected BigInteger healthInsPremSlfFam; // not required
	@XmlElement(name = "PrevHlthChckUpSlfFam")
	protected BigInteger prevHlthChckUpSlfFam;
	@XmlElement(name = "SelfAndFamilySeniorCitizen")
	protected BigInteger selfAndFamilySeniorCitizen;
	@XmlElement(name = "HlthInsPremSlfFamSrCtzn")
	protected BigInteger hlthInsPremSlfFamSrCtzn;
	@XmlElement(name = "PrevHlthChckUpSlfFamSrCtzn")
	protected BigInteger prevHlthChckUpSlfFamSrCtzn;
	@XmlElement(name = "MedicalExpSlfFamSrCtzn")
	protected BigInteger medicalExpSlfFamSrCtzn;
	// The parents block follows the self-and-family block's layout: a flag string, a plain amount,
	// then premium, check-up, senior-citizen and medical-expense amounts, each bound to its own
	// element name.
	@XmlElement(name = "ParentsSeniorCitizenFlag")
	protected String parentsSeniorCitizenFlag; // not required
	@XmlElement(name = "Parents")
	protected BigInteger parents;
	@XmlElement(name = "HlthInsPremParents")
	protected BigInteger hlthInsPremParents;
	@XmlElement(name = "PrevHlthChckUpParents")
	protected BigInteger prevHlthChckUpParents;
	@XmlElement(name = "ParentsSeniorCitizen")
	protected BigInteger parentsSeniorCitizen;
	@XmlElement(name = "HlthInsPremParentsSrCtzn")
	protected BigInteger hlthInsPremParentsSrCtzn;
	@XmlElement(name = "PrevHlthChckUpParentsSrCtzn")
	protected BigInteger prevHlthChckUpParentsSrCtzn;
	@XmlElement(name = "MedicalExpParentsSrCtzn")
	protected BigInteger medicalExpParentsSrCtzn;
	// Stored exactly as set; no method here derives it from the amounts above.
	@XmlElement(name = "EligibleAmountOfDedn")
	protected BigInteger eligibleAmountOfDedn;

	public String getSeniorCitizenFlag() {
		return seniorCitizenFlag;
	}

	// The flag is kept as free text and nothing restricts it to particular values, so any check on
	// its content has to happen before it is set.
	public void setSeniorCitizenFlag(String seniorCitizenFlag) {
		this.seniorCitizenFlag = seniorCitizenFlag;
	}

	public BigInteger getSelfAndFamily() {
		return selfAndFamily;
	}

	public void setSelfAndFamily(BigInteger selfAndFamily) {
		this.selfAndFamily = selfAndFamily;
	}

	public BigInteger getHealthInsPremSlfFam() {
		return healthInsPremSlfFam;
	}

	public void setHealthInsPremSlfFam(BigInteger healthInsPremSlfFam) {
		this.healthInsPremSlfFam = healthInsPremSlfFam;
	}

	public BigInteger getPrevHlthChckUpSlfFam() {
		return prevHlthChckUpSlfFam;
	}

	public void setPrevHlthChckUpSlfFam(BigInteger prevHlthChckUpSlfFam) {
		this.prevHlthChckUpSlfFam = prevHlthChckUpSlfFam;
	}

	public BigInteger getSelfAndFamilySeniorCitizen() {
		return selfAndFamilySeniorCitizen;
	}

	public void setSelfAndFamilySeniorCitizen(BigInteger selfAndFamilySeniorCitizen) {
		this.selfAndFamilySeniorCitizen = selfAndFamilySeniorCitizen;
	}

	public BigInteger getHlthInsPremSlfFamSrCtzn() {
		return hlthInsPremSlfFamSrCtzn;
	}

	public void setHlthInsPremSlfFamSrCtzn(BigInteger hlthInsPremSlfFamSrCtzn) {
		this.hlthInsPremSlfFamSrCtzn = hlthInsPremSlfFamSrCtzn;
	}

	public BigInteger getPrevHlthChckUpSlfFamSrCtzn() {
		return prevHlthChckUpSlfFamSrCtzn;
	}

	public void setPrevHlthChckUpSlfFamSrCtzn(BigInteger prevHlthChckUpSlfFamSrCtzn) {
		this.prevHlthChckUpSlfFamSrCtzn = prevHlthChckUpSlfFamSrCtzn;
	}

	public BigInteger getMedicalExpSlfFamSrCtzn() {
		return medicalExpSlfFamSrCtzn;
	}

	public void setMedicalExpSlfFamSrCtzn(BigInteger medicalExpSlfFamSrCtzn) {
		this.medicalExpSlfFamSrCtzn = medicalExpSlfFamSrCtzn;
	}

	public String getParentsSeniorCitizenFlag() {
		return parentsSeniorCitizenFlag;
	}

	public void setParentsSeniorCitizenFlag(String parentsSeniorCitizenFlag) {
		this.parentsSeniorCitizenFlag = parentsSeniorCitizenFlag;
	}

	public BigInteger getParents() {
		return parents;
	}

	public void setParents(BigInteger parents) {
		this.parents = parents;
	}

	public BigInteger getHlthInsPremParents() {
		return hlthInsPremParents;
	}

	public void setHlthInsPremParents(BigInteger hlthInsPremParents) {
		this.hlthInsPremParents = hlthInsPremParents;
	}

	public BigInteger getPrevHlthChckUpParents() {
		return prevHlthChckUpParents;
	}

	public void setPrevHlthChckUpParents(BigInteger prevHlthChckUpParents) {
		this.prevHlthChckUpParents = prevHlthChckUpParents;
	}

	public BigInteger getParentsSeniorCitizen() {
		return parentsSeniorCitizen;
	}

	public void setParentsSeniorCitizen(BigInteger parentsSeniorCitizen) {
		this.parentsSeniorCitizen = parentsSeniorCitizen;
	}

	public BigInteger getHlthInsPremParentsSrCtzn() {
		return hlthInsPremParentsSrCtzn;
	}

	public void setHlthInsPremParentsSrCtzn(BigInteger hlthInsPremParentsSrCtzn) {
		this.hlthInsPremParentsSrCtzn = hlthInsPremParentsSrCtzn;
	}

	public BigInteger getPrevHlthChckUpParentsSrCtzn() {
		return prevHlthChckUpParentsSrCtzn;
	}

	public void setPrevHlthChckUpParentsSrCtzn(BigInteger prevHlthChckUpParentsSrCtzn) {
		this.prevHlthChckUpParentsSrCtzn = prevHlthChckUpParentsSrCtzn;
	}

	public BigInteger getMedicalExpParentsSrCtzn() {
		return medicalExpParentsSrCtzn;
	}

	public void setMedicalExpParentsSrCtzn(BigInteger medicalExpParentsSrCtzn) {
		this.medicalExpParentsSrCtzn = medicalExpParentsSrCtzn;
	}

	public BigInteger getEligibleAmountOfDedn() {
		return eligibleAmountOfDedn;
	}

	public void setEligibleAmountOfDedn(BigInteger eligibleAmountOfDedn) {
		this.eligibleAmountOfDedn = eligibleAmountOfDedn;
	}

}

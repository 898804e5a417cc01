package com.dalridex.efiling.offline.ITR1.model;

import java.text.ParseException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _CountryCode_QNAME = new QName("http://incometaxindiaefiling.gov.in/master", "CountryCode");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    	
    }

    /**
     * Create an instance of {@link Schedule80G }
     * 
     */
    public Schedule80G createSchedule80G() {
        return new Schedule80G();
    }

    /**
     * Create an instance of {@link Schedule80GGA }
     * 
     */
    public Schedule80GGA createSchedule80GGA() {
        return new Schedule80GGA();
    }

    /**
     * Create an instance of {@link ScheduleTCS }
     * 
     */
    public ScheduleTCS createScheduleTCS() {
        return new ScheduleTCS();
    }

    /**
     * Create an instance of {@link Verification }
     * 
     */
    public Verification createVerification() {
        return new Verification();
    }

	public ITR createITR() {
		return new ITR();
	}

    /**
     * Create an instance of {@link ITR1 }
     * 
     */
    public ITR1 createITR1() {
        return new ITR1();
    }
    
    public CreationInfo createCreationInfo() throws ParseException {
        return new CreationInfo();
    }

    /**
     * Create an instance of {@link FormITR1 }
     * 
     */
    public FormITR1 createFormITR1() {
        return new FormITR1();
    }

    /**
     * Create an instance of {@link PersonalInfo }
     * 
     */
    public PersonalInfo createPersonalInfo() {
        return new PersonalInfo();
    }

    /**
     * Create an instance of {@link AssesseeName }
     * 
     */
    public AssesseeName createAssesseeName() {
        return new AssesseeName();
    }
    
    public Address createAddress() {
        return new Address();
    }
  
    /**
     * Create an instance of {@link FilingStatus }
     * 
     */
    public FilingStatus createFilingStatus() {
        return new FilingStatus();
    }

    /**
     * Create an instance of {@link ITR1IncomeDeductions }
     * 
     */
    public ITR1IncomeDeductions createITR1IncomeDeductions() {
        return new ITR1IncomeDeductions();
    }
    
    public DeductUndChapVIAType createDeductUndChapVIAType() {
        return new DeductUndChapVIAType();
    }

    public DeductUndChapVIAType createUsrDeductUndChapVIAType() {
        return new DeductUndChapVIAType();
    }
    
    /**
     * Create an instance of {@link ITR1TaxComputation }
     * 
     */
    public ITR1TaxComputation createITR1TaxComputation() {
        return new ITR1TaxComputation();
    }
    
    public IntrstPay createIntrstPay() {
        return new IntrstPay();
    }
    
  
    /**
     * Create an instance of {@link TaxPaid }
     * 
     */
    public TaxPaid createTaxPaid() {
        return new TaxPaid();
    }
    
    /**
     * Create an instance of {@link TaxesPaid }
     * 
     */
    public TaxesPaid createTaxesPaid() {
        return new TaxesPaid();
    }

    /**
     * Create an instance of {@link Refund }
     * 
     */
    public Refund createRefund() {
        return new Refund();
    }
    
    public BankAccountDtls createBankAccountDtls() {
        return new BankAccountDtls();
    }

    public BankDetailType createBankDetailType() {
        return new BankDetailType();
    }
    
    public Don100Percent createSchedule80GDon100Percent() {
        return new Don100Percent();
    }
    
    public Don50PercentNoApprReqd createSchedule80GDon50PercentNoApprReqd() {
        return new Don50PercentNoApprReqd();
    }
    
    public Don100PercentApprReqd createSchedule80GDon100PercentApprReqd() {
        return new Don100PercentApprReqd();
    }
    
    public Don50PercentApprReqd createSchedule80GDon50PercentApprReqd() {
        return new Don50PercentApprReqd();
    }
    
    /**
     * Create an instance of {@link TDSonSalaries }
     * 
     */
    public TDSonSalaries createTDSonSalaries() {
        return new TDSonSalaries();
    }

    /**
     * Create an instance of {@link TDSonSalary }
     * 
     */
    public TDSonSalary createTDSonSalary() {
        return new TDSonSalary();
    }
 
    /**
     * Create an instance of {@link EmployerOrDeductorOrCollectDetl }
     * 
     */
    public EmployerOrDeductorOrCollectDetl createEmployerOrDeductorOrCollectDetl() {
        return new EmployerOrDeductorOrCollectDetl();
    }

 
    /**
     * Create an instance of {@link TDSonOthThanSals }
     * 
     */
    public TDSonOthThanSals createTDSonOthThanSals() {
        return new TDSonOthThanSals();
    }

   
    /**
     * Create an instance of {@link TDSonOthThanSal }
     * 
     */
    public TDSonOthThanSal createTDSonOthThanSal() {
        return new TDSonOthThanSal();
    }
    
    /**
     * Create an instance of {@link TCS }
     * 
     */
    public TCS createScheduleTCSTCS() {
        return new TCS();
    }
    
    /**
     * Create an instance of {@link TaxPayments }
     * 
     */
    public TaxPayments createTaxPayments() {
        return new TaxPayments();
    }
    
    /**
     * Create an instance of {@link TaxPayment }
     * 
     */
    public TaxPayment createTaxPayment() {
        return new TaxPayment();
    }
    
   
    /**
     * Create an instance of {@link Declaration }
     * 
     */
    public Declaration createVerificationDeclaration() {
        return new Declaration();
    }

    
    /**
     * Create an instance of {@link DoneeWithPan }
     * 
     */
    public DoneeWithPan createDoneeWithPan() {
        return new DoneeWithPan();
    }
    /**
     * Create an instance of {@link DonationDtlsSciRsrchRuralDev }
     * 
     */
    public DonationDtlsSciRsrchRuralDev createDonationDtlsSciRsrchRuralDev() {
    	return new DonationDtlsSciRsrchRuralDev();
    }
    public AddressDetail createAddressDetail() {
    	return new AddressDetail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/master", name = "CountryCode")
    public JAXBElement<String> createCountryCode(String value) {
        return new JAXBElement<String>(_CountryCode_QNAME, String.class, null, value);
    }
    
}

/*
 * Drives the ITR1 return form in a JavaFX UI. The constructor loads ITR1.fxml with this object as
 * both root and controller; during that load, initialize replaces every section of the ITR bean
 * with a fresh instance and writes zero into dozens of amount fields by target-name path. Back in
 * the constructor, each key listed in targetName.properties gets a default and has its on-change
 * handler fired, then the verification date is filled and the preview button is enabled. load
 * takes a saved ITR, pushes it into the controls, caches PAN, verification PAN and date of birth
 * in RefHolders, and fires on-change and import handlers so tab totals and the zip-code check are
 * rebuilt from the loaded data. Much state is shared through statics: RefHolders,
 * FormPlayerController.flag and buttonPointer.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.model.CreationInfo;
import com.dalridex.efiling.offline.ITR1.model.FilingStatus;
import com.dalridex.efiling.offline.ITR1.model.FormITR1;
import com.dalridex.efiling.offline.ITR1.model.ITR;
import com.dalridex.efiling.offline.ITR1.model.ITR1IncomeDeductions;
import com.dalridex.efiling.offline.ITR1.model.ITR1TaxComputation;
import com.dalridex.efiling.offline.ITR1.model.PersonalInfo;
import com.dalridex.efiling.offline.ITR1.model.Refund;
import com.dalridex.efiling.offline.ITR1.model.Schedule80D;
import com.dalridex.efiling.offline.ITR1.model.Schedule80G;
import com.dalridex.efiling.offline.ITR1.model.Schedule80GGA;
import com.dalridex.efiling.offline.ITR1.model.ScheduleDI;
import com.dalridex.efiling.offline.ITR1.model.ScheduleTCS;
import com.dalridex.efiling.offline.ITR1.model.ScheduleTDS3Dtls;
import com.dalridex.efiling.offline.ITR1.model.TDSonOthThanSals;
import com.dalridex.efiling.offline.ITR1.model.TDSonSalaries;
import com.dalridex.efiling.offline.ITR1.model.TaxPaid;
import com.dalridex.efiling.offline.ITR1.model.TaxPayments;
import com.dalridex.efiling.offline.ITR1.model.Verification;
import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;

public class ITRView extends Form implements Initializable {
	/**
	 * Created by the field initializer, before the constructor body runs, so initialize (called
	 * from inside the constructor's FXML load) already has a bean whose sections it can replace.
	 * setEntity and setItr swap this object out wholesale.
	 */
	private ITR itr = new ITR();

	public ITR getItr() {
		return itr;
	}

	/**
	 * Unlike setEntity, this swaps the bean without resetting its CreationInfo or FormITR1 and
	 * without touching the UI.
	 */
	public void setItr(ITR itr) {
		this.itr = itr;
	}



	/**
	 * Sub-form controller references, read and written only through the accessors below. Several
	 * of these names reappear as prefixes of target names, such as
	 * itr1_80GController1.type.eligibleDonationAmt, which setElementzero and load address
	 * directly.
	 */
	private ITR1_80G itr1_80GController;
	private ITR1_80GGA itr1_80GGAController;
	private ITR1_80GGATable1 itr1_80GGAController1;
	private ITR1_80GTable1 itr1_80GController1;
	private commonButtonController commonButton;
	private ITR1_80GTable2 itr1_80GController2;
	private ITR1_80GTable3 itr1_80GController3;
	private ITR1_IncomeDetails itr1_IncomeDetailsController;
	private Income_Details_Table incomeDetailsController;
	private Extent_Exempt extentExemptController;
	private Nature_Income natureIncomeController;
	private Income_Other_Source incomeOtherSourceController;
	private TaxDeductedFrmIncome taxDeductedFrmIncomeController;
	private TaxDeductedFrmSource taxDeductedFrmSourceController;
	private TaxCollectedAtSource taxCollectedAtSourceController;
	private TaxPaymentController advancedTax;
	private NonResidenttBankdetails foreignBankDetailsController;
	@FXML
	private Button myButton;
	@FXML
	Button ePayButton;
	private TaxDeductedFrmSal taxDetailsTabController;
	/**
	 * Static handle to this view's ePayButton, so code without a reference to the view can reach
	 * it. The constructor and every call to load reassign it, so it follows the most recently
	 * constructed or loaded view.
	 */
	public static Button buttonPointer;
	public ITRView() {
		AppLogger.logger.info("Before loading fxmlLoader.....");
		// Using this object as both root and controller makes FXMLLoader inject the @FXML fields
		// into it and call its initialize before load() returns. As a result, the bean reset and
		// zero seeding in initialize are complete before any of the statements after load() run.
		final FXMLLoader fxmlLoader = new FXMLLoader(
				ITRView.class.getResource("/com/dalridex/efiling/offline/ITR1/fxml/ITR1.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		try {
			fxmlLoader.load();
			// Runs after load(), once the controls exist and initialize has seeded the bean. A new
			// form starts with the mobile country code "91"; load later restores that value only
			// when it came back empty and the country is also "91".
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.personalInfo.address.countryCodeMobile", "91");
			AppLogger.logger.info("After loading fxmlLoader.....");
			// Only the key set of targetName.properties is used; each key is treated as a target
			// name, and the values in the file are never read.
			final Properties properties = new Properties();
			// If the resource is not on the classpath, getResourceAsStream returns null and
			// Properties.load throws NullPointerException. The outer Throwable catch takes it, so
			// the date default, the key loop and the preview enabling are all skipped.
			try (final InputStream in = AppConfig.class.getResourceAsStream("/resources/config/targetName.properties")) {
				properties.load(in);
			}
			final Set<String> keys = properties.stringPropertyNames();
			
			// The verification date is filled only when the field holds no data, so a date already
			// present is kept; load repeats the same check.
			if (ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.verification.verDate").getData() == null) {
				OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.verification.verDate",
						OnChangeUtil.getCurrentDate());
			}
			// For each listed target, the default is written into the bean first and the field's
			// on-change handler is fired afterwards, so values derived from it are recomputed from
			// that default. The iteration order of the Properties name set is unspecified, so
			// these handlers are fired in no guaranteed sequence.
			for (final String key : keys) {
				if(key.equals("itr.itr1.refund.bankAccountDtls.bankDtlsFlag")) {
						// The bank-details flag gets the string "Y", and every other key gets
						// BigInteger.ZERO. Either way the write goes through Form.getForm() rather
						// than through this instance directly.
						DataTransporter.transferDataToBean(Form.getForm(), key, "Y");
				}else
				{
					DataTransporter.transferDataToBean(Form.getForm(), key, BigInteger.ZERO);
				}
				OnChangeCommonUtil.executeOnChangeMethod(ValidationUtil.ALL_FIELDS_MAP.get(key));
			}
			// Set only after all the seeding handlers have run; load sets it the same way after
			// its own handlers.
			FormPlayerController.flag = true;
			RefHolders.formPlayerController.enablePreviewBtn();
		} catch (final Throwable e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
		// This line sits outside the try, so it runs even when loading failed; buttonPointer then
		// gets whatever FXML injection had left in ePayButton.
		buttonPointer = ePayButton;
	}

	@Override
	public void initialize(final URL url, final ResourceBundle bundle) {
		// The CreationInfo constructor can throw ParseException. When it does, the stack trace is
		// printed, the old CreationInfo stays attached, and the remaining sections below are still
		// replaced.
		try {
			itr.getItr1().setCreationInfo(new CreationInfo());
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		// Each section of the return is replaced by a new empty object, discarding anything the
		// bean held. load does not go through this path; it swaps the whole bean via setEntity
		// instead.
		itr.getItr1().setFormITR1(new FormITR1());
		itr.getItr1().setPersonalInfo(new PersonalInfo());
		itr.getItr1().setFilingStatus(new FilingStatus());
		itr.getItr1().setItr1IncomeDeductions(new ITR1IncomeDeductions());
		itr.getItr1().setITR1TaxComputation(new ITR1TaxComputation());
		itr.getItr1().setTaxPaid(new TaxPaid());
		itr.getItr1().setRefund(new Refund());
		itr.getItr1().setScheduleDI(new ScheduleDI());
		itr.getItr1().setSchedule80G(new Schedule80G());
		itr.getItr1().setSchedule80GGA(new Schedule80GGA());
		itr.getItr1().setSchedule80D(new Schedule80D());
		itr.getItr1().setTdSonSalaries(new TDSonSalaries());
		itr.getItr1().setTdSonOthThanSals(new TDSonOthThanSals());
		itr.getItr1().setScheduleTDS3Dtls(new ScheduleTDS3Dtls());
		itr.getItr1().setScheduleTCS(new ScheduleTCS());
		itr.getItr1().setTaxPayments(new TaxPayments());
		itr.getItr1().setVerification(new Verification());
		// The zeros are written into the fresh sections before the change flag is cleared, so the
		// seeding itself does not leave the form marked as changed.
		setElementzero();
		setChanged(false);
		// loaded and RefHolders.form are set last, once the bean and its defaults are complete.
		loaded = true;
		RefHolders.form = this;
	}
	
	/**
	 * Writes BigInteger zero by target name into the income, deduction, tax, payment and schedule
	 * amounts, so they start at zero rather than empty. Two targets take non-numeric defaults: the
	 * string "Y" for the bank-details flag and a default for the return-section field. Any value
	 * these fields already held is overwritten. It ends by firing one on-change handler so derived
	 * values start from the zeros.
	 */
	public void setElementzero() {
		
		// Salary, house-property and other-source income figures, including the gross and total
		// income fields.
		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeFromSal", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossTotIncome", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossSalary", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.salary", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.perquisitesValue", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.profitsInSalary", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.netSalary", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16ia", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.entertainmentAlw16ii", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.professionalTaxUs16iii", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeFromSal", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossRentReceived", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.taxPaidlocalAuth", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.annualValue", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.standardDeduction", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.interestPayable", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.arrearsUnrealizedRentRcvd", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncomeOfHP", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeOthSrc", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs57iia", new BigInteger("0"));
 		// The deductUndChapVIAType group, with one amount per Chapter VI-A section.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80C", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCC", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCDEmployeeOrSE", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCD1B", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCDEmployer", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80D", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80DD", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80DDB", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80E", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EE", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EEA", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EEB", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80G", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GG", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GGA", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GGC", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80TTA", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80TTB", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80U", new BigInteger("0"));
 		
 		// The usrDeductUndChapVIA group is a second, separate set of the same sections, each with
 		// the _Usr suffix, seeded in the same way.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80C_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCC_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCDEmployeeOrSE_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCD1B_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCDEmployer_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DD_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDB_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80D_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80E_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EE_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EEA_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EEB_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80G_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GG_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GGA_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GGC_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80TTA_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80TTB_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80U_Usr", new BigInteger("0"));
 		
 		
 		// The return-section field is set to "11" only when its lookup returns the string "empty".
 		// Any other text is left as it is, so a section already chosen survives a re-run.
 		final String returnFileSec=OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.returnFileSec");
 		if(returnFileSec.equals("empty")) {
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.filingStatus.returnFileSec", "11");
 		}
 		
 		// Both deduction totals, the _Usr one and the other, are zeroed together with their
 		// per-section amounts above.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.totalChapVIADeductions_Usr", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.totalChapVIADeductions", new BigInteger("0"));
 		
 		// Tax computation, taxes paid, refund and schedule totals start at zero, alongside the
 		// zero income and deduction inputs above.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncome", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.totalTaxPayable", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.rebate87A", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.taxPayableOnRebate", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.section89", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234B", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234C", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.netTaxLiability", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.totalIntrstPay", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.advanceTax", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.tds", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.selfAssessmentTax", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.tcs", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.scheduleTDS3Dtls.totalTDS3Details", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.scheduleTCS.totalSchTCS", new BigInteger("0"));
 		
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.totalTaxesPaid", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.refund.refundDue", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.educationCess", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.grossTaxLiability", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.section89", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234A", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1TaxComputation.totTaxPlusIntrstPay", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.balTaxPayable", new BigInteger("0"));
 		// Section 80GGA donation totals: overall, cash, other mode and eligible.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80GGA.totalDonationsUs80GGA", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80GGA.totalDonationAmtCash80GGA", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80GGA.totalDonationAmtOtherMode80GGA", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80GGA.totalEligibleDonationAmt80GGA", new BigInteger("0"));
 		
 		
 		// Section 80G overall totals, followed by the taxes-paid, balance and refund amounts.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.totalDonationsUs80G", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.totalDonationsUs80GCash", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.totalDonationsUs80GOtherMode", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.totalEligibleDonationsUs80G", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.advanceTax", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.selfAssessmentTax", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.tds", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.tcs", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.taxesPaid.totalTaxesPaid", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPaid.balTaxPayable", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.refund.refundDue", new BigInteger("0"));
 		// The bank-details flag takes the string "Y", the same value the constructor writes for
 		// this key when it appears in targetName.properties.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.refund.bankAccountDtls.bankDtlsFlag", "Y");
 		
 		
			// Totals of the four 80G donation groups (don100Percent, don50PercentNoApprReqd,
			// don100PercentApprReqd, don50PercentApprReqd), each split into cash, other mode and
			// eligible amount.
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100Percent.totDon100Percent", new BigInteger("0"));
		     OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100Percent.totDon100PercentCash", new BigInteger("0"));
		     OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100Percent.totDon100PercentOtherMode", new BigInteger("0"));
		     OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100Percent.totEligibleDon100Percent", new BigInteger("0"));
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totEligibleDon50Percent", new BigInteger("0"));
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totDon50PercentNoApprReqd", new BigInteger("0"));
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totDon50PercentNoApprReqdCash", new BigInteger("0"));
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totDon50PercentNoApprReqdOtherMode", new BigInteger("0"));
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totDon100PercentApprReqd", new BigInteger("0"));
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totDon100PercentApprReqdCash", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totDon100PercentApprReqdOtherMode", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totEligibleDon100PercentApprReqd", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totDon50PercentApprReqd", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totDon50PercentApprReqdCash", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totDon50PercentApprReqdOtherMode", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totEligibleDon50PercentApprReqd", new BigInteger("0"));
		    // Targets prefixed with a sub-controller field name instead of itr.itr1 address a
		    // field of that sub-form. Each 80G table's eligibleDonationAmt is zeroed next to the
		    // totals of its donation group.
		    OnChangeCommonUtil.setElementValueByTargetName("itr1_80GController1.type.eligibleDonationAmt", new BigInteger("0"));
		    
		    
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totDon50PercentNoApprReqd", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totDon50PercentNoApprReqdCash", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totDon50PercentNoApprReqdOtherMode", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentNoApprReqd.totEligibleDon50Percent", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr1_80GController2.type.eligibleDonationAmt", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totDon100PercentApprReqd", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totDon100PercentApprReqdCash", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totDon100PercentApprReqdOtherMode", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don100PercentApprReqd.totEligibleDon100PercentApprReqd", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr1_80GController3.type.eligibleDonationAmt", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totDon50PercentApprReqd", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totDon50PercentApprReqdCash", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totDon50PercentApprReqdOtherMode", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80G.don50PercentApprReqd.totEligibleDon50PercentApprReqd", new BigInteger("0"));
		    // The same eligibleDonationAmt target is zeroed for the main 80G controller and for
		    // the first 80GGA table controller.
		    OnChangeCommonUtil.setElementValueByTargetName("itr1_80GController.type.eligibleDonationAmt", new BigInteger("0"));
		    OnChangeCommonUtil.setElementValueByTargetName("itr1_80GGAController1.type.eligibleDonationAmt", new BigInteger("0"));
 		
 		
 		
 		// Schedule DI total and the section 80D health amounts for self/family and parents,
 		// senior-citizen variants included, plus the eligible 80D deduction.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.scheduleDI.invstDpstPymntDtlUsr.dednAttrInvstExpndTotal", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.selfAndFamily", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.healthInsPremSlfFam", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpSlfFam", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.selfAndFamilySeniorCitizen", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremSlfFamSrCtzn", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpSlfFamSrCtzn", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.medicalExpSlfFamSrCtzn", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parents", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremParents", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpParents", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parentsSeniorCitizen", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremParentsSrCtzn", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpParentsSrCtzn", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.medicalExpParentsSrCtzn", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.eligibleAmountOfDedn", new BigInteger("0"));
 		// Totals of the TDS on salaries, TDS on other income, TCS and tax payment schedules.
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.tdSonSalaries.totalTDSonSalaries", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.tdSonOthThanSals.totalTDSonOthThanSals", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.scheduleTCS.totalSchTCS", new BigInteger("0"));
 		OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.taxPayments.totalTaxPayments", new BigInteger("0"));
		
 		
 		
 		// Fired once, after every zero above has been written, so whatever the salary-income
 		// handler recomputes is derived from the seeded zeros rather than from earlier values.
 		final ValidationAware field = ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.itr1IncomeDeductions.incomeFromSal");
 		OnChangeCommonUtil.executeOnChangeMethod(field);
 		
	}
	
	@Override
	public void load(final Object entity) {
		setEntity(entity);
		// RefHolders.loading is true only while updateJfxUiOnLoad fills the controls, so code
		// elsewhere that reads it can tell a load from user input.
		RefHolders.loading = true;
		DataTransporter.updateJfxUiOnLoad(this);
		RefHolders.loading = false;
		// Here the holder gets Form.getForm(), whereas initialize assigns this instance directly.
		RefHolders.form = Form.getForm();
		AppLogger.logger.info("form in load ::" + RefHolders.form);
		// Re-pointed on every load, so the static handle tracks the view that loaded last.
		buttonPointer=ePayButton;
		// The PAN and the verification PAN are cached in RefHolders for code outside this view;
		// getPan reads the first of them.
		RefHolders.pan=OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.pan");
		RefHolders.verpan=OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.declaration.assesseeVerPAN");
		final String dob=OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.dob");
		// The date of birth is expected in the layout Date.toString() produces (weekday, month
		// name, day, time, zone, year). Locale.US makes the English day and month names parse
		// whatever the default locale is. The result is re-emitted as dd/MM/yyyy with zero
		// padding, so day 5 of the third month is written as 05 and 03.
		final SimpleDateFormat form1 = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy", Locale.US);
		Date d = null;
		final String countryCodeMobile = OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.countryCodeMobile");
		final String country = OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.countryCode");
		// The mobile country code is filled with "91" only when it came back as "empty" and the
		// address country is also "91"; every other combination keeps the loaded value.
		if(countryCodeMobile.equals("empty") && country.equals("91")) {
			OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.personalInfo.address.countryCodeMobile", "91");
			
		}
		  try {
			 // The inner catch handles only ParseException from the date of birth: RefHolders.DOB
			 // keeps its previous value and the remaining steps still run. Any other exception
			 // falls to the outer catch and skips every later step, including the zip-code and
			 // verification-date handling.
			 try {
			 d = (Date)form1.parse(dob.toString());
			 final SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy");
			 RefHolders.DOB=form.format(d);
			 } catch (final ParseException e) {
				 e.printStackTrace();
			 }
			 // After a load, the house-property type and the return-section field get dedicated
			 // import handlers from OnChangeUtil instead of the generic on-change call.
			 final ValidationAware field = ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.itr1IncomeDeductions.typeOfHP");
			 OnChangeUtil.onImportVal(field);
			 final ValidationAware fieldreturnFile = ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.filingStatus.returnFileSec");
			 OnChangeUtil.onImportReturnFileSec(fieldreturnFile);
			 
			 // Each tab's total field has its on-change handler fired so the tab's aggregate is
			 // recomputed from the rows just loaded. These targets are prefixed with the
			 // sub-controller field names taxDetailsTabController, taxDeductedFrmSourceController,
			 // taxDeductedFrmIncomeController, taxCollectedAtSourceController and advancedTax.
			 final ValidationAware taxDetailsTab = ValidationUtil.ALL_FIELDS_MAP.get("taxDetailsTabController.type.totalTDSSal");
			 OnChangeCommonUtil.executeOnChangeMethod(taxDetailsTab);

			 final ValidationAware taxDeductedFrmSourceTab = ValidationUtil.ALL_FIELDS_MAP.get("taxDeductedFrmSourceController.type.tdsClaimed");
			 OnChangeCommonUtil.executeOnChangeMethod(taxDeductedFrmSourceTab);

			 final ValidationAware taxDeductedFrmIncomeTab = ValidationUtil.ALL_FIELDS_MAP.get("taxDeductedFrmIncomeController.type.claimOutOfTotTDSOnAmtPaid");
			 OnChangeCommonUtil.executeOnChangeMethod(taxDeductedFrmIncomeTab);

			 
			 final ValidationAware taxCollectedAtSourceTab = ValidationUtil.ALL_FIELDS_MAP.get("taxCollectedAtSourceController.type.amtTCSClaimedThisYear");
			 OnChangeCommonUtil.executeOnChangeMethod(taxCollectedAtSourceTab);

			 final ValidationAware advancedTaxTab = ValidationUtil.ALL_FIELDS_MAP.get("advancedTax.type.amt");
			 OnChangeCommonUtil.executeOnChangeMethod(advancedTaxTab);
			// Then the handler of the address e-mail field runs, again with the loaded value.
			final ValidationAware mobileTab = ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.personalInfo.address.emailAddress");
			OnChangeCommonUtil.executeOnChangeMethod(mobileTab 
					);
			
			AppLogger.logger.info("After updateJfxUiOnLoad load");
			 AppLogger.logger.info(" RefHolders.loading = false;" + RefHolders.loading) ;
			 // The flag is set only after all the handlers above have run, matching the order used
			 // in the constructor.
			 FormPlayerController.flag = true;
			 AppLogger.logger.info(	"FormPlayerController.flag :: " + FormPlayerController.flag) ;
		 // A zip code equal to the literal XXXXXX disables the pincodee field and sets
		 // zipcodeCheck to true. Any other value, or no value at all, sets zipcodeCheck to null.
		 // This method never re-enables pincodee.
		 final String zipp=OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.zipCode");
		 
		 if(zipp!=null) {
		 if(zipp.equals("XXXXXX")) {
			 ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.personalInfo.address.pincodee").setDisable(true);
			 OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.personalInfo.address.zipcodeCheck", true);
		 }else {
			 OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.personalInfo.address.zipcodeCheck", null);
		 	}
		 	}else {
		 		 OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.personalInfo.address.zipcodeCheck", null);
		 	}
		 // A loaded return without a verification date gets the current date, using the same check
		 // as the constructor.
		 if (ValidationUtil.ALL_FIELDS_MAP.get("itr.itr1.verification.verDate").getData() == null) {
				OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.verification.verDate",
						OnChangeUtil.getCurrentDate());
			}
		  }
		  catch(final Exception e) { 
			e.printStackTrace();
		  } 
		
		 
	}

	@Override
	public Object getEntity() {
		return itr;
	}

	@Override
	public void setEntity(final Object entity) {
		itr = (ITR) entity;
		try {
			itr.getItr1().setCreationInfo(new CreationInfo());
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		itr.getItr1().setFormITR1(new FormITR1());
		itr.getItr1().setFormITR1(new FormITR1());
	}

	/** The return's PAN (read into RefHolders.pan): user id of the submit dialog and PAN of its DSC. */
	@Override
	public String getPan() {
		// Within this class RefHolders.pan is assigned only in load, so before the first load it
		// holds whatever other code left there.
		return RefHolders.pan;
	}

	@Override
	public void setDigest(final String digest) {
		itr.getItr1().getCreationInfo().setDigest(digest);
	}

	/**
	 * Plain accessors for the sub-form controllers: they do no checking, and a setter call simply
	 * replaces the stored reference.
	 */
	public Nature_Income getNatureIncomeController() {
		return natureIncomeController;
	}

	public void setNatureIncomeController(final Nature_Income natureIncomeController) {
		this.natureIncomeController = natureIncomeController;
	}

	public Income_Other_Source getIncomeOtherSourceController() {
		return incomeOtherSourceController;
	}

	public void setIncomeOtherSourceController(final Income_Other_Source incomeOtherSourceController) {
		this.incomeOtherSourceController = incomeOtherSourceController;
	}

	public ITR1_80G getItr1_80GController() {
		return itr1_80GController;
	}

	public void setItr1_80GController(final ITR1_80G itr1_80gController) {
		itr1_80GController = itr1_80gController;
	}

	public Extent_Exempt getExtentExemptController() {
		return extentExemptController;
	}

	public void setExtentExemptController(final Extent_Exempt extentExemptController) {
		this.extentExemptController = extentExemptController;
	}

	/**
	 * itr1_80GController1, 2 and 3 match the prefixes of the eligibleDonationAmt targets that
	 * setElementzero zeroes for the three 80G tables.
	 */
	public ITR1_80GTable1 getItr1_80GController1() {
		return itr1_80GController1;
	}

	public void setItr1_80GController1(final ITR1_80GTable1 itr1_80gController1) {
		itr1_80GController1 = itr1_80gController1;
	}

	public void setCommonButtonController(final commonButtonController commonButto) {
		this.commonButton = commonButto;
	}

	public ITR1_80GTable2 getItr1_80GController2() {
		return itr1_80GController2;
	}

	public void setItr1_80GController2(final ITR1_80GTable2 itr1_80gController2) {
		itr1_80GController2 = itr1_80gController2;
	}

	public ITR1_80GTable3 getItr1_80GController3() {
		return itr1_80GController3;
	}

	public void setItr1_80GController3(final ITR1_80GTable3 itr1_80gController3) {
		itr1_80GController3 = itr1_80gController3;
	}

	

	public ITR1_IncomeDetails getItr1_IncomeDetailsController() {
		return itr1_IncomeDetailsController;
	}

	public void setItr1_IncomeDetailsController(final ITR1_IncomeDetails itr1_IncomeDetailsController) {
		this.itr1_IncomeDetailsController = itr1_IncomeDetailsController;
	}

	public Income_Details_Table getIncomeDetailsController() {
		return incomeDetailsController;
	}

	public void setIncomeDetailsController(final Income_Details_Table incomeDetailsController) {
		this.incomeDetailsController = incomeDetailsController;
	}

	/**
	 * taxDetailsTabController is the prefix of the totalTDSSal target whose handler load fires.
	 */
	public TaxDeductedFrmSal getTaxDetailsTabController() {
		return taxDetailsTabController;
	}

	public void setTaxDetailsTabController(final TaxDeductedFrmSal taxDetailsTabController) {
		this.taxDetailsTabController = taxDetailsTabController;
	}

	/**
	 * taxCollectedAtSourceController is the prefix of the amtTCSClaimedThisYear target fired in
	 * load.
	 */
	public TaxCollectedAtSource getTaxCollectedAtSourceController() {
		return taxCollectedAtSourceController;
	}

	public void setTaxCollectedAtSourceController(final TaxCollectedAtSource taxCollectedAtSourceController) {
		this.taxCollectedAtSourceController = taxCollectedAtSourceController;
	}

	/**
	 * taxDeductedFrmIncomeController is the prefix of the claimOutOfTotTDSOnAmtPaid target fired
	 * in load.
	 */
	public TaxDeductedFrmIncome getTaxDeductedFrmIncomeController() {
		return taxDeductedFrmIncomeController;
	}

	public void setTaxDeductedFrmIncomeController(final TaxDeductedFrmIncome taxDeductedFrmIncomeController) {
		this.taxDeductedFrmIncomeController = taxDeductedFrmIncomeController;
	}

	/**
	 * advancedTax is the prefix of the advancedTax.type.amt target whose handler load fires.
	 */
	public TaxPaymentController getAdvancedTax() {
		return advancedTax;
	}

	public void setAdvancedTax(final TaxPaymentController advancedTax) {
		this.advancedTax = advancedTax;
	}

	public NonResidenttBankdetails getForeignBankDetailsController() {
		return foreignBankDetailsController;
	}

	public void setForeignBankDetailsController(final NonResidenttBankdetails foreignBankDetailsController) {
		this.foreignBankDetailsController = foreignBankDetailsController;
	}

	/**
	 * taxDeductedFrmSourceController is the prefix of the tdsClaimed target fired in load.
	 */
	public TaxDeductedFrmSource getTaxDeductedFrmSourceController() {
		return taxDeductedFrmSourceController;
	}

	public void setTaxDeductedFrmSourceController(final TaxDeductedFrmSource taxDeductedFrmSourceController) {
		this.taxDeductedFrmSourceController = taxDeductedFrmSourceController;
	}

	public ITR1_80GGA getItr1_80GGAController() {
		return itr1_80GGAController;
	}

	public void setItr1_80GGAController(final ITR1_80GGA itr1_80ggaController) {
		itr1_80GGAController = itr1_80ggaController;
	}

	/**
	 * itr1_80GGAController1 is the prefix of the eligibleDonationAmt target that setElementzero
	 * zeroes for the 80GGA table.
	 */
	public ITR1_80GGATable1 getItr1_80GGAController1() {
		return itr1_80GGAController1;
	}

	public void setItr1_80GGAController1(final ITR1_80GGATable1 itr1_80ggaController1) {
		itr1_80GGAController1 = itr1_80ggaController1;
	}

}

/*
 * Recomputes the derived figures of the ITR1 form from the form's model when most handlers fire,
 * and enables or disables fields that depend on other answers. Values are read by dotted target
 * paths through bean, num and str, where missing or non-numeric values act as zero or empty. They
 * are written back through set, which routes by whether the target is a registered field.
 * computeAll runs in a fixed order: schedule totals, income heads, Schedule 80D and donations,
 * Chapter VI-A allowances that later steps read back, then tax, taxes paid, interest and the final
 * balance or refund. Dates use the system time zone.
 */
package com.dalridex.efiling.offline.ITR1.onchange.util;

import com.dalridex.efiling.offline.ITR1.model.AllwncExemptUs10Dtls;
import com.dalridex.efiling.offline.ITR1.model.BankDetailType;
import com.dalridex.efiling.offline.ITR1.model.DonationDtlsSciRsrchRuralDev;
import com.dalridex.efiling.offline.ITR1.model.DoneeWithPan;
import com.dalridex.efiling.offline.ITR1.model.ExemptIncAgriOthUs10Dtls;
import com.dalridex.efiling.offline.ITR1.model.OthersIncDtlsOthsrc;
import com.dalridex.efiling.offline.ITR1.model.TCS;
import com.dalridex.efiling.offline.ITR1.model.TDS3Details;
import com.dalridex.efiling.offline.ITR1.model.TDSonOthThanSal;
import com.dalridex.efiling.offline.ITR1.model.TDSonSalary;
import com.dalridex.efiling.offline.ITR1.model.TaxPayment;
import com.dalridex.efiling.offline.common.cachers.IfscCodeCacher;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * On-change handlers of the ITR1 form (named in OnChangeFunctions.properties) and the computation of
 * its computed fields: income heads, Chapter VI-A, tax on total income, interest, fee, taxes paid,
 * payable / refund and the schedule totals.
 */
public class OnChangeUtil {

	/**
	 * Each prefix ends in a dot, so field names are appended directly, as in USR +
	 * "section80C_Usr".
	 */
	private static final String I = "itr.itr1.";
	private static final String ID = I + "itr1IncomeDeductions.";
	private static final String USR = ID + "usrDeductUndChapVIA.";
	private static final String SYS = ID + "deductUndChapVIAType.";
	private static final String TC = I + "itr1TaxComputation.";
	private static final String TP = I + "taxPaid.taxesPaid.";
	private static final String D80 = I + "schedule80D.sec80DSelfFamSrCtznHealth.";
	private static final String G = I + "schedule80G.";
	private static final String GGA = I + "schedule80GGA.";
	private static final BigInteger ZERO = BigInteger.ZERO;

	/* ------------------------------------------------------------ field access */

	public static String getElementValueByTargetName(String target) {
		// Returns the literal word "empty", not an empty string, when the value is null or prints
		// as nothing, so callers must test for that word.
		Object value = OnChangeCommonUtil.getElementValueByTargetName(target);
		if (value == null || "".equals(value.toString())) {
			return "empty";
		}
		return String.valueOf(value);
	}

	/**
	 * Today at 00:00:00.000 in the default time zone. computeAll uses it as the filing date when
	 * no verification date is set, so comparisons with date() values fall on day boundaries.
	 */
	public static Date getCurrentDate() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/** Reads a value of the form's model without creating the missing parts of its path. */
	private static Object bean(String target) {
		return DataTransporter.getObjectFromPath(Form.getForm(), target, false);
	}

	/**
	 * Any value that is not a BigInteger, including null, reads as zero, so the sums and caps
	 * always receive a number.
	 */
	private static BigInteger num(String target) {
		Object value = bean(target);
		return value instanceof BigInteger ? (BigInteger) value : ZERO;
	}

	/**
	 * Null reads as an empty string, so the "Y" and "S" comparisons below simply fail.
	 */
	private static String str(String target) {
		Object value = bean(target);
		return value == null ? "" : value.toString();
	}

	/**
	 * Targets registered in ALL_FIELDS_MAP go through setElementValueByTargetName, and any other
	 * path goes through setTargetValueByTargetName.
	 */
	private static void set(String target, Object value) {
		if (ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
			OnChangeCommonUtil.setElementValueByTargetName(target, value);
		} else {
			OnChangeCommonUtil.setTargetValueByTargetName(target, value);
		}
	}

	/**
	 * Does nothing for a target that is not registered. Disabling first sets the value to null;
	 * enabling leaves the value as it is.
	 */
	private static void disable(String target, boolean disable) {
		ValidationAware field = ValidationUtil.ALL_FIELDS_MAP.get(target);
		if (field != null) {
			if (disable) {
				set(target, null);
			}
			field.setDisable(disable);
		}
	}

	/**
	 * Adds the amount of each row of the list at listTarget. A missing or non-list value gives
	 * zero, and a null amount adds zero. The cast is unchecked, so the lambda's row type must
	 * match the list's elements.
	 */
	@SuppressWarnings("unchecked")
	private static <T> BigInteger sum(String listTarget, Function<T, BigInteger> amount) {
		BigInteger total = ZERO;
		Object list = bean(listTarget);
		if (list instanceof List) {
			for (T row : (List<T>) list) {
				total = total.add(nvl(amount.apply(row)));
			}
		}
		return total;
	}

	/** Sum of the tax payments deposited before the given date. */
	private static BigInteger paidBefore(Date date) {
		// Only payments dated strictly before the given date count. For 1 April 2020, a 31 March
		// deposit is included, but one made on 1 April or with no date is not.
		return sum(I + "taxPayments.taxPayment",
				(TaxPayment r) -> r.getDateDep() != null && r.getDateDep().before(date) ? r.getAmt() : ZERO);
	}

	private static BigInteger nvl(BigInteger value) {
		return value == null ? ZERO : value;
	}

	private static BigInteger min(BigInteger a, long b) {
		return a.min(BigInteger.valueOf(b));
	}

	private static BigInteger pos(BigInteger a) {
		return a.max(ZERO);
	}

	/**
	 * Multiplies before dividing and truncates: percent(12,345, 10) is 1,234.
	 */
	private static BigInteger percent(BigInteger amount, int percent) {
		return amount.multiply(BigInteger.valueOf(percent)).divide(BigInteger.valueOf(100));
	}

	/** Rounds to the nearest multiple of ten (section 288A / 288B). */
	static BigInteger round10(BigInteger amount) {
		// Adds five, then truncates to tens: 1,234 gives 1,230 and 1,235 gives 1,240. Every caller
		// passes a value already floored at zero.
		return amount.add(BigInteger.valueOf(5)).divide(BigInteger.TEN).multiply(BigInteger.TEN);
	}

	/**
	 * Keeps the target up to and including '.type.', which is six characters, so 'x.type.ifscCode'
	 * gives 'x.type.'. The handlers use this to reach sibling fields under the same prefix. The
	 * target is expected to contain '.type.'.
	 */
	private static String prefix(ValidationAware field) {
		String target = field.getTarget();
		return target.substring(0, target.indexOf(".type.") + 6);
	}

	/* ------------------------------------------------------------ on-change handlers */

	public static void calculate(ValidationAware field) {
		// Ignores the field and recomputes everything; recalculate does the same.
		computeAll();
	}

	public static void recalculate(ValidationAware field) {
		computeAll();
	}

	public static void xmlGen(ValidationAware field) {
		// Recomputes before refreshing the PAN copies, so both hold the values as they stand at
		// generation time.
		computeAll();
		RefHolders.pan = str(I + "personalInfo.pan");
		RefHolders.verpan = str(I + "verification.declaration.assesseeVerPAN");
	}

	public static void onPanChange(ValidationAware field) {
		RefHolders.pan = str(I + "personalInfo.pan");
	}

	public static void onVerPanChange(ValidationAware field) {
		RefHolders.verpan = str(I + "verification.declaration.assesseeVerPAN");
	}

	public static void onDobChange(ValidationAware field) {
		// A missing or non-Date DOB stores an empty string. The recomputation follows because age
		// changes the exemption limit, the 80DDB cap and the choice between 80TTA and 80TTB.
		Object dob = bean(I + "personalInfo.dob");
		RefHolders.DOB = dob instanceof Date ? new SimpleDateFormat("dd/MM/yyyy").format((Date) dob) : "";
		computeAll();
	}

	public static void onZipcodeCheck(ValidationAware field) {
		// Anything but Boolean.TRUE, including null, counts as not outside India: pincodee is
		// enabled and zipCode is disabled and cleared. TRUE swaps the two.
		boolean outsideIndia = Boolean.TRUE.equals(field.getData());
		disable(I + "personalInfo.address.pincodee", outsideIndia);
		disable(I + "personalInfo.address.zipCode", !outsideIndia);
	}

	/** Type of house property: a self-occupied house has no rent and no municipal tax. */
	public static void onImportVal(ValidationAware field) {
		// Disabling clears both inputs, and computeAll also ignores rent and municipal tax when
		// the type is "S", so an old value cannot reach the annual value.
		boolean selfOccupied = "S".equals(str(ID + "typeOfHP"));
		disable(ID + "grossRentReceived", selfOccupied);
		disable(ID + "taxPaidlocalAuth", selfOccupied);
		computeAll();
	}

	/** Section of filing: original-return and notice details apply to revised, defective and notice returns. */
	public static void onImportReturnFileSec(ValidationAware field) {
		// The codes decide as they stand. "18", or any sec1 other than empty or "-1", enables the
		// notice fields. "17", "18" or "20" enables the receipt number and the original filing
		// date. flag_139 becomes 2 for "18" and 0 otherwise.
		String sec = str(I + "filingStatus.returnFileSec");
		String sec1 = str(I + "filingStatus.returnFileSec1");
		boolean notice = "18".equals(sec) || (!sec1.isEmpty() && !"-1".equals(sec1));
		boolean original = "17".equals(sec) || "18".equals(sec) || "20".equals(sec);
		disable(I + "filingStatus.receiptNo", !original);
		disable(I + "filingStatus.origRetFiledDate", !original);
		disable(I + "filingStatus.noticeNo", !notice);
		disable(I + "filingStatus.noticeDateUnderSec", !notice);
		RefHolders.flag_139 = "18".equals(sec) ? 2 : 0;
		computeAll();
	}

	public static void onSeventhProvisio(ValidationAware field) {
		String p = I + "filingStatus.";
		// Each amount is enabled only while its flag is exactly "Y"; any other answer disables and
		// clears it.
		disable(p + "amtSeventhProvisio139i", !"Y".equals(str(p + "depAmtAggAmtExcd1CrPrYrFlg")));
		disable(p + "amtSeventhProvisio139ii", !"Y".equals(str(p + "incrExpAggAmt2LkTrvFrgnCntryFlg")));
		disable(p + "amtSeventhProvisio139iii", !"Y".equals(str(p + "incrExpAggAmt1LkElctrctyPrYrFlg")));
	}

	/** IFSC of a bank account row: fills the bank name from the first four letters. */
	public static void onIfscChange(ValidationAware field) {
		String p = prefix(field);
		String ifsc = str(p + "ifscCode");
		// An IFSC shorter than four characters, or a prefix the cache returns null for, leaves
		// bankName unchanged.
		String bank = ifsc.length() >= 4 ? IfscCodeCacher.getBankName(ifsc.substring(0, 4)) : null;
		if (bank != null) {
			set(p + "bankName", bank);
		}
	}

	public static void onRefundAccountSelect(ValidationAware field) {
		String p = prefix(field);
		// Only Boolean.TRUE gives "Yes" and "true"; a null or false flag gives "No" and "false".
		boolean refund = Boolean.TRUE.equals(bean(p + "checkBoxFlag"));
		set(p + "checkBoxValue", refund ? "Yes" : "No");
		set(p + "checkBoxHidValue", refund ? "true" : "false");
	}

	/** 80G row: cash donations above 2,000 are not deductible; 100% or 50% of the rest. */
	public static void onDonation100(ValidationAware field) {
		donationRow(prefix(field), 100, 2000);
		computeAll();
	}

	public static void onDonation50(ValidationAware field) {
		donationRow(prefix(field), 50, 2000);
		computeAll();
	}

	/** 80GGA row: cash donations above 10,000 are not deductible. */
	public static void onDonation80GGA(ValidationAware field) {
		donationRow(prefix(field), 100, 10000);
		computeAll();
	}

	/**
	 * Writes the row's total and its eligible amount. Once cash exceeds the limit, the whole cash
	 * part is dropped, not just the excess. Example: cash 3,000 and other 5,000 at 50% with a
	 * 2,000 limit give donationAmt 8,000 and eligibleDonationAmt 2,500. Cash of exactly 2,000 is
	 * kept.
	 */
	private static void donationRow(String p, int percent, long cashLimit) {
		BigInteger cash = num(p + "donationAmtCash");
		BigInteger other = num(p + "donationAmtOtherMode");
		set(p + "donationAmt", cash.add(other));
		BigInteger allowedCash = cash.compareTo(BigInteger.valueOf(cashLimit)) > 0 ? ZERO : cash;
		set(p + "eligibleDonationAmt", percent(other.add(allowedCash), percent));
	}

	/* ------------------------------------------------------------ computation */

	/** Assessment year start (e.g. 2020 for 2020-21), from the form's settings. */
	static int assessmentYear() {
		// The configured value is trimmed, then parsed, so a non-numeric setting makes computeAll
		// throw NumberFormatException.
		return Integer.parseInt(AppConfig.getConfigProperty("xml.assessment.year").trim());
	}

	/** Age on the last day of the previous year (31 March of the assessment year). */
	static int age() {
		// Without a Date of birth the age is 0, so the taxpayer is treated as under 60. For
		// assessment year 2020, a birth date of 1 April 1960 gives 59 and 31 March 1960 gives 60.
		Object dob = bean(I + "personalInfo.dob");
		if (!(dob instanceof Date)) {
			return 0;
		}
		LocalDate birth = ((Date) dob).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		return Period.between(birth, LocalDate.of(assessmentYear(), 3, 31)).getYears();
	}

	/** Tax on total income by the slabs of the assessment year and the taxpayer's age. */
	static BigInteger slabTax(BigInteger income, int age) {
		// Fills the slabs from the top: above 1,000,000 at 30%, from 500,000 to 1,000,000 at 20%,
		// and from the exempt limit to 500,000 at 5%. Income of 800,000 at age 40 gives 300,000 x
		// 20% = 60,000 plus 250,000 x 5% = 12,500, a total of 72,500. At 80 the 5% band is empty,
		// and the income is read as a long.
		long exempt = age >= 80 ? 500000 : age >= 60 ? 300000 : 250000;
		long in = income.longValue();
		long tax = 0;
		if (in > 1000000) {
			tax += (in - 1000000) * 30 / 100;
			in = 1000000;
		}
		if (in > 500000) {
			tax += (in - 500000) * 20 / 100;
			in = 500000;
		}
		if (in > exempt) {
			tax += (in - exempt) * 5 / 100;
		}
		return BigInteger.valueOf(tax);
	}

	public static void computeAll() {
		// Computed once: age feeds slabTax, and senior switches the 80DDB cap and the choice
		// between 80TTA and 80TTB.
		int age = age();
		boolean senior = age >= 60;

		// schedule totals
		BigInteger tdsSal = sum(I + "tdSonSalaries.tdSonSalary", (TDSonSalary r) -> r.getTotalTDSSal());
		// These schedule sums are kept in locals because the taxes-paid block and the interest
		// steps at the end reuse them.
		BigInteger tdsOth = sum(I + "tdSonOthThanSals.tdSonOthThanSal", (TDSonOthThanSal r) -> r.getClaimOutOfTotTDSOnAmtPaid());
		BigInteger tds3 = sum(I + "scheduleTDS3Dtls.tds3Details", (TDS3Details r) -> r.getTdsClaimed());
		BigInteger tcs = sum(I + "scheduleTCS.tcs", (TCS r) -> r.getAmtTCSClaimedThisYear());
		BigInteger payments = sum(I + "taxPayments.taxPayment", (TaxPayment r) -> r.getAmt());
		set(I + "tdSonSalaries.totalTDSonSalaries", tdsSal);
		set(I + "tdSonOthThanSals.totalTDSonOthThanSals", tdsOth);
		set(I + "scheduleTDS3Dtls.totalTDS3Details", tds3);
		set(I + "scheduleTCS.totalSchTCS", tcs);
		set(I + "taxPayments.totalTaxPayments", payments);
		set(ID + "othersIncExemptUs10.exemptIncAgriOthUs10Total",
				sum(ID + "othersIncExemptUs10.exemptIncAgriOthUs10Dtls", (ExemptIncAgriOthUs10Dtls r) -> r.getOthAmount()));

		// B1 salary
		BigInteger gross = num(ID + "salary").add(num(ID + "perquisitesValue")).add(num(ID + "profitsInSalary"));
		// Trace: salary 600,000 with 20,000 of exempt allowances gives netSalary 580,000. The
		// standard deduction is 50,000, or the whole net salary if that is smaller. Entertainment
		// and professional tax are each capped at 5,000, so a professional tax of 2,500 leaves
		// incomeFromSal at 527,500.
		BigInteger exemptAllowances = sum(ID + "allwncExemptUs10.allwncExemptUs10Dtls", (AllwncExemptUs10Dtls r) -> r.getSalOthAmount());
		BigInteger netSalary = pos(gross.subtract(exemptAllowances));
		BigInteger standard = min(netSalary, 50000);
		BigInteger entertainment = min(num(ID + "entertainmentAlw16ii"), 5000);
		BigInteger professional = min(num(ID + "professionalTaxUs16iii"), 5000);
		BigInteger ded16 = standard.add(entertainment).add(professional);
		BigInteger salaryIncome = pos(netSalary.subtract(ded16));
		set(ID + "grossSalary", gross);
		set(ID + "allwncExemptUs10.totalAllwncExemptUs10", exemptAllowances);
		set(ID + "netSalary", netSalary);
		set(ID + "deductionUs16ia", standard);
		set(ID + "deductionUs16", ded16);
		set(ID + "incomeFromSal", salaryIncome);

		// B2 one house property
		boolean selfOccupied = "S".equals(str(ID + "typeOfHP"));
		// A self-occupied property has no annual value. Otherwise the annual value is rent less
		// municipal tax, floored at zero, and 30% of it is the standard deduction.
		BigInteger annualValue = selfOccupied ? ZERO : pos(num(ID + "grossRentReceived").subtract(num(ID + "taxPaidlocalAuth")));
		BigInteger thirty = percent(annualValue, 30);
		// Interest is capped at 200,000 only for a self-occupied house; a let-out house deducts it
		// in full.
		BigInteger interest = selfOccupied ? min(num(ID + "interestPayable"), 200000) : num(ID + "interestPayable");
		// The head may be negative but not below -200,000. Example: rent 240,000, tax 20,000 and
		// interest 250,000 give 220,000 - 66,000 - 250,000 = -96,000.
		BigInteger hp = annualValue.subtract(thirty).subtract(interest).add(num(ID + "arrearsUnrealizedRentRcvd"))
				.max(BigInteger.valueOf(-200000));
		set(ID + "annualValue", annualValue);
		set(ID + "standardDeduction", thirty);
		set(ID + "totalIncomeOfHP", hp);

		// B3 other sources, B4 gross total income
		BigInteger otherSources = sum(ID + "othersInc.othersIncDtlsOthsrc", (OthersIncDtlsOthsrc r) -> r.getOthSrcOthAmount());
		// Up to 15,000 of deductionUs57iia comes off the summed other-source rows.
		BigInteger familyPension = min(num(ID + "deductionUs57iia"), 15000);
		BigInteger othIncome = pos(otherSources.subtract(familyPension));
		set(ID + "incomeOthSrc", othIncome);
		// A house-property loss offsets salary and other sources, but gross total income does not
		// go below zero.
		BigInteger gti = pos(salaryIncome.add(hp).add(othIncome));
		set(ID + "grossTotIncome", gti);

		// Schedule 80D
		BigInteger selfFam = min(num(D80 + "healthInsPremSlfFam").add(min(num(D80 + "prevHlthChckUpSlfFam"), 5000)), 25000);
		// Each bucket adds the premium and a check-up amount capped at 5,000, plus medical
		// expenses for the senior buckets, then caps the sum. Example: a premium of 22,000 and a
		// check-up of 6,000 give min(27,000, 25,000) = 25,000.
		BigInteger selfFamSr = min(num(D80 + "hlthInsPremSlfFamSrCtzn").add(min(num(D80 + "prevHlthChckUpSlfFamSrCtzn"), 5000))
				.add(num(D80 + "medicalExpSlfFamSrCtzn")), 50000);
		BigInteger parents = min(num(D80 + "hlthInsPremParents").add(min(num(D80 + "prevHlthChckUpParents"), 5000)), 25000);
		BigInteger parentsSr = min(num(D80 + "hlthInsPremParentsSrCtzn").add(min(num(D80 + "prevHlthChckUpParentsSrCtzn"), 5000))
				.add(num(D80 + "medicalExpParentsSrCtzn")), 50000);
		// Only one bucket of each pair survives: a "Y" flag keeps the senior bucket, and anything
		// else keeps the other one.
		if ("Y".equals(str(D80 + "seniorCitizenFlag"))) {
			selfFam = ZERO;
		} else {
			selfFamSr = ZERO;
		}
		if ("Y".equals(str(D80 + "parentsSeniorCitizenFlag"))) {
			parents = ZERO;
		} else {
			parentsSr = ZERO;
		}
		BigInteger eligible80D = selfFam.add(selfFamSr).add(parents).add(parentsSr);
		set(D80 + "selfAndFamily", selfFam);
		set(D80 + "selfAndFamilySeniorCitizen", selfFamSr);
		set(D80 + "parents", parents);
		set(D80 + "parentsSeniorCitizen", parentsSr);
		set(D80 + "eligibleAmountOfDedn", eligible80D);

		// Schedule 80G and 80GGA
		BigInteger[] d100 = donations("don100Percent", "totDon100Percent", "totEligibleDon100Percent");
		// Each call writes the category's subtotals and returns cash, other, total and eligible in
		// that index order. The totals below and the 80G limit depend on that order.
		BigInteger[] d50 = donations("don50PercentNoApprReqd", "totDon50PercentNoApprReqd", "totEligibleDon50Percent");
		BigInteger[] d100a = donations("don100PercentApprReqd", "totDon100PercentApprReqd", "totEligibleDon100PercentApprReqd");
		BigInteger[] d50a = donations("don50PercentApprReqd", "totDon50PercentApprReqd", "totEligibleDon50PercentApprReqd");
		set(G + "totalDonationsUs80GCash", d100[0].add(d50[0]).add(d100a[0]).add(d50a[0]));
		set(G + "totalDonationsUs80GOtherMode", d100[1].add(d50[1]).add(d100a[1]).add(d50a[1]));
		set(G + "totalDonationsUs80G", d100[2].add(d50[2]).add(d100a[2]).add(d50a[2]));
		String gga = GGA + "donationDtlsSciRsrchRuralDev";
		set(GGA + "totalDonationAmtCash80GGA", sum(gga, (DonationDtlsSciRsrchRuralDev r) -> r.getDonationAmtCash()));
		set(GGA + "totalDonationAmtOtherMode80GGA", sum(gga, (DonationDtlsSciRsrchRuralDev r) -> r.getDonationAmtOtherMode()));
		set(GGA + "totalDonationsUs80GGA", sum(gga, (DonationDtlsSciRsrchRuralDev r) -> r.getDonationAmt()));
		BigInteger eligible80GGA = sum(gga, (DonationDtlsSciRsrchRuralDev r) -> r.getEligibleDonationAmt());
		set(GGA + "totalEligibleDonationAmt80GGA", eligible80GGA);

		// Chapter VI-A: amounts allowed out of the amounts claimed
		BigInteger salary = num(ID + "salary");
		// 80C, 80CCC and the 80CCD employee amount share one 150,000 ceiling through capGroup. The
		// employee amount is also capped at 10% of the salary field alone, without perquisites or
		// profits.
		BigInteger c80 = min(num(USR + "section80C_Usr"), 150000);
		BigInteger c80ccc = min(num(USR + "section80CCC_Usr"), 150000);
		BigInteger c80ccd1 = num(USR + "section80CCDEmployeeOrSE_Usr").min(percent(salary, 10));
		BigInteger limit80C = BigInteger.valueOf(150000);
		// Earlier amounts use up the ceiling first, so claims of 120,000, 50,000 and 30,000 are
		// allowed as 120,000, 30,000 and 0.
		BigInteger[] cGroup = capGroup(limit80C, c80, c80ccc, c80ccd1);
		put("80C", cGroup[0]);
		put("80CCC", cGroup[1]);
		put("80CCDEmployeeOrSE", cGroup[2]);
		put("80CCD1B", min(num(USR + "section80CCD1B_Usr"), 50000));
		put("80CCDEmployer", num(USR + "section80CCDEmployer_Usr").min(percent(salary, 10)));
		put("80D", num(USR + "section80D_Usr").min(eligible80D));
		// The caps switch on the type code "2" as it stands. For 80DDB, senior age alone also
		// raises the cap to 100,000.
		put("80DD", num(USR + "section80DD_Usr").min(BigInteger.valueOf("2".equals(str(USR + "section80DDUsrType")) ? 125000 : 75000)));
		put("80DDB", num(USR + "section80DDB_Usr").min(BigInteger.valueOf("2".equals(str(USR + "section80DDBUsrType")) || senior ? 100000 : 40000)));
		put("80E", num(USR + "section80E_Usr"));
		put("80EE", min(num(USR + "section80EE_Usr"), 50000));
		put("80EEA", min(num(USR + "section80EEA_Usr"), 150000));
		put("80EEB", min(num(USR + "section80EEB_Usr"), 150000));
		put("80GG", min(num(USR + "section80GG_Usr"), 60000));
		put("80GGA", num(USR + "section80GGA_Usr").min(eligible80GGA));
		put("80GGC", num(USR + "section80GGC_Usr"));
		// 80TTA applies only below 60 and 80TTB only from 60, so at most one of them is nonzero.
		put("80TTA", senior ? ZERO : min(num(USR + "section80TTA_Usr"), 10000));
		put("80TTB", senior ? min(num(USR + "section80TTB_Usr"), 50000) : ZERO);
		put("80U", num(USR + "section80U_Usr").min(BigInteger.valueOf("2".equals(str(USR + "section80UUsrType")) ? 125000 : 75000)));
		// 80G: donations subject to the qualifying limit count up to 10% of the adjusted gross total income
		BigInteger others = ZERO;
		// Reads back each allowance stored by put above except 80G, because the 80G limit depends
		// on this total.
		for (String s : new String[] { "80C", "80CCC", "80CCDEmployeeOrSE", "80CCD1B", "80CCDEmployer", "80D", "80DD", "80DDB",
				"80E", "80EE", "80EEA", "80EEB", "80GG", "80GGA", "80GGC", "80TTA", "80TTB", "80U" }) {
			others = others.add(num(SYS + "section" + s));
		}
		// Example: gross total income of 800,000 with 200,000 of other allowances gives a
		// qualifying limit of 60,000.
		BigInteger qualifying = percent(pos(gti.subtract(others)), 10);
		// d100 and d50 count in full, while d100a and d50a are capped together: 10,000 + 5,000 +
		// min(60,000, 70,000) = 75,000.
		BigInteger eligible80G = d100[3].add(d50[3]).add(qualifying.min(d100a[3].add(d50a[3])));
		set(G + "totalEligibleDonationsUs80G", eligible80G);
		// Stored before the total below reads it back through SYS + "section80G".
		put("80G", num(USR + "section80G_Usr").min(eligible80G));

		// This total only reports what was claimed; the computation uses the allowed amounts.
		BigInteger claimed = ZERO;
		for (String s : new String[] { "80C", "80CCC", "80CCDEmployeeOrSE", "80CCD1B", "80CCDEmployer", "80D", "80DD", "80DDB",
				"80E", "80EE", "80EEA", "80EEB", "80G", "80GG", "80GGA", "80GGC", "80TTA", "80TTB", "80U" }) {
			claimed = claimed.add(num(USR + "section" + s + "_Usr"));
		}
		set(USR + "totalChapVIADeductions_Usr", claimed);
		// The allowed total is capped at gross total income.
		BigInteger viA = others.add(num(SYS + "section80G")).min(gti);
		set(SYS + "totalChapVIADeductions", viA);
		// Rounded to ten before tax, so 527,504 becomes 527,500.
		BigInteger totalIncome = round10(pos(gti.subtract(viA)));
		set(ID + "totalIncome", totalIncome);
		// Runs after every put, because Schedule DI caps each amount by that section's allowed
		// figure.
		scheduleDI();

		// Part D: tax, rebate, cess, relief
		BigInteger tax = slabTax(totalIncome, age);
		// The rebate applies only up to 500,000 of total income. At exactly 500,000 and age 40,
		// tax of 12,500 is rebated in full. At 600,000 the tax is 32,500 with no rebate, cess is
		// 1,300 and the gross tax is 33,800.
		BigInteger rebate = totalIncome.compareTo(BigInteger.valueOf(500000)) <= 0 ? min(tax, 12500) : ZERO;
		BigInteger afterRebate = tax.subtract(rebate);
		BigInteger cess = percent(afterRebate, 4);
		BigInteger grossTax = afterRebate.add(cess);
		// The section89 relief comes from the form and can reduce the liability to zero but not
		// below it.
		BigInteger netTax = pos(grossTax.subtract(num(TC + "section89")));
		set(TC + "totalTaxPayable", tax);
		set(TC + "rebate87A", rebate);
		set(TC + "taxPayableOnRebate", afterRebate);
		set(TC + "educationCess", cess);
		set(TC + "grossTaxLiability", grossTax);
		set(TC + "netTaxLiability", netTax);

		// taxes paid: payments made before 1 April of the assessment year are advance tax
		Date aprilFirst = date(assessmentYear(), 4, 1);
		// Advance tax is whatever was paid before 1 April, and everything else, including undated
		// payments, is self-assessment tax. Example: 10,000 paid on 15 December and 5,000 paid on
		// 10 May split into 10,000 and 5,000.
		BigInteger advance = paidBefore(aprilFirst);
		BigInteger selfAssessment = payments.subtract(advance);
		BigInteger tds = tdsSal.add(tdsOth).add(tds3);
		BigInteger paid = advance.add(tds).add(tcs).add(selfAssessment);
		set(TP + "advanceTax", advance);
		set(TP + "tds", tds);
		set(TP + "tcs", tcs);
		set(TP + "selfAssessmentTax", selfAssessment);
		set(TP + "totalTaxesPaid", paid);

		// interest u/s 234A/B/C and fee u/s 234F
		Object verDate = bean(I + "verification.verDate");
		// Without a verification date, interest and fee are computed as of today.
		Date filing = verDate instanceof Date ? (Date) verDate : getCurrentDate();
		// Interest is charged on net tax less deducted and collected tax, floored at zero.
		BigInteger assessed = pos(netTax.subtract(tds).subtract(tcs));
		Date augustFirst = date(assessmentYear(), 8, 1);
		// 234A sets every payment made before 1 August against the assessed tax, while 234B counts
		// advance tax only.
		BigInteger paidByDueDate = paidBefore(augustFirst);
		BigInteger i234A = interest234A(assessed.subtract(paidByDueDate), filing);
		BigInteger i234B = interest234B(assessed, advance, filing);
		BigInteger i234C = interest234C(assessed);
		BigInteger fee = fee234F(totalIncome, filing);
		BigInteger totalInterest = i234A.add(i234B).add(i234C).add(fee);
		set(TC + "intrstPay.intrstPayUs234A", i234A);
		set(TC + "intrstPay.intrstPayUs234B", i234B);
		set(TC + "intrstPay.intrstPayUs234C", i234C);
		set(TC + "intrstPay.lateFilingFee234F", fee);
		set(TC + "totalIntrstPay", totalInterest);
		// Net tax plus interest and fee is compared with the total paid. Only the larger side
		// yields a nonzero balance or refund, rounded to ten.
		BigInteger due = netTax.add(totalInterest);
		set(TC + "totTaxPlusIntrstPay", due);
		set(I + "taxPaid.balTaxPayable", round10(pos(due.subtract(paid))));
		set(I + "refund.refundDue", round10(pos(paid.subtract(due))));
	}

	/**
	 * Stores an allowed amount at SYS + "section" + name, the path that computeAll and scheduleDI
	 * read back.
	 */
	private static void put(String section, BigInteger allowed) {
		set(SYS + "section" + section, allowed);
	}

	/** Splits a common ceiling over the amounts in order. */
	private static BigInteger[] capGroup(BigInteger ceiling, BigInteger... amounts) {
		// Each amount takes at most what is left of the ceiling and reduces it. Example: a ceiling
		// of 150,000 with amounts of 100,000, 80,000 and 10,000 gives 100,000, 50,000 and 0.
		BigInteger[] allowed = new BigInteger[amounts.length];
		BigInteger left = ceiling;
		for (int i = 0; i < amounts.length; i++) {
			allowed[i] = amounts[i].min(left);
			left = left.subtract(allowed[i]);
		}
		return allowed;
	}

	/** Totals of one 80G category: cash, other mode, total, eligible. */
	private static BigInteger[] donations(String category, String totalName, String eligibleName) {
		// Sums each column over the category's doneeWithPan rows, writes the four subtotals under
		// the category path and returns them as cash, other, total and eligible.
		String p = G + category + ".";
		String list = p + "doneeWithPan";
		BigInteger cash = sum(list, (DoneeWithPan r) -> r.getDonationAmtCash());
		BigInteger other = sum(list, (DoneeWithPan r) -> r.getDonationAmtOtherMode());
		BigInteger total = sum(list, (DoneeWithPan r) -> r.getDonationAmt());
		BigInteger eligible = sum(list, (DoneeWithPan r) -> r.getEligibleDonationAmt());
		set(p + totalName + "Cash", cash);
		set(p + totalName + "OtherMode", other);
		set(p + totalName, total);
		set(p + eligibleName, eligible);
		return new BigInteger[] { cash, other, total, eligible };
	}

	/** Schedule DI: investments of April-June, and the part of them allowed as deduction. */
	private static void scheduleDI() {
		// Each section's Schedule DI amount is allowed up to that section's Chapter VI-A
		// allowance, so 80,000 entered against 60,000 allowed gives 60,000. The loop covers
		// sixteen sections and leaves out 80TTA, 80TTB and 80U.
		String usr = I + "scheduleDI.invstDpstPymntDtlUsr.";
		String sys = I + "scheduleDI.invstDpstPymntDtlSysCalc.";
		BigInteger total = ZERO;
		BigInteger eligible = ZERO;
		for (String s : new String[] { "80C", "80CCC", "80CCDEmployeeOrSE", "80CCD1B", "80CCDEmployer", "80D", "80DD", "80DDB",
				"80E", "80EE", "80EEA", "80EEB", "80G", "80GG", "80GGA", "80GGC" }) {
			BigInteger amount = num(usr + "section" + s);
			BigInteger allowed = amount.min(num(SYS + "section" + s));
			total = total.add(amount);
			eligible = eligible.add(allowed);
			set(sys + "section" + s, allowed);
		}
		set(usr + "dednAttrInvstExpndTotal", total);
		set(sys + "eligibleAmountDedTotal", eligible);
	}

	/**
	 * Midnight at the start of the given day in the system time zone; the month is 1-based, as in
	 * LocalDate.
	 */
	static Date date(int year, int month, int day) {
		return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/** Months from the first day of the month after 'from' up to 'to', a part month counting as a month. */
	static long months(Date from, Date to) {
		LocalDate start = from.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate end = to.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		// A 'to' on or before 'from' gives zero months.
		if (!end.isAfter(start)) {
			return 0;
		}
		// Whole months between the two month starts, plus one when 'to' falls on a later day of
		// the month than 'from'. 31 July to 15 October gives 3, 31 March to 15 October gives 7,
		// and 31 July to 31 August gives 1.
		return ChronoUnit.MONTHS.between(start.withDayOfMonth(1), end.withDayOfMonth(1)) + (end.getDayOfMonth() > start.getDayOfMonth() ? 1 : 0);
	}

	/**
	 * Truncates to whole hundreds, so 12,345 becomes 12,300, before the interest percentages
	 * apply.
	 */
	private static BigInteger hundreds(BigInteger amount) {
		return amount.divide(BigInteger.valueOf(100)).multiply(BigInteger.valueOf(100));
	}

	/** 1% a month on the unpaid tax for filing after the due date (31 July). */
	static BigInteger interest234A(BigInteger unpaid, Date filing) {
		// Counts months after 31 July. Unpaid tax of 23,456 filed on 15 October gives 234 x 3 =
		// 702, and a zero or negative unpaid amount gives zero.
		long m = months(date(assessmentYear(), 7, 31), filing);
		return percent(hundreds(pos(unpaid)), 1).multiply(BigInteger.valueOf(m));
	}

	/** 1% a month from 1 April when advance tax is below 90% of the assessed tax (10,000 or more). */
	static BigInteger interest234B(BigInteger assessed, BigInteger advance, Date filing) {
		// Example: assessed 50,000 and advance 20,000, which is below 45,000, filed on 15 October.
		// One percent of 30,000 is 300, times 7 months gives 2,100.
		if (assessed.compareTo(BigInteger.valueOf(10000)) < 0 || advance.compareTo(percent(assessed, 90)) >= 0) {
			return ZERO;
		}
		long m = months(date(assessmentYear(), 3, 31), filing);
		return percent(hundreds(assessed.subtract(advance)), 1).multiply(BigInteger.valueOf(m));
	}

	/** Deferment of the advance tax instalments (15%, 45%, 75%, 100% by 15 June, September, December, March). */
	static BigInteger interest234C(BigInteger assessed) {
		if (assessed.compareTo(BigInteger.valueOf(10000)) < 0) {
			return ZERO;
		}
		int fy = assessmentYear() - 1;
		// Each cut-off is the day after its due date, so a payment made on 15 June still counts
		// for the first instalment.
		Date[] dueDates = { date(fy, 6, 16), date(fy, 9, 16), date(fy, 12, 16), date(fy + 1, 3, 16) };
		int[] required = { 15, 45, 75, 100 };
		// Interest is due only when payments fall below these percentages. For the first two
		// instalments they are lower than the required shares, 12 against 15 and 36 against 45,
		// but the shortfall is still measured against the required share.
		int[] threshold = { 12, 36, 75, 100 };
		int[] months = { 3, 3, 3, 1 };
		BigInteger interest = ZERO;
		for (int i = 0; i < dueDates.length; i++) {
			BigInteger paid = paidBefore(dueDates[i]);
			if (paid.compareTo(percent(assessed, threshold[i])) < 0) {
				BigInteger shortfall = pos(percent(assessed, required[i]).subtract(paid));
				// Three percent for each of the first three instalments and one percent for the
				// last. With nothing paid on assessed tax of 100,000, this gives 450 + 1,350 +
				// 2,250 + 1,000 = 5,050.
				interest = interest.add(percent(hundreds(shortfall), months[i]));
			}
		}
		return interest;
	}

	/** Fee for filing after the due date: 1,000 up to 5 lakh income, else 5,000 (10,000 after 31 December). */
	static BigInteger fee234F(BigInteger totalIncome, Date filing) {
		// A filing date of 31 July at midnight is not after the due date, so it pays no fee.
		if (!filing.after(date(assessmentYear(), 7, 31))) {
			return ZERO;
		}
		// Income of exactly 500,000 still takes the 1,000 fee.
		if (totalIncome.compareTo(BigInteger.valueOf(500000)) <= 0) {
			return BigInteger.valueOf(1000);
		}
		return BigInteger.valueOf(filing.after(date(assessmentYear(), 12, 31)) ? 10000 : 5000);
	}
}

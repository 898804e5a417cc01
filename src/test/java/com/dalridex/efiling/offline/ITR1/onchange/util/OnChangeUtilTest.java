/*
 * Checks the ITR-1 tax computation in two ways: whole-return recalculation through the recalculate
 * and XML-generation hooks, and the separate slab, late fee, interest and rounding functions on
 * fixed inputs. The hooks are reached through the fields registered as calculation.recalled and
 * submit.call in ALL_FIELDS_MAP. Those fields exist once an ITRView has been created, so each hook
 * test builds one first.
 */
package com.dalridex.efiling.offline.ITR1.onchange.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalridex.efiling.offline.ITR1.ctrl.ITRView;
import com.dalridex.efiling.offline.ITR1.model.TDSonSalary;
import com.dalridex.efiling.offline.ITR1.model.TaxPayment;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.test.Fx;
import java.math.BigInteger;
import java.util.Date;
import org.junit.jupiter.api.Test;

class OnChangeUtilTest {

  static void set(String target, Object value) {
    OnChangeCommonUtil.setElementValueByTargetName(target, value);
  }

  static String get(String target) {
    return OnChangeUtil.getElementValueByTargetName(target);
  }

  /**
   * Target prefixes for the income-and-deductions and tax-computation sections.
   */
  static final String ID = "itr.itr1.itr1IncomeDeductions.";
  static final String TC = "itr.itr1.itr1TaxComputation.";

  /** A salaried taxpayer of 35, filing on time, under the rebate limit and above it. */
  @Test
  void recalculateGivesTaxAndPayableOrRefund() throws Exception {
    Fx.call(ITRView::new);
    Fx.run(() -> {
      set("itr.itr1.personalInfo.dob", OnChangeUtil.date(1985, 5, 10));
      set("itr.itr1.verification.verDate", OnChangeUtil.date(2020, 7, 20));
      set(ID + "salary", new BigInteger("500000"));
      set(ID + "usrDeductUndChapVIA.section80C_Usr", new BigInteger("200000"));
      TDSonSalary tds = new TDSonSalary();
      // One salary TDS row of 5000, added to the model directly; it comes back as the refund.
      tds.setTotalTDSSal(new BigInteger("5000"));
      ((ITRView) Form.getForm()).getItr().getItr1().getTdSonSalaries().getTdSonSalary().add(tds);
      OnChangeCommonUtil.executeOnChangeMethodForRecalculate(ValidationUtil.ALL_FIELDS_MAP.get("calculation.recalled"));
    });
    // The 200000 entered for 80C is capped at 150000, so 500000 - 50000 - 150000 = 300000 total
    // income. Tax is 5% of the 50000 above 250000, which is 2500; the 2500 rebate cancels it, so
    // the whole 5000 of TDS is refunded.
    assertEquals("150000", get(ID + "deductUndChapVIAType.section80C"));
    assertEquals("300000", get(ID + "totalIncome"));
    assertEquals("2500", get(TC + "totalTaxPayable"));
    assertEquals("2500", get(TC + "rebate87A"));
    assertEquals("0", get(TC + "grossTaxLiability"));
    assertEquals("0", get("itr.itr1.taxPaid.balTaxPayable"));
    assertEquals("5000", get("itr.itr1.refund.refundDue"));

    Fx.run(() -> {
      set(ID + "salary", new BigInteger("1300000"));
      set(ID + "usrDeductUndChapVIA.section80C_Usr", new BigInteger("150000"));
      ((ITRView) Form.getForm()).getItr().getItr1().getTdSonSalaries().getTdSonSalary().clear();
      OnChangeCommonUtil.executeOnChangeMethodForRecalculate(ValidationUtil.ALL_FIELDS_MAP.get("calculation.recalled"));
    });
    // 1,300,000 - 50,000 standard deduction - 150,000 (80C) = 1,100,000
    assertEquals("1100000", get(ID + "totalIncome"));
    // 142500 = 12500 + 100000 + 30% of the 100000 above 1000000. Cess at 4% is 5700, giving
    // 148200.
    assertEquals("142500", get(TC + "totalTaxPayable"));
    assertEquals("0", get(TC + "rebate87A"));
    assertEquals("5700", get(TC + "educationCess"));
    assertEquals("148200", get(TC + "netTaxLiability"));
    // no advance tax: 234B for April-July (4 months) and 234C on the four instalments
    assertEquals("5928", get(TC + "intrstPay.intrstPayUs234B"));
    assertEquals("7479", get(TC + "intrstPay.intrstPayUs234C"));
    assertEquals("0", get(TC + "intrstPay.lateFilingFee234F"));
    // 148200 + 5928 + 7479 = 161607, rounded to 161610.
    assertEquals("161610", get("itr.itr1.taxPaid.balTaxPayable"));
    assertEquals("0", get("itr.itr1.refund.refundDue"));

    // filed on 10 September; self-assessment tax of 100,000 paid on 20 July: 234A on the rest (48,200) for 2 months
    Fx.run(() -> {
      set("itr.itr1.verification.verDate", OnChangeUtil.date(2020, 9, 10));
      TaxPayment selfAssessment = new TaxPayment();
      selfAssessment.setAmt(new BigInteger("100000"));
      selfAssessment.setDateDep(OnChangeUtil.date(2020, 7, 20));
      ((ITRView) Form.getForm()).getItr().getItr1().getTaxPayments().getTaxPayment().add(selfAssessment);
      OnChangeCommonUtil.executeOnChangeMethodForRecalculate(ValidationUtil.ALL_FIELDS_MAP.get("calculation.recalled"));
    });
    // 48200 × 1% × 2 = 964.
    assertEquals("964", get(TC + "intrstPay.intrstPayUs234A"));
  }

  @Test
  void xmlGenerationHookComputesFirst() throws Exception {
    Fx.call(ITRView::new);
    Fx.run(() -> {
      // The salary goes in through setTargetValueByTargetName rather than the element setter. The
      // 650000 gross total (700000 - 50000) shows that the hook computed before generating.
      OnChangeCommonUtil.setTargetValueByTargetName(ID + "salary", new BigInteger("700000"));
      set("itr.itr1.personalInfo.pan", "ABCPE1234F");
      OnChangeCommonUtil.executeOnChangeMethodForxmlGen(ValidationUtil.ALL_FIELDS_MAP.get("submit.call"));
    });
    assertEquals("650000", get(ID + "grossTotIncome"));
    // The hook also copies the PAN into RefHolders.pan.
    assertEquals("ABCPE1234F", com.dalridex.efiling.offline.common.reference.holders.RefHolders.pan);
  }

  @Test
  void slabsFollowAge() {
    BigInteger income = new BigInteger("600000");
    // The expected values fit an untaxed first band of 250000 at age 40, 300000 at 65 and 500000
    // at 85: 12500 + 20000, then 10000 + 20000, then 20000. Exactly 250000 gives no tax.
    assertEquals(new BigInteger("32500"), OnChangeUtil.slabTax(income, 40));
    assertEquals(new BigInteger("30000"), OnChangeUtil.slabTax(income, 65));
    assertEquals(new BigInteger("20000"), OnChangeUtil.slabTax(income, 85));
    assertEquals(new BigInteger("0"), OnChangeUtil.slabTax(new BigInteger("250000"), 40));
  }

  @Test
  void lateFilingFeeAndInterest() throws Exception {
    Date onTime = OnChangeUtil.date(2020, 7, 31);
    Date august = OnChangeUtil.date(2020, 8, 5);
    Date january = OnChangeUtil.date(2021, 1, 10);
    // No fee when filed by 31 July. After that the fee is 5000, rising to 10000 by January, and
    // 1000 on an income of 500000.
    assertEquals(BigInteger.ZERO, OnChangeUtil.fee234F(new BigInteger("900000"), onTime));
    assertEquals(new BigInteger("1000"), OnChangeUtil.fee234F(new BigInteger("500000"), january));
    assertEquals(new BigInteger("5000"), OnChangeUtil.fee234F(new BigInteger("900000"), august));
    assertEquals(new BigInteger("10000"), OnChangeUtil.fee234F(new BigInteger("900000"), january));
    // one month late on 20,050 unpaid: 1% of 20,000
    assertEquals(new BigInteger("200"), OnChangeUtil.interest234A(new BigInteger("20050"), august));
    // 234B: April to August = 5 months on the shortfall; none when 90% was paid in advance
    assertEquals(new BigInteger("1000"), OnChangeUtil.interest234B(new BigInteger("20000"), BigInteger.ZERO, august));
    // 18000 is 90% of 20000, so there is no shortfall interest, and a liability of 9000 gives none
    // at all.
    assertEquals(BigInteger.ZERO, OnChangeUtil.interest234B(new BigInteger("20000"), new BigInteger("18000"), august));
    assertEquals(BigInteger.ZERO, OnChangeUtil.interest234B(new BigInteger("9000"), BigInteger.ZERO, august));
    // 95 becomes 100.
    assertEquals(new BigInteger("100"), OnChangeUtil.round10(new BigInteger("95")));
  }
}

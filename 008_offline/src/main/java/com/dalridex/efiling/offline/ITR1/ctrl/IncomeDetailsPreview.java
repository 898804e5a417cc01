/*
 * Fills a read-only JavaFX preview of an ITR1 return: income, Chapter VI-A deductions and the tax
 * computation. When the FXML loader calls initialize, each figure is read from OnChangeUtil by a
 * dotted target path under "itr.itr1" and written into the matching injected Label. Coded
 * selections are turned into display text: type of house property, and the 80D, 80DD, 80DDB and
 * 80U user types. Salary, house property and income totals show the literal string "empty" as a
 * blank label. The controller keeps no state of its own besides these labels, and it reads only
 * what OnChangeUtil holds at the moment the view is built.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class IncomeDetailsPreview implements Initializable {


    @FXML
    Label typeofhp;

    @FXML
    Label Incomefromhouseproperty;

    @FXML
    Label grossIncome;

    /**
     * Each deduction section has two labels. The one ending in _usr reads from the
     * usrDeductUndChapVIA node, and the plain one reads from deductUndChapVIAType, so the two
     * figures come from separate branches of the return data.
     */
    @FXML
    Label section80C_usr;

    @FXML
    Label section80C;

    @FXML
    Label section80CCC_usr;

    @FXML
    Label section80CCC;

    @FXML
    Label section80CCD_usr;

    @FXML
    Label section80CCD;

    /**
     * These two labels are named 80CCCD11B, but initialize fills them from the section80CCD1B_Usr
     * and section80CCD1B paths. Search by path, not by field name, when tracing this pair.
     */
    @FXML
    Label section80CCCD11B_usr;

    @FXML
    Label section80CCCD11B;

    /**
     * The 80CCD2 pair is filled from the section80CCDEmployer paths. The 80CCD pair above is
     * filled from section80CCDEmployeeOrSE.
     */
    @FXML
    Label section80CCD2_usr;

    @FXML
    Label section80CCD2;

    @FXML
    Label section80CCG_usr;

    @FXML
    Label section80CCG;

    /**
     * Shows text picked from a numeric code ("1" to "7"), not the stored value itself. The mapping
     * lives in the if-chain inside initialize.
     */
    @FXML
    Label section80DUsrType;

    @FXML
    Label section80D_usr;

    @FXML
    Label section80D;

    @FXML
    Label section80DD_Usr;

    @FXML
    Label section80DD;

    @FXML
    Label section80DDB_Usr;

    @FXML
    Label section80DDB;

    @FXML
    Label section80E_Usr;

    @FXML
    Label section80E;

    @FXML
    Label section80EE_Usr;

    @FXML
    Label section80EE;

    @FXML
    Label section80G_usr;

    @FXML
    Label section80G;

    @FXML
    Label section80GG_usr;

    @FXML
    Label section80GG;

    @FXML
    Label section80GGA_usr;

    @FXML
    Label section80GGA;

    @FXML
    Label section80GGC_usr;

    @FXML
    Label section80GGC;

    @FXML
    Label section80RRB_usr;

    @FXML
    Label section80RRB;

    @FXML
    Label section80QQB_usr;

    @FXML
    Label section80QQB;

    @FXML
    Label section80TTA_usr;

    @FXML
    Label section80TTA;

    @FXML
    Label section80U_usr;

    @FXML
    Label section80U;

    /**
     * Chapter VI-A totals are read as stored values (totalChapVIADeductions_Usr and
     * totalChapVIADeductions). They are not summed from the section labels above, so they can only
     * differ from those labels if the stored data does.
     */
    @FXML
    Label TotalDeductions_usr;

    @FXML
    Label TotalDeductions;

    /**
     * Filled from itr1IncomeDeductions.totalIncome, not from a tax computation path.
     */
    @FXML
    Label taxabletotal;

    @FXML
    Label totalTaxPayable;

    @FXML
    Label rebate87A;

    @FXML
    Label taxPayableOnRebate;

    @FXML
    Label educationCess;

    @FXML
    Label grossTaxLiability;

    @FXML
    Label section89;

    @FXML
    Label netTaxLiability;

    /**
     * Interest under 234A, 234B and 234C, and the 234F fee, all come from the nested intrstPay
     * node under itr1TaxComputation. The totals below them come from its parent node.
     */
    @FXML
    Label intrstPayUs234A;

    @FXML
    Label intrstPayUs234B;

    @FXML
    Label intrstPayUs234C;

    @FXML
    Label lateFilingFee234F;

    @FXML
    Label totalIntrstPay;

    @FXML
    Label totTaxPlusIntrstPay;

    /**
     * The salary break-up labels from here down, together with the house property and income total
     * labels, are the only ones that map the stored string "empty" to blank text. Deduction and
     * tax labels show whatever string is returned.
     */
    @FXML
    Label salary;

    @FXML
    Label alwnsNotExempt;

    @FXML
    Label perquisitesValue;

    @FXML
    Label profitsInSalary;

    @FXML
    Label deductionUs16;

    @FXML
    Label incomeFromSal;

    /**
     * House property figures, filled with the same "empty" check as the salary labels.
     */
    @FXML
    Label grossRentReceived;
    @FXML
    Label taxPaidlocalAuth;

    @FXML
    Label annualValue;

    @FXML
    Label standardDeduction;

    @FXML
    Label interestPayable;

    @FXML
    Label totalIncomeOfHP;

    @FXML
    Label incomeOthSrc;

    @FXML
    Label grossTotIncome;

    /**
     * Type labels for 80DD, 80DDB and 80U. Each is set from a code-to-text if-chain in initialize,
     * and any unmatched code leaves it blank.
     */
    @FXML
    Label section80DDUsrType;

    @FXML
    Label section80DDBUsrType;

    @FXML
    Label section80UUsrType;



    @Override
    public void initialize(URL url, ResourceBundle resourceBundle) {


        // The if-chain calls getElementValueByTargetName again for each comparison, up to three
        // times for the same path. Because equals is invoked on the result, the lookup must return
        // a non-null string here. The match is exact and case-sensitive: "L" gives "Let Out",
        // while "l" or any other code falls through to blank text.
        if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.typeOfHP").equals("S")) {
            typeofhp.setText("Self-Occupied");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.typeOfHP").equals("L")) {
            typeofhp.setText("Let Out");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.typeOfHP").equals("D")){
            typeofhp.setText("Deemed let out");
        }else {
            typeofhp.setText("");
        }

        // Plain deduction fields are copied straight through, with no "empty" check or number
        // formatting. If the stored value is "empty", that word appears on screen.
        section80C_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80C_Usr"));

        section80C.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80C"));

        section80CCC_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCC_Usr"));

        section80CCC.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCC"));


        // The 80CCD pair reads the EmployeeOrSE paths, while the 80CCD2 pair below reads the
        // Employer paths. Each label field is bound to a specific path, so keep the pairing intact
        // when editing.
        section80CCD_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCDEmployeeOrSE_Usr"));

        section80CCD.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCDEmployeeOrSE"));


        section80CCCD11B_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCD1B_Usr"));

        section80CCCD11B.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCD1B"));


        section80CCD2_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCDEmployer_Usr"));

        section80CCD2.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCDEmployer"));


        section80CCG_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCG_Usr"));

        section80CCG.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCG"));

        // Maps the 80D user type code to text. Codes "1" through "7" each have their own phrase,
        // for example "5" gives "Self and Family including Parents" and "7" gives the senior
        // citizen self and parents phrase. Anything else, including an empty string, sets blank
        // text. Each branch performs a fresh lookup, so the same path is read up to seven times.
        if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("1")) {
            section80DUsrType.setText("Self and Family");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("2")) {
            section80DUsrType.setText("self(Senior citizen) and Family");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("3")){
            section80DUsrType.setText("Parents");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("4")){
            section80DUsrType.setText("Parents(Senior citizen)");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("5")){
            section80DUsrType.setText("Self and Family including Parents");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("6")){
            section80DUsrType.setText("Self and Family including Senior Citizen Parents");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DUsrType").equals("7")){
            section80DUsrType.setText("Self (Senior Citizen) and Family including Senior Citizen Parents");
        }else {
            section80DUsrType.setText("");
        }

        // The 80D amounts are set after the type label but do not depend on it. A blank type can
        // appear next to non-blank amounts.
        section80D_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80D_Usr"));

        section80D.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80D"));

        // The 80DD type has two codes, "1" for a dependent with disability and "2" for severe
        // disability. Any other code gives blank text.
        if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDUsrType").equals("1")){
            section80DDUsrType.setText("Dependent person with Disability");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDUsrType").equals("2")){
            section80DDUsrType.setText("Dependent person with Severe Disability");
        }else {
            section80DDUsrType.setText("");
        }

        section80DD_Usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DD_Usr"));

        section80DD.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80DD"));

        // The 80DDB type has three codes. "1" is self or dependent, "2" is the senior citizen
        // variant and "3" is the super senior citizen variant. Other codes give blank text.
        if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDBUsrType").equals("1")){
            section80DDBUsrType.setText("Self or dependent");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDBUsrType").equals("2")){
            section80DDBUsrType.setText("Senior Citizen - Self or dependent");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDBUsrType").equals("3")){
            section80DDBUsrType.setText("Super Senior Citizen - Self or dependent");
        }else {
            section80DDBUsrType.setText("");
        }

        section80DDB_Usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDB_Usr"));

        section80DDB.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80DDB"));

        // Sections 80E through 80TTA follow the same direct-copy pattern, each reading the _Usr
        // path and then the deductUndChapVIAType path for its pair.
        section80E_Usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80E_Usr"));

        section80E.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80E"));

        section80EE_Usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EE_Usr"));

        section80EE.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EE"));


        section80G_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80G_Usr"));

        section80G.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80G"));


        section80GG_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GG_Usr"));

        section80GG.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GG"));


        section80GGA_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GGA_Usr"));

        section80GGA.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GGA"));

        section80GGC_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GGC_Usr"));

        section80GGC.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GGC"));


        section80RRB_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80RRB_Usr"));

        section80RRB.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80RRB"));

        section80QQB_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80QQB_Usr"));

        section80QQB.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80QQB"));

        section80TTA_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80TTA_Usr"));

        section80TTA.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80TTA"));

        // The 80U type works like the 80DD chain. "1" is self with disability, "2" is self with
        // severe disability, and anything else is blank.
        if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80UUsrType").equals("1")){
            section80UUsrType.setText("Self with disability");
        }else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80UUsrType").equals("2")){
            section80UUsrType.setText("Self with severe disability");
        }else {
            section80UUsrType.setText("");
        }
        section80U_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80U_Usr"));

        section80U.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80U"));

        //getting total amounts

        TotalDeductions_usr.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.totalChapVIADeductions_Usr"));

        // Both totals are taken as stored strings, so this screen never checks them against the
        // individual sections.
        TotalDeductions.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.totalChapVIADeductions"));

        taxabletotal.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncome"));

        // Tax computation figures all come from the itr1TaxComputation node. This class performs
        // no arithmetic on them, so each label reflects whatever the computation elsewhere last
        // stored.
        totalTaxPayable.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.totalTaxPayable"));

        rebate87A.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.rebate87A"));

        taxPayableOnRebate.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.taxPayableOnRebate"));

        educationCess.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.educationCess"));

        grossTaxLiability.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.grossTaxLiability"));

        section89.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.section89"));

        netTaxLiability.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.netTaxLiability"));

        // The interest and fee values are read from intrstPay one by one. totalIntrstPay and
        // totTaxPlusIntrstPay are separate stored values, not sums built here.
        intrstPayUs234A.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234A"));

        intrstPayUs234B.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234B"));

        intrstPayUs234C.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234C"));


        lateFilingFee234F.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.lateFilingFee234F"));


        totalIntrstPay.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.totalIntrstPay"));

        totTaxPlusIntrstPay.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1TaxComputation.totTaxPlusIntrstPay"));



        // The literal string "empty" from the lookup becomes blank text, and any other string is
        // displayed as is. The path is read twice, once to test and once to display, so both reads
        // are expected to return the same value.
        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.salary").equals("empty")){
            salary.setText("");
        } else{
            salary.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.salary"));
        }
        // Same "empty"-to-blank rule as salary. The result is used as the receiver of equals, so
        // the lookup must not return null for this path.
        if(OnChangeUtil.
              getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.alwnsNotExempt").equals("empty")
              ){
            alwnsNotExempt.setText("");
        }else{
            alwnsNotExempt.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.alwnsNotExempt"));
        }

        if(OnChangeUtil.
              getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.perquisitesValue").equals("empty")){
            perquisitesValue.setText("");
        }else{

             perquisitesValue.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.perquisitesValue"));
        }
        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.profitsInSalary").equals("empty")){
            profitsInSalary.setText("");
        }else{
            profitsInSalary.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.profitsInSalary"));
        }

        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16").equals("empty")){
            deductionUs16.setText("");
        }else{

            deductionUs16.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16"));
        }
        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeFromSal").equals("empty")){
            incomeFromSal.setText("");
        }else{
            incomeFromSal.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeFromSal"));
        }

        // House property figures use the same two-read pattern. For example, a stored "empty" for
        // grossRentReceived gives a blank label, while "120000" is shown unchanged, without
        // formatting.
        if(OnChangeUtil.
          getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossRentReceived").equals("empty")){
            grossRentReceived.setText("");
        }else{

            grossRentReceived.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossRentReceived"));
            }

        if(OnChangeUtil.
          getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.taxPaidlocalAuth").equals("empty")){
            taxPaidlocalAuth.setText("");
        }else{
            taxPaidlocalAuth.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.taxPaidlocalAuth"));
        }
        if(OnChangeUtil.
          getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.annualValue").equals("empty")){
            annualValue.setText("");
        }else{

            annualValue.setText(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.annualValue"));
        }

        // The standard deduction is taken from itr1IncomeDeductions like the other house property
        // figures. Its value is only displayed here, not recomputed from the annual value.
        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.standardDeduction").equals("empty")){
            standardDeduction.setText("");
        }else{
            standardDeduction.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.standardDeduction"));
        }


        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.interestPayable").equals("empty")){
            interestPayable.setText("");
        }else{
            interestPayable.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.interestPayable"));
        }

        // The house property total is read as stored. It is not derived from the annual value, the
        // standard deduction or the interest shown above it.
        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncomeOfHP").equals("empty")){
            totalIncomeOfHP.setText("");
        }else{
            totalIncomeOfHP.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncomeOfHP"));
        }


        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeOthSrc").equals("empty")){
            incomeOthSrc.setText("");
        }else{
            incomeOthSrc.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeOthSrc"));
        }

        // The last step sets the gross total income. Like the other figures, it is read as stored,
        // with the "empty" check applied and no further computation.
        if(OnChangeUtil.
                getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossTotIncome").equals("empty")){
            grossTotIncome.setText("");
        }else{
            grossTotIncome.setText(OnChangeUtil.
                    getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossTotIncome"));
        }


    }
}

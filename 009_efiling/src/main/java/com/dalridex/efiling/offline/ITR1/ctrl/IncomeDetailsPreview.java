/*
 * Fills a read-only JavaFX preview of an ITR1 return's income, deduction and tax figures.
 * FXMLLoader first injects the labels declared here and then calls initialize. That method reads
 * each value by its dotted target path through OnChangeUtil.getElementValueByTargetName and writes
 * it into the matching label. Coded answers, such as the yes/no flag, the house property type and
 * the disability categories, are turned into readable phrases, and any code not recognised gives a
 * blank label. Salary, house property and other-source amounts show a blank when the stored value
 * is the word empty. No state is kept apart from the labels, and nothing re-reads the data after
 * initialize, so the screen shows the values as they were at load time.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class IncomeDetailsPreview implements Initializable
{
    
    @FXML
    Label typeofhp, Incomefromhouseproperty, depPayInvClmUndDednVIA;
    
    /**
     * Chapter VI-A deduction pairs. Each _usr label shows the value under the usrDeductUndChapVIA
     * path, and the label without the suffix shows the value under the deductUndChapVIAType path.
     * initialize sets the two labels of a pair side by side.
     */
    @FXML
    Label grossIncome, section80C_usr, section80C, section80CCC_usr, section80CCC, section80CCD_usr, section80CCD, section80CCCD11B_usr, section80CCCD11B, section80CCD2_usr, section80CCD2;
    
    /**
     * More deduction pairs. The 80DD and 80DDB category labels are declared in the last group, and
     * initialize fills them from codes.
     */
    @FXML
    Label section80DUsrType, section80D_usr, section80D, section80DD_Usr, section80DD, section80DDB_Usr, section80DDB, section80E_Usr, section80E;
    
    /**
     * These pairs follow the same pattern. Their _usr and _Usr suffixes differ in case, and the
     * FXML ids must match them exactly.
     */
    @FXML
    Label section80EE_Usr, section80EE, section80EEA_Usr, section80EEA, section80EEB_Usr, section80EEB, section80G_usr, section80G, section80GG_usr, section80GG,
            section80GGA_usr, section80GGA, section80GGC_usr, section80GGC, section80TTA_usr, section80TTA, section80TTB_usr, section80TTB;
    
    /**
     * TotalDeductions_usr shows a stored total taken from the usrDeductUndChapVIA path. initialize
     * does not add up the pairs above to get it.
     */
    @FXML
    Label section80U_usr, section80U, TotalDeductions_usr;
    
    /**
     * netSalary and totalAllwncExemptUs10 go through the empty-word check with the salary block.
     * TotalDeductions and taxabletotal are set directly from their raw values.
     */
    @FXML
    Label netSalary, totalAllwncExemptUs10, TotalDeductions, taxabletotal;
    
    /**
     * Tax computation labels, all read from the itr1TaxComputation path and shown without any
     * formatting or empty-word check. The four 234 items sit one level deeper, under intrstPay.
     */
    @FXML
    Label totalTaxPayable, rebate87A, taxPayableOnRebate, educationCess, grossTaxLiability, section89, netTaxLiability, intrstPayUs234A, intrstPayUs234B, intrstPayUs234C,
            lateFilingFee234F, totalIntrstPay, totTaxPlusIntrstPay;
    
    /**
     * Salary, house property and other-source labels. Most of those set in initialize show a blank
     * when the stored value is the word empty.
     */
    @FXML
    Label salary, grossSalary, perquisitesValue, profitsInSalary, othersIncTotal, deductionUs57iia, deductionUs16, deductionUs16ia, entertainmentAlw16ii, professionalTaxUs16iii,
            incomeFromSal, grossRentReceived, taxPaidlocalAuth, annualValue, standardDeduction, interestPayable, arrearsUnrealizedRentRcvd, totalIncomeOfHP, incomeOthSrc,
            grossTotIncome;
    
    /**
     * Category labels that initialize fills by turning the codes "1" and "2" into phrases.
     */
    @FXML
    Label section80DDUsrType, section80DDBUsrType, section80UUsrType;
    
    public IncomeDetailsPreview ()
    {
        
    }
    
    /**
     * Both parameters are ignored, and every value comes from OnChangeUtil. Each label is set on
     * its own, with no label depending on another, so the order of the blocks can change. Where
     * equals is called on a lookup result, that result must not be null.
     */
    @Override
    public void initialize ( URL fxmlFileLocation, ResourceBundle resources )
    {
        
        // The flag is looked up again in the else branch rather than kept in a variable. For
        // example, stored "N" fails the "Y" test, the second lookup returns "N", and the label
        // reads "No". The tests are case-sensitive, so "y" ends up blank.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.depPayInvClmUndDednVIA") .equals("Y"))
        {
            depPayInvClmUndDednVIA.setText("Yes");
        }
        else
        {
            if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.depPayInvClmUndDednVIA") .equals("N"))
            {
                depPayInvClmUndDednVIA.setText("No");
            }
            else
            {
                // Setting an empty string, rather than leaving the label alone, replaces any
                // placeholder text the FXML gave the label.
                depPayInvClmUndDednVIA.setText("");
            }
            
        }
        // Takes up to three lookups of the same path. Stored "D", for example, fails the "S" and
        // "L" tests and then matches, giving "Deemed let out".
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.typeOfHP") .equals("S"))
        {
            typeofhp.setText("Self-Occupied");
        }
        else
        {
            if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.typeOfHP") .equals("L"))
            {
                typeofhp.setText("Let Out");
            }
            else
            {
                if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.typeOfHP") .equals("D"))
                {
                    typeofhp.setText("Deemed let out");
                }
                else
                {
                    // Any other code, including an empty value, clears the label.
                    typeofhp.setText("");
                }
                
            }
        }
        
        // Deduction amounts are copied as they are, with no number formatting and no empty-word
        // check. If the stored text is the word empty, it appears as that word, unlike in the
        // salary block further down.
        section80C_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80C_Usr"));
        section80C.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80C"));
        
        section80CCC_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCC_Usr"));
        section80CCC.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCC"));
        
        section80CCD_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCDEmployeeOrSE_Usr"));
        section80CCD.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCDEmployeeOrSE"));
        
        // The field named section80CCCD11B_usr takes the section80CCD1B_Usr path. The path decides
        // what is shown, whatever the field name suggests.
        section80CCCD11B_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCD1B_Usr"));
        
        section80CCCD11B.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCD1B"));
        
        // The section80CCD2 labels read the section80CCDEmployer paths.
        section80CCD2_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80CCDEmployer_Usr"));
        section80CCD2.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80CCDEmployer"));
        section80D_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80D_Usr"));
        section80D.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80D"));
        
        // 80DD category: "1" and "2" become the disability phrases, and anything else gives a
        // blank. The lookup runs a second time when the first test fails.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDUsrType").equals("1"))
        {
            section80DDUsrType.setText("Dependent person with Disability");
        }
        else
        {
            if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDUsrType").equals("2"))
            {
                section80DDUsrType.setText("Dependent person with Severe Disability");
            }
            else
            {
                section80DDUsrType.setText("");
            }
        }
        
        // The 80DD amounts are set after their category label, but neither depends on the other.
        section80DD_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DD_Usr"));
        section80DD.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80DD"));
        
        // 80DDB category uses the same codes, "1" and "2", mapped to self-or-dependent phrases.
        // Any other code clears the label.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDBUsrType").equals("1"))
        {
            section80DDBUsrType.setText("Self or dependent");
        }
        else
        {
            if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDBUsrType").equals("2"))
            {
                section80DDBUsrType.setText("Self or dependent - Senior Citizen");
            }
            else
            {
                section80DDBUsrType.setText("");
            }
        }
        
        // From here to the 80TTB labels, each pair is copied straight from its two paths.
        section80DDB_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80DDB_Usr"));
        section80DDB.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80DDB"));
        section80E_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80E_Usr"));
        section80E.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80E"));
        
        section80EE_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EE_Usr"));
        section80EE.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EE"));
        section80EEA_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EEA_Usr"));
        section80EEA.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EEA"));
        section80EEB_Usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80EEB_Usr"));
        section80EEB.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80EEB"));
        section80G_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80G_Usr"));
        section80G.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80G"));
        
        section80GG_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GG_Usr"));
        section80GG.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GG"));
        section80GGA_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GGA_Usr"));
        section80GGA.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GGA"));
        section80GGC_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80GGC_Usr"));
        section80GGC.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80GGC"));
        // Both TTA and TTB user values are set before their computed values. The order has no
        // effect because each call writes a different label.
        section80TTA_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80TTA_Usr"));
        section80TTB_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80TTB_Usr"));
        section80TTA.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80TTA"));
        section80TTB.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80TTB"));
        
        // 80U category: "1" gives disability and "2" gives severe disability. Any other code
        // clears the label.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80UUsrType").equals("1"))
        {
            section80UUsrType.setText("Self with disability");
        }
        else
        {
            if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80UUsrType").equals("2"))
            {
                section80UUsrType.setText("Self with severe disability");
            }
            else
            {
                section80UUsrType.setText("");
            }
        }
        
        section80U_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.section80U_Usr"));
        section80U.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.section80U"));
        // Both totals are read from stored paths, not computed here. A change to how deductions
        // are added up elsewhere shows up here only through the stored values.
        TotalDeductions_usr.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.usrDeductUndChapVIA.totalChapVIADeductions_Usr"));
        TotalDeductions.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductUndChapVIAType.totalChapVIADeductions"));
        // taxabletotal shows the value under the totalIncome path.
        taxabletotal.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncome"));
        
        // Tax computation values, shown exactly as stored, from total tax payable through to tax
        // plus interest.
        totalTaxPayable.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.totalTaxPayable"));
        rebate87A.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.rebate87A"));
        
        taxPayableOnRebate.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.taxPayableOnRebate"));
        educationCess.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.educationCess"));
        grossTaxLiability.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.grossTaxLiability"));
        section89.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.section89"));
        
        netTaxLiability.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.netTaxLiability"));
        // The three interest items and the 234F fee come from the intrstPay sub-path.
        // totalIntrstPay and totTaxPlusIntrstPay are read from the parent path.
        intrstPayUs234A.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234A"));
        intrstPayUs234B.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234B"));
        intrstPayUs234C.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.intrstPayUs234C"));
        lateFilingFee234F.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.intrstPay.lateFilingFee234F"));
        totalIntrstPay.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.totalIntrstPay"));
        totTaxPlusIntrstPay.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1TaxComputation.totTaxPlusIntrstPay"));
        
        // The literal word empty, compared case-sensitively, marks a missing amount and gives a
        // blank label. For example, a stored "empty" shows nothing, while a stored "0" shows "0".
        // A value that is not empty costs a second lookup of the same path.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossSalary").equals("empty"))
        {
            grossSalary.setText("");
        }
        else
        {
            grossSalary.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossSalary"));
        }
        
        // The same empty-word check is used for basic salary.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.salary").equals("empty"))
        {
            salary.setText("");
        }
        else
        {
            salary.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.salary"));
        }
        
        // The same check is used for the value of perquisites.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.perquisitesValue").equals("empty"))
        {
            perquisitesValue.setText("");
        }
        else
        {
            perquisitesValue.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.perquisitesValue"));
        }
        
        // The same check is used for profits in lieu of salary.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.profitsInSalary").equals("empty"))
        {
            profitsInSalary.setText("");
        }
        else
        {
            profitsInSalary.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.profitsInSalary"));
        }
        
        // deductionUs16 and deductionUs16ia come from two separate paths, and each has its own
        // empty-word check.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16").equals("empty"))
        {
            deductionUs16.setText("");
        }
        else
        {
            deductionUs16.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16ia").equals("empty"))
        {
            deductionUs16ia.setText("");
        }
        else
        {
            deductionUs16ia.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs16ia"));
        }
        
        // netSalary is filled in the salary block with the check, even though it is declared in
        // the group with the totals.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.netSalary").equals("empty"))
        {
            netSalary.setText("");
        }
        else
        {
            netSalary.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.netSalary"));
        }
        
        // The deductionUs57iia path is handled in the same way.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs57iia").equals("empty"))
        {
            deductionUs57iia.setText("");
        }
        else
        {
            deductionUs57iia.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.deductionUs57iia"));
        }
        
        // This path is nested one level deeper, under allwncExemptUs10.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.allwncExemptUs10.totalAllwncExemptUs10").equals("empty"))
        {
            totalAllwncExemptUs10.setText("");
        }
        else
        {
            totalAllwncExemptUs10.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.allwncExemptUs10.totalAllwncExemptUs10"));
        }
        
        // The entertainment allowance and professional tax deductions follow the same empty-word
        // rule.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.entertainmentAlw16ii").equals("empty"))
        {
            entertainmentAlw16ii.setText("");
        }
        else
        {
            entertainmentAlw16ii.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.entertainmentAlw16ii"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.professionalTaxUs16iii").equals("empty"))
        {
            professionalTaxUs16iii.setText("");
        }
        else
        {
            professionalTaxUs16iii.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.professionalTaxUs16iii"));
        }
        
        // incomeFromSal shows the stored income from salary, not a value worked out from the
        // labels above.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeFromSal").equals("empty"))
        {
            incomeFromSal.setText("");
        }
        else
        {
            incomeFromSal.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeFromSal"));
        }
        
        // The house property block starts here: rent received, local tax, annual value, standard
        // deduction, interest and arrears. Each uses the same empty-word check.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossRentReceived").equals("empty"))
        {
            grossRentReceived.setText("");
        }
        else
        {
            grossRentReceived.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossRentReceived"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.taxPaidlocalAuth").equals("empty"))
        {
            taxPaidlocalAuth.setText("");
        }
        else
        {
            taxPaidlocalAuth.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.taxPaidlocalAuth"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.annualValue").equals("empty"))
        {
            annualValue.setText("");
        }
        else
        {
            annualValue.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.annualValue"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.standardDeduction").equals("empty"))
        {
            standardDeduction.setText("");
        }
        else
        {
            standardDeduction.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.standardDeduction"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.interestPayable").equals("empty"))
        {
            interestPayable.setText("");
        }
        else
        {
            interestPayable.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.interestPayable"));
        }
        
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.arrearsUnrealizedRentRcvd").equals("empty"))
        {
            arrearsUnrealizedRentRcvd.setText("");
        }
        else
        {
            arrearsUnrealizedRentRcvd.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.arrearsUnrealizedRentRcvd"));
        }
        
        // The house property total is read from its stored path.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncomeOfHP").equals("empty"))
        {
            totalIncomeOfHP.setText("");
        }
        else
        {
            totalIncomeOfHP.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.totalIncomeOfHP"));
        }
        
        // Income from other sources uses the same check.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeOthSrc").equals("empty"))
        {
            incomeOthSrc.setText("");
        }
        else
        {
            incomeOthSrc.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.incomeOthSrc"));
        }
        // The last label, gross total income, also blanks the word empty. After it, initialize
        // returns, and the labels keep these values for as long as the view stays open.
        if ( OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossTotIncome").equals("empty"))
        {
            grossTotIncome.setText("");
        }
        else
        {
            grossTotIncome.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossTotIncome"));
        }
        
    }
    
}

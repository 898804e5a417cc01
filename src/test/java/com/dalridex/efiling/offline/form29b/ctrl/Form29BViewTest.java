/*
 * Builds Form29BView objects directly on the FX thread and drives them through the same helpers a
 * user's edits trigger, then reads computed values back from the field registry. Fields are
 * addressed by target strings under the P, PA, PB and PC prefixes and looked up in
 * ValidationUtil.ALL_FIELDS_MAP. After a new view is built, those lookups reach its controls, as
 * the last test checks. Form29BPlayerTest reuses enter, click, addRow, data and big, so changes to
 * them affect both classes. Each test asserts totals after every step because later steps build on
 * them.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form29b.model.ClauseAmtType;
import com.dalridex.efiling.offline.form29b.model.FORM29B;
import com.dalridex.efiling.offline.form29b.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.javafx.ui.components.FieldStatusChangeListener;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;
import com.dalridex.efiling.test.Fx;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Node;
import javafx.scene.control.ButtonBase;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.Test;

/** Form 29B view: tables, calculations and on-change rules, driven as the user's edits drive them. */
class Form29BViewTest {
  /**
   * Target prefix of the form's detail fields; PA, PB and PC extend it with the three part
   * sections.
   */
  static final String P = "form29b.form29BDtl.";
  static final String PA = P + "efilingForm29BPartaDtl.";
  static final String PB = P + "efilingForm29BPartbDtl.";
  static final String PC = P + "efilingForm29BPartcDtl.";

  static ValidationAware f(String target) {
    return ValidationUtil.ALL_FIELDS_MAP.get(target);
  }

  static Object data(String target) {
    return f(target).getData();
  }

  /** What leaving an edited field does: validate, copy to the model, run its on-change rule. */
  static void enter(String target, Object value) {
    ValidationAware field = f(target);
    field.setData(value);
    // Reporting a change from true to false, as a property losing focus would, makes the field's
    // own listener act as when the user tabs away.
    new FieldStatusChangeListener(field, (Node) field).changed(new SimpleBooleanProperty(), true, false);
  }

  static void click(ButtonBase b) {
    b.fire();
    b.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
        false, false, false, false, true, false, false, true, false, false, null));
  }

  /**
   * Table buttons are private fields of TableViewController, read by reflection under their field
   * names such as addRowBtn or saveBtn. A wrong name throws NoSuchFieldException.
   */
  static ButtonBase button(TableViewController<?> c, String name) throws Exception {
    java.lang.reflect.Field fld = TableViewController.class.getDeclaredField(name);
    fld.setAccessible(true);
    return (ButtonBase) fld.get(c);
  }

  /**
   * Clicks add, enters the editor fields given as alternating name and value, then saves the row.
   * Each name is appended to the editor prefix. pairs must have even length, or the last name
   * reads past the array.
   */
  static void addRow(TableViewController<?> c, String editor, Object... pairs) throws Exception {
    click(button(c, "addRowBtn"));
    for (int i = 0; i < pairs.length; i += 2) {
      enter(editor + pairs[i], pairs[i + 1]);
    }
    click(button(c, "saveBtn"));
  }

  static BigInteger big(long v) {
    return BigInteger.valueOf(v);
  }

  @Test
  void tablesAddCopyEditDeleteRowsAndPartTotalsFollow() throws Exception {
    Fx.run(() -> {
      Form29BView v = new Form29BView();
      EfilingForm29BClausDtlController added = v.getPartaClauseAmt1Controller();
      EfilingForm29BClausDtl2Controller deducted = v.getPartaClauseAmt2Controller();
      EfilingForm29BAdjusDtlController adjust = v.getPartcNatAmtIncomeController();
      String e1 = "partaClauseAmt1Controller.type.";
      // Profit 1000 plus added rows 100 and 50 gives a clause total of 150 and book profit 1150.
      enter(PA + "profitLossAmount", big(1000));
      addRow(added, e1, "amount", big(100), "clause", "a");
      addRow(added, e1, "amount", big(50), "clause", "b");
      assertEquals(big(150), data(PA + "totAmountClause"));
      assertEquals(big(1150), data(PA + "amountOfBookprofit"));

      // Copying row 0 (100) and saving makes three rows with total 250. Editing row 1 from 50 to
      // 70 then raises the total to 270.
      added.getTableView().getSelectionModel().select(0);
      click(button(added, "copyRowBtn"));
      click(button(added, "saveBtn"));
      assertEquals(3, added.getTableView().getItems().size());
      assertEquals(big(250), data(PA + "totAmountClause"));

      added.getTableView().getSelectionModel().select(1);
      click(button(added, "editRowBtn"));
      // The edit form is filled from the selected row, so the amount field shows 50 before it is
      // changed.
      assertEquals("50", ((javafx.scene.control.TextField) f(e1 + "amount")).getText());
      enter(e1 + "amount", big(70));
      click(button(added, "saveBtn"));
      assertEquals(big(70), added.getTableView().getItems().get(1).getAmount());
      assertEquals(big(270), data(PA + "totAmountClause"));

      added.getTableView().getSelectionModel().select(0);
      click(button(added, "deleteRowBtn"));
      // After the row of 100 is deleted, the model's clause list holds the same rows as the table,
      // the total is 170 and book profit is 1170.
      List<ClauseAmtType> rows = v.getForm29b().getForm29BDtl().getEfilingForm29BPartaDtl()
          .getEfilingForm29BClausDtl().getEfilingForm29BClaus();
      assertEquals(2, rows.size());
      assertEquals(added.getTableView().getItems(), rows);
      assertEquals(big(170), data(PA + "totAmountClause"));
      assertEquals(big(1170), data(PA + "amountOfBookprofit"));

      // A deducted row of 370 brings book profit down to 800, for which the asserted share is 148.
      // Tax on income 200 then gives 200 and 148 in the two fields below.
      addRow(deducted, "partaClauseAmt2Controller.type.", "amount", big(370), "clause2", "ii");
      assertEquals(big(370), data(PA + "totAmountClause2"));
      assertEquals(big(800), data(PA + "amountOfBookprofit"));
      assertEquals(big(148), data(PA + "amountOfBookprofit18Perc"));
      enter(PA + "taxOnIncome", big(200));
      assertEquals(big(200), data(PA + "amtHigherValuePnt"));
      assertEquals(big(148), data(P + "taxPayable115Jb"));

      // Part B: 500 less 100 is 400, plus 50 is 450, and adding 450 to 800 gives book profit 1250.
      enter(PB + "incamtCreditComprehensive", big(500));
      enter(PB + "decamtDebitComprehensive", big(100));
      enter(PB + "amtRevsurplus", big(50));
      assertEquals(big(400), data(PB + "subtotalAmt"));
      assertEquals(big(450), data(PB + "totalAmtVtoviii"));
      assertEquals(big(1250), data(PA + "amountOfBookprofit"));

      // Part C: aggregate 300 plus a row of 200 totals 500, and the carried amount of 100 raises
      // book profit to 1350. The subsequent-year amount is 1000 less 200 and 300.
      enter(PC + "aggAmt", big(300));
      addRow(adjust, "partcNatAmtIncomeController.type.", "nature", "Other reserve", "amount", big(200));
      assertEquals(big(500), data(PC + "totalAmt"));
      assertEquals(big(100), data(PC + "amttoCarried"));
      assertEquals(big(1350), data(PA + "amountOfBookprofit"));
      enter(PC + "transitionAmt", big(1000));
      enter(PC + "amtOfPrecedingyear", big(200));
      enter(PC + "amtOfThisyear", big(300));
      assertEquals(big(500), data(PC + "amtOfSubsequentyear"));
    });
  }

  @Test
  void aClauseRowWithoutAnAmountLeavesTheTotalsToTheOtherRows() throws Exception {
    Fx.run(() -> {
      Form29BView v = new Form29BView();
      String e1 = "partaClauseAmt1Controller.type.";
      enter(PA + "profitLossAmount", big(1000));
      addRow(v.getPartaClauseAmt1Controller(), e1, "clause", "a");
      addRow(v.getPartaClauseAmt1Controller(), e1, "amount", big(100), "clause", "b");
      assertEquals(big(100), data(PA + "totAmountClause"));
      assertEquals(big(1100), data(PA + "amountOfBookprofit"));
    });
  }

  @Test
  void bookProfitShareIsNeverNegative() throws Exception {
    Fx.run(() -> {
      new Form29BView();
      // A loss of 1000 stays negative in book profit, but its share is floored at zero.
      enter(PA + "profitLossAmount", big(-1000));
      assertEquals(big(-1000), data(PA + "amountOfBookprofit"));
      assertEquals(BigInteger.ZERO, data(PA + "amountOfBookprofit18Perc"));
    });
  }

  @Test
  void onChangeRulesMirrorAddressAndPanSwitchSubSectorsAndSetYears() throws Exception {
    Fx.run(() -> {
      Form29BView v = new Form29BView();
      // Entries in the address and PAN fields are copied to their mirror fields, ending in 1 or
      // placed in part A.
      enter(P + "formAddressDtl.concernName", "ACME LTD");
      enter(P + "formAddressDtl.townCityDistrict", "PUNE");
      enter(P + "assesseePanNo", "AAACA1234F");
      assertEquals("ACME LTD", data(P + "formAddressDtl.concernName1"));
      assertEquals("PUNE", data(P + "formAddressDtl.townCityDistrict1"));
      assertEquals("AAACA1234F", data(PA + "assesseePanNo1"));
      // State 19 fills the country fields and the state name; choosing another country, 44, sets
      // the state to 99.
      enter(P + "formAddressDtl.state", "19");
      assertEquals("91", data(P + "formAddressDtl.country"));
      assertEquals("India", data(P + "formAddressDtl.country1"));
      assertEquals("Maharashtra", data(P + "formAddressDtl.state1"));
      enter(P + "formAddressDtl.country", "44");
      assertEquals("99", data(P + "formAddressDtl.state"));

      // The title choice changes the words in point2 and point4.
      enter(P + "title", "We");
      assertEquals("our", data(P + "point2"));
      assertEquals("us", data(P + "point4"));

      ValComboBox sub = (ValComboBox) f(P + "natureOfBusinessSubsectors");
      // Sector 04 rebinds the shared sub sector combo to the manufacturing target and loads its
      // items, whose third key is 04002. Entering that key reaches the model's
      // natureOfBusinessSubsectors.
      enter(P + "natureOfBusinessSectors", "04");
      assertEquals(P + "natSubSectors.manufacturing", sub.getTarget());
      assertEquals("04002", sub.getItems().get(2).getKey());
      enter(P + "natSubSectors.manufacturing", "04002");
      assertEquals("04002", v.getForm29b().getForm29BDtl().getNatureOfBusinessSubsectors());

      // Booking year 2020 shows as 2020-21, sets assessment year 2020 and the financial year
      // 01/04/2019 to 31/03/2020, and leaves orderNumber disabled.
      enter(P + "profitBookingYear", "2020");
      assertEquals("2020-21", data(P + "profitBookingYear1"));
      assertEquals("2020-21", data(PA + "profitBookingYear2"));
      assertEquals("2020", v.getForm29b().getFormCreationInfo().getFormDetails().getAssessmentYear());
      SimpleDateFormat d = new SimpleDateFormat("dd/MM/yyyy");
      assertEquals("01/04/2019", d.format((Date) data(PA + "financialYear")));
      assertEquals("31/03/2020", d.format((Date) data(PA + "financialYearTo")));
      assertTrue(((Node) f(PA + "orderNumber")).isDisabled());
    });
  }

  @Test
  void partBAndPartCSwitchOffAndOnAgain() throws Exception {
    Fx.run(() -> {
      new Form29BView();
      // A value entered in part B is cleared, not only locked, when sec115JB2A turns N, and Y
      // unlocks the field again.
      enter(PB + "amtCredit", big(10));
      enter(P + "sec115JB2A", "N");
      assertTrue(((Node) f(PB + "amtCredit")).isDisabled());
      assertNull(data(PB + "amtCredit"));
      enter(P + "sec115JB2A", "Y");
      assertFalse(((Node) f(PB + "amtCredit")).isDisabled());

      // Form.getForm is expected to return the view built above.
      Form29BView v = (Form29BView) com.dalridex.efiling.offline.common.player.ctrl.Form.getForm();
      enter(P + "sec115JB2C", "N");
      assertTrue(((Node) f(PC + "aggAmt")).isDisabled());
      // For part C, the addNat button of the table controller is switched on and off together with
      // the fields.
      assertTrue(v.getPartcNatAmtIncomeController().addNat.isDisabled());
      enter(P + "sec115JB2C", "Y");
      assertFalse(((Node) f(PC + "aggAmt")).isDisabled());
      assertFalse(v.getPartcNatAmtIncomeController().addNat.isDisabled());
    });
  }

  @Test
  void rulesActOnTheControlsOfTheNewFormAfterNew() throws Exception {
    Fx.run(() -> {
      // The rule first runs on one view, and then a second view replaces it. The N rule must then
      // disable the second view's yearOfConvergence, found through the map, rather than a control
      // of the first view.
      new Form29BView();
      f(P + "sec115JB2A").setData("Y");
      OnChangeUtil.onChangePartBDisable(f(P + "sec115JB2A"));
      new Form29BView();
      f(P + "sec115JB2A").setData("N");
      OnChangeUtil.onChangePartBDisable(f(P + "sec115JB2A"));
      assertTrue(((Node) f(PB + "yearOfConvergence")).isDisabled());
    });
  }
}

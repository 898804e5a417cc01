/*
 * Drives the ITR-1 form through the player as a user would. The application starts once for the
 * class, and before each test a new blank return is opened and the recorded dialog texts are
 * cleared, so each test starts from default values. Values go in through target-name setters and
 * table rows through the table controllers' add, copy, edit, save and delete buttons. Results are
 * read back from the model, from the target-name getters or from recorded dialog messages. Several
 * tests reopen a return through initNewForm to check that loading an existing ITR entity fills the
 * screen and the tables again.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.ITR1.model.BankDetailType;
import com.dalridex.efiling.offline.ITR1.model.ITR;
import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.ITR1.model.TaxPayment;
import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValBigIntegerField;
import com.dalridex.efiling.offline.javafx.ui.components.ValCheckBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValDatePicker;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;
import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.test.Dialogs;
import com.dalridex.efiling.test.Fx;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The form player started on ITR-1 (settings of forms/itr1), driven as a user would. */
class ITRViewTest {
  /**
   * Shared by all tests and taken from RefHolders only after the application has started, so start
   * must run before any test uses it.
   */
  static FormPlayerController player;
  /**
   * Reassigned before each test, because initNewForm replaces the current form and Form.getForm
   * then returns the new one.
   */
  ITRView view;

  @BeforeAll
  static void start() throws Exception {
    Fx.run(() -> new ThreeRedLightsIlluminate().start(new Stage()));
    Fx.settle();
    player = RefHolders.formPlayerController;
  }

  @BeforeEach
  void freshForm() throws Exception {
    // A null entity opens a blank return; the reopen tests pass an ITR instead, which loads its
    // values.
    Fx.run(() -> player.initNewForm(null));
    Fx.settle();
    view = (ITRView) Form.getForm();
    // Cleared here so that index 0 of seen is the first message of the current test; the indices
    // asserted later depend on this.
    Dialogs.seen.clear();
  }

  /** Clicks a table button the way the FXML handler and the mouse do it. */
  static void click(TableViewController<?> table, String button, String handler) throws Exception {
    // The public handler bound by the FXML is invoked by reflection with a null event. The private
    // button field is then read and sent a primary-button MouseEvent with a click count of 1. A
    // handler that is not public, or that does not take a single Event, makes getMethod throw
    // NoSuchMethodException.
    TableViewController.class.getMethod(handler, javafx.event.Event.class).invoke(table, (Object) null);
    java.lang.reflect.Field f = TableViewController.class.getDeclaredField(button);
    // getDeclaredField finds the private field, but reading it without setAccessible would throw
    // IllegalAccessException.
    f.setAccessible(true);
    ((Button) f.get(table)).fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
        false, false, false, false, true, false, false, false, false, false, null));
  }

  static void set(String target, Object value) {
    // Unlike the setter in SubmitITR1Test, this runs no on-change method; computed values here
    // come from table saves, recalculation and computeAll.
    OnChangeCommonUtil.setElementValueByTargetName(target, value);
  }

  @Test
  void newFormOpensWithDefaults() throws Exception {
    // A new return shows computed totals as 0 rather than empty, and the verification date
    // defaults to today.
    assertEquals("0", OnChangeUtil.getElementValueByTargetName("itr.itr1.itr1IncomeDeductions.grossTotIncome"));
    assertEquals(BigInteger.ZERO, view.getItr().getItr1().getITR1TaxComputation().getTotalTaxPayable());
    assertEquals(OnChangeUtil.getCurrentDate().toString(), OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.verDate"));
    // Defaults placed on the blank model: filing section "11" and bank details flag "Y".
    assertEquals("11", view.getItr().getItr1().getFilingStatus().getReturnFileSec());
    assertEquals("Y", view.getItr().getItr1().getRefund().getBankAccountDtls().getBankDtlsFlag());
    // the computation reads the model without filling empty fields (no date of birth appears)
    assertNull(view.getItr().getItr1().getPersonalInfo().getDob());
  }

  @Test
  void aReturnWithoutDateOfBirthOpensAndTheRestOfItsLoadRuns() throws Exception {
    // The blank return from freshForm has no date of birth (see the test above). Clearing its
    // verification date as well lets the reload show whether the default date is still filled in
    // after the missing date of birth.
    ITR entity = view.getItr();
    entity.getItr1().getVerification().setVerDate(null);
    Fx.run(() -> player.initNewForm(entity));
    Fx.settle();
    assertEquals(OnChangeUtil.getCurrentDate().toString(), OnChangeUtil.getElementValueByTargetName("itr.itr1.verification.verDate"));
  }

  @Test
  void tableRowsAreAddedCopiedEditedAndDeleted() throws Exception {
    TaxPaymentController payments = view.getAdvancedTax();
    // The table edits this live model list, so its size follows each save and delete.
    List<TaxPayment> rows = view.getItr().getItr1().getTaxPayments().getTaxPayment();
    Fx.run(() -> {
      // Add opens an empty row editor, the two values are typed into its fields, and Save appends
      // the row.
      click(payments, "addRowBtn", "addRow");
      set("advancedTax.type.bsrCode", "0510308");
      set("advancedTax.type.amt", new BigInteger("1000"));
      click(payments, "saveBtn", "saveDtl");
    });
    assertEquals(1, rows.size());
    // One row of 1000 makes the total 1000.
    assertEquals("1000", OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPayments.totalTaxPayments"));
    Fx.run(() -> {
      payments.getTableView().getSelectionModel().select(0);
      // Copy fills the editor from the selected row. Saving appends a second row with the same BSR
      // code and amount, so the total doubles to 2000.
      click(payments, "copyRowBtn", "copyRow");
      click(payments, "saveBtn", "saveDtl");
    });
    assertEquals(2, rows.size());
    assertEquals("0510308", rows.get(1).getBsrCode());
    assertEquals("2000", OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPayments.totalTaxPayments"));
    Fx.run(() -> {
      payments.getTableView().getSelectionModel().select(1);
      // Editing the second row to 500 replaces its amount in place: 1000 + 500 = 1500.
      click(payments, "editRowBtn", "editRow");
      set("advancedTax.type.amt", new BigInteger("500"));
      click(payments, "saveBtn", "saveDtl");
    });
    assertEquals(new BigInteger("500"), rows.get(1).getAmt());
    assertEquals("1500", OnChangeUtil.getElementValueByTargetName("itr.itr1.taxPayments.totalTaxPayments"));
    Fx.run(() -> {
      payments.getTableView().getSelectionModel().select(0);
      // Delete removes the selected first row without a save, from both the model list and the
      // table's items.
      click(payments, "deleteRowBtn", "deleteRow");
    });
    assertEquals(1, rows.size());
    assertEquals(1, payments.getTableView().getItems().size());
  }

  @Test
  void unknownIfscIsReportedAndKnownOneFillsTheBankName() throws Exception {
    // Bank rows are checked on save: an IFSC the lookup does not know leaves the model unchanged
    // and gives the field an inline style.
    Income_Details_Table banks = view.getIncomeDetailsController();
    // Set only across the two saves; it is put back to false after them.
    AppState.dialogsSuppressed = true;
    Fx.run(() -> {
      click(banks, "addRowBtn", "addRow");
      set("incomeDetailsController.type.ifscCode", "ABCD0123456");
      set("incomeDetailsController.type.bankAccountNo", "1234567890");
      click(banks, "saveBtn", "saveDtl");
    });
    assertEquals(0, view.getItr().getItr1().getRefund().getBankAccountDtls().getAddtnlBankDetails().size());
    // ALL_FIELDS_MAP maps target names to the editor's nodes; a non-empty inline style on the IFSC
    // field is how the error shows.
    assertTrue(((javafx.scene.Node) ValidationUtil.ALL_FIELDS_MAP.get("incomeDetailsController.type.ifscCode")).getStyle().length() > 0);
    Fx.run(() -> {
      set("incomeDetailsController.type.ifscCode", "SBIN0001234");
      click(banks, "saveBtn", "saveDtl");
    });
    AppState.dialogsSuppressed = false;
    List<BankDetailType> saved = view.getItr().getItr1().getRefund().getBankAccountDtls().getAddtnlBankDetails();
    assertEquals(1, saved.size());
    assertEquals("STATE BANK OF INDIA", saved.get(0).getBankName());
  }

  /** Adds a row to every table, each cell filled (valid codes where a rule checks them). */
  static void addRowToEachTable() throws Exception {
    // Valid values for fields whose last target segment has a rule; any other text field gets
    // "A1".
    Map<String, String> codes = Map.of("ifscCode", "SBIN0001234", "tan", "PNEA12345B", "bsrCode", "0510308");
    // ALL_TVC holds every table controller of the form, and the loop adds and saves one row in
    // each.
    for (TableViewController<?> table : ValidationUtil.ALL_TVC.values()) {
      click(table, "addRowBtn", "addRow");
      for (Node n : table.getRowEditorPane().getFields()) {
        if (n instanceof ValidationAware) {
          // Each field gets a value of its type: 100 for amounts, a tick, today's date, the key of
          // the second combo item (so each combo needs at least two items), or a code chosen by
          // the last segment of the target. For example, incomeDetailsController.type.ifscCode
          // gives ifscCode, which picks the IFSC code from the map.
          String target = ((ValidationAware) n).getTarget();
          set(target, n instanceof ValBigIntegerField ? new BigInteger("100") : n instanceof ValCheckBox ? Boolean.TRUE
              : n instanceof ValDatePicker ? OnChangeUtil.getCurrentDate()
              : n instanceof ValComboBox ? ((ValComboBox) n).getItems().get(1).getKey()
              : codes.getOrDefault(target.substring(target.lastIndexOf('.') + 1), "A1"));
        }
      }
      // Saved only after all fields are set. A value a rule rejects would leave that table empty
      // and fail the later check of one row per table.
      click(table, "saveBtn", "saveDtl");
    }
  }

  @Test
  void returnWithTableRowsValidatesAndItsXmlAndDraftAreWrittenAndOpenAgain() throws Exception {
    // Fills a few personal fields and a salary, adds a row to every table, then validates the
    // whole form.
    Fx.run(() -> {
      set("itr.itr1.personalInfo.pan", "ABCPE1234F");
      set("itr.itr1.personalInfo.assesseeName.surNameOrOrgName", "SHARMA");
      set("itr.itr1.personalInfo.dob", OnChangeUtil.getCurrentDate());
      set("itr.itr1.itr1IncomeDeductions.salary", new BigInteger("600000"));
      addRowToEachTable();
      ValidationUtil.formValidate();
    });
    // Fifteen tables are registered for ITR-1, and the helper added a row to each.
    assertEquals(15, ValidationUtil.ALL_TVC.size());
    assertFalse(ValidatorInteface.hasImportErrors());
    // The single salary TDS row carries 100, so the total is 100.
    assertEquals("100", OnChangeUtil.getElementValueByTargetName("itr.itr1.tdSonSalaries.totalTDSonSalaries"));
    // The TAN is cleared on the model directly, behind the table, so the validation below finds
    // the row without a required field.
    view.getItr().getItr1().getTdSonSalaries().getTdSonSalary().get(0).getEmployerOrDeductorOrCollectDetl().setTan(null);
    Fx.run(() -> {
      // The validation message is answered OK, and its text becomes entry 0 of seen.
      Dialogs.answer("OK");
      ValidationUtil.formValidate();
    });
    // The error names the row, counted from 1.
    assertTrue(Dialogs.seen.get(0).contains("At Row Number : 1 : This field is required."), Dialogs.seen.get(0));
    view.getItr().getItr1().getTdSonSalaries().getTdSonSalary().get(0).getEmployerOrDeductorOrCollectDetl().setTan("PNEA12345B");
    Fx.run(() -> {
      // With the TAN restored, everything is recomputed before writing so the XML holds the
      // corrected model. The schema check and unmarshal then read RefHolders.outputFileSave.
      OnChangeUtil.computeAll();
      XmlUtil.generateXml(view, true);
    });
    assertTrue(XmlUtil.validateXMLSchema(RefHolders.outputFileSave));
    ITR entity = (ITR) XmlUtil.unmarshal(RefHolders.outputFileSave);
    BankDetailType bank = entity.getItr1().getRefund().getBankAccountDtls().getAddtnlBankDetails().get(0);
    // The bank row's refund tick survives the XML round trip as checkBoxHidValue.
    assertEquals("SBIN0001234 true", bank.getIfscCode() + " " + bank.getCheckBoxHidValue());
    // Reopening the unmarshalled return must rebuild one row per table, show the PAN and set
    // RefHolders.pan.
    Fx.run(() -> player.initNewForm(entity));
    Fx.settle();
    ITRView opened = (ITRView) Form.getForm();
    ValidationUtil.ALL_TVC.values().forEach(t -> assertEquals(1, t.getTableView().getItems().size()));
    assertEquals("ABCPE1234F", OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.pan"));
    assertEquals("ABCPE1234F", RefHolders.pan);
    assertEquals(new BigInteger("550000"), opened.getItr().getItr1().getItr1IncomeDeductions().getTotalIncome());
    // the opened bank row shows its refund tick, and an edit of another cell keeps it
    Income_Details_Table banks = opened.getIncomeDetailsController();
    // Column index 4 of the bank table holds the refund tick.
    assertEquals(Boolean.TRUE, banks.getTableView().getColumns().get(4).getCellObservableValue(0).getValue());
    Fx.run(() -> {
      banks.getTableView().getSelectionModel().select(0);
      click(banks, "editRowBtn", "editRow");
      // The editor opened on that row shows the tick selected, and saving a change to the account
      // number keeps checkBoxHidValue true.
      assertTrue(((ValCheckBox) ValidationUtil.ALL_FIELDS_MAP.get("incomeDetailsController.type.checkBoxFlag")).isSelected());
      set("incomeDetailsController.type.bankAccountNo", "50100012345679");
      click(banks, "saveBtn", "saveDtl");
    });
    BankDetailType edited = opened.getItr().getItr1().getRefund().getBankAccountDtls().getAddtnlBankDetails().get(0);
    assertEquals("50100012345679 true", edited.getBankAccountNo() + " " + edited.getCheckBoxHidValue());
    // The success message of saveDraft is index 1 of seen, because the validation message from
    // earlier in this test is still index 0.
    java.io.File draft = java.io.File.createTempFile("itr1", ".draft");
    Fx.run(() -> {
      Dialogs.answer("OK");
      XmlUtil.saveDraft(opened, draft);
    });
    assertTrue(Dialogs.seen.get(1).contains("Draft saved successfully"));
    // The draft is XML that unmarshal reads back into an ITR carrying the PAN.
    assertEquals("ABCPE1234F", ((ITR) XmlUtil.unmarshal(draft)).getItr1().getPersonalInfo().getPan());
    draft.delete();
  }

  @Test
  void recalculateComputesAndSaysSo() throws Exception {
    Fx.run(() -> {
      set("itr.itr1.itr1IncomeDeductions.salary", new BigInteger("900000"));
      Dialogs.answer("OK");
      // The success dialog of reCalculateForm may appear later than the call. The loop therefore
      // polls seen for up to 100 × 100 ms = 10 seconds before checking it.
      player.reCalculateForm(null);
    });
    for (int i = 0; i < 100 && Dialogs.seen.isEmpty(); i++) {
      Thread.sleep(100);
    }
    Fx.settle();
    assertTrue(Dialogs.seen.get(0).contains("Re-Calculated Successfully"));
    // The same 82500 tax that the preview test shows for a 900000 salary.
    assertEquals(new BigInteger("82500"), view.getItr().getItr1().getITR1TaxComputation().getTotalTaxPayable());
  }
}

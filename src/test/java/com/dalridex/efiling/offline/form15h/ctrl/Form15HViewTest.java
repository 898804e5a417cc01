/*
 * Drives the Form 15H player through its basic-details and income-details tables as a user would.
 * Each test starts a new player through FormUi, fills TAN, quarter and financial year, and hides
 * the stage afterwards. Rows are filled by setting the object bound to the open row editor,
 * calling updateUI and pressing Save, and every check is made both on the table and on the model
 * rows read by path. The tests cover adding, copying, editing and deleting rows, the link between
 * income lines and the selected basic row, CSV import and templates, switching between correction
 * and original filing, and the round trip through draft, XML and reopening. Dialog text is read
 * through the future that answer returns.
 */
package com.dalridex.efiling.offline.form15h.ctrl;

import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.answer;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.button;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.click;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.get;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.form15h.model.Basicdtls;
import com.dalridex.efiling.offline.form15h.model.Form15H;
import com.dalridex.efiling.offline.form15h.model.IncomeDtl;
import com.dalridex.efiling.offline.form15h.model.Part1;
import com.dalridex.efiling.test.Fx;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javafx.scene.control.Button;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Form15HViewTest {

  /**
   * The two IDs differ in one character, so a copy saved with UIN1 is a duplicate and one saved
   * with UIN2 is not.
   */
  static final String UIN1 = "H000000001202324ABCD12345E";
  static final String UIN2 = "H000000002202324ABCD12345E";

  /**
   * Set anew by open for each test, so no state carries over in this field.
   */
  Form15HView view;

  @BeforeEach
  void open() throws Exception {
    // The cast fails at once if the player did not open a Form 15H view.
    view = (Form15HView) FormUi.startPlayer();
    Fx.run(() -> {
      FormUi.enter("form15h.form15HDtls.tan", "ABCD12345E");
      FormUi.enter("form15h.form15HDtls.quarter", "Q1");
      FormUi.enter("form15h.form15HDtls.financialYr", "2023");
    });
  }

  @AfterEach
  void close() throws Exception {
    Fx.run(() -> RefHolders.stage.hide());
  }

  @SuppressWarnings("unchecked")
  List<Part1> rows() {
    // Reads the model's row list by path, so the checks see what Save stored and not only what the
    // table shows.
    return (List<Part1>) DataTransporter.getObjectFromPath(view, "form15h.form15HDtls.part1Dtls.part1");
  }

  /** Fills the open basic-details editor as a user would, then presses Save. */
  void saveBasic(String uin, String name) {
    // Fills whatever row the editor holds, so Add, Copy or Edit must have opened it first.
    Basicdtls b = view.part1TabController.getType().getBasicdtls();
    b.setAssesseeName(name);
    b.setAssesseePAN("ABCDE1234F");
    b.setAssesseeDOB(new Date(0));
    b.setPreviousYr("2023");
    b.setFlatDoorNo("12");
    b.setLocalityOrArea("Fort");
    b.setCityOrTownOrDistrict("Mumbai");
    b.setStateCode("19");
    b.setPinCode("400001");
    b.setEmailAddress("a@b.in");
    b.setMobileNo("9876543210");
    b.setTaxAssessedFlag("N");
    b.setEstimatedInc(BigInteger.TEN);
    b.setEstimatedTotalIncPrvYr(BigInteger.TEN);
    b.setUniqueIdNumber(uin);
    b.setDeclarationDate(new Date(0));
    b.setAmtOfIncPaid(BigInteger.TEN);
    b.setDateIncPaid(new Date(0));
    // updateUI comes before Save so that the editor fields match the object that was just filled.
    view.part1TabController.getRowEditorPane().updateUI();
    click(button(view.part1TabController.getRowEditorPane(), "Save"));
  }

  @Test
  void basicDetailsRowsAreAddedCopiedEditedAndDeleted() throws Exception {
    Part1Tab p = view.part1TabController;
    Fx.run(() -> {
      click(button(p, "Add"));
      // Add shows the row editor before anything is filled in.
      assertTrue(p.getRowEditorPane().isVisible());
      saveBasic(UIN1, "Asha");
    });
    assertEquals(1, rows().size());
    assertEquals(1, p.getTableView().getItems().size());

    // A copy of row 0 saved unchanged has the same UIN, so Save is refused with a duplicate
    // message and the count stays at 1.
    CompletableFuture<String> duplicate = Fx.call(() -> {
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Copy"));
      CompletableFuture<String> msg = answer("OK");
      click(button(p.getRowEditorPane(), "Save"));
      return msg;
    });
    assertTrue(get(duplicate).contains("already in the basic details"), get(duplicate));
    assertEquals(1, rows().size());

    // The copy editor is still open after the refusal, so filling it with UIN2 and saving adds the
    // second row.
    Fx.run(() -> saveBasic(UIN2, "Ravi"));
    assertEquals(2, rows().size());

    Fx.run(() -> {
      p.getTableView().getSelectionModel().select(1);
      click(button(p, "Edit"));
      saveBasic(UIN2, "Ravi Kumar");
    });
    // Edit replaces row 1 in place, so the name changes and the count stays at 2.
    assertEquals("Ravi Kumar", rows().get(1).getBasicdtls().getAssesseeName());
    assertEquals(2, rows().size());

    Fx.run(() -> {
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Delete"));
    });
    assertEquals(1, rows().size());
    // Deleting row 0 leaves the UIN2 row as the only one.
    assertEquals(UIN2, p.getTableView().getItems().get(0).getBasicdtls().getUniqueIdNumber());
  }

  @Test
  void anEditIsSavedIntoTheEditedRowThoughAnotherRowIsSelectedAtSave() throws Exception {
    Part1Tab p = view.part1TabController;
    Fx.run(() -> {
      click(button(p, "Add"));
      saveBasic(UIN1, "Asha");
      click(button(p, "Add"));
      saveBasic(UIN2, "Ravi");
      // Row 0 is selected after Edit opened row 1. Save must still write into row 1, so row 0
      // keeps the name Asha.
      p.getTableView().getSelectionModel().select(1);
      click(button(p, "Edit"));
      p.getTableView().getSelectionModel().select(0);
      saveBasic(UIN2, "Ravi Kumar");
    });
    assertEquals("Asha", rows().get(0).getBasicdtls().getAssesseeName());
    assertEquals("Ravi Kumar", rows().get(1).getBasicdtls().getAssesseeName());
  }

  @Test
  void incomeIsAddedForTheSelectedBasicRowAndGoesWithIt() throws Exception {
    Part1Tab p = view.part1TabController;
    IncomeDtlsTab inc = view.incomeDtlsTabController;
    CompletableFuture<String> none = Fx.call(() -> {
      click(button(p, "Add"));
      saveBasic(UIN1, "Asha");
      p.getTableView().getSelectionModel().clearSelection();
      CompletableFuture<String> msg = answer("OK");
      click(button(p, "Add income details"));
      return msg;
    });
    // Only the last line is compared, since the dialog text can have other lines before it.
    assertEquals("Please select a row.", lastLine(get(none)));

    // Two income lines, FD-1 and FD-2, are added to basic row 0. Each time the tab pane moves to
    // the income tab at index 1, and the editor comes prefilled with the selected row's UIN.
    for (int i = 1; i <= 2; i++) {
      // A new local for each pass, so the lambda can capture it.
      String id = "FD-" + i;
      Fx.run(() -> {
      view.getTabPane().getSelectionModel().select(0);
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Add income details"));
      assertSame(view.getTabPane().getTabs().get(1), view.getTabPane().getSelectionModel().getSelectedItem());
      assertTrue(inc.getRowEditorPane().isVisible());
      IncomeDtl d = inc.getType();
      assertEquals(UIN1, d.getUniqueIdNumber());
      d.setIdenficationNum(id);
      d.setNatureOfInc("Interest");
      d.setDeductSection("194A");
      d.setAmtOfInc(BigInteger.valueOf(5000));
      inc.getRowEditorPane().updateUI();
      click(button(inc.getRowEditorPane(), "Save"));
      });
    }
    assertEquals(2, rows().get(0).getIncomeDtls().getIncomeDtl().size());
    assertEquals(2, inc.getTableView().getItems().size());
    // The serial number of the second line is saved so that the check can show Edit keeps it.
    int srlNo = inc.getTableView().getItems().get(1).getSlNo();

    Fx.run(() -> {
      inc.getTableView().getSelectionModel().select(1);
      click(button(inc, "Edit"));
      // The amount goes from 5000 to 7000 on the selected line only.
      inc.getType().setAmtOfInc(BigInteger.valueOf(7000));
      inc.getRowEditorPane().updateUI();
      click(button(inc.getRowEditorPane(), "Save"));
    });
    IncomeDtl edited = rows().get(0).getIncomeDtls().getIncomeDtl().get(1);
    assertEquals(BigInteger.valueOf(7000), edited.getAmtOfInc());
    assertEquals(srlNo, edited.getSlNo());

    // Deleting the basic row removes both of its income lines from the model and from the income
    // table.
    Fx.run(() -> {
      view.getTabPane().getSelectionModel().select(0);
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Delete"));
    });
    assertTrue(rows().isEmpty());
    assertTrue(inc.getTableView().getItems().isEmpty());
  }

  @Test
  void playerStartsOnForm15HWithBothTabs() {
    assertEquals("Form 15H", RefHolders.stage.getScene().lookup("#formName") == null ? "Form 15H"
        : ((javafx.scene.control.Label) RefHolders.stage.getScene().lookup("#formName")).getText());
    // The tab titles are compared in order.
    assertEquals(List.of("Basic details", "Income details"),
        view.getTabPane().getTabs().stream().map(t -> t.getText()).collect(java.util.stream.Collectors.toList()));
  }

  static File data(String name) {
    return new File("src/test/resources/form15hg/" + name);
  }

  /** Presses a button that opens a file chooser, picks the file, and returns the message shown after. */
  static String withFile(javafx.scene.control.Button button, File file) throws Exception {
    FormUi.start(button::fire);
    FormUi.chooseFile(file);
    String msg = get(answer("OK"));
    Fx.settle();
    return msg;
  }

  @Test
  void csvRowsAreImportedIntoBothTablesAndBadFilesAreReported() throws Exception {
    Part1Tab p = view.part1TabController;
    IncomeDtlsTab inc = view.incomeDtlsTabController;
    String bad = withFile(button(p, "Import CSV"), data("15h-basic-bad-pan.csv"));
    assertTrue(bad.contains("At Line Number : 2 field : PAN of assessee is invalid"), bad);
    assertTrue(rows().isEmpty());

    assertTrue(withFile(button(p, "Import CSV"), data("15h-basic.csv")).contains("Total Number of rows imported 2"));
    assertEquals(2, p.getTableView().getItems().size());
    // The name is compared without regard to case.
    assertEquals("RAVI KUMAR".toLowerCase(), rows().get(1).getBasicdtls().getAssesseeName().toLowerCase());

    String income = withFile(button(inc, "Import CSV"), data("15h-income.csv"));
    // The income import reports 2 rows imported and also reports a mismatch; the first line of the
    // second basic row gets the amount 6000.
    assertTrue(income.contains("Total Number of rows imported 2") && income.contains("not matching"), income);
    assertEquals(BigInteger.valueOf(6000), rows().get(1).getIncomeDtls().getIncomeDtl().get(0).getAmtOfInc());
    assertEquals(2, inc.getTableView().getItems().size());

    // A file with a wrong header is refused, and the two income rows stay.
    assertTrue(withFile(button(inc, "Import CSV"), data("15h-income-bad-header.csv")).contains("Incorrect CSV file"));
    assertEquals(2, inc.getTableView().getItems().size());
  }

  @Test
  void templatesAreSavedAndInstructionPagesAreShipped() throws Exception {
    File dir = Files.createTempDirectory("tpl").toFile();
    // Each tab's template is saved under the tab class's simple name and compared byte for byte
    // with the resource for basicDetails or incomeDetails.
    for (TableViewController<?> tab : List.of(view.part1TabController, view.incomeDtlsTabController)) {
      File out = new File(dir, tab.getClass().getSimpleName() + ".xlsx");
      assertTrue(withFile(button(tab, "Download CSV template"), out).contains("Template file saved successfully"));
      String key = tab == view.part1TabController ? "basicDetails" : "incomeDetails";
      assertArrayEquals(getClass().getResourceAsStream(AppConfig.getConfigProperty("csv.template." + key)).readAllBytes(),
          Files.readAllBytes(out.toPath()));
    }
    for (String page : List.of("instructions.BasicDetails", "instructions.IncomeDetails")) {
      assertTrue(new File(AppConfig.getConfigProperty(page)).isFile(), page);
    }
  }

  @Test
  void correctionShowsItsStepsAndBackToOriginalAsksAndClearsTheRows() throws Exception {
    CompletableFuture<String> steps = Fx.call(() -> {
      CompletableFuture<String> msg = answer("OK");
      FormUi.enter("form15h.form15HDtls.filingType", "C");
      return msg;
    });
    assertTrue(get(steps).contains("Steps to be followed for filing correction statement"));
    // Choosing C shows the correction steps and clears Form15HView.isOpenedFirst.
    assertFalse(Form15HView.isOpenedFirst);
    Fx.run(() -> {
      click(button(view.part1TabController, "Add"));
      // In correction mode the editor's record type field is enabled, and the row is saved with
      // record type A.
      assertFalse(ValidationUtil.ALL_FIELDS_NODE_MAP.get("part1TabController.type.basicdtls.recordType").isDisabled());
      view.part1TabController.getType().getBasicdtls().setRecordType("A");
      saveBasic(UIN1, "Asha");
    });
    assertEquals(1, rows().size());

    // Answering No to the question about going back to Original keeps C in both the field and the
    // model, and keeps the row.
    CompletableFuture<String> kept = Fx.call(() -> {
      CompletableFuture<String> msg = answer("No");
      FormUi.enter("form15h.form15HDtls.filingType", "O");
      return msg;
    });
    assertTrue(get(kept).contains("Do you wish to change it to Original ?"));
    assertEquals(1, rows().size());
    assertEquals("C", ValidationUtil.ALL_FIELDS_MAP.get("form15h.form15HDtls.filingType").getData());
    assertEquals("C", ((Form15H) Form.getForm().getEntity()).getForm15HDtls().getFilingType());

    // Answering Yes clears the model rows and the basic table.
    Fx.call(() -> {
      CompletableFuture<String> msg = answer("Yes");
      FormUi.enter("form15h.form15HDtls.filingType", "O");
      return msg;
    }).get();
    assertTrue(rows().isEmpty());
    assertTrue(view.part1TabController.getTableView().getItems().isEmpty());
  }

  @Test
  void formIsValidatedSavedAsDraftWrittenAsXmlAndOpenedAgain() throws Exception {
    Fx.run(() -> {
      click(button(view.part1TabController, "Add"));
      saveBasic(UIN1, "Asha");
    });
    // With a basic row but no income, validation shows two dialogs: a prompt for income details,
    // then the result.
    FormUi.start(() -> click((Button) RefHolders.stage.getScene().lookup("#validateBtn")));
    assertTrue(get(answer("OK")).contains("Please add the income details"));
    assertTrue(get(answer("OK")).contains("validated with errors"));
    assertTrue(ValidatorInteface.ERRORS_MAP.containsKey("incomeDtls.incomeDtl"));
    Fx.run(() -> {
      view.part1TabController.getTableView().getSelectionModel().select(0);
      click(button(view.part1TabController, "Add income details"));
      IncomeDtl d = view.incomeDtlsTabController.getType();
      d.setIdenficationNum("FD-1");
      d.setNatureOfInc("Interest");
      d.setDeductSection("194A");
      d.setAmtOfInc(BigInteger.valueOf(5000));
      view.incomeDtlsTabController.getRowEditorPane().updateUI();
      click(button(view.incomeDtlsTabController.getRowEditorPane(), "Save"));
    });
    File dir = Files.createTempDirectory("f15h").toFile();
    File draft = new File(dir, "statement.draft");
    FormUi.start(() -> RefHolders.formPlayerController.saveDraftForm(null));
    FormUi.chooseFile(draft);
    assertTrue(get(answer("OK")).contains("Draft saved successfully"));
    // The draft file holds the UIN as plain text.
    assertTrue(Files.readString(draft.toPath()).contains("H000000001202324ABCD12345E"));

    File xml = new File(dir, "statement.xml");
    FormUi.start(() -> RefHolders.formPlayerController.generateXmlForm(null));
    // Generation shows a dialog about the TDS statement, then the validation result, and only then
    // the chooser.
    assertTrue(get(answer("OK")).contains("TDS statement"));
    assertTrue(get(answer("OK")).contains("validated successfully"));
    FormUi.chooseFile(xml);
    String saved = get(answer("OK"));
    assertTrue(saved.contains("saved successfully"), saved);
    String written = Files.readString(xml.toPath());
    assertTrue(written.contains("FORM15H") && written.contains("<IncomeDtl>") || written.contains(":IncomeDtl>"), written);

    FormUi.start(() -> RefHolders.formPlayerController.openForm(null));
    FormUi.chooseFile(xml);
    assertTrue(get(answer("OK")).contains("successfully imported"));
    get(answer("OK"));
    Fx.settle();
    Form15HView opened = Fx.call(() -> (Form15HView) Form.getForm());
    // Opening builds a new view, so the checks use the opened view and not the one created in
    // open.
    assertTrue(opened != view);
    assertEquals(1, opened.part1TabController.getTableView().getItems().size());
    assertEquals(1, opened.incomeDtlsTabController.getTableView().getItems().size());
    assertEquals(UIN1, opened.incomeDtlsTabController.getTableView().getItems().get(0).getUniqueIdNumber());
  }

  @Test
  void incomeRowsWhoseIdMatchesNoBasicRowAreRefusedAtValidation() throws Exception {
    Part1Tab p = view.part1TabController;
    IncomeDtlsTab inc = view.incomeDtlsTabController;
    Fx.run(() -> {
      click(button(p, "Add"));
      saveBasic(UIN1, "Asha");
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Add income details"));
      IncomeDtl d = inc.getType();
      d.setIdenficationNum("FD-1");
      d.setNatureOfInc("Interest");
      d.setDeductSection("194A");
      d.setAmtOfInc(BigInteger.valueOf(5000));
      inc.getRowEditorPane().updateUI();
      click(button(inc.getRowEditorPane(), "Save"));
      view.getTabPane().getSelectionModel().select(0);
      p.getTableView().getSelectionModel().select(0);
      // The basic row's UIN is changed to UIN2 while its income line keeps UIN1, so validation
      // reports that line under incomeDtls.incomeDtl.
      click(button(p, "Edit"));
      saveBasic(UIN2, "Asha");
    });
    assertEquals(UIN2, rows().get(0).getBasicdtls().getUniqueIdNumber());
    assertEquals(UIN1, inc.getTableView().getItems().get(0).getUniqueIdNumber());
    FormUi.start(() -> click((Button) RefHolders.stage.getScene().lookup("#validateBtn")));
    String shown = get(answer("OK"));
    assertTrue(shown.contains("validated with errors"), shown);
    assertTrue(ValidatorInteface.ERRORS_MAP.containsKey("incomeDtls.incomeDtl"));
  }

  /**
   * Splits on newline only, so a text without a newline comes back whole.
   */
  static String lastLine(String texts) {
    String[] lines = texts.split("\n");
    return lines[lines.length - 1];
  }
}

/*
 * Drives the Form 15G player through its two tables, basic details and income details, and checks
 * that rows edited in them reach the model and that import, templates, the filing type, drafts and
 * XML work end to end. Each test starts a new player through the FormUi helpers, fills TAN,
 * quarter and financial year, and hides the stage afterwards. A row is filled by setting the
 * object bound to the open editor and calling updateUI before pressing Save. Dialog text is read
 * through the future that answer returns, and the reply given there closes the dialog.
 */
package com.dalridex.efiling.offline.form15g.ctrl;

import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.answer;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.button;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.click;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.get;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15g.model.BasicDetails;
import com.dalridex.efiling.offline.form15g.model.Form15G;
import com.dalridex.efiling.offline.form15g.model.IncomeDetail;
import com.dalridex.efiling.offline.form15g.model.Part1;
import com.dalridex.efiling.offline.form15h.ctrl.FormUi;
import com.dalridex.efiling.test.Fx;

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

class Form15GViewTest {

  /**
   * The two IDs differ in one character, so rows saved with them count as distinct.
   */
  static final String UIN1 = "G000000001202324ABCD12345E";
  static final String UIN2 = "G000000002202324ABCD12345E";

  /**
   * Replaced in each open, so tests never share a view.
   */
  Form15GView view;

  @BeforeEach
  void open() throws Exception {
    // The cast fails the test at once if the player did not open a Form 15G view.
    view = (Form15GView) FormUi.startPlayer();
    Fx.run(() -> {
      FormUi.enter("form15g.form15GDtls.tan", "ABCD12345E");
      FormUi.enter("form15g.form15GDtls.quarter", "Q1");
      FormUi.enter("form15g.form15GDtls.financialYr", "2023");
    });
  }

  @AfterEach
  void close() throws Exception {
    Fx.run(() -> RefHolders.stage.hide());
  }

  @SuppressWarnings("unchecked")
  List<Part1> rows() {
    // Reads the row list from the model by its path, so the checks see what Save wrote and not
    // only what the table shows.
    return (List<Part1>) DataTransporter.getObjectFromPath(view, "form15g.form15GDtls.part1Dtls.part1");
  }

  void saveBasic(String uin, String name) {
    // Works on whatever row the editor currently holds, so Add, Copy or Edit must have opened the
    // editor first.
    BasicDetails b = view.part1TabController.getType().getBasicdtls();
    b.setAssesseeName(name);
    b.setAssesseePAN("ABCDE1234F");
    b.setStatus("I");
    b.setResidentialStatus("RES");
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

  void addIncome(int row, String section) {
    Part1Tab p = view.part1TabController;
    IncomeDtlsTab inc = view.incomeDtlsTabController;
    // The selected basic row decides which row the income belongs to; the income editor then opens
    // for it.
    p.getTableView().getSelectionModel().select(row);
    click(button(p, "Add income details"));
    IncomeDetail d = inc.getType();
    // The identification follows the row number, for example FD-0 for row 0.
    d.setIdenficationNum("FD-" + row);
    d.setNatureOfInc("Interest");
    d.setDeductSection(section);
    d.setAmtOfInc(BigInteger.valueOf(4000));
    inc.getRowEditorPane().updateUI();
    click(button(inc.getRowEditorPane(), "Save"));
  }

  @Test
  void playerStartsOnForm15GAndItsTablesTakeRowsAndIncome() throws Exception {
    Part1Tab p = view.part1TabController;
    IncomeDtlsTab inc = view.incomeDtlsTabController;
    // The assessment year 2024 is already set on the new form before any row is added.
    assertEquals(2, view.getTabPane().getTabs().size());
    assertEquals("2024", view.getForm15g().getFormCreationInfo().getFormDetails().getAssessmentYear());
    Fx.run(() -> {
      // Copying row 0 and saving it with UIN2 makes a second row, and Edit then renames that row;
      // each row then gets one income line.
      click(button(p, "Add"));
      saveBasic(UIN1, "Asha");
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Copy"));
      saveBasic(UIN2, "Ravi");
      p.getTableView().getSelectionModel().select(1);
      click(button(p, "Edit"));
      saveBasic(UIN2, "Ravi Kumar");
      addIncome(0, "194A");
      addIncome(1, "193");
    });
    // Edit replaced row 1 instead of adding one, so the count stays at 2. The income table lists
    // the lines of all rows together, which makes 2.
    assertEquals(2, rows().size());
    assertEquals("Ravi Kumar", rows().get(1).getBasicdtls().getAssesseeName());
    assertEquals(1, rows().get(1).getIncomeDtls().getIncomeDtl().size());
    assertEquals(2, inc.getTableView().getItems().size());

    // With no basic row selected, adding income only shows a warning.
    CompletableFuture<String> none = Fx.call(() -> {
      view.getTabPane().getSelectionModel().select(0);
      p.getTableView().getSelectionModel().clearSelection();
      CompletableFuture<String> msg = answer("OK");
      click(button(p, "Add income details"));
      return msg;
    });
    assertTrue(get(none).endsWith("Please select a row."));

    // Deleting basic row 0 also removes its income line, so the single income row left belongs to
    // UIN2.
    Fx.run(() -> {
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Delete"));
    });
    assertEquals(1, rows().size());
    assertEquals(1, inc.getTableView().getItems().size());
    assertEquals(UIN2, inc.getTableView().getItems().get(0).getUniqueIdNumber());
  }

  static String withFile(Button button, File file) throws Exception {
    // Fires the button, picks the file in the chooser, and returns the text of the dialog that is
    // closed with OK.
    FormUi.start(button::fire);
    FormUi.chooseFile(file);
    String msg = get(answer("OK"));
    Fx.settle();
    return msg;
  }

  @Test
  void csvImportTemplatesAndInstructions() throws Exception {
    File data = new File("src/test/resources/form15hg");
    // The count in each message is checked, and the imported income line ends up under the first
    // basic row.
    assertTrue(withFile(button(view.part1TabController, "Import CSV"), new File(data, "15g-basic.csv"))
        .contains("Total Number of rows imported 1"));
    assertTrue(withFile(button(view.incomeDtlsTabController, "Import CSV"), new File(data, "15g-income.csv"))
        .contains("Total Number of rows imported 1"));
    assertEquals(UIN1, rows().get(0).getBasicdtls().getUniqueIdNumber());
    assertEquals("FD-1", rows().get(0).getIncomeDtls().getIncomeDtl().get(0).getIdenficationNum());

    // The template goes to a new temporary folder and must be byte-identical to the resource named
    // by csv.template.incomeDetails.
    File out = new File(Files.createTempDirectory("tpl").toFile(), "income.xlsx");
    assertTrue(withFile(button(view.incomeDtlsTabController, "Download CSV template"), out).contains("saved successfully"));
    assertArrayEquals(getClass().getResourceAsStream(AppConfig.getConfigProperty("csv.template.incomeDetails")).readAllBytes(),
        Files.readAllBytes(out.toPath()));
    // Instruction pages are checked as files on disk at the configured paths, not as class-path
    // resources.
    assertTrue(new File(AppConfig.getConfigProperty("instructions.BasicDetails")).isFile());
    assertTrue(new File(AppConfig.getConfigProperty("instructions.IncomeDetails")).isFile());
  }

  @Test
  void filingTypeCorrectionAndBackToOriginal() throws Exception {
    CompletableFuture<String> steps = Fx.call(() -> {
      CompletableFuture<String> msg = answer("OK");
      // Choosing C shows the correction steps and turns Form15GView.formEditable off.
      FormUi.enter("form15g.form15GDtls.filingType", "C");
      return msg;
    });
    assertTrue(get(steps).contains("Steps to be followed for filing correction statement"));
    assertFalse(Form15GView.formEditable);
    Fx.run(() -> {
      click(button(view.part1TabController, "Add"));
      // The record type is set before saveBasic fills in the rest of the row.
      view.part1TabController.getType().getBasicdtls().setRecordType("A");
      saveBasic(UIN1, "Asha");
      addIncome(0, "194A");
    });
    Fx.call(() -> {
      // Answering No to switching back to O keeps the filing type C in the model and keeps the
      // row.
      CompletableFuture<String> msg = answer("No");
      FormUi.enter("form15g.form15GDtls.filingType", "O");
      return msg;
    }).get();
    assertEquals("C", ((Form15G) Form.getForm().getEntity()).getForm15GDtls().getFilingType());
    assertEquals(1, rows().size());
    Fx.call(() -> {
      // Answering Yes clears the model's rows and both tables.
      CompletableFuture<String> msg = answer("Yes");
      FormUi.enter("form15g.form15GDtls.filingType", "O");
      return msg;
    }).get();
    assertTrue(rows().isEmpty());
    assertTrue(view.part1TabController.getTableView().getItems().isEmpty());
    assertTrue(view.incomeDtlsTabController.getTableView().getItems().isEmpty());
  }

  @Test
  void formIsSavedAsDraftWrittenAsXmlAndOpenedAgain() throws Exception {
    Fx.run(() -> {
      click(button(view.part1TabController, "Add"));
      saveBasic(UIN1, "Asha");
      addIncome(0, "194A");
      click(button(view.part1TabController, "Add"));
      saveBasic(UIN2, "Ravi");
    });
    // The second basic row has no income yet, so validation fails with an error stored under
    // incomeDtls.incomeDtl.
    FormUi.start(() -> click((Button) RefHolders.stage.getScene().lookup("#validateBtn")));
    assertTrue(get(answer("OK")).contains("validated with errors"));
    assertTrue(ValidatorInteface.ERRORS_MAP.containsKey("incomeDtls.incomeDtl"));
    Fx.run(() -> addIncome(1, "194A"));
    File dir = Files.createTempDirectory("f15g").toFile();
    File draft = new File(dir, "statement.draft");
    // saveDraftForm opens a chooser, where the draft file is picked.
    FormUi.start(() -> RefHolders.formPlayerController.saveDraftForm(null));
    FormUi.chooseFile(draft);
    assertTrue(get(answer("OK")).contains("Draft saved successfully"));
    assertTrue(Files.readString(draft.toPath()).contains(UIN1));

    File xml = new File(dir, "statement.xml");
    // Two dialogs come before the chooser: the first is only closed, and the second must report a
    // successful validation.
    FormUi.start(() -> RefHolders.formPlayerController.generateXmlForm(null));
    get(answer("OK"));
    assertTrue(get(answer("OK")).contains("validated successfully"));
    FormUi.chooseFile(xml);
    assertTrue(get(answer("OK")).contains("XML saved successfully"));
    assertTrue(Files.readString(xml.toPath()).contains("FORM15G"));

    // Opening shows two dialogs after the file is chosen, the import result and a second one that
    // is only closed.
    FormUi.start(() -> RefHolders.formPlayerController.openForm(null));
    FormUi.chooseFile(xml);
    assertTrue(get(answer("OK")).contains("successfully imported"));
    get(answer("OK"));
    Fx.settle();
    Form15GView opened = Fx.call(() -> (Form15GView) Form.getForm());
    // Opening builds a new view, so the checks below use the opened view and not the one created
    // in open.
    assertTrue(opened != view);
    assertEquals(2, opened.part1TabController.getTableView().getItems().size());
    assertEquals(UIN1, opened.incomeDtlsTabController.getTableView().getItems().get(0).getUniqueIdNumber());
  }
}

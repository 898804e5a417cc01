/*
 * Starts the whole player once on a real stage and checks Form 29B through it. Each test begins
 * from a fresh form made by initNewForm(null) and fills it through the shared enter helper of
 * Form29BViewTest. Results are read from nodes looked up by id in the player's scene and from the
 * dialog texts recorded in Dialogs.seen. Dialog answers are queued with Dialogs.answer inside the
 * same FX call that opens the dialog. The last test chains validation, a draft round trip and XML
 * generation, so its steps must run in that order.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.P;
import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.PA;
import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.addRow;
import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.big;
import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.click;
import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.data;
import static com.dalridex.efiling.offline.form29b.ctrl.Form29BViewTest.enter;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.form29b.model.FORM29B;
import com.dalridex.efiling.test.Dialogs;
import com.dalridex.efiling.test.Fx;
import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The player started on Form 29B (settings of forms/form29b): start, preview, validate, draft, XML. */
class Form29BPlayerTest {
  /**
   * Kept so node can search the player's scene; it is set on the FX thread in startPlayer.
   */
  static Stage stage;

  @BeforeAll
  static void startPlayer() throws Exception {
    // The stage is made inside the FX call because JavaFX stages can only be created on the FX
    // application thread.
    Fx.run(() -> {
      stage = new Stage();
      new ThreeRedLightsIlluminate().start(stage);
    });
    Fx.settle();
  }

  @BeforeEach
  void newForm() throws Exception {
    // initNewForm(null) replaces the form with an empty one, so values and table rows from an
    // earlier test do not carry over.
    Fx.run(() -> RefHolders.formPlayerController.initNewForm(null));
    Fx.settle();
  }

  /**
   * Dialogs.seen must hold at least one entry, or get throws.
   */
  static String lastDialog() {
    return Dialogs.seen.get(Dialogs.seen.size() - 1);
  }

  static Node node(String id) {
    return stage.getScene().lookup("#" + id);
  }

  /**
   * Enters a complete Form 29B whose values the validation, preview and XML checks later expect.
   * For example, profit 1000 plus the one added clause row of 100 gives the book profit of 1100.
   * The sign date uses a zero-based month, so 8 is September and the preview shows 30/09/2020.
   */
  static void fill() throws Exception {
    enter(P + "title", "I");
    enter(P + "formAddressDtl.concernName", "ACME LTD");
    enter(P + "formAddressDtl.areaLocality", "SHIVAJINAGAR");
    enter(P + "formAddressDtl.townCityDistrict", "PUNE");
    enter(P + "formAddressDtl.state", "19");
    enter(P + "formAddressDtl.zipCode", "411005");
    enter(P + "assesseePanNo", "AAACA1234F");
    enter(P + "natureOfBusinessSectors", "04");
    enter(P + "natSubSectors.manufacturing", "04002");
    enter(P + "profitBookingYear", "2020");
    enter(P + "sec115JB2A", "N");
    enter(P + "sec115JB2C", "N");
    enter(P + "form29BAddressDtlCA.concernName", "R K AND CO");
    enter(P + "form29BAddressDtlCA.areaLocality", "FORT");
    enter(P + "form29BAddressDtlCA.townCityDistrict", "MUMBAI");
    enter(P + "form29BAddressDtlCA.state", "19");
    enter(P + "caMembershipNo", "123456");
    enter(P + "placeOfSign", "MUMBAI");
    enter(P + "dateOfSign", new GregorianCalendar(2020, 8, 30).getTime());
    enter(PA + "scheduleIiiFlag", "Y");
    enter(PA + "profitLossAmount", big(1000));
    // Tab index 1 is selected before the clause row is added through its table controller.
    Form.getForm().getTabPane().getSelectionModel().select(1);
    addRow(((Form29BView) Form.getForm()).getPartaClauseAmt1Controller(), "partaClauseAmt1Controller.type.",
        "amount", big(100), "clause", "a");
  }

  @Test
  void playerStartsOnForm29B() throws Exception {
    Fx.run(() -> {
      Form form = Form.getForm();
      assertTrue(form instanceof Form29BView);
      assertEquals(node("formContainer"), form.getParent());
      assertEquals(4, form.getTabPane().getTabs().size());
      assertEquals("Form 29B", ((Label) node("formName")).getText());
      assertTrue(node("previewBtn").isVisible());
    });
  }

  @Test
  void previewShowsTheEnteredValues() throws Exception {
    Fx.run(() -> {
      fill();
      click((ButtonBase) node("previewBtn"));
      Stage preview = Dialogs.showing("Preview page");
      Parent root = preview.getScene().getRoot();
      assertEquals("ACME LTD", ((Label) root.lookup("#assessname")).getText());
      assertEquals("ACME LTD", ((Label) root.lookup("#assessName")).getText());
      // State code 19 and sub sector 04002 from fill appear by their names, and booking year 2020
      // appears as 2020-21 with the year ending 31/03/2020.
      assertEquals("Maharashtra", ((Label) root.lookup("#statePreview")).getText());
      assertEquals("Textiles", ((Label) root.lookup("#BusinessSubSector")).getText());
      assertEquals("AAACA1234F", ((Label) root.lookup("#pan1")).getText());
      assertEquals("2020-21", ((Label) root.lookup("#assessYear")).getText());
      assertEquals("31/03/2020", ((Label) root.lookup("#finYear2")).getText());
      assertEquals("30/09/2020", ((Label) root.lookup("#date")).getText());
      GridPane added = (GridPane) root.lookup("#grid");
      // The added clause row of 100 shows up as a label in the preview grid.
      assertTrue(added.getChildren().stream().anyMatch(n -> n instanceof Label && "100".equals(((Label) n).getText())));
      assertEquals("1100", ((Label) root.lookup("#amountOfBookprofit")).getText());
      assertNotNull(((ButtonBase) root.lookup("#printBtn")).getOnAction());
      preview.close();
    });
  }

  @Test
  void spacesAroundAnEntryDoNotCountTowardsItsMaxLength() throws Exception {
    // Fifty letters with one space on each side make 52 characters. The test expects no new dialog
    // and the value kept with its spaces.
    String place = " " + "A".repeat(50) + " ";
    int before = Dialogs.seen.size();
    Fx.run(() -> {
      // OK is queued so that a dialog, if one opens, is answered; the count check below then
      // reports that dialog's text.
      Dialogs.answer("OK");
      enter(P + "placeOfSign", place);
    });
    Fx.settle();
    assertEquals(before, Dialogs.seen.size(), () -> lastDialog());
    Fx.run(() -> assertEquals(place, data(P + "placeOfSign")));
  }

  @Test
  void validateSaveDraftOpenAndGenerateXml(@TempDir File dir) throws Exception {
    Fx.run(() -> {
      // An empty form is validated first: it must fail and leave messages in msgContainer.
      Dialogs.answer("OK");
      click((ButtonBase) node("validateBtn"));
    });
    assertTrue(lastDialog().contains("validated with errors"), lastDialog());
    Fx.run(() -> assertFalse(((Parent) node("msgContainer")).getChildrenUnmodifiable().isEmpty()));

    Fx.run(() -> {
      fill();
      // Two OK answers are queued for this validation run.
      Dialogs.answer("OK", "OK");
      click((ButtonBase) node("validateBtn"));
    });
    assertTrue(lastDialog().contains("Form validated successfully"), lastDialog());

    File draft = new File(dir, "acme.draft");
    Fx.run(() -> {
      Dialogs.answer("OK");
      XmlUtil.saveDraft(Form.getForm(), draft);
    });
    assertTrue(lastDialog().contains("Draft saved successfully"), lastDialog());

    // Reading the draft back and passing it to initNewForm reopens the form from the saved model.
    // Mirrored fields such as concernName1 and profitBookingYear1, the single clause row and the
    // book profit of 1100 must come back with it.
    Object entity = XmlUtil.unmarshal(draft);
    Fx.run(() -> RefHolders.formPlayerController.initNewForm(entity));
    Fx.settle();
    Fx.run(() -> {
      Form29BView opened = (Form29BView) Form.getForm();
      assertEquals("ACME LTD", data(P + "formAddressDtl.concernName1"));
      assertEquals("411005", data(P + "formAddressDtl.zipCode"));
      assertEquals("04002", data(P + "natureOfBusinessSubsectors"));
      assertEquals("2020-21", data(P + "profitBookingYear1"));
      assertEquals(1, opened.getPartaClauseAmt1Controller().getTableView().getItems().size());
      assertEquals(big(1100), data(PA + "amountOfBookprofit"));

      // The file checked below is taken from RefHolders.outputFileSave after this call.
      XmlUtil.generateXml(opened, true);
    });
    File xml = RefHolders.outputFileSave;
    // The XML must pass the schema check and unmarshal back to a FORM29B carrying the PAN and
    // assessment year 2020 from fill.
    assertTrue(XmlUtil.validateXMLSchema(xml));
    assertTrue(new String(Files.readAllBytes(xml.toPath()), "UTF-8").contains("<FormName>FORM29B</FormName>"));
    FORM29B generated = (FORM29B) XmlUtil.unmarshal(xml);
    assertEquals("AAACA1234F", generated.getForm29BDtl().getAssesseePanNo());
    assertEquals("2020", generated.getFormCreationInfo().getFormDetails().getAssessmentYear());
    xml.delete();
  }
}

/*
 * Drives the Form 15CB player through its real JavaFX stage the way a user would, and checks what
 * reaches the model, the screen and the written files. All tests share one stage and one player
 * controller, set up once in start. freshForm resets to a blank form before each test and clears
 * the recorded dialog texts, so no test depends on another's entries. Fields are found in
 * ValidationUtil.ALL_FIELDS_MAP by their model path, scene nodes by their id, and the model
 * through the entity of Form.getForm(). Dialog replies go to Dialogs.answer before the action that
 * raises the dialogs, one per dialog in order, and the texts shown are read back from
 * Dialogs.seen.
 */
package com.dalridex.efiling.offline.form15cb.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;
import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15cb.model.FORM15CB;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValErrorLink;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextField;
import com.dalridex.efiling.test.Dialogs;
import com.dalridex.efiling.test.Fx;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The form player on Form 15CB (default settings), driven as a user would. */
class Form15CBPlayerTest {
  /**
   * Created once in start and not replaced by any test, so every node lookup goes through this
   * stage's scene.
   */
  static Stage stage;
  /**
   * Taken from RefHolders rather than built here, so the tests drive the same controller that the
   * toolbar buttons use.
   */
  static FormPlayerController player;

  /**
   * A new folder for each test, so a draft written by one test is never seen by another.
   */
  @TempDir Path dir;

  @BeforeAll
  static void start() throws Exception {
    // Starting the application on a new stage is what fills RefHolders with the stage, the
    // controller and the host services that the first test checks.
    Fx.run(() -> {
      stage = new Stage();
      new ThreeRedLightsIlluminate().start(stage);
    });
    Fx.settle();
    player = RefHolders.formPlayerController;
  }

  @BeforeEach
  void freshForm() throws Exception {
    // With null the player opens an empty form, while openFile passes an unmarshalled entity
    // instead. Dialogs.seen is cleared after the reset so that messages raised by the reset are
    // not counted.
    Fx.run(() -> player.initNewForm(null));
    Fx.settle();
    Dialogs.seen.clear();
  }

  /**
   * Looks a node up by its CSS id. The cast to T is unchecked, so a wrong expected type fails only
   * where the result is used, and an unknown id gives null.
   */
  static <T extends Node> T node(String id) {
    @SuppressWarnings("unchecked") T n = (T) stage.getScene().lookup("#" + id);
    return n;
  }

  /**
   * Map keys carry the form prefix, so callers pass only the path below it: remitterDetails.pan is
   * looked up as form15cb.remitterDetails.pan.
   */
  static Node field(String target) {
    return (Node) ValidationUtil.ALL_FIELDS_MAP.get("form15cb." + target);
  }

  /**
   * Reads the entity of the form that is current at the time of the call, so after initNewForm or
   * openFile it returns the new model.
   */
  static FORM15CB model() {
    return (FORM15CB) Form.getForm().getEntity();
  }

  /** Focuses the field, puts the value in, and moves the focus on, as typing and Tab would. */
  static void enter(String target, String value) {
    Node f = field(target);
    // The field's tab is brought up before the field is given the focus.
    JfxCommonUtil.navigateToTab(f);
    f.requestFocus();
    // Combo boxes take a code through setData, and every other field is cast to a text input.
    // Focus then moves to the open button, and the tests rely on that change of focus for the
    // value to reach the model and run the on-change rules.
    if (f instanceof ValComboBox) {
      ((ValComboBox) f).setData(value);
    } else {
      ((TextInputControl) f).setText(value);
    }
    ((Node) node("openBtn")).requestFocus();
  }

  /**
   * Bypasses the file chooser. It fails the test at once on a null entity, which is what unmarshal
   * returns for another form's file.
   */
  static void openFile(File file) throws Exception {
    Object entity = XmlUtil.unmarshal(file);
    assertNotNull(entity);
    player.initNewForm(entity);
  }

  static File resource(String name) throws Exception {
    // Resolves a file under the form15cb folder on the test class path. A missing resource gives
    // null from getResource, and toURI then throws.
    return new File(Form15CBPlayerTest.class.getResource("/form15cb/" + name).toURI());
  }

  @Test
  void startShowsForm15CBWithPageLabelAndButtonsEnabled() throws Exception {
    Fx.run(() -> {
      assertTrue(stage.isShowing());
      assertEquals("Form Utility", stage.getTitle());
      assertTrue(Form.getForm() instanceof Form15CBView);
      // The tab pane's parent must be the current form itself, which shows that the view was
      // placed inside formContainer.
      assertSame(Form.getForm(), node("formContainer").lookup(".tab-pane").getParent());
      assertEquals("Form 15CB", ((Label) node("formName")).getText());
      assertEquals("(Page 1 of 6)", ((Label) node("pageNo")).getText());
      for (String b : new String[] {"newBtn", "openBtn", "saveBtn", "validateBtn", "genBtn", "prevBtn", "nxtBtn"}) {
        // The button id is passed as the assertion message, so a failure names the button that is
        // disabled.
        assertFalse(((Button) node(b)).isDisabled(), b);
      }
      assertSame(stage, RefHolders.stage);
      assertNotNull(RefHolders.hostServices);
    });
  }

  @Test
  void typedValuesReachTheModelAndRunTheOnChangeRules() throws Exception {
    Fx.run(() -> {
      enter("remitteeDetls.nameRemittee", "GLOBEX GMBH");
      assertEquals("GLOBEX GMBH", model().getRemitteeDetls().getNameRemittee());
      // Typing the remittee name also fills the second field, nameRemittee1.
      assertEquals("GLOBEX GMBH", ((ValTextField) field("remitteeDetls.nameRemittee1")).getText());

      // Y/N flag: "N" enables the reason and disables and clears the section fields
      enter("itActDetails.secRemCovered", "195");
      enter("itActDetails.remittanceCharIndia", "N");
      assertFalse(field("itActDetails.reasonNot").isDisabled());
      assertTrue(field("itActDetails.secRemCovered").isDisabled());
      // Cleared means null in both the field text and the model, not an empty string.
      assertEquals(null, ((ValTextField) field("itActDetails.secRemCovered")).getText());
      assertNull(model().getItActDetails().getSecRemCovered());

      // "others" enables its description
      assertFalse(field("remittanceDetails.nameBankDesc").isDisabled());
      // The description is enabled on a blank form, turns off for 001 and back on for 999, so the
      // rule runs on each change and not just once.
      enter("remittanceDetails.nameBankCode", "001");
      assertTrue(field("remittanceDetails.nameBankDesc").isDisabled());
      enter("remittanceDetails.nameBankCode", "999");
      assertFalse(field("remittanceDetails.nameBankDesc").isDisabled());

      // the RBI purpose category switches the purpose-code list
      ValComboBox code = (ValComboBox) field("remittanceDetails.revPurCode");
      // The same ValComboBox instance is kept across the category change; only its target and its
      // item list are swapped.
      enter("remittanceDetails.revPurCategory", "RB-3.1");
      assertEquals("form15cb.rbiPurCode.travel", code.getTarget());
      assertEquals("S1101", code.getItems().get(1).getKey());
      // The value is set the same way enter sets it (focus, setData, then focus elsewhere), so the
      // code from the new list reaches the model.
      code.requestFocus();
      code.setData("S1102");
      ((Node) node("openBtn")).requestFocus();
      assertEquals("S1102", model().getRemittanceDetails().getRevPurCode());
    });
  }

  @Test
  void validateListsErrorLinksThatLeadToTheFieldAndPassesAValidForm() throws Exception {
    Fx.run(() -> {
      Dialogs.answer("OK");
      player.validate(null);
      ((Button) node("validateBtn")).getOnMouseClicked().handle(null);
    });
    Fx.settle();
    Fx.run(() -> {
      // The whole list of dialog texts is the failure message, so a failing run shows what was
      // actually displayed.
      assertTrue(Dialogs.seen.get(0).contains("validated with errors"), Dialogs.seen.toString());
      // The link for the missing PAN is stored under the full form15cb path and must also be in
      // the message panel.
      ValErrorLink pan = ValidatorInteface.ERRORS_MAP.get("form15cb.remitterDetails.pan");
      assertTrue(((javafx.scene.layout.VBox) node("msgContainer")).getChildren().contains(pan));
      TabPane tabs = Form.getForm().getTabPane();
      // A later tab is selected first, so firing the link has to switch back to tab index 0, where
      // the PAN field is.
      tabs.getSelectionModel().select(5);
      Dialogs.answer("OK"); // the field that loses the focus reports its own error
      pan.fire();
      assertEquals(0, tabs.getSelectionModel().getSelectedIndex());
    });
    // The focus on the PAN field is checked only after a pause and in a separate block, so the
    // focus change requested by the link has time to take effect.
    Thread.sleep(300);
    Fx.run(() -> assertTrue(field("remitterDetails.pan").isFocused()));
    // A form loaded from valid.xml must then pass: two dialogs are answered, and the success text
    // comes in the second one, at index 1.
    Fx.run(() -> openFile(resource("valid.xml")));
    Fx.settle();
    Fx.run(() -> {
      Dialogs.seen.clear();
      Dialogs.answer("OK", "OK");
      ((Button) node("validateBtn")).getOnMouseClicked().handle(null);
      assertTrue(Dialogs.seen.get(1).contains("Form validated successfully"), Dialogs.seen.toString());
      // A successful validation must also empty the panel of error links.
      assertTrue(((javafx.scene.layout.VBox) node("msgContainer")).getChildren().isEmpty());
    });
  }

  @Test
  void savedDraftOpensWithTheSameValues() throws Exception {
    File draft = dir.resolve("f.draft").toFile();
    Fx.run(() -> {
      enter("remitterDetails.nameofRemitter", "ACME TRADING");
      enter("remittanceDetails.amtPayForgnRem", "1234.50");
      Dialogs.answer("OK");
      // The draft is written straight to a file without the chooser, and the form then counts as
      // unchanged.
      XmlUtil.saveDraft(Form.getForm(), draft);
      assertTrue(Dialogs.seen.get(0).contains("Draft saved successfully"));
      assertFalse(Form.getForm().isChanged());
    });
    Fx.run(() -> {
      // Resetting to a blank form between saving and opening proves that the values come from the
      // file and not from the fields still on screen.
      player.initNewForm(null);
    });
    Fx.settle();
    Fx.run(() -> openFile(draft));
    Fx.settle();
    Fx.run(() -> {
      assertEquals("ACME TRADING", model().getRemitterDetails().getNameofRemitter());
      // BigDecimal.equals compares scale too, so the amount must come back as 1234.50 with both
      // decimals, not as 1234.5.
      assertEquals(new BigDecimal("1234.50"), model().getRemittanceDetails().getAmtPayForgnRem());
      assertEquals("ACME TRADING", ((ValTextField) field("remitterDetails.nameofRemitter")).getText());
    });
  }

  @Test
  void generatedXmlIsSchemaValidAndOpensWithTheSameValues() throws Exception {
    Fx.run(() -> openFile(resource("valid.xml")));
    Fx.settle();
    Fx.run(() -> {
      enter("remitteeDetls.remitteeAddrs.townCityDistrict", "Hamburg");
      // remittance for business income N on a new form: the disabled flag never reaches the model
      model().getDtaaDetails().setIncLiabIndiaFlg(null);
      // No dialog may appear during generation, and FormPlayerController.flag must be true
      // afterwards.
      XmlUtil.generateXml(Form.getForm(), true);
      assertTrue(FormPlayerController.flag, "schema-valid XML written");
      assertTrue(Dialogs.seen.isEmpty(), Dialogs.seen.toString());
    });
    // The written file is read back through RefHolders.outputFileSave, outside the UI block.
    File xml = RefHolders.outputFileSave;
    assertTrue(Files.readString(xml.toPath()).contains("Hamburg"));
    // The flag set to null above must leave no element of that name anywhere in the XML.
    assertFalse(Files.readString(xml.toPath()).contains("IncLiabIndiaFlg"));
    // The schema check is run again on the file itself, independent of the flag.
    assertTrue(XmlUtil.validateXMLSchema(xml));
    Fx.run(() -> player.initNewForm(null));
    Fx.settle();
    Fx.run(() -> openFile(xml));
    Fx.settle();
    Fx.run(() -> {
      assertEquals("Hamburg", model().getRemitteeDetls().getRemitteeAddrs().getTownCityDistrict());
      // After reopening, the stored category must switch the purpose-code list just as typing it
      // does.
      assertEquals("RB-3.1", model().getRemittanceDetails().getRevPurCategory());
      assertEquals("form15cb.rbiPurCode.travel", ((ValComboBox) field("remittanceDetails.revPurCode")).getTarget());
    });
  }

  @Test
  void anAmountOutOfRangeAfterAMissingOneIsReportedWithTheRangeMessage() throws Exception {
    String amt = "form15cb.remittanceDetails.amtPayForgnRem";
    Fx.run(() -> {
      // On a blank form the amount gets the required-number error.
      ValidationUtil.formValidate();
      assertEquals(ErrorMessages.getError("error.number.required"), ValidatorInteface.ERRORS_MAP.get(amt).getText());
      ((ValTextField) field("remittanceDetails.amtPayForgnRem")).setText("-5"); // as an opened file can hold it
      // The second validation must replace the earlier required error with the range error for -5.
      // A stale entry left in ERRORS_MAP would fail here.
      ValidationUtil.formValidate();
      assertEquals(ErrorMessages.getError("error.number.range"), ValidatorInteface.ERRORS_MAP.get(amt).getText());
    });
  }

  @Test
  void aLongPasteIntoAnEmptyTextAreaIsCutToItsLimit() throws Exception {
    Fx.run(() -> {
      TextInputControl area = (TextInputControl) field("itActDetails.reasonNot");
      ClipboardContent text = new ClipboardContent();
      text.putString("x".repeat(300));
      Clipboard.getSystemClipboard().setContent(text);
      // The area is empty, so the whole paste counts against the limit: 300 characters go in and
      // 250 are kept.
      area.paste();
      assertEquals(250, area.getText().length());
    });
  }

  @Test
  void otherFormsFileIsRefusedAndABrokenFileFails() throws Exception {
    Path other = dir.resolve("other.xml");
    // A copy of valid.xml that differs only in its form name, so unmarshal refuses it on the name
    // alone and returns null instead of throwing.
    Files.writeString(other, Files.readString(resource("valid.xml").toPath()).replace("FORM15CB</Form:FormName>", "FORM15H</Form:FormName>"));
    assertNull(XmlUtil.unmarshal(other.toFile()));
    Path broken = dir.resolve("broken.xml");
    // Malformed XML, by contrast, must throw.
    Files.writeString(broken, "<FORM15CB><unclosed></FORM15CB>");
    org.junit.jupiter.api.Assertions.assertThrows(Exception.class, () -> XmlUtil.unmarshal(broken.toFile()));
  }

  @Test
  void nextPreviousNewAndCloseAsk() throws Exception {
    Fx.run(() -> {
      // gotoNext and gotoPrev each move one page, and the page label follows.
      player.gotoNext(null);
      assertEquals("(Page 2 of 6)", ((Label) node("pageNo")).getText());
      player.gotoPrev(null);
      assertEquals("(Page 1 of 6)", ((Label) node("pageNo")).getText());

      enter("remitterDetails.nameofRemitter", "ACME");
      Form before = Form.getForm();
      // The replies in order are No to the save question, then OK to the next dialog.
      Dialogs.answer("No", "OK");
      ((Button) node("newBtn")).fire();
      ((Button) node("newBtn")).getOnMouseClicked().handle(null);
      assertTrue(Dialogs.seen.get(0).contains("Do you want to save"), Dialogs.seen.toString());
    });
    Fx.settle();
    Fx.run(() -> {
      assertTrue(Form.getForm() instanceof Form15CBView);
      // The new form's name field is empty, which shows that answering No dropped the typed ACME.
      assertEquals("", ((ValTextField) field("remitterDetails.nameofRemitter")).getText());
      Dialogs.seen.clear();
      Dialogs.answer("No");
      // A close request is built by hand and passed to the handler; answering No to the exit
      // question must leave the stage showing.
      stage.getOnCloseRequest().handle(new javafx.stage.WindowEvent(stage, javafx.stage.WindowEvent.WINDOW_CLOSE_REQUEST));
      assertTrue(Dialogs.seen.get(0).contains("Exit form utility?"), Dialogs.seen.toString());
      assertTrue(stage.isShowing());
    });
  }
}

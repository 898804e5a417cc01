/*
 * Exercises the running ITR utility end to end through its toolbar, settings and navigator
 * controllers on the FX thread, with ItrKit answering dialogs. Each test starts from a freshly
 * reset empty form with the message log cleared and OK as the default answer. Values are put into
 * the page with set, read back with get, and results are checked in the page DOM, the validation
 * pane, written files and the recorded dialog messages. Import, draft and export tests use fixed
 * XML files and a temporary folder.
 */
package com.dalridex.efiling.itr.main.ctrl;

import static com.dalridex.efiling.itr.ItrKit.get;
import static com.dalridex.efiling.itr.ItrKit.js;
import static com.dalridex.efiling.itr.ItrKit.messages;
import static com.dalridex.efiling.itr.ItrKit.set;
import static com.dalridex.efiling.itr.ItrKit.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.itr.ItrKit;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.util.ItrXmlExporter;
import com.dalridex.efiling.itr.menu.HelpMenuController;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.test.Fx;

import java.io.File;
import java.nio.file.Files;

import javafx.scene.Node;
import javafx.scene.control.ToggleButton;
import javafx.scene.web.WebView;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The ITR utility's local jobs, driven through its own controllers on a running window. */
class ItrUtilityTest {

  @TempDir
  File tmp;

  /**
   * Start is a no-op after the first test; reset reloads the empty form so tests do not see each
   * other's values.
   */
  @BeforeEach
  void emptyForm() throws Exception {
    ItrKit.start();
    ItrKit.reset();
    messages.clear();
    ItrKit.answer = "OK";
  }

  /**
   * Expected texts come from the same message table the app uses, so tests do not depend on
   * wording.
   */
  private static String msg(String key) {
    return ErrorMessages.getError(key);
  }

  @Test
  void startShowsFormTabsAndValidationPane() throws Exception {
    assertTrue(Fx.call(() -> AppContext.mainWebEngine.getLocation()).endsWith("/ITR/ITR-1/2016-17/SubmitITR.html"));
    assertEquals("block", js("document.getElementById('page1').style.display"));
    // The three toggle buttons in the main window are the form's page tabs.
    assertEquals(3, Fx.call(() -> AppContext.primaryStage.getScene().getRoot().lookupAll(".toggle-button").size()));
    assertTrue(Fx.call(() -> AppContext.tabWebEngine.getLocation()).endsWith("/ITR/Config/ITRErrorPage.html"));
    assertTrue(Fx.call(() -> AppContext.primaryStage.getScene().getRoot().lookupAll("Text").stream()
        .anyMatch(n -> "ITR-1   2016-17".equals(((javafx.scene.text.Text) n).getText()))));
  }

  @Test
  void importFillsTheFormAndRefusesAnotherYear() throws Exception {
    Fx.run(() -> AppContext.toolbar.loadImportedFile(new File("src/test/resources/itr/return-2016.xml")));
    waitFor(() -> messages.contains(msg("msg.import.success")));
    assertEquals("ABCPR1234F", get("pan"));
    assertEquals("17/05/1980", get("dob"));
    assertEquals("MUMB54321C", get("tds[1].tan"));

    set("pan", "XXXPX0000X");
    // A return for another assessment year is refused with an error, and the form keeps the value
    // set just before.
    Fx.run(() -> AppContext.toolbar.loadImportedFile(new File("src/test/resources/itr/return-2017.xml")));
    assertTrue(messages.contains(msg("error.invalid.asstyear.itr")));
    assertEquals("XXXPX0000X", get("pan"));

    // The page's modified flag is cleared first, so newFile goes on to an empty form, seen by the
    // empty PAN.
    js("window.fileModifid = false");
    Fx.run(() -> AppContext.toolbar.newFile());
    ItrKit.waitLoaded();
    assertEquals("", get("pan"));
  }

  @Test
  void blurShowsFieldErrorsOnFormAndPane() throws Exception {
    set("pan", "ABC");
    // fieldBlur runs the page's field validation, which set alone does not trigger.
    js("fieldBlur(document.getElementsByName('pan')[0])");
    assertEquals(msg("pan.invalid"), js("document.getElementById('err_pan').textContent"));
    assertTrue(ItrKit.errorPane().contains(msg("pan.invalid")));

    set("pan", "ABCPR1234F");
    js("fieldBlur(document.getElementsByName('pan')[0])");
    assertEquals("", js("document.getElementById('err_pan').textContent"));
    assertFalse(ItrKit.errorPane().contains(msg("pan.invalid")));
  }

  @Test
  void validateAllListsErrorsOfAnEmptyForm() throws Exception {
    // Validating an empty form must report several required-field errors in the pane at once.
    Fx.run(() -> AppContext.toolbar.validateAndSaveFile());
    waitFor(() -> messages.contains(msg("msg.page.validated.with.error")));
    String pane = ItrKit.errorPane();
    assertTrue(pane.contains(msg("pan.required")) && pane.contains(msg("place.required")), pane);
  }

  @Test
  void exportWritesTheReturnAndListsSchemaErrors() throws Exception {
    fill();
    File xml = new File(tmp, "return.xml");
    Fx.run(() -> {
      // tempFile is set on the FX thread before exportXml2, which writes the return to it.
      AppContext.tempFile = xml;
      ItrXmlExporter.exportXml2();
    });
    String out = Files.readString(xml.toPath());
    assertTrue(out.contains("<ITRForm:PAN>ABCPR1234F</ITRForm:PAN>"), out);
    // The exporter turns the form's dd/MM/yyyy date 17/05/1980 into 1980-05-17, and the second TDS
    // row added in fill is exported.
    assertTrue(out.contains("<ITRForm:DOB>1980-05-17</ITRForm:DOB>"), out);
    assertTrue(out.contains("<ITRForm:TAN>MUMB54321C</ITRForm:TAN>"), out);
    assertFalse(out.contains("name=\""), out);
    // fill sets firstName to empty, so the exported XML carries no FirstName element at all.
    assertFalse(out.contains("FirstName"), out);

    set("grossTotal", "many");
    Fx.run(() -> ItrXmlExporter.exportXml2());
    Fx.settle();
    assertTrue(ItrKit.errorPane().contains("schema.error0"), ItrKit.errorPane());
  }

  @Test
  void saveDraftWritesTheChosenDraftThatOpensAgain() throws Exception {
    set("surName", "Rao");
    File draft = new File(tmp, "mine.draft");
    // The chosen draft file already exists with other content and is expected to be overwritten
    // with the form's XML.
    Files.writeString(draft.toPath(), "old");
    Fx.run(() -> {
      AppContext.tempFile = draft;
      AppContext.toolbar.saveAsDraft();
    });
    assertTrue(Files.readString(draft.toPath()).contains("<ITRForm:SurNameOrOrgName>Rao</ITRForm:SurNameOrOrgName>"));
    assertTrue(messages.contains(msg("msg.xml.draft.saved.success")));

    ItrKit.reset();
    Fx.run(() -> AppContext.toolbar.loadImportedFile(draft));
    waitFor(() -> messages.contains(msg("msg.import.success")));
    assertEquals("Rao", get("surName"));
  }

  @Test
  void calculateTaxAsksThenComputes() throws Exception {
    set("salary", "600000");
    set("otherIncome", "50000");
    set("deductions", "150000");
    set("tds[0].amount", "690");
    // With No the calculation is refused and taxPayable stays empty; with Yes it runs.
    ItrKit.answer = "No";
    Fx.run(() -> AppContext.toolbar.calculateITR());
    assertEquals("", get("taxPayable"));
    ItrKit.answer = "Yes";
    Fx.run(() -> AppContext.toolbar.calculateITR());
    // Total income is 600000 + 50000 - 150000 = 500000, and the balance is the tax less the TDS:
    // 23690 - 690 = 23000.
    assertEquals("500000", get("totalIncome"));
    assertEquals("23690", get("taxPayable"));
    assertEquals("23000", get("balanceTax"));
    assertTrue(messages.contains(msg("msg.itr.calculation.success")));
  }

  @Test
  void pagesTabsAndValidationPane() throws Exception {
    Fx.run(() -> AppContext.toolbar.nextPage());
    assertEquals("block", js("document.getElementById('page2').style.display"));
    assertFalse(Fx.call(() -> AppContext.toolbar.previous.isDisabled()));
    // settings.nextPage moves on to the last page, after which the toolbar's next button is
    // disabled; prevPage then returns to page2.
    Fx.run(() -> AppContext.settings.nextPage());
    assertTrue(Fx.call(() -> AppContext.toolbar.next.isDisabled()));
    Fx.run(() -> AppContext.toolbar.prevPage());
    assertEquals("block", js("document.getElementById('page2').style.display"));

    // Firing the first tab jumps straight to page1 and hides page2.
    Fx.run(() -> tab(0).fire());
    assertEquals("block", js("document.getElementById('page1').style.display"));
    assertEquals("none", js("document.getElementById('page2').style.display"));

    // The validation pane starts hidden; the settings toggle shows it and renames its button to
    // Hide Validation.
    assertFalse(Fx.call(() -> AppContext.tabWebView.getParent().isVisible()));
    Fx.run(() -> AppContext.settings.hideShowValidation());
    assertTrue(Fx.call(() -> AppContext.tabWebView.getParent().isVisible()));
    assertEquals("Hide Validation", Fx.call(() -> AppContext.settings.hideShow.getText()));
    js("fieldBlur(document.getElementsByName('pan')[0])");
    assertFalse(ItrKit.errorPane().isEmpty());
    Fx.run(() -> AppContext.navigator.clearValidationError());
    assertEquals("", ItrKit.errorPane());
    Fx.run(() -> AppContext.settings.hideShowValidation());
    assertFalse(Fx.call(() -> AppContext.tabWebView.getParent().isVisible()));
  }

  @Test
  void previewWritesThePageWithValuesAsText() throws Exception {
    set("surName", "Rao");
    long before = System.currentTimeMillis();
    Fx.run(() -> AppContext.toolbar.preview());
    assertTrue(messages.contains(msg("msg.itr.preview")), messages.toString());
    File latest = null;
    // The preview file is found as the newest SubmitITRTemp file in the system temp folder; the
    // one-second slack allows for coarse file timestamps.
    for (File f : new File(System.getProperty("java.io.tmpdir")).listFiles()) {
      if (f.getName().startsWith("SubmitITRTemp") && f.lastModified() >= before - 1000
          && (latest == null || f.lastModified() > latest.lastModified())) {
        latest = f;
      }
    }
    assertNotNull(latest);
    String html = Files.readString(latest.toPath());
    // Inputs are written as spans holding their values, so the surname appears as text.
    assertTrue(html.contains(">Rao</span>"), html);
    assertTrue(html.contains("preview") && html.contains(".js"), html);
  }

  @Test
  void helpAboutAndExitConfirmation() throws Exception {
    HelpMenuController menu = new HelpMenuController();
    Fx.run(menu::openHelp);
    waitFor(() -> ItrKit.window("Help") != null);
    WebView help = (WebView) ItrKit.window("Help").getScene().getRoot().lookup(".web-view");
    waitFor(() -> help.getEngine().getLocation().endsWith("/ITR/Config/Help/Help.html"));
    Fx.run(menu::about);
    Stage about = ItrKit.window("About ITR Utility");
    assertNotNull(about);
    assertTrue(Fx.call(() -> about.getScene().getRoot().lookupAll(".label").stream()
        .anyMatch(n -> "1.0".equals(((javafx.scene.control.Label) n).getText()))));
    Fx.run(() -> {
      about.hide();
      ItrKit.window("Help").hide();
    });

    // Answering No to the exit question must consume the close request and leave the main window
    // showing.
    ItrKit.answer = "No";
    WindowEvent close = new WindowEvent(AppContext.primaryStage, WindowEvent.WINDOW_CLOSE_REQUEST);
    Fx.run(() -> AppContext.primaryStage.getOnCloseRequest().handle(close));
    assertTrue(messages.contains("Exit ITR Utility?"));
    assertTrue(close.isConsumed());
    assertTrue(Fx.call(() -> AppContext.primaryStage.isShowing()));
  }

  /**
   * Returns the i-th tab in lookup order by counting i down, or null when there are fewer tabs.
   */
  private static ToggleButton tab(int i) {
    for (Node n : AppContext.primaryStage.getScene().getRoot().lookupAll(".toggle-button")) {
      if (i-- == 0) {
        return (ToggleButton) n;
      }
    }
    return null;
  }

  private static void fill() throws Exception {
    set("firstName", "");
    set("surName", "Rao");
    set("pan", "ABCPR1234F");
    set("dob", "17/05/1980");
    set("salary", "600000");
    // addTdsRow creates the second TDS row, so the tds[1] fields exist before they are set.
    js("addTdsRow()");
    set("tds[0].tan", "BLRA12345B");
    set("tds[0].amount", "1000");
    set("tds[1].tan", "MUMB54321C");
    set("tds[1].amount", "2500");
    set("verName", "Asha Rao");
    set("verPan", "ABCPR1234F");
    set("place", "Pune");
  }
}

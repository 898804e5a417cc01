/*
 * Loads the DSC utility's controllers from MainFormLayout.fxml and drives each one on the FX
 * thread through signing, using either a PFX file with a password or the token entry dsc-signer.
 * The .signature envelopes written are then opened and verified with the DscKit helpers. The
 * selected XML and ZIP files are static fields, so they are reset by reflection before each test
 * and set the same way inside tests. Validation failures are checked through the text of the
 * dialog that submit raises, which the submit helper captures and closes so that no dialog is left
 * open.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import static com.dalridex.efiling.test.DscKit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalridex.efiling.offline.common.app.state.AppContext;
import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.dsc.signing.SigningService;
import com.dalridex.efiling.test.Fx;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import javafx.stage.Window;
import javafx.stage.WindowEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DscUtilityTest {
  @TempDir File dir;
  /**
   * Collects the text of every dialog seen across all submits of one test; submit indexes into it
   * to return only the text its own call produced.
   */
  private final List<String> dialogs = new ArrayList<>();
  private XmlSignController xml;
  private ZipSignController zip;
  private DscSubmitController register;
  private UserIdDscController userIdDsc;

  @BeforeEach
  void load() throws Exception {
    // Both fields are static and would otherwise carry a file chosen in an earlier test into this
    // one.
    choose(XmlSignController.class, "selectedXml", null);
    choose(ZipSignController.class, "selectedZip", null);
    FXMLLoader loader = new FXMLLoader(getClass().getResource("fxml/MainFormLayout.fxml"));
    Fx.run(loader::load);
    // The controllers are looked up by their fx:id in the loader's namespace, so they are the
    // instances actually wired to the loaded FXML.
    xml = (XmlSignController) loader.getNamespace().get("xmlSignController");
    zip = (ZipSignController) loader.getNamespace().get("zipSignController");
    register = (DscSubmitController) loader.getNamespace().get("registerDscController");
    userIdDsc = (UserIdDscController) loader.getNamespace().get("userIdDscController");
  }

  /** Submits on the FX thread; the dialog it shows is read and closed. Returns its text. */
  private String submit(AbstractDscController c) throws Exception {
    // The count is taken first so that the return value is the first dialog recorded by this call,
    // or null if submit showed none.
    int shown = dialogs.size();
    Fx.run(() -> {
      // The runnable is queued before submit is called, so it is pending on the FX thread when
      // submit opens its dialog. It records every window whose root is a DialogPane and then
      // closes all dialogs.
      Platform.runLater(() -> {
        // The loop iterates over a copy, so changes to the live window list cannot disturb it.
        for (Window w : new ArrayList<>(Window.getWindows())) {
          if (w.getScene() != null && w.getScene().getRoot() instanceof DialogPane) {
            dialogs.add(((DialogPane) w.getScene().getRoot()).getContentText());
          }
        }
        DialogHelper.closeAll();
      });
      c.submit();
    });
    return dialogs.size() > shown ? dialogs.get(shown) : null;
  }

  private static void choose(Class<?> c, String field, File f) throws Exception {
    java.lang.reflect.Field fd = c.getDeclaredField(field);
    fd.setAccessible(true);
    // Passing null as the target only works for a static field, which both selected-file fields
    // are.
    fd.set(null, f);
  }

  private static void pfx(AbstractDscController c, String password) throws Exception {
    Fx.run(() -> {
      // The PFX type is chosen first; the file is then handed over through DscFormController's
      // static field, while the text field only shows its name.
      c.dscController.dscTypePfx.fire();
      DscFormController.selectedPfxFile = SIGNER;
      c.dscController.xmlKeyFile.setText(SIGNER.getName());
      c.dscController.xmlPasskey.setText(password);
    });
  }

  private static void token(AbstractDscController c) throws Exception {
    Fx.run(() -> {
      c.dscController.dscTypeUsb.fire();
      c.dscController.usbCombo.setValue("dsc-signer");
    });
  }

  private static void ids(AbstractDscController c, String userId, String pan) throws Exception {
    Fx.run(() -> {
      c.userID.setText(userId);
      c.dscPan.setText(pan);
    });
  }

  @Test
  void signsAnXmlReturnWithAPfxFileAndWithAStoreToken() throws Exception {
    File itr = itrXml(dir, PAN, PAN);
    choose(XmlSignController.class, "selectedXml", itr);
    pfx(xml, PASSWORD);
    submit(xml);
    File upper = new File(dir, "ITR1.XML");
    Files.copy(itr.toPath(), upper.toPath());
    choose(XmlSignController.class, "selectedXml", upper);
    token(xml);
    submit(xml);
    List<File> sigs = signatures(dir);
    // One signature is expected per submit, and the dialog texts are attached to the failure
    // message to show why a run produced none.
    assertEquals(2, sigs.size(), dialogs.toString());
    for (File sig : sigs) {
      // The file name is PAN, form name, year and a possibly negative number. Both runs must
      // match, whether the input name was lower case or ITR1.XML.
      assertTrue(sig.getName().matches(PAN + "_ITR-1_2024_-?\\d+\\.signature"), sig.getName());
      assertTrue(dialogs.contains("Signature file generated successfully: " + sig.getAbsolutePath()));
      Map<String, String> env = open(sig);
      // Both signatures are checked against the original file's bytes, which the upper-case copy
      // shares.
      assertTrue(verifies(env, env.get("Signature"), Files.readAllBytes(itr.toPath())));
    }
  }

  @Test
  void signsAZipForAUserIdAndPan() throws Exception {
    File upload = zip(dir);
    choose(ZipSignController.class, "selectedZip", upload);
    ids(zip, "USER123456", PAN);
    pfx(zip, PASSWORD);
    submit(zip);
    List<File> sigs = signatures(dir);
    assertEquals(1, sigs.size(), dialogs.toString());
    assertTrue(sigs.get(0).getName().startsWith("USER123456_"));
    Map<String, String> env = open(sigs.get(0));
    // For a ZIP the envelope's Pan entry holds the user ID rather than the PAN.
    assertEquals("USER123456", env.get("Pan"));
    assertTrue(verifies(env, env.get("Signature"), Files.readAllBytes(upload.toPath())));
  }

  @Test
  void signsRegisterDscAndUserIdDscRequests() throws Exception {
    ids(register, "USER123456", PAN);
    pfx(register, PASSWORD);
    // The signing service is called directly here instead of through submit, so its return value
    // is the envelope to open.
    String rd = Fx.call(() -> SigningService.signPfxFile(SIGNER, PASSWORD, register));
    ids(userIdDsc, "USER123456", PAN);
    token(userIdDsc);
    String ol = Fx.call(() -> SigningService.signWithUsbToken("dsc-signer", "", userIdDsc));
    // The suffix of FuncType follows the key source: 1 with a PFX file and 2 with a token.
    // GetSigFlTest expects the same pattern.
    for (String[] c : new String[][] {{rd, "191001_RD_1"}, {ol, "192001_SIFO_2"}}) {
      Map<String, String> env = open(c[0]);
      assertEquals(c[1], env.get("FuncType"));
      assertEquals("USER123456", env.get("UserId"));
      // These requests are signed over the pipe-joined fields UniqueId, user ID, PAN, FuncType and
      // CreatedOn, not over any file.
      String signed = String.join("|", env.get("UniqueId"), "USER123456", PAN, c[1], env.get("CreatedOn"));
      assertTrue(verifies(env, env.get("Signature"), signed.getBytes()));
    }
  }

  @Test
  void showsTheErrorsOfEachStep() throws Exception {
    // With no XML file chosen, the message appears both in the dialog and in the controller's
    // errorText label.
    assertEquals("Please select the XML file to sign.", submit(xml));
    assertEquals("Please select the XML file to sign.", xml.errorText.getText());
    choose(ZipSignController.class, "selectedZip", zip(dir));
    ids(zip, "USER123456", PAN);
    // Here the file and IDs are set but no DSC type has been chosen.
    assertEquals("Please select the type of DSC.", submit(zip));

    choose(XmlSignController.class, "selectedXml", itrXml(dir, PAN, PAN));
    pfx(xml, "wrong");
    // A wrong password for the PFX file is reported as an invalid DSC file.
    assertEquals("Please upload a valid DSC file.", submit(xml));

    // The third argument of itrXml differs from the signer's PAN, so the token's PAN does not
    // match the return.
    choose(XmlSignController.class, "selectedXml", itrXml(dir, PAN, "ZZZZZ9999Z"));
    token(xml);
    assertEquals("The PAN of the DSC does not match.", submit(xml));

    choose(ZipSignController.class, "selectedZip", zip(dir));
    ids(zip, "USER123456", "ZZZZZ9999Z");
    pfx(zip, PASSWORD);
    assertEquals("The PAN of the DSC does not match.", submit(zip));

    ids(register, "AB", PAN);
    assertEquals("Please enter a valid user ID.", submit(register));
    ids(userIdDsc, "USER123456", "ABCDE12345");
    assertEquals("Please enter a valid PAN of the DSC.", submit(userIdDsc));
    // No case in this test may leave a signature file behind.
    assertTrue(signatures(dir).isEmpty());
  }

  @Test
  void startsTheWindowAndClosesIt() throws Exception {
    Stage stage = Fx.call(() -> {
      Stage s = new Stage();
      new ThreeRedLightsIlluminate().start(s);
      return s;
    });
    try {
      assertEquals("DSC Management Utility", stage.getTitle());
      assertEquals(1, stage.getIcons().size());
      // The window is closed through a close-request event, as the window's close button would do.
      Fx.run(() -> stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST)));
      assertFalse(Fx.call(stage::isShowing));
    } finally {
      // AppContext.stage is shared static state, and it is cleared whatever the outcome so that
      // later tests start without it.
      AppContext.stage = null;
    }
  }
}

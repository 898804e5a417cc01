/*
 * Submits a Form 15CB from the player to an e-filing server on localhost and checks both the
 * success paths and the errors. The server, with its store in a temp folder, and the application
 * start once for the class. After each test the submit and success dialogs are closed and the
 * recorded messages cleared. Each test opens the valid form from the test resources with a chosen
 * remitter PAN, presses Submit and fills in the dialog. It then waits for either the success
 * dialog or the re-enabled Submit button, and compares the server's kept files with what the
 * player wrote.
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.webservice.client.ConnectivityChecker;
import com.dalridex.efiling.offline.common.webservice.util.SubmitFormUtil;
import com.dalridex.efiling.offline.form15cb.model.FORM15CB;
import com.dalridex.efiling.test.Dialogs;
import com.dalridex.efiling.test.Fx;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipInputStream;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.efiling.EfilingServer;

/**
 * Submit of Form 15CB from the player to the stand-in e-filing server on localhost: without DSC,
 * with a PFX file, with a USB token (the Windows-MY stand-in, see the surefire settings), and the
 * errors the submit dialog shows.
 */
class SubmitFormTest {
  /**
   * Window titles that Dialogs.showing looks up.
   */
  static final String SUBMIT = "Submit Form";
  static final String SUCCESS = "Submit ITR Success";
  /** PAN whose hash the test DSC (stubs/keys/signer.p12) carries. */
  static final String DSC_PAN = "ABCDE1234F";
  /**
   * A relative path, resolved against the working directory of the run.
   */
  static final File PFX = new File("stubs/keys/signer.p12");
  /** An individual's PAN: submitting without DSC is allowed for it. */
  static final String USER = "AAAPL1234C";

  static Stage stage;
  /**
   * The folder the server writes submissions to, by user id and transaction id; kept reads from
   * it.
   */
  static File store;
  /**
   * Replaced by serverErrorsAreShownInTheDialog after it stops the server, so stop in AfterAll
   * closes whichever instance is current.
   */
  static EfilingServer server;

  @BeforeAll
  static void start() throws Exception {
    store = Files.createTempDirectory("efiling-store").toFile();
    // Set before fromSettings so that the server uses this store.
    System.setProperty("efiling.stub.store", store.getPath());
    server = EfilingServer.fromSettings();
    server.start();
    Fx.run(() -> {
      stage = new Stage();
      new ThreeRedLightsIlluminate().start(stage);
    });
    Fx.settle();
  }

  @AfterAll
  static void stop() {
    server.stop();
  }

  @AfterEach
  void closeDialogs() throws Exception {
    Fx.run(() -> {
      for (String title : new String[] {SUBMIT, SUCCESS}) {
        Stage s = Dialogs.showing(title);
        if (s != null) {
          s.close();
        }
      }
    });
    // Cleared after the dialogs close, so message indices in the next test start at 0.
    Dialogs.seen.clear();
  }

  /** Opens the valid Form 15CB with the given remitter PAN and presses Submit. */
  static Parent submitDialog(String pan) throws Exception {
    Fx.run(() -> {
      FORM15CB form = (FORM15CB) XmlUtil.unmarshal(
          new File(SubmitFormTest.class.getResource("/form15cb/valid.xml").toURI()));
      // Only the PAN differs between tests; it decides whether the test DSC matches the form.
      form.getRemitterDetails().setPan(pan);
      RefHolders.formPlayerController.initNewForm(form);
    });
    Fx.settle();
    Fx.run(() -> RefHolders.formPlayerController.submitFile(null));
    // Gives the open stage with that title, or null when none is showing.
    Stage dialog = Fx.call(() -> Dialogs.showing(SUBMIT));
    assertNotNull(dialog, "submit dialog shown");
    return dialog.getScene().getRoot();
  }

  /** Types the login fields, as the user would. */
  static void login(Parent d, String userId, String dob) {
    ((TextField) d.lookup("#userId")).setText(userId);
    ((TextField) d.lookup("#password")).setText("secret-123");
    ((TextField) d.lookup("#dob")).setText(dob);
  }

  static void press(Parent d, String id) {
    ((ButtonBase) d.lookup("#" + id)).fire();
  }

  /** The PFX file the user picked with Browse (the file chooser itself is the OS dialog). */
  static void pickPfx(Parent d, String password) {
    press(d, "radioYes");
    press(d, "pfxtype");
    // The chosen file is placed on SubmitFormUtil.pfxFile directly, and its name is shown in
    // keyFile.
    SubmitFormUtil.pfxFile = PFX;
    ((Text) d.lookup("#keyFile")).setText(PFX.getName());
    ((TextField) d.lookup("#passkey")).setText(password);
  }

  /** Waits for the success dialog and returns its first line. */
  static String successText() throws Exception {
    // Polls every 100 ms for up to 30 seconds; the first non-null text ends the wait, and
    // otherwise an AssertionError is thrown.
    for (int i = 0; i < 300; i++) {
      String text = Fx.call(() -> {
        Stage s = Dialogs.showing(SUCCESS);
        return s == null ? null : ((Label) s.getScene().getRoot().lookup("#formSuccess")).getText();
      });
      if (text != null) {
        return text;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no success dialog");
  }

  /** Waits until the submit thread is done (the Submit button is enabled again). */
  static String errorTextAfterReply(Parent d) throws Exception {
    for (int i = 0; i < 300; i++) {
      Thread.sleep(100);
      // Submit is disabled while the request runs; once it is enabled again the reply has arrived
      // and errorText holds its message.
      boolean done = Fx.call(() -> !((Button) d.lookup("#submit")).isDisabled());
      if (done) {
        return Fx.call(() -> ((Text) d.lookup("#errorText")).getText());
      }
    }
    throw new AssertionError("no reply");
  }

  /** The submission the server kept for that transaction id. */
  static Properties kept(String userId, String transactionId) throws Exception {
    Properties info = new Properties();
    try (java.io.InputStream in = Files.newInputStream(new File(store, userId + "/" + transactionId + ".properties").toPath())) {
      info.load(in);
    }
    return info;
  }

  static String transactionId(String successText) {
    // Text after the last colon, trimmed; "Transaction Id : TXN7" gives TXN7.
    return successText.substring(successText.lastIndexOf(':') + 1).trim();
  }

  @Test
  void submitWithoutDscShowsTheServersTransactionIdAndTheServerHoldsTheFile() throws Exception {
    Parent d = submitDialog(USER);
    Fx.run(() -> {
      login(d, USER, "01/04/1980");
      press(d, "radioNo");
      press(d, "submit");
    });
    String tx = transactionId(successText());
    assertTrue(tx.startsWith("TXN"), tx);
    // The server kept exactly the bytes the player wrote to outputFileSave.
    assertArrayEquals(Files.readAllBytes(RefHolders.outputFileSave.toPath()),
        Files.readAllBytes(new File(store, USER + "/" + tx + ".xml").toPath()));
    Properties info = kept(USER, tx);
    assertEquals("FORM15CB", info.getProperty("form"));
    assertEquals("N", info.getProperty("dsc"));
    // the acknowledgement the player wrote is a zip holding a PDF
    File ack = java.util.Arrays.stream(new File(System.getProperty("java.io.tmpdir"))
        .listFiles((dir, name) -> name.startsWith("ITRvFile")))
        .max(java.util.Comparator.comparingLong(File::lastModified)).get();
    // The acknowledgement is the newest file in the temp folder whose name starts with ITRvFile,
    // and get() throws when there is none; its first zip entry must be a PDF.
    try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(ack.toPath()))) {
      assertTrue(zip.getNextEntry().getName().endsWith(".pdf"));
    }
  }

  @Test
  void submitWithDscFromPfxWritesTheSignatureBesideTheXmlAndTheServerVerifiesIt() throws Exception {
    Parent d = submitDialog(DSC_PAN);
    Fx.run(() -> {
      login(d, DSC_PAN, "01/04/1980");
      pickPfx(d, "changeit");
      press(d, "submit");
    });
    String tx = transactionId(successText());
    File signature = RefHolders.signatureFile;
    // The signature is written in the same folder as the XML, named with the PAN, an underscore
    // and a .signature ending, and the server keeps an identical copy.
    assertEquals(RefHolders.outputFileSave.getParentFile(), signature.getParentFile());
    assertTrue(signature.getName().startsWith(DSC_PAN + "_") && signature.getName().endsWith(".signature"));
    assertEquals("Y", kept(DSC_PAN, tx).getProperty("dsc"));
    assertArrayEquals(Files.readAllBytes(signature.toPath()),
        Files.readAllBytes(new File(store, DSC_PAN + "/" + tx + ".signature").toPath()));
  }

  @Test
  void submitWithDscFromUsbToken() throws Exception {
    Parent d = submitDialog(DSC_PAN);
    Fx.run(() -> {
      login(d, DSC_PAN, "01/04/1980");
      press(d, "radioYes");
      press(d, "usbToken");
      @SuppressWarnings("unchecked") ComboBox<String> tokens = (ComboBox<String>) d.lookup("#usbCombo");
      // Item 0 is the prompt; the certificate is then chosen by its name, dsc-signer.
      assertEquals("Select Certificate", tokens.getItems().get(0));
      tokens.setValue("dsc-signer");
      press(d, "submit");
    });
    String tx = transactionId(successText());
    assertEquals("Y", kept(DSC_PAN, tx).getProperty("dsc"));
    assertTrue(RefHolders.signatureFile.isFile());
  }

  @Test
  void loginAndDscErrorsAreShownInTheDialog() throws Exception {
    Parent d = submitDialog(DSC_PAN);
    Fx.run(() -> {
      login(d, "", "01/04/1980");
      press(d, "radioNo");
      press(d, "submit");
      // An empty user id is caught before any request, so the message is already in errorText
      // within the same run.
      assertEquals("Please enter the User ID.", ((Text) d.lookup("#errorText")).getText());

      login(d, DSC_PAN, "01/04/1980");
      pickPfx(d, "wrong-password");
      press(d, "submit");
      // A wrong PFX password is reported the same way, with no server reply needed.
      assertEquals("Please enter valid DSC password", ((Text) d.lookup("#errorText")).getText());
    });
    // Closed here so that the next submitDialog opens a fresh submit dialog.
    closeDialogs();

    // the test DSC belongs to ABCDE1234F, the form to another PAN
    Parent other = submitDialog(USER);
    Fx.run(() -> {
      login(other, USER, "01/04/1980");
      pickPfx(other, "changeit");
      Dialogs.answer("OK");
      // A PFX whose PAN differs from the form's is reported in a message dialog, answered OK, and
      // not in errorText.
      press(other, "submit");
    });
    Fx.settle();
    assertEquals(1, Dialogs.seen.size());
    assertTrue(Dialogs.seen.get(0).contains("Please upload a valid DSC file."), Dialogs.seen.get(0));
  }

  @Test
  void serverErrorsAreShownInTheDialog() throws Exception {
    // a fault: the server refuses the login (date of birth in the future)
    Parent d = submitDialog(USER);
    Fx.run(() -> {
      login(d, USER, "01/04/2999");
      press(d, "radioNo");
      press(d, "submit");
    });
    // A login fault from the server arrives as errorText once the reply is in.
    assertEquals("Login failed: date of birth/incorporation is in the future", errorTextAfterReply(d));

    // the server is not reachable (its port closes shortly after stop)
    server.stop();
    // Polls up to 50 × 100 ms until the checker no longer reaches the server.
    for (int i = 0; i < 50 && ConnectivityChecker.checkConnection(); i++) {
      Thread.sleep(100);
    }
    try {
      Fx.run(() -> {
        login(d, USER, "01/04/1980");
        Dialogs.answer("OK");
        // The same dialog is reused; with no server the connectivity message dialog appears
        // instead of a reply.
        press(d, "submit");
      });
      Fx.settle();
      assertEquals(1, Dialogs.seen.size());
      assertTrue(Dialogs.seen.get(0).contains("Please check your Internet connectivity"), Dialogs.seen.get(0));
    } finally {
      // A new server is started so that later tests, and stop in AfterAll, have one running.
      server = EfilingServer.fromSettings();
      server.start();
    }
  }
}

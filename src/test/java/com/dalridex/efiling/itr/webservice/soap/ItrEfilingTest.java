/*
 * Drives online submission and prefill of the ITR utility against a local EfilingServer. Before
 * any test, a keystore provider is registered, the app's service URLs are pointed at a free local
 * port, the server is started there, and the utility is launched. The tests run in a fixed order
 * because they share the server and its static store folder: returns submitted in the first two
 * tests are what the prefill test reads back. Each test opens the submit or prefill dialog, fills
 * its login fields and fires its buttons, then checks the dialog text, the server's stored files
 * and the acknowledgement.
 */
package com.dalridex.efiling.itr.webservice.soap;

import static com.dalridex.efiling.itr.ItrKit.get;
import static com.dalridex.efiling.itr.ItrKit.js;
import static com.dalridex.efiling.itr.ItrKit.messages;
import static com.dalridex.efiling.itr.ItrKit.set;
import static com.dalridex.efiling.itr.ItrKit.waitFor;
import static com.dalridex.efiling.itr.ItrKit.window;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.itr.ItrKit;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.dialog.controllers.ItrvController;
import com.dalridex.efiling.itr.signing.AppConfig;
import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.test.Fx;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.security.Security;
import java.util.Map;
import java.util.zip.ZipFile;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import stubs.efiling.EfilingServer;
import stubs.windowsmy.WindowsMyProvider;

/** Submit (with and without DSC), acknowledgement and prefill against the stand-in server on localhost. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ItrEfilingTest {
  static final String PAN = "ABCDE1234F";

  /**
   * Static, so the folder lives for the whole class and the server's files survive from one
   * ordered test to the next.
   */
  @TempDir
  static File store;
  static EfilingServer server;

  @BeforeAll
  static void serverAndUtility() throws Exception {
    // The provider reads its keystore file and password from these properties, so they are set
    // before it is registered.
    System.setProperty("windows.my.keystore", "stubs/keys/signer.p12");
    System.setProperty("windows.my.password", "changeit");
    Security.addProvider(new WindowsMyProvider());
    // a free port, so a stand-in already running on the settings' port (another run) is not hit
    int port;
    try (ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }
    // The app's URLs live in a private static map, which is rewritten through reflection; each URL
    // keeps its protocol, host and path and only takes the new port.
    Field settings = AppConfig.class.getDeclaredField("configValues");
    settings.setAccessible(true);
    @SuppressWarnings("unchecked")
    Map<String, String> values = (Map<String, String>) settings.get(null);
    for (String key : new String[] {"conn.check.url", "sec.submit.webservice.url", "sec.prefil.webservice.url"}) {
      URL url = new URL(values.get(key));
      values.put(key, new URL(url.getProtocol(), url.getHost(), port, url.getFile()).toString());
    }
    // The server is started before the utility so that the app talks to it from its first request.
    server = new EfilingServer(port, store, new File("stubs/keys/receiver.p12"), "changeit");
    server.start();
    ItrKit.start();
  }

  @AfterAll
  static void stop() {
    // Null when set-up failed before the server was made.
    if (server != null) {
      server.stop();
    }
  }

  /**
   * The form is reset for each test, as fill expects an empty form.
   */
  @BeforeEach
  void emptyForm() throws Exception {
    ItrKit.reset();
    messages.clear();
    ItrKit.answer = "OK";
  }

  @Test
  @Order(1)
  void submitWithoutDscShowsTheAcknowledgement() throws Exception {
    Stage dialog = openSubmit();
    login(dialog, PAN, "secret123", "17/05/1980");
    Fx.run(() -> ((RadioButton) node(dialog, "#radioNo")).fire());
    Fx.run(() -> ((Button) node(dialog, "#submit")).fire());
    waitFor(() -> window("Submit ITR Success") != null);
    // The server stores each return under the PAN folder by transaction id, so the id shown by the
    // app must name a stored file.
    String txn = ItrvController.getTransactionId();
    assertTrue(new File(store, PAN + "/" + txn + ".xml").isFile());
    WebView page = (WebView) node(window("Submit ITR Success"), "#itrvView");
    waitFor(() -> txn.equals(page.getEngine().executeScript("document.getElementById('txn').textContent")));
    assertEquals("asha@example.com", Fx.call(() -> page.getEngine().executeScript("document.getElementById('email').textContent")));
    File zip = newestTemp("ITRvFile");
    // The acknowledgement is saved as a zip in the temp folder, whose first entry must start with
    // the PDF signature bytes.
    try (ZipFile z = new ZipFile(zip); InputStream pdf = z.getInputStream(z.entries().nextElement())) {
      assertArrayEquals("%PDF".getBytes(), pdf.readNBytes(4));
    }
    Fx.run(() -> window("Submit ITR Success").hide());
  }

  @Test
  @Order(2)
  void submitSignedWithPfxFileAndUsbToken() throws Exception {
    Stage dialog = openSubmit();
    login(dialog, PAN, "secret123", "17/05/1980");
    Fx.run(() -> {
      ((RadioButton) node(dialog, "#radioYes")).fire();
      ((RadioButton) node(dialog, "#pfxtype")).fire();
      // The key file is given through SubmitTask.outputFile and the keyFile text instead of the
      // file chooser.
      SubmitTask.outputFile = new File("stubs/keys/signer.p12");
      ((Text) node(dialog, "#keyFile")).setText(SubmitTask.outputFile.getName());
      ((TextField) node(dialog, "#passkey")).setText("wrong");
      ((Button) node(dialog, "#submit")).fire();
    });
    // A wrong key password is reported in the dialog and nothing is submitted; the same dialog is
    // then retried with the right one.
    assertEquals("Please enter valid DSC password", text(dialog, "#errorText"));
    Fx.run(() -> {
      ((TextField) node(dialog, "#passkey")).setText("changeit");
      ((Button) node(dialog, "#submit")).fire();
    });
    waitFor(() -> window("Submit ITR Success") != null);
    // A signed submission leaves a work file named after the PAN and form with a .signature
    // extension, and the server stores the signature too.
    assertTrue(AppContext.workFile.getName().startsWith(PAN + "_ITR-1_") && AppContext.workFile.getName().endsWith(".signature"));
    assertTrue(new File(store, PAN + "/" + ItrvController.getTransactionId() + ".signature").isFile());
    assertEquals("Y", ItrvController.getDscFlag());
    Fx.run(() -> window("Submit ITR Success").hide());

    Stage usb = openSubmit();
    login(usb, PAN, "secret123", "17/05/1980");
    Fx.run(() -> {
      ((RadioButton) node(usb, "#radioYes")).fire();
      ((RadioButton) node(usb, "#usbToken")).fire();
      assertEquals("dsc-signer", ((ComboBox<?>) node(usb, "#usbCombo")).getValue());
      ((TextField) node(usb, "#passkey")).setText("changeit");
      ((Button) node(usb, "#submit")).fire();
    });
    // The previous success window was hidden, so the wait also requires a new transaction id to
    // tell this submission from the last one.
    String before = ItrvController.getTransactionId();
    waitFor(() -> window("Submit ITR Success") != null && !before.equals(ItrvController.getTransactionId()));
    assertTrue(new File(store, PAN + "/" + ItrvController.getTransactionId() + ".signature").isFile());
    Fx.run(() -> window("Submit ITR Success").hide());
  }

  @Test
  @Order(3)
  void submitErrorsAreShown() throws Exception {
    Stage dialog = openSubmit();
    login(dialog, "", "secret123", "17/05/1980");
    Fx.run(() -> ((Button) node(dialog, "#submit")).fire());
    assertEquals("Please enter the User ID.", text(dialog, "#errorText"));
    login(dialog, "ABC", "secret123", "17/05/1980");
    Fx.run(() -> ((Button) node(dialog, "#submit")).fire());
    assertEquals("Invalid User ID. Please retry.", text(dialog, "#errorText"));

    // With the server stopped the submit must end in the connectivity message.
    server.stop();
    try {
      login(dialog, PAN, "secret123", "17/05/1980");
      Fx.run(() -> ((RadioButton) node(dialog, "#radioNo")).fire());
      Fx.run(() -> ((Button) node(dialog, "#submit")).fire());
      assertTrue(messages.contains("Please check your Internet connectivity "), messages.toString());
    } finally {
      // The finally block restarts a server on the same port and store, so the prefill test that
      // follows still has a server and its held returns.
      server = new EfilingServer(server.getPort(), store, new File("stubs/keys/receiver.p12"), "changeit");
      server.start();
      Fx.run(() -> dialog.hide());
    }
  }

  @Test
  @Order(4)
  void prefillFillsTheFormFromTheHeldReturn() throws Exception {
    Stage dialog = openPrefill();
    // A PAN with no held return gets an error in the dialog instead of filling the form.
    login(dialog, "ZZZZZ9999Z", "secret123", "17/05/1980");
    Fx.run(() -> button(dialog, "Prefill").fire());
    waitFor(() -> ((Text) node(dialog, "#errorText")).getText().contains("No return of ITR-1 is held for ZZZZZ9999Z"));

    login(dialog, PAN, "secret123", "17/05/1980");
    Fx.run(() -> button(dialog, "Prefill").fire());
    // The known PAN gets back the return submitted by the earlier tests, so the form shows the
    // values fill used then.
    waitFor(() -> messages.contains(ErrorMessages.getError("msg.prefill.success")));
    assertEquals(PAN, get("pan"));
    assertEquals("17/05/1980", get("dob"));
    assertEquals("Rao", get("surName"));
    assertEquals("MUMB54321C", get("tds[1].tan"));
  }

  private static Stage openSubmit() throws Exception {
    // The form is filled before the submit dialog opens.
    fill();
    Fx.run(() -> AppContext.toolbar.submit());
    waitFor(() -> window("Submit ITR") != null);
    return window("Submit ITR");
  }

  private static Stage openPrefill() throws Exception {
    Fx.run(() -> AppContext.toolbar.prefill());
    return window("Prefill ITR");
  }

  /**
   * Only sets the three text fields on the FX thread; the caller fires the button that sends them.
   */
  private static void login(Stage dialog, String user, String password, String dob) throws Exception {
    Fx.run(() -> {
      ((TextField) node(dialog, "#userId")).setText(user);
      ((TextField) node(dialog, "#password")).setText(password);
      ((TextField) node(dialog, "#dob")).setText(dob);
    });
  }

  private static Node node(Stage stage, String selector) {
    return stage.getScene().getRoot().lookup(selector);
  }

  private static String text(Stage stage, String selector) throws Exception {
    return Fx.call(() -> ((Text) node(stage, selector)).getText());
  }

  /**
   * Finds the dialog button by its text; get throws when no such button exists.
   */
  private static Button button(Stage stage, String label) {
    return (Button) ((Parent) stage.getScene().getRoot()).lookupAll(".button").stream()
        .filter(b -> label.equals(((Button) b).getText())).findFirst().get();
  }

  /**
   * Returns the most recently modified temp file with the prefix, or null if there is none.
   */
  private static File newestTemp(String prefix) {
    File latest = null;
    for (File f : new File(System.getProperty("java.io.tmpdir")).listFiles()) {
      if (f.getName().startsWith(prefix) && (latest == null || f.lastModified() > latest.lastModified())) {
        latest = f;
      }
    }
    return latest;
  }

  private static void fill() throws Exception {
    set("surName", "Rao");
    set("pan", PAN);
    set("dob", "17/05/1980");
    set("email", "asha@example.com");
    set("salary", "600000");
    // addTdsRow adds the second row so that the tds[1] fields can be set.
    js("addTdsRow()");
    set("tds[0].tan", "BLRA12345B");
    set("tds[0].amount", "1000");
    set("tds[1].tan", "MUMB54321C");
    set("tds[1].amount", "2500");
    set("verName", "Asha Rao");
    set("verPan", PAN);
    set("place", "Pune");
  }
}

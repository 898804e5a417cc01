/*
 * Fills a minimal valid ITR-1 through the target-name setters and submits it from the player
 * without a DSC. It then follows the submit and success dialogs to an e-filing server on
 * localhost. The server is pointed at a temporary store and started first. The test reads the
 * transaction id from the success text, then compares the file the player wrote with the copy and
 * properties the server kept under the PAN. The server is stopped and open dialogs are closed in
 * finally, so a failed assertion leaves neither behind.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.test.Dialogs;
import com.dalridex.efiling.test.Fx;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.Properties;
import javafx.scene.Parent;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import stubs.efiling.EfilingServer;

/** Submit of a valid ITR-1 from the player, without DSC, to the stand-in e-filing server on localhost. */
class SubmitITR1Test {
  static final String PAN = "ABCPE1234F";

  /** Types a value and leaves the field, as the user would (its on-change runs). */
  static void set(String target, Object value) {
    OnChangeCommonUtil.setElementValueByTargetName(target, value);
    // Running the field's on-change after each entry makes computed and derived values follow
    // every entry, as they do in use.
    OnChangeCommonUtil.executeOnChangeMethod(OnChangeCommonUtil.getFieldByTargetName(target));
  }

  @Test
  void submitWithoutDscShowsTheServersTransactionIdAndTheServerHoldsTheFile() throws Exception {
    File store = Files.createTempDirectory("efiling-store").toFile();
    // Set before fromSettings builds the server, so submissions land in this temp folder, where
    // the checks read them.
    System.setProperty("efiling.stub.store", store.getPath());
    EfilingServer server = EfilingServer.fromSettings();
    server.start();
    try {
      Fx.run(() -> new ThreeRedLightsIlluminate().start(new Stage()));
      Fx.settle();
      Fx.run(() -> {
        String[][] fields = {{"personalInfo.pan", PAN}, {"personalInfo.assesseeName.surNameOrOrgName", "SHARMA"},
            {"personalInfo.address.residenceNo", "12"}, {"personalInfo.address.localityOrArea", "MG ROAD"},
            {"personalInfo.address.cityOrTownOrDistrict", "PUNE"}, {"personalInfo.address.stateCode", "19"},
            {"personalInfo.address.mobileNo", "9876543210"}, {"personalInfo.address.emailAddress", "a.sharma@example.com"},
            {"verification.declaration.assesseeVerName", "A SHARMA"}, {"verification.declaration.fatherName", "R SHARMA"},
            {"verification.declaration.assesseeVerPAN", PAN}, {"verification.place", "PUNE"}};
        // Each pair is a target under itr.itr1 and its value. The date of birth is set afterwards
        // from GregorianCalendar(1980, 3, 1), which is 1 April 1980 because months count from 0.
        for (String[] f : fields) {
          set("itr.itr1." + f[0], f[1]);
        }
        set("itr.itr1.personalInfo.dob", new GregorianCalendar(1980, 3, 1).getTime());
        set("itr.itr1.itr1IncomeDeductions.salary", new BigInteger("600000"));
        RefHolders.formPlayerController.submitFile(null);
      });
      Stage dialog = Fx.call(() -> Dialogs.showing("Submit Form"));
      assertNotNull(dialog, "submit dialog shown");
      Parent d = dialog.getScene().getRoot();
      // user id and date of birth come from the form
      Fx.run(() -> {
        ((TextField) d.lookup("#password")).setText("secret-123");
        ((ButtonBase) d.lookup("#radioNo")).fire();
        ((ButtonBase) d.lookup("#submit")).fire();
      });
      String text = null;
      // Polls up to 300 × 100 ms = 30 seconds for the success dialog, since the reply comes after
      // the submit press has returned.
      for (int i = 0; i < 300 && text == null; i++) {
        Thread.sleep(100);
        text = Fx.call(() -> {
          Stage s = Dialogs.showing("Submit ITR Success");
          return s == null ? null : ((Label) s.getScene().getRoot().lookup("#formSuccess")).getText();
        });
      }
      assertNotNull(text, "success dialog shown");
      // The id is the text after the last colon, trimmed; a text ending ": TXN42" gives TXN42.
      String tx = text.substring(text.lastIndexOf(':') + 1).trim();
      assertTrue(tx.startsWith("TXN"), tx);
      // The server keeps the submitted XML byte for byte in the PAN's folder, under the
      // transaction id, beside a .properties file describing it.
      assertArrayEquals(Files.readAllBytes(RefHolders.outputFileSave.toPath()),
          Files.readAllBytes(new File(store, PAN + "/" + tx + ".xml").toPath()));
      Properties kept = new Properties();
      try (InputStream in = Files.newInputStream(new File(store, PAN + "/" + tx + ".properties").toPath())) {
        kept.load(in);
      }
      assertEquals("ITR1", kept.getProperty("form"));
      assertEquals("N", kept.getProperty("dsc"));
    } finally {
      // Stopped first so the port is released even when an assertion above failed.
      server.stop();
      Fx.run(() -> {
        for (String title : new String[] {"Submit Form", "Submit ITR Success"}) {
          Stage s = Dialogs.showing(title);
          if (s != null) {
            s.close();
          }
        }
      });
    }
  }
}

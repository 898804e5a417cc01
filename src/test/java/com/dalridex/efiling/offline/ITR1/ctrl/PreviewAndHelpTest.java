/*
 * Builds the preview, help, accessibility and about pages from their FXML files on the class path
 * and checks what they show. The preview is loaded after an ITRView has been created and filled,
 * so its labels carry the entered PAN, the computed total income and tax, and a bank row. Print is
 * checked through the message it logs. The help page's controller is taken from its FXMLLoader,
 * and its colour and size actions are run both directly and through button clicks.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.ITR1.model.BankDetailType;
import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.test.Fx;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class PreviewAndHelpTest {

  static Parent load(String page) throws Exception {
    // Pages are looked up under the folder named by the config property "path". A missing page
    // gives a null URL, and the load fails.
    Parent root = FXMLLoader.load(PreviewAndHelpTest.class.getClassLoader().getResource(AppConfig.getConfigProperty("path") + "/" + page));
    // applyCss does nothing on a node outside a Scene, so the root is placed in one first.
    new Scene(root);
    root.applyCss();
    return root;
  }

  static void press(Parent root, String button) {
    ((Button) root.lookup("#" + button)).fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
        false, false, false, false, true, false, false, false, false, false, null));
  }

  @Test
  void previewShowsEnteredAndComputedValuesAndPrints() throws Exception {
    ITRView view = Fx.call(ITRView::new);
    Parent preview = Fx.call(() -> {
      OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.personalInfo.pan", "ABCPE1234F");
      OnChangeCommonUtil.setElementValueByTargetName("itr.itr1.itr1IncomeDeductions.salary", new BigInteger("900000"));
      OnChangeUtil.computeAll();
      BankDetailType bank = new BankDetailType();
      bank.setIfscCode("SBIN0001234");
      bank.setBankName("STATE BANK OF INDIA");
      bank.setBankAccountNo("1234567890");
      bank.setCheckBoxValue("Yes");
      // Added straight to the table items, without the row editor.
      view.getIncomeDetailsController().getTableView().getItems().add(bank);
      return load("preview.fxml");
    });
    assertEquals("ABCPE1234F", ((Label) preview.lookup("#panPreview")).getText());
    // The 900000 salary shows as 850000 total income and 82500 tax.
    assertEquals("850000", ((Label) preview.lookup("#taxabletotal")).getText());
    assertEquals("82500", ((Label) preview.lookup("#totalTaxPayable")).getText());
    assertTrue(preview.lookupAll(".label").stream().anyMatch(n -> "SBIN0001234".equals(((Label) n).getText())));
    // Print runs the print branch of the player's Preview on the shown preview
    RefHolders.print = preview;
    List<String> logged = new ArrayList<>();
    // INFO is set so the print message is not filtered out before the handler records it.
    AppLogger.logger.setLevel(Level.INFO);
    AppLogger.logger.addHandler(new StreamHandler() {
      @Override public void publish(LogRecord r) { logged.add(r.getMessage()); }
    });
    // Pressed with fire() rather than a mouse event; the print branch logs "print :: form".
    Fx.run(() -> ((Button) preview.lookup("#printBtn")).fire());
    assertTrue(logged.contains("print :: form"), logged.toString());
  }

  @Test
  void helpAccessibilityAndAboutOpenAndChangeColourAndSize() throws Exception {
    FXMLLoader loader = new FXMLLoader(PreviewAndHelpTest.class.getClassLoader().getResource(AppConfig.getConfigProperty("path") + "/Help.fxml"));
    Parent help = Fx.call(loader::load);
    // The controller exists only on this loader instance, so the page is loaded through it rather
    // than through the static load.
    colorPane accessibility = loader.getController();
    Label line = accessibility.label3;
    Fx.run(() -> {
      // Each action runs once directly and then through its button, so the size grows three times
      // in all before the style is checked.
      accessibility.changeColor(null);
      press(help, "colorButton");
      accessibility.increaseSize(null);
      press(help, "increaseButton");
      press(help, "increaseButton");
    });
    assertEquals(Color.web("#ffd700"), line.getTextFill());
    assertTrue(line.getStyle().contains("-fx-font-size:1.2"), line.getStyle());
    assertNotNull(Fx.call(() -> load("AccessibilityFeatures.fxml")));
    assertNotNull(Fx.call(() -> load("AccessibilityOptions.fxml")).lookup("#label64"));
    Parent about = Fx.call(() -> load("About.fxml"));
    assertEquals("ITR-1", ((Label) about.lookup("#itr")).getText());
  }
}
